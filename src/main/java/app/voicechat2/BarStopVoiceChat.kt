/*
 * Suspending action that stops the voice chat model owned by the bar view model.
 */
package app.voicechat2

import com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel

class BarStopVoiceChat constructor(
    private val barViewModel: VoiceChatBarViewModel,
) {
    suspend operator fun invoke() {
        barViewModel.voiceChatModel.stop()
    }
}
