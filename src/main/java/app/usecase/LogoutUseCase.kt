/*
 * Logs the user out. Listeners are notified at once, and a coroutine then disconnects voice chat,
 * signs the session out on the server unless keepAccount is true, and wipes local state. The
 * repository clears and logoutCleanup are in a finally block, so they run whether the disconnect
 * and sign-out succeed or throw. With keepAccount true, only the remote sign-out is skipped, and
 * the same local cleanup still happens.
 */
package app.usecase

import app.account2.AccountModel
import android.app.Application
import androidx.core.app.NotificationManagerCompat
import app.media.CookieClearer
import app.widget.AppStateManager
import zenrivo.ZenriVoRepository
import app.repository.EventRepository
import app.repository.FriendRepository
import app.repository.GameWebServiceRepository
import image.cache.ImageCacheManager
import app.storage.PreferenceStorage
import analytics.event.AnalyticsTracker
import token.UserToken
import app.image.BulletTokenManager
import netconfig.NetworkDefaults
import com.jaldavan.coral.models.DeviceModel
import com.jaldavan.coral.models.VoiceChatModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface LogoutUseCase {
    fun invoke(scope: CoroutineScope, keepAccount: Boolean)

    class Impl(
        private val application: Application,
        private val voiceChatModel: VoiceChatModel,
        private val friendRepository: FriendRepository,
        private val gameWebServiceRepository: GameWebServiceRepository,
        private val gameWebServiceTokenRepository: ZenriVoRepository,
        private val eventRepository: EventRepository,
        private val cacheStore: CookieClearer
    ) : LogoutUseCase {

        override fun invoke(scope: CoroutineScope, keepAccount: Boolean) {
            // Runs before the coroutine is launched, so the logout notice goes out before any of
            // the asynchronous cleanup has happened.
            AppStateManager.initialize(application)
            // The saved sign-in goes at once: the caller opens the sign-in screen right after this
            // call, and that screen must not find the old tokens while the cleanup below still runs.
            UserToken.clear(application)
            scope.launch {
                try {
                    withContext(Dispatchers.Main) { voiceChatModel.stop() }
                    if (!keepAccount) {
                        // Sign-out uses the account's stored session token, so it is attempted
                        // only when the account is not being kept.
                        DeviceModel.getInstance()
                        AccountModel.getInstance()
                        val sessionToken = AccountModel.getCurrentToken()
                        DeviceModel.getInstance().unregisterDevice(sessionToken)
                    }
                } catch (e: Exception) {
                    // A failed sign-out does not stop the local cleanup below
                } finally {
                    // Placed in finally so cached friends, services and tokens never outlive a
                    // failed disconnect or sign-out.
                    friendRepository.clear()
                    gameWebServiceRepository.clearCache()
                    gameWebServiceTokenRepository.clearCache()
                    logoutCleanup()
                }
            }
        }

        // A suspend function, so it runs only inside the launched coroutine. It clears events, the
        // network session, preferences, analytics, the session cache, user data, posted
        // notifications and the cache store.
        private suspend fun logoutCleanup() {
            eventRepository.clear()
            NetworkDefaults.instance.clear()
            PreferenceStorage.resetPreferences(true)
            AnalyticsTracker.Companion.reset()
            ImageCacheManager.Companion.clearCache()
            // All three cached bullet-token fields are reset together, so no token, request or
            // response survives the logout.
            BulletTokenManager.cachedToken = null
            BulletTokenManager.tokenExpiry = null
            BulletTokenManager.cachedLanguage = null
            UserToken.clear(application)
            // Cancels every notification the app has posted, not only ones tied to the session.
            NotificationManagerCompat.from(application.applicationContext).cancelAll()
            cacheStore.clearCookies()
        }

        companion object
    }
}
