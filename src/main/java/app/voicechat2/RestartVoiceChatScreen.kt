/*
 * Suspending action that restarts the voice chat model held by the screen view model.
 */
package app.voicechat2

import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel

class RestartVoiceChatScreen constructor(
    private val screenViewModel: VoiceChatScreenViewModel,
) {
    suspend operator fun invoke() {
        screenViewModel.voiceChatModel.restart()
    }
}
