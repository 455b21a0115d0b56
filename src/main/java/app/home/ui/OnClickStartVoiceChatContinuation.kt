/*
 * Handles a tap on the start-call button by logging the tap with the selected event's id and then
 * passing that event to the top-screen use case.
 */
package app.home.ui

import com.jaldavan.coral.core.entity.Event
import com.jaldavan.coral.ui.main.home.HomeViewModel
import app.telemetry.event.Analytics
import app.telemetry.event.AnalyticsEvent

/**
 * ユーザーが通話開始ボタンをタップしたときの処理です。
 */
public suspend fun onClickStartVoiceChatContinuation(viewModel: HomeViewModel) {
    // With no selected event, it returns before logging or calling anything.
    val event: Event = viewModel.eventRepository.selectedEvent.value ?: return

    Analytics.send(AnalyticsEvent.TapStartVoipButtonOnEventListPage(eventId = event.details.id))

    viewModel.topScreenDataUseCase(
        event = event
    )
}
