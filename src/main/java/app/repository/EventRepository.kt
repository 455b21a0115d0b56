/*
 * Keeps the event returned by getActiveEvent in a cache for 10 seconds and publishes it through
 * LiveData. One Mutex makes getEvent and getActiveEvent take turns reading and writing the cache
 * value and timestamp. A timestamp of 0 means the cache is empty.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.EventRepository.EventRepositoryImpl
import app.cache.CachedValue
import com.jaldavan.coral.core.entity.Event
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface EventRepository {

    class Impl(private val api: EventRepositoryImpl) : EventRepository {

        companion object;

        private val mutex = Mutex()
        private val cache = CachedValue<Event>()
        private val liveData = MutableLiveData<Event?>()

        /**
         * This does not take the mutex, and postValue lets it be called off the main thread.
         */
        override fun clear() {
            cache.value = null
            cache.timestamp = 0L
            liveData.postValue(null)
        }

        override fun getLiveEvent(): LiveData<Event?> {
            return liveData
        }

        override suspend fun getEvent(id: Long): Event? {
            return mutex.withLock {
                val now = System.currentTimeMillis()
                val timestamp = cache.timestamp
                // The cached event is only used for 10 seconds after it was stored
                val event = if (now - timestamp <= 10_000L && timestamp != 0L) cache.value else null
                // If the fresh cached event has a different id, the call goes to api, and the
                // fetched event is returned without being cached or published.
                if (event == null || event.id != id) {
                    api.getEvent(id)
                } else {
                    event
                }
            }
        }

        @Throws
        override suspend fun getActiveEvent(forceRefresh: Boolean): Event? {
            return mutex.withLock {
                if (!forceRefresh) {
                    val cached = cache.value
                    val timestamp = cache.timestamp
                    // An age of up to and including 10 000 ms counts as fresh: for an event stored
                    // at 1 000, a call at 11 000 reuses it and a call at 11 001 fetches again.
                    if (timestamp != 0L && System.currentTimeMillis() - timestamp <= 10_000L) {
                        return@withLock cached
                    }
                }

                val event = try {
                    api.getActiveEvent()
                } catch (e: Exception) {
                    // A failed fetch empties the cache and publishes null before rethrowing, so
                    // observers do not keep an old event.
                    clear()
                    throw e
                }
                // The timestamp is set even when event is null, so a null result is also returned
                // from the cache for 10 seconds.
                cache.value = event
                cache.timestamp = System.currentTimeMillis()
                withContext(Dispatchers.Main.immediate) { liveData.value = event }
                event
            }
        }
    }

    fun getLiveEvent(): LiveData<Event?>

    fun clear()

    @Throws
    suspend fun getEvent(id: Long): Event?

    @Throws
    suspend fun getActiveEvent(forceRefresh: Boolean): Event?
}
