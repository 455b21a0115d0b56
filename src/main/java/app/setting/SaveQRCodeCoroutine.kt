/*
 * Runs the QR code save use case, refreshes settings whatever the outcome, and then turns each
 * result into one UI event: a done message, a dismiss event, the no-space-left snackbar, or for a
 * failure a dialog carrying the exception when there is one and a generic save-error snackbar when
 * there is not.
 */
package app.setting

import event.Event2
import app.usecase.SaveFriendCodeQrCodeUseCase
import com.jaldavan.coral.ui.setting.SettingViewModel
import com.jaldavan.znca.R

suspend fun SettingViewModel.saveQRCodeCoroutine() {
    val result = updateUseCase.invoke()
    refreshSettings()
    when (result) {
        is SaveFriendCodeQrCodeUseCase.Result.Saved -> {
            errorCode.value = Event2(R.string.FriendRequest_Label_Save_QR_Done)
        }
        is SaveFriendCodeQrCodeUseCase.Result.Unavailable -> {
            dismissEvent.value = Event2(Unit)
        }
        is SaveFriendCodeQrCodeUseCase.Result.Denied -> {
            snackbarMessage.value =
                Event2(R.string.DownloadImages_Error_Dialog_Title_NoSpaceLeftOnDevice)
        }
        is SaveFriendCodeQrCodeUseCase.Result.Failure -> {
            val exception = result.error
            if (exception != null) {
                Event2.post(dialogRequest, exception)
            } else {
                Event2.post(snackbarMessage, R.string.FriendRequest_Label_Save_QR_Error)
            }
        }
    }
}
