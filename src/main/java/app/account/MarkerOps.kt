package app.account

import com.jaldavan.coral.core.entity.Friend
import com.jaldavan.coral.core.entity.FriendCodeUrl

/**
 * The friend code URL of the signed-in user (v3/Friend/CreateFriendCodeUrl), as the profile
 * repository (Marker) serves it.
 */
suspend fun Marker.getFriendCode(): FriendCodeUrl = FetchFriendCodeUrl()()

/**
 * The friend list (v3/Friend/List), as the friend data source (FriendDataSource) serves it.
 */
suspend fun FriendDataSource.getFriendList(): List<Friend> = FetchFriendList()()
