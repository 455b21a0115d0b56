/*
 * Exchanges a token, language and app version for a bullet token through a Retrofit service and
 * turns the HTTP status into either the parsed body or an ApiException. The companion's shared
 * builder must be assigned before getBulletToken is called, and each call builds a fresh Retrofit
 * instance and service from it.
 */
package app.image

import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse
import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenService
import retrofit2.Retrofit
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Av5jaApiFactory {

    suspend fun getBulletToken(token: String, lang: String, version: String): BulletTokenResponse {
        // A null builder means setup has not run, and this throws IllegalStateException with no
        // message.
        val builder = apiBuilder ?: throw IllegalStateException()

        val api = builder.build()
        val service = api.create(BulletTokenService::class.java)
        val response = withContext(Dispatchers.IO) {
            // Hands the coroutine's continuation straight to the service method so that its
            // Response becomes the value of withContext, which runs on the IO dispatcher.
            suspendCoroutineUninterceptedOrReturn<Response<BulletTokenResponse>> { service.getBulletToken(token, lang, version, it) }
        }

        // Only 201 counts as success. For example, 204 becomes USER_NOT_REGISTERED, and any
        // unlisted code such as 500 becomes UNEXPECTED.
        when (response.code()) {
            201 -> {
                return response.body() // OK
                    ?: throw ApiException(ApiException.ErrorType.UNEXPECTED, "body is null")
            }
            204 -> throw ApiException(ApiException.ErrorType.USER_NOT_REGISTERED, "USER_NOT_REGISTERED")
            401 -> throw ApiException(ApiException.ErrorType.NOT_AUTHENTICATED, "NOT_AUTHENTICATED")
            403 -> throw ApiException(ApiException.ErrorType.OBSOLETE_VERSION, "ERROR_OBSOLETE_VERSION")
            else -> throw ApiException(ApiException.ErrorType.UNEXPECTED, "UNEXPECTED")
        }
    }

    companion object {
        @JvmField
        var apiBuilder: Retrofit.Builder? = null
    }
}
