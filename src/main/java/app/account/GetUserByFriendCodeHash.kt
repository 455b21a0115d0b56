/*
 * Looks up a user by friend code together with a hash through the Coral API and returns that user
 * as a FriendRequestUser. Both values go into one request parameter, in that order and unchanged;
 * invoke builds its own Retrofit service and suspends until the response arrives.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeHashResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.entity.FriendRequestUser
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeHashRequest
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeHashService
import com.jaldavan.coral.core.network.exception.CoralApiStatus

class GetUserByFriendCodeHash(private val friendCode: String, private val hash: String) {
    internal suspend operator fun invoke(): FriendRequestUser {
        val service = CoralApiRetrofitFactory(0)
            .retrofit
            .create(GetUserByFriendCodeHashService::class.java)
        val request = GetUserByFriendCodeHashRequest(
            GetUserByFriendCodeHashRequest.Parameter(friendCode, hash)
        )
        val response = suspendCoroutineUninterceptedOrReturn<GetUserByFriendCodeHashResponse> { service.getUserByFriendCodeHash(request, it) }
        // Only Success with a non-null result returns. Success without a result throws status
        // Unknown with "missing result", and any other status throws the server's status and
        // message.
        return if (CoralApiStatus.Success == response.status) {
            response.result ?: throw CoralApiException(CoralApiStatus.Unknown, "missing result")
        } else {
            throw CoralApiException(response.status, response.errorMessage)
        }
    }
}
