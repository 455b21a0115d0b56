/*
 * Logs an analytics event, reads a QR code through the view model, and publishes the whole result
 * as a JSON string on the result event, errors included.
 */
package app.qr2

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import event.Event2
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel
import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult
import kotlinx.serialization.json.Json

suspend fun QRCodeImageSelectorViewModel.launchSelectorAndReadForCheckin() {
  AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(38))
  val result = readQrCode()

  // The serializer is passed explicitly, so the encoded shape is whatever
  // QRCodeReadResultSerializer defines.
  val resultValue = Json.encodeToString(QRCodeReadResult.QRCodeReadResultSerializer.INSTANCE, result)
  // The whole result is passed on as JSON
  resultEvent.value = Event2(resultValue)
}
