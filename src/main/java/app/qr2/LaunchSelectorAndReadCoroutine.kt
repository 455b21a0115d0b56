/*
 * Reads a QR code through the view model and, if the result carries an error, publishes it as a
 * one-shot error event.
 */
package app.qr2

import com.jaldavan.coral.core.event.Event2
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel

suspend fun QRCodeImageSelectorViewModel.launchSelectorAndRead() {
  val result = readQrCode()

  val error = result.error
  if (error != null) {
    errorEvent.value = Event2(error)
  }
}
