/*
 * Fetches a friend-code URL off the main thread, tags it as coming from a QR scan, draws it as a
 * QR code on a 900×900 white image with a drawable stamped in the centre, and hands the image to
 * ImageSaver under a fixed file name. invoke drives the whole flow, and each exception it catches
 * from fetching, rendering or saving becomes one of the Result cases.
 */
package app.usecase

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import errors.AuthException
import com.jaldavan.znca.R
import app.account.Marker
import app.account.getFriendCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.ImageSaver
import app.media.QrCodeRenderer

class SaveFriendCodeQrCodeUseCase(
    private val friendCodeUrlRepository: Marker,
    private val application: Application,
    private val imageLoader: QrCodeRenderer,
    val imageSaver: ImageSaver,
) {

    sealed class Result {

        class Failure(
            val error: AuthException?,
        ) : Result()

        object Unavailable : Result()

        object Denied : Result()

        object Saved : Result()
    }

    suspend operator fun invoke(): Result {
        // Only AuthException from the fetch is caught here, and its error travels in the returned
        // Failure; every later failure path returns Failure with a null error.
        val friendCodeUrl = try {
            withContext(Dispatchers.IO) {
                friendCodeUrlRepository.getFriendCode().url
            }
        } catch (e: AuthException) {
            return Result.Failure(e)
        }

        if (friendCodeUrl.isBlank()) {
            return Result.Failure(null)
        }
        val friendCodeUrlFromQr = Uri.parse(friendCodeUrl).buildUpon()
            .appendQueryParameter("via", "qr").build()
            .toString()

        // Each ImageSaver exception and QrCreationException maps to its own Result, so nothing
        // from these calls escapes invoke.
        return try {
            val qrCodeBitmap = createQrBitmap(friendCodeUrlFromQr)
            saveBitmap(qrCodeBitmap)
            Result.Saved
        } catch (e: ImageSaver.PermissionDeniedException) {
            Result.Unavailable
        } catch (e: ImageSaver.StorageFullException) {
            Result.Denied
        } catch (e: ImageSaver.SaveException) {
            Result.Failure(null)
        } catch (e: QrCreationException) {
            Result.Failure(null)
        }
    }

    @Throws(QrCreationException::class)
    private fun createQrBitmap(friendCodeUrl: String): Bitmap {
        val friendCodeNsoBitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(friendCodeNsoBitmap)
        canvas.drawColor(Color.parseColor("#ffffff"))
        val qrCodeBitmap = imageLoader.renderQrCode(friendCodeUrl)
            ?: throw QrCreationException()
        // Scaled into a 740-pixel square from 80 to 820, leaving an 80-pixel white margin on every
        // side.
        canvas.drawBitmap(qrCodeBitmap, null, Rect(80, 80, 820, 820), null)

        val friendCodeNsoBitmapDecoded = BitmapFactory.decodeResource(
            application.resources,
            R.drawable.style_image_square_nso_border,
        )
        // Drawn after the QR code so it sits on top; 352 to 548 is a 196-pixel square centred on
        // 450, the canvas centre.
        canvas.drawBitmap(friendCodeNsoBitmapDecoded, null, Rect(352, 352, 548, 548), null)

        return friendCodeNsoBitmap
    }

    @Throws(
        ImageSaver.SaveException::class,
        ImageSaver.PermissionDeniedException::class,
        ImageSaver.StorageFullException::class,
    )
    private suspend fun saveBitmap(bitmap: Bitmap) {
        imageSaver.saveBitmap(bitmap, "console_friend_code.jpg")
    }

    /**
     * Raised when the renderer returns null for the URL.
     */
    class QrCreationException : Exception("failed to create qr code")

    companion object
}
