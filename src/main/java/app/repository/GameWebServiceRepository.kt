/*
 * Keeps the list of game web services in a LiveData, fetched through the injected list repository
 * and ordered by an id order held in preference storage. getGameWebServices serves the published
 * list while a ten-second cache holds, and otherwise fetches, merges with the stored order, saves
 * any changed order and publishes the result. setPrimaryService reorders the last published list,
 * and clearCache forces the next call to fetch.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.account.GameWebServiceListRepository
import app.datastore.PersistGameWebOrder
import app.storage.PreferenceStorage
import app.cache.CachedValue
import com.jaldavan.coral.core.entity.GameWebService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface GameWebServiceRepository {
    fun getServices(): MutableLiveData<List<GameWebService>>
    suspend fun getGameWebServices(): List<GameWebService>
    fun clearCache()
    fun setPrimaryService(id: Long)

    class Impl constructor(
        private val api: GameWebServiceListRepository.Impl
    ) : GameWebServiceRepository {
        // Serializes loads so that concurrent callers never fetch twice; a waiting caller then
        // finds the fresh cache.
        private val mutex = Mutex()
        // Only the timestamp and a Unit marker live here; the list itself is held in services.
        private val cache = CachedValue<Unit>()
        private val services = MutableLiveData<List<GameWebService>>(emptyList())

        companion object {
            // Services named in the stored order come first, in that order; the rest follow.
            private fun merge(
                game_web_services: List<GameWebService>,
                order: List<Long>,
            ): List<GameWebService> {
                return order.mapNotNull { id -> game_web_services.find { it.id == id } } +
                    game_web_services.filterNot { it.id in order }
            }
        }

        override fun getServices(): MutableLiveData<List<GameWebService>> {
            return services
        }

        override fun clearCache() {
            cache.value = null
            // A zero timestamp counts as never loaded in getGameWebServices.
            cache.timestamp = 0L
            services.postValue(emptyList())
        }

        override suspend fun getGameWebServices(): List<GameWebService> {
            mutex.withLock {
                // The cached list stays valid for ten seconds after it was loaded.
                val now = System.currentTimeMillis()
                val cachedAt = cache.timestamp
                // Loaded at 1000 and now 9000 gives a difference of 8000, so the cache is used; at
                // 12000 the difference is 11000, so the list is fetched again.
                val cached = if (now - cachedAt <= 10000L && cachedAt != 0L) cache.value else null
                if (cached == null) {
                    val order = PreferenceStorage.serviceOrder
                    @Suppress("UNCHECKED_CAST")
                    val game_web_services = suspendCoroutineUninterceptedOrReturn<List<GameWebService>> { api.fetchGameWebServiceList(it as Continuation<Any>) }
                    val services_new = merge(game_web_services, order)

                    // Ids new to the fetch join the end and ids no longer fetched drop out, so
                    // stored [2] with fetched [1, 2, 3] becomes [2, 1, 3].
                    val new_order = services_new.map { it.id }
                    if (order != new_order) {
                        PreferenceStorage.editPreferences(PersistGameWebOrder(new_order))
                    }

                    // LiveData.setValue must run on the main thread, so the write is switched
                    // there.
                    withContext(Dispatchers.Main.immediate) { services.value = services_new }

                    cache.value = Unit
                    cache.timestamp = System.currentTimeMillis()
                    return services_new
                } else {
                    // Returns the published list, which setPrimaryService may have reordered since
                    // the fetch.
                    return services.value!!
                }
            }
        }

        override fun setPrimaryService(id: Long) {
            val game_web_services = services.value!!
            val ids = game_web_services.map { it.id }
            // The chosen id is moved to the front of the order. For example, ids [1, 2, 3] with id 3
            // give [3, 1, 2].
            val new_order = listOf(id) + ids.filter { id1 -> id1 != id }
            PreferenceStorage.editPreferences(PersistGameWebOrder(new_order))

            // This sets the value directly, so the method must be called on the main thread.
            services.value = merge(game_web_services, new_order)
        }
    }
}
