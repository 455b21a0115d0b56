package voicechat

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel

/**
 * Starts the voice chat again after it was left. The model no longer holds an event then, so the
 * active event is read from the repository; nothing starts when there is none. Failures are
 * dropped, as in StartVoiceChat.
 */
suspend fun VoiceChatAcceptableActivityViewModel.reconnectVoiceChat() {
    try {
        eventRepository.getActiveEvent(false)?.let { voiceChatModel.startEvent(it) }
    } catch (exception: Exception) {
    }
}
