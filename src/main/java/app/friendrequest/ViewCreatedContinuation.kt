/*
 * Passes the view-created call straight to the view model's sendFriendRequest with the given
 * friend code and keyword.
 */
package app.friendrequest

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import coral.voip.FriendCode
import com.jaldavan.coral.ui.setting.friend_request.sendFriendRequest

suspend fun sendFriendRequestFromViewCreated(model: FriendRequestViewModel, friendCode: FriendCode, keyword: String) {
    model.sendFriendRequest(friendCode, keyword)
}
