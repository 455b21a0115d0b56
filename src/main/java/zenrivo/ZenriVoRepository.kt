/*
 * Supplies per-service web tokens fetched from a remote endpoint and keeps them in an in-memory
 * cache with an expiry time. Callers go through getZenriVo, which returns a cached token that is
 * still valid or, under a mutex, fetches a new one through either the app or the widget network
 * stack and stores it. Cache entries are keyed by service together with the current network access
 * token and registration token, so a change in those settings looks up a different entry. One Impl
 * is shared through Factory.create and the companion's instance field.
 */
package zenrivo

import android.content.Context
import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.core.entity.ZenriVo
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.NetworkSettings
import com.jaldavan.coral.core.network.api.game.token.ZenriVoForWidgetService
import com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest
import com.jaldavan.coral.core.network.api.game.token.ZenriVoService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.core.network.exception.CoralApiException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.clock.Clock
import app.model2.GameModel
import app.model2.WidgetGameModel
import com.jaldavan.coral.MainApplication
import com.jaldavan.coral.core.network.api.game.token.ZenriVoResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * GameWebTokenを管理するリポジトリインターフェース
 */
interface ZenriVoRepository {
    /**
     * GameWebTokenを取得
     *
     * @param serviceId サービスID
     * @param useCache キャッシュを使用するか
     * @return ZenriVo。取得できなかった場合はnull
     */
    suspend fun getZenriVo(
        serviceId: GameWebServiceId,
        source: ZenriVoSource = ZenriVoSource.APP,
        useCache: Boolean = true,
    ): ZenriVo?

    /**
     * トークンの残り有効時間を取得（秒）
     *
     * @param id サービスID
     * @return 残り有効時間（秒）。キャッシュがない場合はnull
     */
    fun getExpiresInSeconds(id: GameWebServiceId): Long?

    /**
     * キャッシュからGameWebTokenを取得
     *
     * @param id サービスID
     * @return キャッシュされたGameWebToken、期限切れまたは存在しない場合はnull
     */
    fun getCachedToken(id: GameWebServiceId): ZenriVo?

    /**
     * キャッシュをクリア
     */
    suspend fun clearCache()

    class Impl(
        private val gameModel: GameModel,
        private val widgetGameModel: WidgetGameModel,
        clock: Clock.SystemClock,
        private val context: Context
    ) : ZenriVoRepository {
        private val clock: Clock = clock
        // Entries can outlive their expiry: getCachedToken ignores them once expired, and they are
        // only removed when a fetch stores a new token or the cache is cleared.
        private val cache = ConcurrentHashMap<ZenriVoCache.Key, ZenriVoCache>()
        // Serialises cache-filling fetches in getZenriVo and clearCache; calls with useCache false
        // do not take this lock.
        private val mutex = Mutex()

        // Asks the server for a token, turns a non-success status into CoralApiException, and
        // caches the result; a response without a result drops the entry for this key and yields
        // null.
        private suspend fun fetchZenriVo(
            serviceId: GameWebServiceId,
            source: ZenriVoSource,
        ): ZenriVo? {
            // Taken before the network call, so expiry is counted from the start of the request,
            // not from the reply.
            val now = clock.now()
            val cacheKey = createCacheKey(serviceId)

            val apiResponse = when (source) {
                ZenriVoSource.APP -> {
                    val service = CoralApiRetrofitFactory().getRetrofit()
                        .create(ZenriVoService::class.java)
                    val settings = NetworkSettings.create()
                    val request = ZenriVoRequest.Companion.create(
                        serviceId.value,
                        "",
                        settings.firebaseRegistrationToken
                    )
                    withContext(Dispatchers.IO) {
                        val response = suspendCoroutineUninterceptedOrReturn<ZenriVoResponse> { service.getZenriVo(request, "2.8.1", it) }
                        // Only a Success status goes on; any other status propagates as an
                        // exception to the caller of getZenriVo and leaves the cache untouched.
                        if (CoralApiStatus.Success != response.status) {
                            throw CoralApiException(response.status, response.errorMessage)
                        }
                        response
                    }
                }
                // Same request as the APP branch, but built on the widget module's Retrofit
                // instance and the widget service interface.
                ZenriVoSource.WIDGET -> {
                    val service = CoralApiRetrofitFactory(
                        CoralApiRetrofitFactory.ApiModule.WidgetModule(context)
                    ).getRetrofit().create(ZenriVoForWidgetService::class.java)
                    val settings = NetworkSettings.create()
                    val request = ZenriVoRequest.Companion.create(
                        serviceId.value,
                        "",
                        settings.firebaseRegistrationToken
                    )
                    withContext(Dispatchers.IO) {
                        val response = suspendCoroutineUninterceptedOrReturn<ZenriVoResponse> { service.getZenriVo(request, "2.8.1", it) }
                        if (CoralApiStatus.Success != response.status) {
                            throw CoralApiException(response.status, response.errorMessage)
                        }
                        response
                    }
                }
            }

            val accessToken = apiResponse.result
            if (accessToken == null) {
                cache.remove(cacheKey)
                return null
            }

            val newToken = ZenriVo(accessToken.accessToken)
            // The grace period makes the entry lapse early: with expiresIn 3600 the entry expires
            // at now plus 3540 seconds. With expiresIn below 60 the expiry is already in the past,
            // so the token is returned but never served from the cache.
            val expiresAt = (accessToken.expiresIn - TOKEN_EXPIRY_GRACE_PERIOD_SEC).let { expiresIn ->
                Calendar.getInstance().apply {
                    time = now
                    add(Calendar.SECOND, expiresIn)
                }.time
            }

            cache[cacheKey] = ZenriVoCache(
                token = newToken,
                expiresAt = expiresAt
            )

            // Removes every entry that expired before now, including entries for other keys; a
            // freshly stored entry is removed here too when its expiry fell before now.
            cache.filter { (_, entry) ->
                entry.expiresAt.before(now)
            }.forEach { (key, _) ->
                cache.remove(key)
            }
            return newToken
        }

        // Reads NetworkSettings on each call, so the key follows whatever tokens are current at
        // that moment.
        private fun createCacheKey(serviceId: GameWebServiceId): ZenriVoCache.Key {
            return ZenriVoCache.Key(
                gameWebServiceId = serviceId,
                accessToken = NetworkSettings.create().accessToken,
                firebaseRegistrationToken = NetworkSettings.create().firebaseRegistrationToken
            )
        }

        override suspend fun getZenriVo(
            serviceId: GameWebServiceId,
            source: ZenriVoSource,
            useCache: Boolean,
        ): ZenriVo? {
            // Skips both the cache read and the mutex, yet the fetched token still replaces the
            // cached entry.
            if (!useCache) return fetchZenriVo(serviceId, source)

            val cache = getCachedToken(serviceId)
            if (cache != null) return cache

            // Checks again under the lock so that callers who waited behind a concurrent fetch
            // reuse its token instead of fetching again.
            return mutex.withLock {
                getCachedToken(serviceId) ?: fetchZenriVo(serviceId, source)
            }
        }

        // Unlike getCachedToken, this also reports on expired entries, clamped to 0. Seconds are
        // truncated, so 1999 ms left gives 1. Null means there is no entry under the current key.
        override fun getExpiresInSeconds(id: GameWebServiceId): Long? {
            val now = clock.now()
            val cacheEntry = cache[createCacheKey(id)]
            return cacheEntry?.let {
                val expiresInMillis = it.expiresAt.time - now.time
                max(TimeUnit.MILLISECONDS.toSeconds(expiresInMillis), 0L)
            }
        }

        override fun getCachedToken(id: GameWebServiceId): ZenriVo? {
            val now = clock.now()
            val cacheEntry = cache[createCacheKey(id)]
            // Expiry must be strictly after now: an entry whose expiry equals now counts as
            // expired.
            return cacheEntry?.takeIf { it.expiresAt.after(now) }?.token
        }

        override suspend fun clearCache() {
            // Taking the lock makes clearing wait for a locked fetch to finish, so that fetch's
            // entry does not survive the clear.
            mutex.withLock {
                cache.clear()
            }
        }

        data class ZenriVoCache(
            val token: ZenriVo,
            val expiresAt: Date
        ) {
            /**
             * Data-class equality on all three fields makes the map lookup match only when the
             * service and both tokens are equal.
             */
            data class Key(
                val gameWebServiceId: GameWebServiceId,
                val accessToken: String,
                val firebaseRegistrationToken: String
            )
        }
    }

    /**
     * Builds the one repository on the app's game models and keeps it in instance.
     */
    object Factory {
        /**
         * Returns the stored instance when one exists; otherwise builds an Impl with the system
         * clock and the application context and stores it in instance.
         */
        @JvmStatic
        fun create(): ZenriVoRepository = instance ?: Impl(
            GameModel.instance,
            WidgetGameModel.instance,
            Clock.SystemClock(),
            MainApplication.getInstance()
        ).also { instance = it }
    }
    companion object {

        var instance: Impl? = null

        /**
         * Throws IllegalStateException while instance is still null, for example before
         * Factory.create has run.
         */
        fun requireInstance(): Impl {
            return instance
                ?: throw IllegalStateException("Call initialize() before use ZenriVoRepository instance")
        }
    }

    /**
     * Chooses which network stack fetchZenriVo uses; APP is the default in getZenriVo.
     */
    enum class ZenriVoSource() {
        APP, WIDGET
    }

}

/**
 * Seconds subtracted from the server's expiresIn before an entry's expiry is computed.
 */
private const val TOKEN_EXPIRY_GRACE_PERIOD_SEC = 60
