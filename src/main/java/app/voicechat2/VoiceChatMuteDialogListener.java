/*
 * Declares one callback that receives a VoiceChatMuteDialogFragment, named for that dialog being
 * shown.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

public interface VoiceChatMuteDialogListener {
    void onMuteDialogShown(VoiceChatMuteDialogFragment fragment);
}
