package analytics.event;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldavan.coral.core.platform.firebase.CAScreen;

import app.media.DebugFlags;

import h5.s_2;

import nc.h_2;

import z6.r_2;

public final class AnalyticsTracker {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * 解析データ収集の設定
         */
        public static void setupCollection() {
            v1_2 measurement = t6.a_2.a().a;
            measurement.b(new g1_2(measurement, null, 2));

            FirebaseAnalytics analytics = t6.a_2.a();
            // The same Boolean.FALSE goes to the measurement task and to settings.n.d below.
            Boolean disabled = Boolean.FALSE;
            v1_2 analyticsMeasurement = analytics.a;
            analyticsMeasurement.b(new b1_2(analyticsMeasurement, disabled, 1));

            u4.b_2.r().a(false);

            r_2 settings = u4.b_2.r().a.g;
            settings.n.d(disabled);
            s_2<Void> unused = settings.o.a;
        }

        /**
         * 画面表示データの記録
         */
        public static void logActivityScreen(Activity activity, CAScreen screen) {
            // screen_name and screen_class go in first.
            Bundle bundle2 = i0.d_2.a(new h_2[]{
                    new h_2<>("screen_name", screen.route),
                    new h_2<>("screen_class", activity.getClass().getSimpleName())});

            // putAll overwrites, so argument keys named screen_name or screen_class replace the
            // fixed values.
            Bundle bundle = screen.arguments;
            if (bundle != null) {
                bundle2.putAll(bundle);
            }

            // パイロット版では不正な引数があれば例外を投げる
            if (DebugFlags.UNDER_PILOT && !isValidParams(bundle2)) {
                throw new RuntimeException();
            }

            // The returned string is discarded.
            bundle2.toString();
            v1_2 measurement = t6.a_2.a().a;
            measurement.b(new o1_2(measurement, null, "screen_view", bundle2, false));
        }

        /**
         * 画面表示データの記録
         */
        public static void logFragmentScreen(Fragment fragment, CAScreen screen) {
            // Keep in step with logActivityScreen; only the class-name source differs.
            Bundle bundle2 = i0.d_2.a(new h_2[]{
                    new h_2<>("screen_name", screen.route),
                    new h_2<>("screen_class", fragment.getClass().getSimpleName())});

            Bundle bundle = screen.arguments;
            if (bundle != null) {
                bundle2.putAll(bundle);
            }

            // パイロット版では不正な引数があれば例外を投げる
            if (DebugFlags.UNDER_PILOT && !isValidParams(bundle2)) {
                throw new RuntimeException();
            }

            bundle2.toString();
            v1_2 measurement = t6.a_2.a().a;
            measurement.b(new o1_2(measurement, null, "screen_view", bundle2, false));
        }

        /**
         * イベントデータの記録
         */
        public final void logEvent(AnalyticsEvent event) {
            // Unlike its siblings this is an instance method, reached through Companion. A null
            // parameter bundle skips validation and is sent as null.
            boolean underPilot = DebugFlags.UNDER_PILOT;
            Bundle bundle = event.parameters;

            // パイロット版では不正な引数があれば例外を投げる
            if (underPilot && bundle != null && !isValidParams(bundle)) {
                throw new RuntimeException();
            }

            event.toString();
            FirebaseAnalytics analytics = t6.a_2.a();
            String name = event.name;
            v1_2 measurement = analytics.a;
            measurement.b(new o1_2(measurement, null, name, bundle, false));
        }

        /**
         * 子供・会員状態の記録
         */
        public static void logMembership(boolean isChild, boolean isMembership) {
            FirebaseAnalytics analytics = t6.a_2.a();
            // Booleans are sent as the strings "true" or "false".
            Bundle bundle = i0.d_2.a(new h_2[]{
                    new h_2<>("isChild", String.valueOf(isChild)),
                    new h_2<>("isMembership", String.valueOf(isMembership))});
            v1_2 measurement = analytics.a;
            // Same task type as in setupCollection, but carrying a bundle instead of null.
            measurement.b(new g1_2(measurement, bundle, 2));
        }

        /**
         * 正当な引数か検証する
         */
        public static boolean isValidParams(Bundle bundle) {
            // Keys must be at most 40 chars and string values at most 100: a 41-char key or a
            // 101-char value fails. Non-string values read as null from getString and pass. An
            // empty bundle returns true; the first bad entry stops the scan.
            for (String s : bundle.keySet()) {
                if (s.length() <= 40) {
                    String str = bundle.getString(s);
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
