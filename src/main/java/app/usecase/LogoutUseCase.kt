/*
 * Logs the user out. Listeners are notified at once, and a coroutine then disconnects voice chat,
 * signs the session out on the server unless keepAccount is true, and wipes local state. The
 * repository clears and logoutCleanup are in a finally block, so they run whether the disconnect
 * and sign-out succeed or throw. With keepAccount true, only the remote sign-out is skipped, and
 * the same local cleanup still happens.
 */
package app.usecase

import account.AccountModel
import android.app.Application
import androidx.core.app.NotificationManagerCompat
import app.cache.CacheStore
import app.logout.LogoutNotifier
import app.model2.GameWebServiceTokenRepository
import app.repository.EventRepository
import app.repository.FriendRepository
import app.repository.GameWebServiceRepository
import app.session.SessionCache
import app.storage.PreferenceStorage
import app.telemetry.event.Analytics
import app.userdata.UserDataStore
import app.util.BulletTokenFetcher
import com.jaldavan.coral.core.network.NetworkSession
import com.jaldavan.coral.models.SessionModel
import com.jaldavan.coral.models.VoiceChatModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface LogoutUseCase {
    fun invoke(scope: CoroutineScope, keepAccount: Boolean)

    class LogoutUseCaseImpl(
        private val application: Application,
        private val voiceChatModel: VoiceChatModel,
        private val friendRepository: FriendRepository,
        private val gameWebServiceRepository: GameWebServiceRepository,
        private val gameWebServiceTokenRepository: GameWebServiceTokenRepository,
        private val eventRepository: EventRepository,
        private val cacheStore: CacheStore
    ) : LogoutUseCase {

        override fun invoke(scope: CoroutineScope, keepAccount: Boolean) {
            // Runs before the coroutine is launched, so the logout notice goes out before any of
            // the asynchronous cleanup has happened.
            LogoutNotifier.onLogout(application, null)
            scope.launch {
                try {
                    voiceChatModel.disconnect()
                    if (!keepAccount) {
                        // Sign-out uses the account's stored session token, so it is attempted
                        // only when the account is not being kept.
                        SessionModel.getInstance()
                        AccountModel.getInstance()
                        val sessionToken = AccountModel.getSessionToken()
                        SessionModel.signOut(sessionToken)
                    }
                } catch (e: Exception) {
                    // A failed sign-out does not stop the local cleanup below
                } finally {
                    // Placed in finally so cached friends, services and tokens never outlive a
                    // failed disconnect or sign-out.
                    friendRepository.clear()
                    gameWebServiceRepository.clear()
                    gameWebServiceTokenRepository.clear()
                    logoutCleanup()
                }
            }
        }

        // A suspend function, so it runs only inside the launched coroutine. It clears events, the
        // network session, preferences, analytics, the session cache, user data, posted
        // notifications and the cache store.
        private suspend fun logoutCleanup() {
            eventRepository.clear()
            NetworkSession.getInstance().clear()
            PreferenceStorage.resetPreferences(true)
            Analytics.reset()
            SessionCache.clear()
            // All three cached bullet-token fields are reset together, so no token, request or
            // response survives the logout.
            BulletTokenFetcher.cachedToken = null
            BulletTokenFetcher.cachedTokenRequest = null
            BulletTokenFetcher.cachedTokenResponse = null
            UserDataStore.clear(application)
            // Cancels every notification the app has posted, not only ones tied to the session.
            NotificationManagerCompat.from(application.applicationContext).cancelAll()
            cacheStore.clear()
        }

        companion object
    }
}
