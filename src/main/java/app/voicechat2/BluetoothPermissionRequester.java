/*
 * No-argument callback that first records in shared preferences that the Bluetooth connect
 * permission has been requested, then asks the host activity's launcher to request
 * BLUETOOTH_CONNECT.
 */
package app.voicechat2;

import android.content.SharedPreferences;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import app.storage.PreferenceStorage;

public final class BluetoothPermissionRequester extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VoiceChatBaseActivity host;

    public BluetoothPermissionRequester(VoiceChatBaseActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final kotlin.Unit invoke() {

        // Any failure while writing the flag is swallowed, so the permission request below still
        // runs even when preferences cannot be written.
        try {
            SharedPreferences prefs = PreferenceStorage.Companion.preferences();
            SharedPreferences.Editor editor = prefs.edit();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "editor");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor.putBoolean("HasRequestBluetoothConnectPermission",  true), "editor.putBoolean(Storag\u2026ctPermission.name, value)");
            // Both puts go through one editor, so apply() saves the flag and the Version entry
            // together, asynchronously.
            editor.putInt("Version", 1).apply();
        } catch (Throwable e) {}

        host.getActivityLauncher().launch("android.permission.BLUETOOTH_CONNECT");
        return kotlin.Unit.INSTANCE;
    }
}
