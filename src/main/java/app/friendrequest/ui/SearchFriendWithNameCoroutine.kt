/*
 * Looks up a user by friend code plus nickname on the IO dispatcher, then assigns the result to
 * friendRequestUser on the caller's context, replacing any earlier search result.
 */
package app.friendrequest.ui

import app.model.SearchFriendWithName
import app.voip.FriendCode
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the (captured) function from [FriendRequestViewModel.searchFriend].
 */
suspend fun SearchFriendWithNameCoroutine(viewModel: FriendRequestViewModel, friendCode: FriendCode, nickName: String) {
    viewModel.friendRequestUser = withContext(Dispatchers.IO) {
        SearchFriendWithName(friendCode.formatFriendCode(1), nickName)
    }
}
