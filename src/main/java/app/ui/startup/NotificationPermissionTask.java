package app.ui.startup;

import android.content.SharedPreferences;

import com.jaldavan.coral.ui.main.MainActivity;

import app.datastore.PreferenceStorage;

import nc.r_2;

import zc.i_2;
import zc.j_2;

public final class NotificationPermissionTask extends j_2 implements yc.a_2 {
    public final MainActivity activity;

    public NotificationPermissionTask(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        PreferenceStorage.Companion.getClass();
        // Remember that the dialog was shown before asking for the permission
        try {
            SharedPreferences.Editor editor = PreferenceStorage.StorageCompanion.getPreferences().edit();
            i_2.e(editor, "editor");
            i_2.e(editor.putBoolean("HasShownNotificationDialog", true),
                    "editor.putBoolean(Storag\u2026cationDialog.name, value)");
            // The Version entry is written with the flag in the same apply().
            editor.putInt("Version", 1).apply();
        } catch (Throwable ignored) {
        }
        // Runs after the flag is saved, so the dialog counts as shown even if the user denies the
        // permission.
        activity.permissionLauncher2.a("android.permission.POST_NOTIFICATIONS");
        return r_2.a;
    }
}
