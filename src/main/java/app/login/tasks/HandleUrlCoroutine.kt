/*
 * Completes login from a redirect URI, then initializes app state and asks the view model to
 * retry; any failure is sent to networkErrorEvent through Event2.post.
 */
package app.login.tasks

import android.app.Application
import android.net.Uri
import app.account2.AccountModel
import errors.ServiceErrorCode
import errors.NetworkErrorType
import errors.NetworkException
import errors.ServiceException
import event.Event2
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
            AccountModel.getInstance().handleLoginRedirect(uri, application)
            // Runs only after the redirect was handled, since an exception skips to the catch.
            AppStateManager.initialize(application)
            viewModel.retryEvent.value = Event2(Unit)
        } catch (e: Exception) {
            val serviceException = e as? ServiceException
            // A non-ServiceException casts to null, so it is posted as is; an authorization
            // failure is reported as a bad-network error.
            if (serviceException?.code == ServiceErrorCode.AuthorizationFailed) {
                Event2.post(viewModel.networkErrorEvent, NetworkException(NetworkErrorType.BadNetwork, null))
            } else {
                Event2.post(viewModel.networkErrorEvent, e)
            }
        }
    }
}
