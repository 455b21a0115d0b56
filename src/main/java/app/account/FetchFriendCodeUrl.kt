/*
 * Asks the Coral API for a friend code URL and returns it as a FriendCodeUrl. The request carries
 * no parameters; invoke creates a fresh Retrofit service, suspends until the response arrives,
 * then checks the status before reading the result.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.api.friend.friendcodeurl.FriendCodeUrlResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.entity.FriendCodeUrl
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.friend.friendcodeurl.FriendCodeUrlRequest
import com.jaldavan.coral.core.network.api.friend.friendcodeurl.FriendCodeUrlService
import com.jaldavan.coral.core.network.exception.CoralApiStatus

class FetchFriendCodeUrl {
    internal suspend operator fun invoke(): FriendCodeUrl {
        val service = CoralApiRetrofitFactory(0)
            .retrofit
            .create(FriendCodeUrlService::class.java)
        val request = FriendCodeUrlRequest()
        val response = suspendCoroutineUninterceptedOrReturn<FriendCodeUrlResponse> { service.createFriendCodeUrlRequest(request, it) }
        return if (CoralApiStatus.Success == response.status) {
            // A Success status with a null result still counts as failure: it throws with status
            // Unknown and the message "missing result" rather than returning null.
            response.result ?: throw CoralApiException(CoralApiStatus.Unknown, "missing result")
        } else {
            throw CoralApiException(response.status, response.errorMessage)
        }
    }
}
