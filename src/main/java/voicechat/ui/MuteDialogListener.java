/*
 * Callback contract invoked with the mute dialog that was shown.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

public interface MuteDialogListener {

  void onMuteDialogShown(VoiceChatMuteDialogFragment fragment);
}
