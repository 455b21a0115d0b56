/*
 * Sends a friend request for the user held in the view model, except when that user is the
 * signed-in account, in which case it only emits the completion event. On success or ApiException
 * it either emits events directly, when animations are disabled, or sets stage 2 or 3 for the
 * animated path. isLoading is cleared on every exit path.
 */
package app.friendrequest.ui

import app.account2.AccountModel
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.l_2
import errors.AuthException as ApiException
import app.account.CreateFriendRequest
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import com.jaldavan.coral.ui.setting.friend_request.areAnimationsDisabled
import com.jaldavan.znca.R
import event.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the (captured) function from [FriendRequestViewModel.onSubmitFriendRequestButtonClicked].
 */
suspend fun SubmitFriendRequestCoroutine(viewModel: FriendRequestViewModel, context: Context) {
    val sessionToken = AccountModel.getInstance()
    val user = sessionToken.loadSavedCoralUser()
    // loadUser may return null; then the comparison is skipped and the request is sent.
    if (user != null && viewModel.friendRequestUser.id == user.userId) {
        Event2.emit(viewModel.completionEvent)
        viewModel.isLoading = false
    } else {
        Event2.emit(viewModel.sentEvent)
        // The finally clears isLoading even if an exception other than ApiException escapes.
        try {
            var exception: ApiException? = null
            try {
                val userId = viewModel.friendRequestUser.nsaId
                withContext(Dispatchers.IO) { CreateFriendRequest(userId)() }
                if (viewModel.areAnimationsDisabled(context)) {
                    Event2.emitValue(viewModel.userFoundEvent, viewModel.friendRequestUser)
                    // Closing the search dialog waits the time_long resource value, in
                    // milliseconds, after the found-user event.
                    Handler(Looper.getMainLooper()).postDelayed(
                        l_2(17, viewModel),
                        viewModel.getApplication<Application>().resources.getInteger(R.integer.time_long).toLong()
                    )
                } else {
                    viewModel.stage = 2
                }
            } catch (e: ApiException) {
                exception = e
            }

            if (exception != null) {
                viewModel.lastError = exception
                if (viewModel.areAnimationsDisabled(context)) {
                    Event2.emitValue(viewModel.requestErrorEvent, exception)
                } else {
                    viewModel.stage = 3
                }
            }
        } finally {
            viewModel.isLoading = false
        }
    }
}
