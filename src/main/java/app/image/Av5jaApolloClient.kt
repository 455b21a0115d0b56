package app.image

import android.content.Context
import app.schedule.ScheduleMissingException
import c3.u_2
import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse
import java.util.Date
import rd.a0
import rd.s_2
import rd.x_2

class Av5jaApolloClient {

    companion object {
        @JvmField var bulletToken: String = "" // Current BulletToken
        @JvmField var bulletTokenType: String = ""  // Language code e.g. "en-US"
        @JvmField var apolloClient: b3.b_2? = null
    }

    suspend fun <T : u_2.a_2> execute(
        response: BulletTokenResponse,
        query: u_2<T>
    ): T {
        // These shared fields stay set after this returns; both interceptors read them on every
        // later request.
        bulletToken = response.bulletToken
        bulletTokenType = response.lang

        val client = apolloClient ?: throw IllegalStateException("Av5jaApolloClient is null")
        val t = runCatching { b3.a_2(client, query).a() }

        t.exceptionOrNull()?.apply {
            // A 403 becomes OBSOLETE_VERSION; any other failure is rethrown unchanged.
            if (this is i3.b_2 && p == 403) {
                throw ApiException(ApiException.ErrorType.OBSOLETE_VERSION, message ?: "")
            } else {
                throw this
            }
        }
        // A missing c is reported as a ScheduleMissingException that names the query.
        return t.getOrNull()?.c ?: throw ScheduleMissingException("${query.b()} is null")
    }

    /**
     * Sets the "Accept-Language" header from the token's language, or the app's locale if none is set.
     */
    class LanguageHeaderInterceptor(val appContext: Context): s_2 {
        override fun a(chain: wd.f_2): a0 {
            val builder = x_2.a_2(chain.f)
            val lang = when {
                // An empty value means no token has been stored yet.
                bulletTokenType.isNotEmpty() -> bulletTokenType
                else -> LocaleUtils.resolveLocale(appContext).toLanguageTag()
            }
            builder.a("Accept-Language", lang)
            return chain.b(builder.b())
        }
    }

    class BulletTokenInterceptor(val appVersion: String): s_2 {
        override fun a(chain: wd.f_2): a0 {
            val builder = x_2.a_2(chain.f)
            // With no token, the request goes out without the version or Authorization headers.
            if (bulletToken.isEmpty()) {
                return chain.b(builder.b())
            }
            builder.a("X-App-Ver", appVersion)
            builder.a("Authorization", "Bearer $bulletToken")

            val t = chain.b(builder.b())
            val remaining = t.v.g("X-BulletToken-Remaining")
            // Only the cached token's expiry moves. A header of 3600 sets it 3300 s from now, and
            // a value under 300 makes it already past. Non-numeric values are ignored.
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
