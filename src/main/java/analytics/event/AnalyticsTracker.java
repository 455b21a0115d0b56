/*
 * Wraps Firebase Analytics and Crashlytics in static methods on a nested Companion. One call sets
 * collection flags, others send screen views and custom events, and two manage default parameters
 * that later events carry. Screen and event bundles go through isValidParams, and when
 * BuildConfig.UNDER_PILOT is true a failing bundle throws instead of being sent. logMembership
 * installs default parameters while setupCollection and reset clear them, so the order of these
 * calls decides what later events include.
 */
package analytics.event;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaldavan.coral.core.platform.firebase.CAScreen;

import config.BuildConfig;

import kotlin.Pair;

public final class AnalyticsTracker {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * 解析データ収集の設定
         */
        public static void setupCollection() {
            // Clears any default parameters first, so later events do not carry values left by an
            // earlier logMembership call.
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).setDefaultEventParameters(null);

            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Boolean disabled = Boolean.FALSE;
            // Boolean.FALSE is passed, so this call turns analytics collection off; Crashlytics is
            // set off the same way below.
            analytics.setAnalyticsCollectionEnabled(disabled);

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(disabled);
        }

        /**
         * 画面表示データの記録
         */
        public static void logActivityScreen(Activity activity, CAScreen screen) {
            // screen_class is the runtime class's simple name, e.g. an activity of class
            // MainActivity is sent as "MainActivity".
            Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(new Pair[]{
                    new Pair<>("screen_name", screen.name),
                    new Pair<>("screen_class", activity.getClass().getSimpleName())});

            Bundle bundle = screen.arguments;
            if (bundle != null) {
                // Copied after the two base entries, so screen arguments that use the keys
                // screen_name or screen_class replace them.
                bundle2.putAll(bundle);
            }

            // パイロット版では不正な引数があれば例外を投げる
            if (BuildConfig.UNDER_PILOT && !isValidParams(bundle2)) {
                throw new RuntimeException();
            }

            bundle2.toString();
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("screen_view", bundle2);
        }

        /**
         * 画面表示データの記録
         */
        public static void logFragmentScreen(Fragment fragment, CAScreen screen) {
            Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(new Pair[]{
                    new Pair<>("screen_name", screen.name),
                    new Pair<>("screen_class", fragment.getClass().getSimpleName())});

            Bundle bundle = screen.arguments;
            if (bundle != null) {
                bundle2.putAll(bundle);
            }

            // パイロット版では不正な引数があれば例外を投げる
            if (BuildConfig.UNDER_PILOT && !isValidParams(bundle2)) {
                throw new RuntimeException();
            }

            bundle2.toString();
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("screen_view", bundle2);
        }

        /**
         * イベントデータの記録
         */
        public static void logEvent(AnalyticsEvent event) {
            // A null parameter bundle skips validation and is sent as null.
            boolean underPilot = BuildConfig.UNDER_PILOT;
            Bundle bundle = event.parameters;

            // パイロット版では不正な引数があれば例外を投げる
            if (underPilot && bundle != null && !isValidParams(bundle)) {
                throw new RuntimeException();
            }

            event.toString();
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            String name = event.name;
            analytics.logEvent(name, bundle);
        }

        /**
         * 子供・会員状態の記録
         */
        public static void logMembership(boolean isChild, boolean isMembership) {
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{
                    new Pair<>("isChild", String.valueOf(isChild)),
                    new Pair<>("isMembership", String.valueOf(isMembership))});
            // Same call as in setupCollection, but carrying a bundle instead of null.
            analytics.setDefaultEventParameters(bundle);
        }

        /**
         * Clears the analytics data and the membership parameters on logout.
         */
        public static void reset() {
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            analytics.resetAnalyticsData();
            // Nulling the defaults drops the isChild and isMembership values set by logMembership.
            analytics.setDefaultEventParameters(null);
        }

        /**
         * 正当な引数か検証する
         */
        public static boolean isValidParams(Bundle bundle) {
            // An empty bundle has no keys and passes; a null bundle would fail here, which is why
            // logEvent checks for null first.
            for (String s : bundle.keySet()) {
                // A key longer than 40 characters fails at once, e.g. a 41-character key returns
                // false.
                if (s.length() <= 40) {
                    // getString yields null for a value that is not a String, so numbers or
                    // booleans pass without a length check.
                    String str = bundle.getString(s);
                    // A string value passes up to 100 characters inclusive, while 101 characters
                    // makes the method return false.
                    if (str == null || str.length() <= 100) {
                        continue;
                    }
                }
                return false;
            }
            return true;
        }

    }

}
