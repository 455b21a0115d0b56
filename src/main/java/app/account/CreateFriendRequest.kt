/*
 * Sends a friend request to the account identified by nsaId through the Coral API. Each invoke
 * creates a new Retrofit service, wraps nsaId in the request parameter and suspends until the
 * response arrives.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateRequest
import com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateService
import com.jaldavan.coral.core.network.exception.CoralApiStatus

class CreateFriendRequest(private val nsaId: String) {
    internal suspend operator fun invoke() {
        val service = CoralApiRetrofitFactory(0)
            .retrofit
            .create(FriendRequestCreateService::class.java)
        val request = FriendRequestCreateRequest(
            FriendRequestCreateRequest.Parameter(nsaId)
        )
        val response = suspendCoroutineUninterceptedOrReturn<FriendRequestCreateResponse> { service.createFriendRequest(request, it) }
        // Any status other than Success becomes a CoralApiException carrying the server's status
        // and error message; on success invoke simply returns Unit.
        if (CoralApiStatus.Success != response.status) {
            throw CoralApiException(response.status, response.errorMessage)
        }
    }
}
