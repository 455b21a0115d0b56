package app.qr2

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.core.event.Event2
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend fun QRCodeImageSelectorViewModel.launchSelectorAndReadForCheckin() {
  // Tracked before the selector opens, so it counts cancelled attempts as well.
  AnalyticsTracker.track(AnalyticsEvent.Generic(38))
  val result = readQrCode()

  // The result type must be serializable. Errors go out inside this JSON rather than through
  // errorEvent.
  val resultValue = Json.encodeToString(result)
  // The whole result is passed on as JSON
  resultEvent.value = Event2(resultValue)
}
