/*
 * Forwards both codes to the view model's sendFriendRequest unchanged, adding no logic of its own.
 */
package app.friendrequest.ui

import app.voip.FriendCode
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel

/**
 * Implements the (captured) function from [FriendRequestViewModel.onViewCreated].
 */
suspend fun ViewCreatedCoroutine(viewModel: FriendRequestViewModel, code: FriendCode, friendCode: String) {
    viewModel.sendFriendRequest(code, friendCode)
}
