package app.ui.shape

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.ui.main.home.HomeViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun startVoiceChat(viewModel: HomeViewModel) {
    // When d() returns null, no analytics event is sent and voice chat is not started.
    viewModel.eventRepository.getLiveEvent().value?.let { event ->
        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapStartVoipButtonOnEventListPageEvent(event.game.id))
        viewModel.voiceChatModel.startEvent(event)
    }
}

/**
 * Starts the voice chat of the current event on the view model's scope (the voice-chat cell's
 * start button in the home layout).
 */
fun launchStartVoiceChat(viewModel: HomeViewModel) {
    viewModel.viewModelScope.launch {
        startVoiceChat(viewModel)
    }
}
