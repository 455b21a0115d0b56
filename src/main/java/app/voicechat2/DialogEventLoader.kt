/*
 * Loads the active event and publishes it to the view model's live data, optionally only when it
 * matches an expected id.
 */
package app.voicechat2

import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel

class DialogEventLoader(
    private val dialogViewModel: VoiceChatAcceptableActivityViewModel,
    private val eventId: Long?,
) {
    suspend operator fun invoke() {
        try {
            val activeEvent = dialogViewModel.eventRepository.getActiveEvent(true)
                ?: return
            // A null eventId accepts whichever event is active.
            if (eventId == null || eventId == activeEvent.id) {
                dialogViewModel.eventLiveData.value = activeEvent
            }
        } catch (exception: Exception) {
        }
    }
}
