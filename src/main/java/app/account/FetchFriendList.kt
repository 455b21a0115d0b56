/*
 * Fetches the friend list from the Coral API and returns it as a List of Friend. Invoke builds a
 * new Retrofit service, sends a request with no parameters and suspends until the response
 * arrives.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.api.friend.list.FriendListResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.entity.Friend
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.friend.list.FriendListRequest
import com.jaldavan.coral.core.network.api.friend.list.FriendListService
import com.jaldavan.coral.core.network.exception.CoralApiStatus

class FetchFriendList {
    internal suspend operator fun invoke(): List<Friend> {
        val service = CoralApiRetrofitFactory(0)
            .retrofit
            .create(FriendListService::class.java)
        val request = FriendListRequest()
        val response = suspendCoroutineUninterceptedOrReturn<FriendListResponse> { service.getFriendList(request, it) }
        return if (CoralApiStatus.Success == response.status) {
            // Unlike the single-result calls, a missing result or missing friends field on success
            // yields an empty list instead of an exception; only a non-success status throws.
            response.result?.friends ?: emptyList()
        } else {
            throw CoralApiException(response.status, response.errorMessage)
        }
    }
}
