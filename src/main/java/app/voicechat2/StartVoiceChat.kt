/*
 * Looks up an event by id and starts the voice chat model on it.
 */
package app.voicechat2

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import java.util.Objects

class StartVoiceChat(
    private val viewModel: VoiceChatAcceptableActivityViewModel,
    private val eventId: Long,
) {
    suspend operator fun invoke() {
        try {
            val event = viewModel.eventRepository
                .getEvent(eventId)
            Objects.toString(event)
            // A missing event starts nothing; exceptions from either call are caught and dropped.
            event?.let { viewModel.voiceChatModel.startEvent(it) }
        } catch (exception: Exception) {
        }
    }
}
