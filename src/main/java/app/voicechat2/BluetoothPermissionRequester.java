package app.voicechat2;

import android.content.SharedPreferences;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import app.datastore.PreferenceStorage;

public final class BluetoothPermissionRequester extends zc.j_2 implements yc.a_2 {
    public final VoiceChatBaseActivity host;

    public BluetoothPermissionRequester(VoiceChatBaseActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object a() {
        PreferenceStorage.Companion.getClass();

        // Records that BLUETOOTH_CONNECT was requested, stored with Version 1 through an
        // asynchronous apply. Any storage failure is swallowed, so the permission request below
        // still runs.
        try {
            SharedPreferences prefs = PreferenceStorage.StorageCompanion.getPreferences();
            SharedPreferences.Editor editor = prefs.edit();
            zc.i_2.e(editor, "editor");
            zc.i_2.e(editor.putBoolean("HasRequestBluetoothConnectPermission",  true), "editor.putBoolean(Storag\u2026ctPermission.name, value)");
            editor.putInt("Version", 1).apply();
        } catch (Throwable e) {}

        host.activityLauncher.a("android.permission.BLUETOOTH_CONNECT");
        return nc.r_2.a;
    }
}
