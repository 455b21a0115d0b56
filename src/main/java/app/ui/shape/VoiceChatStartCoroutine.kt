package app.ui.shape

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.ui.main.home.HomeViewModel

internal suspend fun startVoiceChat(viewModel: HomeViewModel) {
    // When d() returns null, no analytics event is sent and voice chat is not started.
    viewModel.eventRepository.currentEvent().d()?.let { event ->
        AnalyticsTracker.send(AnalyticsEvent.TapStartVoipButtonOnEventListPageEvent(event.game.id))
        viewModel.voiceChatModel.startVoiceChat(event)
    }
}
