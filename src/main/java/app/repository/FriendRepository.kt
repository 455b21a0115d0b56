package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.FriendDataSource
import app.account.getFriendList
import app.cache.CachedValue
import com.jaldavan.coral.core.entity.Friend
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface FriendRepository {

    class Impl(private val api: FriendDataSource.Impl) : FriendRepository {

        private val mutex = Mutex()

        private val cache = CachedValue<List<Friend>>()
        private val liveData = MutableLiveData<List<Friend>>()

        override val friendsLiveData: LiveData<List<Friend>> = liveData
        override fun clear() {
            cache.value = null
            cache.timestamp = 0L
            liveData.postValue(listOf())
        }

        companion object;

        /**
         * Unlike clear, observers keep the last list. Only the next read is forced to fetch.
         */
        override fun invalidate() {
            cache.value = null
            cache.timestamp = 0L
        }

        /** Use cached friends if they are not older than 10 seconds */
        @Throws
        override suspend fun getFriends() = getFriendsWithin(10_000L)

        /** Use cached friends if they are not older than the given timespan */
        @Throws
        override suspend fun getFriendsWithin(duration: Long): Pair<List<Friend>, Boolean> {
            return mutex.withLock {
                // An empty list still counts as a hit. Only a zero timestamp or an age above
                // duration forces a fetch.
                val cachedOrNull = cache.value
                    .takeIf { cache.timestamp != 0L && System.currentTimeMillis() - cache.timestamp <= duration }

                // The Boolean is true when the list came from the cache and false when it was just
                // fetched.
                if (cachedOrNull != null) {
                    cachedOrNull to true
                } else {
                    // If this throws, the previous cache and timestamp stay as they were.
                    val friends = api.getFriendList()
                    cache.value = friends
                    cache.timestamp = System.currentTimeMillis()
                    withContext(Dispatchers.Main.immediate) { liveData.value = friends }
                    friends to false
                }
            }
        }

        /**
         * This is true while any read holds the lock, including one answered from the cache.
         */
        override fun isRunning() = mutex.isLocked
    }

    /** Emits a list of cached friends whenever a new list is fetched */
    val friendsLiveData: LiveData<List<Friend>>

    fun clear()

    fun invalidate()

    /** Use cached friends if they are not older than 10 seconds */
    @Throws
    suspend fun getFriends(): Pair<List<Friend>, Boolean>

    /** Use cached friends if they are not older than the given timespan */
    @Throws
    suspend fun getFriendsWithin(duration: Long): Pair<List<Friend>, Boolean>

    fun isRunning(): Boolean
}
