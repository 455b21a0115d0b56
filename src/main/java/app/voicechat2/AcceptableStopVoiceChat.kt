/*
 * Suspending action that stops the voice chat model held by the given view model.
 */
package app.voicechat2

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel

class AcceptableStopVoiceChat constructor(
    private val viewModel: VoiceChatAcceptableActivityViewModel,
) {
    suspend operator fun invoke() {
        viewModel.voiceChatModel.stop()
    }
}
