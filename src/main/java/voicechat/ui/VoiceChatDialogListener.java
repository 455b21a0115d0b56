/*
 * Callback contract invoked with the voice chat dialog that was shown.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;

public interface VoiceChatDialogListener {

  void onDialogShown(VoiceChatDialogFragment fragment);
}
