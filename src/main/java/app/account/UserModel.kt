/*
 * Calls the Coral API to report a user and to load a user's light profile, building a fresh
 * Retrofit service on each call and doing the network wait on the IO dispatcher.
 */
package app.account

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.support.report.ReportUserRequest
import com.jaldavan.coral.core.network.api.support.report.ReportUserService
import com.jaldavan.coral.core.network.api.user.show.UserShowRequest
import com.jaldavan.coral.core.network.api.user.show.UserShowService
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import coral.voip.NxUserLight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.network.api.support.report.ReportUserResponse
import com.jaldavan.coral.core.network.api.user.show.UserShowResponse

class UserModel {

    companion object {
        /**
         * Callable without an instance. The response is discarded and its status is not inspected,
         * so this returns normally whatever status comes back.
         */
        suspend fun reportUser(userId: Long, category: Int, scene: String, message: String?) {

            val service = CoralApiRetrofitFactory(0).build().create(ReportUserService::class.java)

            // category is lowered by one before sending, so a caller's 3 goes out as 2; message
            // may be null.
            val parameter =
                ReportUserRequest.Parameter(userId, message, scene, category - 1)

            val request = ReportUserRequest(parameter)

            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<ReportUserResponse> { service.reportUser(request, it) }
            }
        }
    }

    suspend fun getUserLight(id: Long): NxUserLight {

        val service = CoralApiRetrofitFactory(0).build().create(UserShowService::class.java)

        val user = withContext(Dispatchers.IO) {
            val request = UserShowRequest(UserShowRequest.Parameter(id))
            val response = suspendCoroutineUninterceptedOrReturn<UserShowResponse> { service.getUser(request, it) }
            if (CoralApiStatus.Success != response.status) {
                throw CoralApiException(response.status, response.errorMessage)
            }
            // Throws NullPointerException if a successful response carries no result.
            response.result!!
        }

        // Only id, name and imageUri are copied into the NxUserLight.
        return NxUserLight(user.id, user.name, user.imageUri)
    }
}
