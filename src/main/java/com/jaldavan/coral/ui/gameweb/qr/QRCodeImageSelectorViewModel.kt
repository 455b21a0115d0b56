/*
 * Reads a QR code from an image the user picks, driving each UI step through UiSynchronizer
 * channels and waiting for its answer. readQrCode holds a mutex for the whole flow, so overlapping
 * calls run one after another. Its helpers only check that the lock is held. The result is
 * "CANCELLED" when permission is denied or no image is picked, and "ERROR" after an error dialog
 * has been dismissed. Otherwise it is built from the reader's text and data.
 */
package com.jaldavan.coral.ui.gameweb.qr

import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult
import com.jaldavan.znca.R
import event.Event2 as Event
import androidx.lifecycle.viewModelScope
import app.qr2.launchSelectorAndReadForCheckin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.ui.UiSynchronizer

class QRCodeImageSelectorViewModel(
    reader: QRCodeReader.Impl
) : ViewModel() {

    /**
     * Kept as the QRCodeReader type even though the constructor takes Impl.
     */
    private val reader: QRCodeReader = reader

    // パーミッションのリクエスト
    @JvmField
    val permissionRequest = UiSynchronizer<Unit, Boolean>()

    // パーミッションが許可されなかったことの通知
    @JvmField
    val permissionDenied = UiSynchronizer<Unit, Unit>()

    // 画像選択のリクエスト
    @JvmField
    val pickImage = UiSynchronizer<Unit, Bitmap?>()

    // エラー表示
    @JvmField
    val showErrorDialog = UiSynchronizer<Int, Unit>()

    val resultEvent = MutableLiveData<Event<String>>()
    val errorEvent = MutableLiveData<Event<Int>>()

    /**
     * A kotlinx Mutex is not reentrant, so helpers called inside the locked block check the lock
     * instead of taking it.
     */
    private val mutex = Mutex()

    /**
     * パーミッションの確認、画像選択を行い一連のQRコード読み取りを行う
     */
    suspend fun readQrCode(): QRCodeReadResult {
        return mutex.withLock {
            check(mutex.isLocked)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!permissionRequest.requestAndWait(Unit)) {
                    check(mutex.isLocked)
                    // Waits until the denial notice is acknowledged, so the next queued caller
                    // cannot start before then.
                    permissionDenied.requestAndWait(Unit)
                    return QRCodeReadResult("CANCELLED", null, null)
                }
            }
            try {
                // 画像選択をして、QRコードの解析
                val bitmap = requestImage() ?: return QRCodeReadResult("CANCELLED", null, null)
                val result = reader.read(bitmap)
                return QRCodeReadResult.Companion.create(result.text, result.data)
            } catch (e: QRCodeReader.QRCodeReadException) {
                showError(R.string.QRCodeReaderForCheckIn_PhotoLibrary_Error_Dialog_Title_MultipleCodes)
                // showError suspends until the dialog is dismissed, and only then is ERROR
                // returned.
                return QRCodeReadResult("ERROR", null, null)
            } catch (e: Exception) {
                showError(R.string.QRCodeReaderForCheckIn_PhotoLibrary_Error_Dialog_Title_ReadError)
                return QRCodeReadResult("ERROR", null, null)
            }
        }
    }

    private suspend fun requestImage(): Bitmap? {
        // Throws IllegalStateException if called outside the locked block in readQrCode.
        check(mutex.isLocked)
        return pickImage.requestAndWait(Unit)
    }

    suspend fun showError(@StringRes messageResId: Int) {
        // showError is public, but it throws unless the caller holds the mutex.
        check(mutex.isLocked)
        showErrorDialog.requestAndWait(messageResId)
    }

    /**
     * The page's check-in reading from the photo library: pick an image, read its QR code and
     * publish the result as JSON on resultEvent.
     */
    fun readForCheckin() {
        // Returns at once; the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch { launchSelectorAndReadForCheckin() }
    }

    companion object
}
