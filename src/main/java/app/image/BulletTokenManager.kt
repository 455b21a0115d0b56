/*
 * Caches one bullet token response for the whole process and returns it to callers, refetching
 * through getBulletTokenCoroutine only when needed; the mutex makes concurrent callers wait, so
 * one fetch serves all of them.
 */
package app.image

import android.content.Context
import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse
import com.jaldavan.znca.R
import java.util.Date
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * BulletToken取得クラス
 *
 **/
class BulletTokenManager {

    companion object {
        var cachedToken: BulletTokenResponse? = null
        var tokenExpiry: Date? = null
        var cachedLanguage: String? = null

        private val mutex = Mutex()

        suspend fun fetchToken(context: Context): BulletTokenResponse = mutex.withLock {
            // Refetches when nothing is cached, when the five-minute window has passed, or when
            // the current locale's language tag differs from the language reported in the last
            // response.
            if (cachedToken == null || tokenExpiry == null || Date().after(tokenExpiry) || LocaleUtils.Companion.resolveLocale(context).toLanguageTag() != cachedLanguage) {
                val requestedAt = Date()
                cachedToken = getBulletTokenCoroutine(context, context.getString(R.string.Cmn_AppLang))
                cachedLanguage = cachedToken?.lang

                // 有効期限は取得開始から 5 分とする
                tokenExpiry = Date(requestedAt.time + 5 * 60 * 1000)
            }
            return cachedToken!!
        }

        /** The widget providers' name for fetchToken (BulletTokenFetcher is this class). */
        suspend fun fetch(context: Context): BulletTokenResponse = fetchToken(context)
    }
}
