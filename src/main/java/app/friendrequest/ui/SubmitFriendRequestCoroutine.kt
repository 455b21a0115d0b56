/*
 * Sends a friend request for the user held in the view model, except when that user is the
 * signed-in account, in which case it only emits the completion event. On success or ApiException
 * it either emits events directly, when animations are disabled, or sets stage 2 or 3 for the
 * animated path. isLoading is cleared on every exit path.
 */
package app.friendrequest.ui

import account.AccountModel
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import api.ApiException
import app.model.SendFriendRequest
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import com.jaldavan.znca.R
import event.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the (captured) function from [FriendRequestViewModel.onSubmitFriendRequestButtonClicked].
 */
suspend fun SubmitFriendRequestCoroutine(viewModel: FriendRequestViewModel, context: Context) {
    val sessionToken = AccountModel.getSessionToken()
    val user = sessionToken.loadUser()
    // loadUser may return null; then the comparison is skipped and the request is sent.
    if (user != null && viewModel.friendRequestUser.userId == user.userId) {
        Event2.emit(viewModel.completionEvent)
        viewModel.isLoading = false
    } else {
        Event2.emit(viewModel.sentEvent)
        // The finally clears isLoading even if an exception other than ApiException escapes.
        try {
            var exception: ApiException? = null
            try {
                val userId = viewModel.friendRequestUser.userId
                withContext(Dispatchers.IO) { SendFriendRequest(userId) }
                if (viewModel.areAnimationsDisabled(context)) {
                    Event2.emitValue(viewModel.userFoundEvent, viewModel.friendRequestUser)
                    // Closing the search dialog waits the time_long resource value, in
                    // milliseconds, after the found-user event.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { closeSearchDialog(viewModel) },
                        viewModel.getApplication<Application>().resources.getInteger(R.integer.time_long).toLong()
                    )
                } else {
                    viewModel.stage = 2
                }
            } catch (e: ApiException) {
                exception = e
            }

            if (exception != null) {
                viewModel.lastOccurredError = exception
                if (viewModel.areAnimationsDisabled(context)) {
                    Event2.emitValue(viewModel.requestErrorEvent, viewModel.lastOccurredError)
                } else {
                    viewModel.stage = 3
                }
            }
        } finally {
            viewModel.isLoading = false
        }
    }
}
