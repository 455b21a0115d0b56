/*
 * Fetches the game web service list. The stored request goes to the stored service, any
 * non-Success status is thrown as a CoralApiException with the status and error message, and a
 * missing result becomes an empty list.
 */
package app.account

import com.jaldavan.coral.core.entity.GameWebService
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListRequest
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListService
import com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.exception.CoralApiStatus

internal class GameWebServiceListCoroutine(
    private val service: GameWebServiceListService,
    private val request: GameWebServiceListRequest
) {
    suspend operator fun invoke(): List<GameWebService> {
        // The continuation is handed straight to the service call, so the coroutine suspends only
        // if that call returns the suspension marker.
        val response = suspendCoroutineUninterceptedOrReturn<GameWebServiceListResponse> { service.getGameWebServiceList(request, it) }
        if (CoralApiStatus.Success != response.status) {
            throw CoralApiException(response.status, response.errorMessage)
        }
        return response.result ?: emptyList()
    }
}
