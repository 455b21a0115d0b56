/*
 * Looks up a user from the formatted friend code on the IO dispatcher and stores the result as the
 * view model's friendRequestUser.
 */
package app.friendrequest

import app.account.GetUserByFriendCode
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import coral.voip.FriendCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchFriendByCode(model: FriendRequestViewModel, friendCode: FriendCode) {
    val user = withContext(Dispatchers.IO) {
        GetUserByFriendCode(friendCode.format(1))()
    }
    model.friendRequestUser = user
}
