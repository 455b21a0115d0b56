/*
 * Copies the friend code URL off the main thread, refreshes settings, and then reports the
 * outcome: an empty result shows a copy-done message, and a success raises a dialog request with
 * the returned value.
 */
package app.setting

import android.app.Application
import android.os.Build
import event.Event2
import app.usecase.copyFriendCodeUrl
import app.usecase.TopScreenHolder
import com.jaldavan.coral.ui.setting.SettingViewModel
import com.jaldavan.znca.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingViewModel.copyFriendCodeUrlCoroutine() {
    val result = withContext(Dispatchers.IO) { copyFriendCodeUrl(loadUserUseCase, (this@copyFriendCodeUrlCoroutine as androidx.lifecycle.AndroidViewModel).getApplication<Application>()) }
    refreshSettings()
    when (result) {
        is TopScreenHolder.Result.Empty -> {
            // From Android 13 the system shows its own clipboard confirmation, so the app's
            // message appears only on older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                errorCode.value = Event2(R.string.FriendRequest_Label_Copy_URL_Done)
            }
        }

        is TopScreenHolder.Result.Success -> {
            dialogRequest.value = Event2(result.value)
        }
    }
}
