/*
 * Marks a friend as a favorite through the Coral API, returning nothing on success and throwing a
 * CoralApiException with the server's status and message otherwise. Each invoke builds its own
 * Retrofit service, so calls share no state.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.api.friend.favorite.create.FavoriteCreateResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.friend.favorite.create.FavoriteCreateRequest
import com.jaldavan.coral.core.network.api.friend.favorite.create.FavoriteCreateService
import com.jaldavan.coral.core.network.exception.CoralApiStatus

class CreateFavorite(private val friendId: String) {
    internal suspend operator fun invoke() {
        val service = CoralApiRetrofitFactory(0)
            .retrofit
            .create(FavoriteCreateService::class.java)
        val request = FavoriteCreateRequest(
            FavoriteCreateRequest.Parameter(friendId)
        )
        // The continuation goes straight to the service method, which either returns the response
        // at once or suspends this call until the response arrives.
        val response = suspendCoroutineUninterceptedOrReturn<FavoriteCreateResponse> { service.createFriendFavorite(request, it) }
        if (CoralApiStatus.Success != response.status) {
            throw CoralApiException(response.status, response.errorMessage)
        }
    }
}
