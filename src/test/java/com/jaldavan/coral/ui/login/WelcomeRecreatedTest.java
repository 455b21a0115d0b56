package com.jaldavan.coral.ui.login;

import static org.junit.Assert.assertTrue;

import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/**
 * The login screen created again with the sign-in saved (here: recreated on the welcome
 * screen, as after a configuration change) goes straight on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeRecreatedTest {
    @Test
    public void loginScreenWithSavedSignInGoesToMain() {
        AppRun run = new AppRun(null);
        run.launch();
        SignIn.walkthroughToSignIn(run);
        SignIn.tap(run, SignIn.id("login_button"));
        String start = AppRun.app().getString(R.string.Welcome_Button_Start);
        assertTrue("welcome", SignIn.waitFor(run, () -> SignIn.findText(run.top().getWindow().getDecorView(), start) != null));

        run.started.get(run.started.size() - 1).recreate();
        assertTrue("main screen", SignIn.waitFor(run, () -> run.top() instanceof MainActivity));
    }
}
