/*
 * Flips one user between active and inactive in the voice chat model.
 */
package app.voicechat2

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel

class ToggleUserMute(
    private val viewModel: VoiceChatAcceptableActivityViewModel,
    private val userId: Long,
) {
    suspend operator fun invoke() {
        val model = viewModel.voiceChatModel

        // An active user is removed, any other is added.
        if (model.isUserActive(userId)) {
            model.removeUser(userId)
        } else {
            model.addUser(userId)
        }
    }
}
