package app.login.tasks

import android.app.Application
import android.net.Uri
import app.account2.AccountModel
import app.error.ErrorCode
import app.error.NetworkErrorCode
import app.error.NetworkException
import app.error.ServiceException
import app.event.Event2
import app.widget.AppStateManager
import com.jaldavan.coral.ui.login.LoginViewModel

// This class handles the login redirection link.
class HandleUrlCoroutine(
    private val uri: Uri,
    private val application: Application,
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        try {
            // AppStateManager is initialized only after the redirect succeeds, and retryEvent
            // fires only after both steps complete.
            AccountModel.getInstance().handleLoginRedirect(uri, application)
            AppStateManager.initialize(application)
            viewModel.retryEvent.value = Event2(Unit)
        } catch (e: Exception) {
            val serviceException = e as? ServiceException
            // An authorization failure is shown to the user as a bad-network error. Every other
            // exception is forwarded unchanged.
            if (serviceException?.errorCode == ErrorCode.AuthorizationFailed) {
                Event2.post(viewModel.networkErrorEvent, NetworkException(NetworkErrorCode.BadNetwork, null))
            } else {
                Event2.post(viewModel.networkErrorEvent, e)
            }
        }
    }
}
