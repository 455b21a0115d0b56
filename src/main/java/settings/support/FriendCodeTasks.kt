/*
 * Coroutine blocks the friend-code share menu launches in the settings view model's scope (Java:
 * `new SaveFriendCodeQrTask(viewModel, null)`): save the friend-code QR image, copy the
 * friend-code URL.
 */
package settings.support

import app.setting.copyFriendCodeUrlCoroutine
import app.setting.saveQRCodeCoroutine
import com.jaldavan.coral.ui.setting.SettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveFriendCodeQrTask(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveQRCodeCoroutine()
}

class CopyFriendCodeUrlTask(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.copyFriendCodeUrlCoroutine()
}
