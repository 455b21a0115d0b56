/*
 * Keeps at most five friend requests from the last 24 hours, stores them as JSON in preferences
 * and publishes them newest first through LiveData. loadHistory decodes the stored list and keeps
 * only the items inside that window. pruneExpired and add build on loadHistory, then set the
 * LiveData and write the list back with PreferenceStorage.editPreferences. The LiveData starts as
 * an empty list and fills only after one of those two calls. Both set LiveData.value directly, so
 * they must run on the main thread.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.clock.Clock
import app.datastore.PersistFriendRequestHistory
import app.storage.PreferenceStorage
import com.jaldavan.coral.core.entity.FriendRequestHistoryItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.Calendar
import java.util.Date

interface FriendRequestHistory {

    class Impl(
        private val timeProvider: Clock
    ) : FriendRequestHistory {

        companion object;

        private val liveData =
            MutableLiveData<List<FriendRequestHistoryItem>>(listOf())

        /**
         * Compares in descending order of requestedAt, so an item at 200 comes before an item at
         * 100.
         */
        class RecentFirstComparator : Comparator<FriendRequestHistoryItem> {
            override fun compare(
                o1: FriendRequestHistoryItem,
                o2: FriendRequestHistoryItem
            ): Int {
                return o2.requestedAt.compareTo(o1.requestedAt)
            }
        }

        class RecentFirstComparatorCopy: Comparator<FriendRequestHistoryItem> {
            override fun compare(
                lhs: FriendRequestHistoryItem,
                rhs: FriendRequestHistoryItem,
            ): Int = rhs.requestedAt.compareTo(lhs.requestedAt)
        }

        override val history: LiveData<List<FriendRequestHistoryItem>> = liveData

        override fun pruneExpired() {
            val items = loadHistory()
                .sortedWith(RecentFirstComparatorCopy())
            // If nothing has expired, the list is unchanged, so the LiveData update and the
            // preferences write are skipped.
            if (liveData.value.orEmpty() != items) {
                liveData.value = items
                PreferenceStorage.editPreferences(PersistFriendRequestHistory(items))
            }
        }

        /**
         * The new item is added after the filtering, so it is kept even if it lies outside the
         * window, until the next load. Sorting before take(5) keeps the five newest items.
         */
        override fun add(item: FriendRequestHistoryItem) {
            val all = loadHistory()
                .plus(item)
                .sortedWith(RecentFirstComparator())
                .take(5)

            liveData.value = all

            PreferenceStorage.editPreferences(PersistFriendRequestHistory(all))
        }

        fun loadHistory(): ArrayList<FriendRequestHistoryItem> {
            val now = timeProvider.now()
            val yesterday =
                Calendar.getInstance().apply {
                    time = now
                    add(Calendar.SECOND, -(24 * 60 * 60))
                }.time

            // Any failure to read or decode the stored list gives an empty history instead of an
            // exception.
            val history = kotlin.runCatching {
                val historyString = PreferenceStorage
                    .preferences()
                    .getString("FriendRequestHistory", "")

                if (historyString != null && historyString.isNotEmpty()) {
                    Json.decodeFromString<List<FriendRequestHistoryItem>>(historyString)
                } else emptyList()
            }.getOrElse { emptyList() }

            return ArrayList<FriendRequestHistoryItem>().apply {
                for (item in history) {
                    // requestedAt is in seconds. Both bounds are strict, so an item stamped
                    // exactly at now, or exactly 86 400 seconds earlier, is dropped.
                    val requestedAt = Date(item.requestedAt * 1000L)
                    if (requestedAt.after(yesterday) && requestedAt.before(now)) {
                        add(item)
                    }
                }
            }
        }
    }

    /** History of the last 24 hours, sorted by recent requests first. */
    val history: LiveData<List<FriendRequestHistoryItem>>

    /** Removes any requests older than 24 hours.
     * Does nothing if there are no expired requests. */
    fun pruneExpired()

    fun add(item: FriendRequestHistoryItem)

}
