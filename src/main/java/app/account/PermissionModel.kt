/*
 * Reads and updates permissions through the Coral API. Each method builds a fresh Retrofit service
 * with CoralApiRetrofitFactory, wraps its arguments in a request, and waits for the response on
 * the IO dispatcher. Any status other than Success is thrown as a CoralApiException carrying the
 * response's status and error message, so callers only get values from successful responses.
 */
package app.account

import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.user.permissions.show_self.PermissionsShowSelfRequest
import com.jaldavan.coral.core.network.api.user.permissions.show_self.PermissionsShowSelfService
import com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateRequest
import com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateService
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.network.api.user.permissions.show_self.PermissionsShowSelfResponse
import com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateResponse

interface PermissionModel {
    /**
     * Returns the status code of the successful response; the etag is sent together with the
     * presence change from from.value to to.value.
     */
    suspend fun updatePermissions(
        etag: String,
        from: Permission.PermissionLevel,
        to: Permission.PermissionLevel
    ): Int

    suspend fun getPermissions(): Permission

    class PermissionModelImpl : PermissionModel {

        override suspend fun updatePermissions(
            etag: String,
            from: Permission.PermissionLevel,
            to: Permission.PermissionLevel
        ): Int {

            // A new service is created on every call and nothing is kept between calls.
            val service = CoralApiRetrofitFactory(0).build().create(PermissionsUpdateService::class.java)

            // Only the presence permission is set, as a from/to pair of level values next to the
            // etag.
            val request = PermissionsUpdateRequest(
                PermissionsUpdateRequest.Parameter(
                    etag,
                    PermissionsUpdateRequest.PermissionObject(
                        PermissionsUpdateRequest.PresenceObject(
                            from.value,
                            to.value
                        )
                    )
                )
            )

            return withContext(Dispatchers.IO) {
                val response = suspendCoroutineUninterceptedOrReturn<PermissionsUpdateResponse> { service.updatePermissions(request, it) }
                if (CoralApiStatus.Success != response.status) {
                    throw CoralApiException(response.status, response.errorMessage)
                }
                // Reached only on Success, so the returned value is always the success status's
                // code.
                response.status.code
            }
        }

        override suspend fun getPermissions(): Permission {

            val service = CoralApiRetrofitFactory(0).build().create(PermissionsShowSelfService::class.java)

            // A new random UUID is generated per call to identify this request.
            val requestId = UUID.randomUUID().toString()
            val request = PermissionsShowSelfRequest(requestId)

            return withContext(Dispatchers.IO) {
                val response = suspendCoroutineUninterceptedOrReturn<PermissionsShowSelfResponse> { service.getPermissions(request, it) }
                if (CoralApiStatus.Success != response.status) {
                    throw CoralApiException(response.status, response.errorMessage)
                }
                // The result is asserted non-null, so a successful response without a result
                // throws NullPointerException rather than CoralApiException.
                response.result!!
            }
        }
    }
}
