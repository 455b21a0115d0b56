/*
 * Waits five seconds, then pushes the model's mute list if the chat is connected.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.models.VoiceChatModel.VoiceChatState
import kotlinx.coroutines.delay

internal class VoiceChatStartCheck(
    private val model: VoiceChatModel.VoiceChatModelImpl,
) {
    suspend operator fun invoke() {
        delay(5000)
        // State is checked only once, so a later connection skips the commit.
        if (model.state.value == VoiceChatState.CONNECTED) {
            model.commitMuteUsers()
        }
    }
}
