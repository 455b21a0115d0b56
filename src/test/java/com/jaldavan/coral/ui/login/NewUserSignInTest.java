/*
 * Runs the full sign-in helper as a new user. It then checks that the main screen is on top, the
 * body of the recorded signIn request, the saved session token and the declined data-usage choice.
 * Last, it checks that a registerDevice request carries the messaging token.
 */
package com.jaldavan.coral.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaldavan.coral.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceStorage;
import testing.AppRun;
import testing.HostMessaging;
import testing.SignIn;
import token.UserToken;

/**
 * A new user goes walkthrough -> sign-in -> welcome -> main screen (declining usage data on
 * the walkthrough: saved, and crash reporting stays off), and the device is registered with its token.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserSignInTest {
    @Test
    public void newUserGoesWalkthroughSignInWelcomeMain() {
        AppRun run = SignIn.signIn();
        assertTrue(run.top() instanceof MainActivity);
        // AppRun.received lists the recorded server requests of that name in order, and the first
        // signIn body must be this value.
        assertEquals("4a1f0c2b9d8e7f60", AppRun.received("signIn").get(0).get("body"));
        assertNotNull("the sign-in is saved", UserToken.load(AppRun.app()).sessionToken);
        assertEquals("reject", PreferenceStorage.Companion.preferences().getString("AnalyticsCollectionStatus", null));
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        // The registration request may arrive after the main screen opens, so the test waits for
        // it instead of reading it at once.
        assertTrue("the device is registered", SignIn.waitFor(run, () -> !AppRun.received("registerDevice").isEmpty()));
        assertEquals(java.util.Map.of("registrationToken", HostMessaging.TOKEN), AppRun.received("registerDevice").get(0).get("body"));
    }
}
