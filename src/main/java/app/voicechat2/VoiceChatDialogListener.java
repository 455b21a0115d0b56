/*
 * Declares one callback that receives a VoiceChatDialogFragment, named for that dialog being
 * shown.
 */
package app.voicechat2;

import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;

public interface VoiceChatDialogListener {
    void onDialogShown(VoiceChatDialogFragment fragment);
}
