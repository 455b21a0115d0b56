/*
 * The names the friend-code coroutines (copyFriendCodeUrlCoroutine, saveQRCodeCoroutine) use for
 * SettingViewModel's streams, and their progress end.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import com.jaldavan.coral.ui.setting.SettingViewModel
import errors.AuthException
import event.Event2

/** A string resource shown as a snackbar ("URL copied", "QR code saved"). */
val SettingViewModel.errorCode: MutableLiveData<Event2<Int>>
    get() = toastEvent

/** A string resource shown in an information dialog (no space left, save failed). */
val SettingViewModel.snackbarMessage: MutableLiveData<Event2<Int>>
    get() = snackbarEvent

/** An error shown in the error dialog. */
val SettingViewModel.dialogRequest: MutableLiveData<Event2<AuthException>>
    get() = dialogEvent

/** Ends the progress the share-menu action started: hides the loading dialog. */
fun SettingViewModel.refreshSettings() = eventHub.progress.hide()
