package com.jaldavan.coral.ui.boot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.jaldavan.coral.ui.login.login.LoginErrorFragment;
import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;
import token.UserToken;

/**
 * A saved sign-in that the sign-in service no longer accepts (its session token is
 * refused when boot refreshes it): the boot screen shows the login error (sign in again) and does
 * not go on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RevokedSignInTest {
    @Test
    public void refusedSavedSignInShowsLoginError() {
        AppRun run = new AppRun(null);
        UserToken.save(AppRun.app(), new UserToken("st.revoked", "at.revoked", "it.revoked"));
        run.launch();
        assertTrue("login error on the boot screen", SignIn.waitFor(run, () -> bootError(run) instanceof LoginErrorFragment));

        String expected = AppRun.app().getString(R.string.LoginError_Label_NA_Re_Authorize_Description);
        assertNotNull(expected, SignIn.findText(run.top().getWindow().getDecorView(), expected));
        assertTrue(run.top() instanceof BootActivity);
        assertFalse(run.started.stream().anyMatch(c -> c.get() instanceof MainActivity));
    }

    private static Fragment bootError(AppRun run) {
        if (!(run.top() instanceof BootActivity)) return null;
        return ((BootActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.boot_error_fragment);
    }
}
