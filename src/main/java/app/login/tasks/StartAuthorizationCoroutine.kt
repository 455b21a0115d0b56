/*
 * Starts authorization through the shared AccountModel with the given activity, then signals retry
 * on success or publishes the caught exception to networkErrorEvent.
 */
package app.login.tasks

import android.app.Activity
import app.account2.AccountModel
import event.Event2
import com.jaldavan.coral.ui.login.LoginViewModel

class StartAuthorizationCoroutine(
    private val activity: Activity,
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        try {
            AccountModel.getInstance().fetchNaUser(activity)
            viewModel.retryEvent.value = Event2(Unit)
        } catch (exception: Exception) {
            viewModel.networkErrorEvent.value = Event2(exception)
        }
    }
}
