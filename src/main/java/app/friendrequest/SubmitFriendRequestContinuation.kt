/*
 * Sends a friend request to the selected user unless that user is the saved account itself. It
 * then reports the outcome through one-shot live-data events or by changing the page number,
 * depending on whether animations are disabled.
 */
package app.friendrequest

import app.account.CreateFriendRequest
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import com.jaldavan.znca.R
import errors.AuthException
import event.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account2.AccountModel

suspend fun submitFriendRequest(model: FriendRequestViewModel, context: Context) {
    val currentUser = AccountModel.getInstance().loadSavedCoralUser()
    // Matching nsaId values stop a request to oneself; with no saved user, the request goes ahead.
    if (currentUser != null && model.friendRequestUser.nsaId == currentUser.nsaId) {
        Event2.trigger(model.refreshLiveData)
        // Reset here because this branch is outside the try block whose finally clears it.
        model.sending = false
    } else {
        Event2.trigger(model.completedLiveData)
        try {
            val targetId = model.friendRequestUser.nsaId
            withContext(Dispatchers.IO) {
                CreateFriendRequest(targetId)()
            }
            if (model.areAnimationsDisabled(context)) {
                Event2.send(model.userLiveData, model.friendRequestUser)
                // Posts to the main looper so the delayed success message, timed by the time_long
                // resource, runs on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        val applicationContext = model.getApplicationContext()
                        Event2.send(model.successLiveData, applicationContext.getString(R.string.friend_request_sent))
                    },
                    model.getApplicationContext().resources.getInteger(R.integer.time_long).toLong(),
                )
            } else {
                // With animations on, success is shown by moving to page 2; the failure path below
                // uses page 3.
                model.pageNumber = 2
            }
        } catch (failure: AuthException) {
            model.lastOccurredError = failure
            if (model.areAnimationsDisabled(context)) {
                Event2.send(model.unhandledErrorLiveData, model.lastOccurredError)
            } else {
                model.pageNumber = 3
            }
        } finally {
            // Runs after success, an AuthException or any other exception, so sending is cleared
            // whichever way the request ends.
            model.sending = false
        }
    }
}
