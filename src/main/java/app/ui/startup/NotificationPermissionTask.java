/*
 * Kotlin zero-argument function run from MainActivity. It records in shared preferences that the
 * notification dialog was shown, together with a version value of 1. It then asks the activity's
 * result launcher to request the POST_NOTIFICATIONS permission. Any failure while writing
 * preferences is swallowed, so the permission request is still launched.
 */
package app.ui.startup;

import android.content.SharedPreferences;

import com.jaldavan.coral.ui.main.MainActivity;

import app.storage.PreferenceStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationPermissionTask extends Lambda implements Function0 {
    public final MainActivity activity;

    public NotificationPermissionTask(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Remember that the dialog was shown before asking for the permission
        try {
            // The boolean and the version are queued on one editor and saved together by the
            // single apply call.
            SharedPreferences.Editor editor = PreferenceStorage.Companion.preferences().edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            Intrinsics.checkNotNullExpressionValue(editor.putBoolean("HasShownNotificationDialog", true),
                    "editor.putBoolean(Storag\u2026cationDialog.name, value)");
            editor.putInt("Version", 1).apply();
        } catch (Throwable ignored) {
        }
        activity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
        // Returns Unit, as a Kotlin function with no result must.
        return Unit.INSTANCE;
    }
}
