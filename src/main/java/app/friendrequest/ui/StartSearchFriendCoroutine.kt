/*
 * Schedules a one-second timer that offers Unit to finishChannel and also sends Unit there itself.
 * It then looks up the user, or, if a pending friend code is set, sends the request with that
 * code.
 */
package app.friendrequest.ui

import coral.voip.FriendCode
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import com.jaldavan.coral.ui.setting.friend_request.lookupFriendUser
import com.jaldavan.coral.ui.setting.friend_request.sendFriendRequest
import java.util.TimerTask

/**
 * Implements the coroutine launched by [FriendRequestViewModel.startSearchFriend].
 */
suspend fun StartSearchFriendCoroutine(viewModel: FriendRequestViewModel, searchInput: FriendCode) {
    viewModel.timer.schedule(object : TimerTask() {
        override fun run() {
            // trySend does not suspend, so the timer thread is never blocked, and a rejected offer
            // is dropped.
            viewModel.finishChannel.send(Unit)
        }
    }, 1000L)
    viewModel.finishChannel.request(Unit)
    val pendingFriendCode = viewModel.pendingFriendCode
    if (pendingFriendCode == null) {
        viewModel.lookupFriendUser(searchInput)
    } else {
        viewModel.sendFriendRequest(searchInput, pendingFriendCode)
    }
}
