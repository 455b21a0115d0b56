/*
 * Arms a one-second timer on the retry trigger and signals it at once, then sends the pending user
 * code or, when there is none, loads the user.
 */
package app.friendrequest

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import coral.voip.FriendCode
import java.util.TimerTask

suspend fun startSearchFriend(model: FriendRequestViewModel, friendCode: FriendCode) {
    model.timer.schedule(object : TimerTask() {
        override fun run() {
            // run is not a suspending function, so it uses trySend rather than send.
            model.retryTrigger.trySend(Unit)
        }
    }, 1000L)
    model.retryTrigger.send(Unit)
    val code = model.pendingUserCode
    if (code != null) {
        model.sendFriendRequest(friendCode, code)
    } else {
        model.loadFriendRequestUser(friendCode)
    }
}
