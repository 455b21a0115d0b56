/*
 * Receives a QR read result as the JSON of QRCodeReadResult (the check-in camera and the photo
 * selector post it) and hands a read text to the page as the QR camera does (executeQR). Cancelled
 * and failed reads carry no text and change nothing.
 */
package gameweb

import android.util.Base64
import com.jaldavan.coral.ui.gameweb.GameWebActivity
import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult
import kotlinx.serialization.json.Json

class ScanSuccessResultObserver(private val activity: GameWebActivity) : (String) -> Unit {
    override fun invoke(resultJson: String) {
        val result = Json.decodeFromString(QRCodeReadResult.QRCodeReadResultSerializer.INSTANCE, resultJson) as QRCodeReadResult
        val text = result.text ?: return
        // The result carries the text Base64-encoded.
        activity.gameWebViewModel.executeQR(Base64.decode(text, Base64.NO_WRAP).toString(Charsets.UTF_8))
    }
}
