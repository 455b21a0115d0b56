/*
 * Launches the app fresh and confirms that crash collection starts off. It then goes through the
 * walkthrough accepting data usage and checks the saved preferences, the analytics consent flag
 * and Crashlytics collection.
 */
package com.jaldavan.coral.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.AnalyticsConsent;
import app.storage.PreferenceStorage;
import testing.AppRun;
import testing.SignIn;

/** The walkthrough's data-usage choice is saved and switches crash reporting and analytics on. */
@RunWith(RobolectricTestRunner.class)
public class DataUsageChoiceTest {
    @Test
    public void allowIsSavedAndEnablesCollection() {
        AppRun run = new AppRun(null);
        run.launch();
        // This is checked before the walkthrough, so the later true can only come from the choice
        // made there.
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        // The true argument accepts data usage, in contrast to the plain sign-in path, which
        // declines it.
        SignIn.walkthroughToSignIn(run, true);

        assertTrue(PreferenceStorage.Companion.preferences().getBoolean("HasShownDataUsage", false));
        assertEquals("accept", PreferenceStorage.Companion.preferences().getString("AnalyticsCollectionStatus", null));
        assertTrue(AnalyticsConsent.isConsentGranted());
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
    }
}
