/*
 * Looks up a user from the formatted friend code and a query string on the IO dispatcher, then
 * stores the result as the view model's friendRequestUser.
 */
package app.friendrequest

import app.account.GetUserByFriendCodeHash
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import coral.voip.FriendCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchFriendByQuery(model: FriendRequestViewModel, friendCode: FriendCode, query: String) {
    val user = withContext(Dispatchers.IO) {
        GetUserByFriendCodeHash(friendCode.format(1), query)()
    }
    model.friendRequestUser = user
}
