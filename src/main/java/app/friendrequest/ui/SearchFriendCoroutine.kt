/*
 * Looks up a user by friend code on the IO dispatcher and stores the result in friendRequestUser,
 * so the network call stays off the caller's thread.
 */
package app.friendrequest.ui

import app.model.SearchFriendByCode
import app.voip.FriendCode
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the (captured) function from [FriendRequestViewModel.searchFriend].
 */
suspend fun SearchFriendCoroutine(viewModel: FriendRequestViewModel, searchInput: FriendCode) {
    viewModel.friendRequestUser = withContext(Dispatchers.IO) {
        SearchFriendByCode(searchInput.formatFriendCode(1))
    }
}
