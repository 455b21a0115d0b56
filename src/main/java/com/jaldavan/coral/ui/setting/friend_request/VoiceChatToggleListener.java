/*
 * Disables the voice chat activity's bar while the keyboard is reported visible and re-enables it
 * when hidden; the fragment adds it in onStart and clears it in onStop.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import keyboard.KeyboardService;

public final class VoiceChatToggleListener implements KeyboardService.Listener {
    public final VoiceChatBaseActivity voiceChatActivity;

    public VoiceChatToggleListener(VoiceChatBaseActivity voiceChatBaseActivity) {
        this.voiceChatActivity = voiceChatBaseActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.voiceChatActivity.updateBarEnabled(!visible);
    }
}
