/*
 * Starts the app with an account set on the run, goes through the walkthrough and taps sign in.
 * The sign-in service's refusal must bring up the login error screen showing the suspended-account
 * description.
 */
package com.jaldavan.coral.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavan.coral.ui.login.login.LoginErrorFragment;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/** The sign-in service refuses a suspended account: the login error screen tells why. */
@RunWith(RobolectricTestRunner.class)
public class RefusedSignInTest {
    @Test
    public void refusedSignInShowsLoginError() {
        AppRun run = new AppRun(null);
        // The account is set before launch so that the sign-in uses it.
        run.account = "9c3e5a7b1d2f4e68";
        run.launch();
        SignIn.walkthroughToSignIn(run);
        SignIn.tap(run, SignIn.id("login_button"));
        assertTrue("login error screen", SignIn.waitFor(run, () -> current(run) instanceof LoginErrorFragment));
        String expected = AppRun.app().getString(R.string.LoginError_Label_NA_Suspended_Description);
        assertNotNull(expected, SignIn.findText(run.top().getWindow().getDecorView(), expected));
    }

    /**
     * Returns the fragment the navigation host shows on the login screen, or null while the host
     * fragment is not there, so that waitFor keeps polling.
     */
    private static Fragment current(AppRun run) {
        Fragment host = ((LoginActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
