/*
 * Runs Apollo GraphQL queries authenticated with a bullet token and provides two OkHttp
 * interceptors that read the token and language from shared companion state. execute must be
 * called first, because it writes the token and language into the companion fields. The
 * interceptors then read those fields on every outgoing request, and the values stay in place
 * until the next execute call. An HTTP 403 failure is mapped to OBSOLETE_VERSION, and a missing
 * data payload raises ScheduleMissingException.
 */
package app.image

import android.content.Context
import errors.ScheduleMissingException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloHttpException
import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response

class Av5jaApolloClient {

    companion object {
        /**
         * While this is empty, BulletTokenInterceptor sends requests with no version or
         * authorization headers.
         */
        @JvmField var bulletToken: String = "" // Current BulletToken
        @JvmField var bulletTokenType: String = ""  // Language code e.g. "en-US"
        @JvmField var apolloClient: ApolloClient? = null
    }

    suspend fun <T : Query.Data> execute(
        response: BulletTokenResponse,
        query: Query<T>
    ): T {
        // These are written before the query runs so that the interceptors see this token and
        // language on the request that the query triggers.
        bulletToken = response.bulletToken
        bulletTokenType = response.lang

        // The Apollo client must be assigned in the companion before any query runs.
        val client = apolloClient ?: throw IllegalStateException("Av5jaApolloClient is null")
        val t = runCatching { client.query(query).execute() }

        // Every failure is rethrown, and only an ApolloHttpException with status 403 is converted
        // into an ApiException carrying its message, or an empty one.
        t.exceptionOrNull()?.apply {
            if (this is ApolloHttpException && statusCode == 403) {
                throw ApiException(ApiException.ErrorType.OBSOLETE_VERSION, message ?: "")
            } else {
                throw this
            }
        }
        // A successful call whose data is null throws ScheduleMissingException naming the query.
        return t.getOrNull()?.data ?: throw ScheduleMissingException("${query.name()} is null")
    }

    /** The schedule worker's name for execute (ScheduleQueryExecutor is this class). */
    suspend fun <T : Query.Data> run(bulletToken: BulletTokenResponse, scheduleQuery: Query<T>): T =
        execute(bulletToken, scheduleQuery)

    /**
     * Sets the "Accept-Language" header from the token's language, or the app's locale if none is set.
     */
    class LanguageHeaderInterceptor(val appContext: Context): Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            val lang = when {
                // For example, after execute with lang "en-US", requests carry Accept-Language:
                // en-US even when the device locale differs.
                bulletTokenType.isNotEmpty() -> bulletTokenType
                else -> LocaleUtils.Companion.resolveLocale(appContext).toLanguageTag()
            }
            builder.addHeader("Accept-Language", lang)
            return chain.proceed(builder.build())
        }
    }

    class BulletTokenInterceptor(val appVersion: String): Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            if (bulletToken.isEmpty()) {
                return chain.proceed(builder.build())
            }
            builder.addHeader("X-App-Ver", appVersion)
            builder.addHeader("Authorization", "Bearer $bulletToken")

            val t = chain.proceed(builder.build())
            val remaining = t.headers["X-BulletToken-Remaining"]
            // The expiry is updated only when the cached token is the one just sent. For example,
            // a remaining value of 3600 sets the expiry 3300 seconds from now, and a non-numeric
            // header is ignored.
            if (remaining != null && BulletTokenManager.cachedToken?.bulletToken == bulletToken) {
                // Expire the cached token 300 seconds before the remaining lifetime runs out
                remaining.toIntOrNull()?.let { seconds ->
                    BulletTokenManager.tokenExpiry = Date(Date().time + (seconds - 300) * 1000)
                }
            }
            return t
        }
    }
}
