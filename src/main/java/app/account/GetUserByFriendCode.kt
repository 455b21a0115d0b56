/*
 * Looks up the user behind a friend code through the Coral API and returns that user as a
 * FriendRequestUser. Invoke builds a fresh Retrofit service, wraps friendCode in the request
 * parameter and suspends until the response arrives. The code is passed on unchecked, so an empty
 * or malformed code reaches the server as is.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.entity.FriendRequestUser
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeRequest
import com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeService
import com.jaldavan.coral.core.network.exception.CoralApiStatus

class GetUserByFriendCode(private val friendCode: String) {
    internal suspend operator fun invoke(): FriendRequestUser {
        val service = CoralApiRetrofitFactory(0)
            .retrofit
            .create(GetUserByFriendCodeService::class.java)
        val request = GetUserByFriendCodeRequest(
            GetUserByFriendCodeRequest.Parameter(friendCode)
        )
        val response = suspendCoroutineUninterceptedOrReturn<GetUserByFriendCodeResponse> { service.getUserByFriendCode(request, it) }
        return if (CoralApiStatus.Success == response.status) {
            // Success without a result throws with status Unknown and "missing result", so a
            // returned user is never null.
            response.result ?: throw CoralApiException(CoralApiStatus.Unknown, "missing result")
        } else {
            throw CoralApiException(response.status, response.errorMessage)
        }
    }
}
