/*
 * Records the user's analytics choice in shared preferences and pushes it to Firebase Analytics
 * and Crashlytics. applyConsent stores the status and marks the data-usage notice as shown. It
 * then reads the choice back through isConsentGranted for both SDKs, so the writes must come
 * first. Consent counts as granted only when the notice flag is set and the stored status maps to
 * 2. Missing preferences or any preference error read as not granted.
 */
package app.media;

import android.content.SharedPreferences;

import androidx.activity.i_2;

import app.storage.PreferenceStorage;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.analytics.AnalyticsKt;

public final class AnalyticsConsent {

    public static final AnalyticsConsent instance = new AnalyticsConsent();

    public static void applyConsent(boolean granted) {
        saveCollectionStatus(granted);
        try {
            SharedPreferences.Editor editor = PreferenceStorage.Companion.preferences().edit();
            editor.putBoolean("HasShownDataUsage", true);
            editor.putInt("Version", 1).apply();
        } catch (Throwable ignored) {
        }
        // Runs after both writes so the read-back sees the new status and the notice flag; without
        // the flag, isConsentGranted reports false even for a granted choice.
        syncAnalyticsCollection();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isConsentGranted());
    }

    public static boolean isConsentGranted() {
        boolean granted = false;
        boolean hasShownDataUsage = false;
        try {
            hasShownDataUsage = PreferenceStorage.Companion.preferences().getBoolean("HasShownDataUsage", false);
        } catch (Throwable ignored) {
        }
        if (hasShownDataUsage) {
            int status;
            try {
                String str = PreferenceStorage.Companion.preferences().getString("AnalyticsCollectionStatus", null);
                status = i_2.q(str == null ? "reject" : str);
            } catch (Throwable ignored) {
                status = i_2.q("reject");
            }
            // 2 is the status stored for a granted consent
            if (status == 2) {
                granted = true;
            }
        }
        return granted;
    }

    public static void saveCollectionStatus(boolean granted) {
        // Granted is stored through i_2.h of 2 and rejected through i_2.h of 1; isConsentGranted
        // tests for 2 when reading it back.
        int value = granted ? 2 : 1;
        try {
            SharedPreferences.Editor editor = PreferenceStorage.Companion.preferences().edit();
            editor.putString("AnalyticsCollectionStatus", i_2.h(value));
            editor.putInt("Version", 1).apply();
        } catch (Throwable ignored) {
        }
    }

    public static void syncAnalyticsCollection() {
        boolean granted = isConsentGranted();
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Boolean enabled = granted;
        analytics.setAnalyticsCollectionEnabled(enabled);
    }
}
