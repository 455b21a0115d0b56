/*
 * Action that records in preferences that the Bluetooth connect permission was requested and then
 * launches the host's permission request. Any exception while writing preferences is swallowed, so
 * the launch still happens. The result is always kc.q_2.a.
 */
package voicechat.ui;

import android.content.SharedPreferences;

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

import app.storage.PreferenceStorage;

public final class BluetoothPermissionRequester extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VoiceChatAcceptableActivity host;
    
    public BluetoothPermissionRequester(VoiceChatAcceptableActivity host) {
        super(0);
        this.host = host;
    }
    
    @Override
    public final kotlin.Unit invoke() {
        try {
            SharedPreferences.Editor editor = PreferenceStorage.Companion.preferences().edit();
            editor.putBoolean("HasRequestBluetoothConnectPermission", true);
            // Both keys go through one editor, and apply() writes them together asynchronously.
            editor.putInt("Version", 1).apply();
        } catch (Throwable t) {
        }
        this.host.getPermissionLauncher().launch("android.permission.BLUETOOTH_CONNECT");
        return kotlin.Unit.INSTANCE;
    }
}
