/*
 * Declares one method that receives a VoiceChatBarFragment to inject.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatBarFragment;

public interface VoiceChatUserListener {
    void injectVoiceChatBarFragment(VoiceChatBarFragment fragment);
}
