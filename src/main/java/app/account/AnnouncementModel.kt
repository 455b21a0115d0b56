/*
 * Keeps the announcement list in preference storage and tracks whether it has been read.
 * fetchAnnouncementList either serves the stored list or fetches it on the IO dispatcher, rejects
 * a failed status, then persists the result and reads it back. hasUnreadAnnouncements compares the
 * cache's newest distributionDate with a stored last-read date, and markAnnouncementsRead sets
 * that date to the newest one.
 */
package app.account

import app.datastore.PersistAnnouncementList
import app.storage.PreferenceStorage
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.entity.Announcement
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.announcement.list.AnnouncementListRequest
import com.jaldavan.coral.core.network.api.announcement.list.AnnouncementListResponse
import com.jaldavan.coral.core.network.api.announcement.list.AnnouncementListService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AnnouncementModel {
    // Returns the cached list when allowed and present; otherwise fetches, stores and returns it.
    suspend fun fetchAnnouncementList(useCache: Boolean): List<Announcement> {
        // An empty stored list counts as no cache, so it triggers a network fetch even when
        // useCache is true.
        if (useCache && getCachedAnnouncements().isNotEmpty()) {
            return getCachedAnnouncements()
        }
        val service =
            CoralApiRetrofitFactory(0).getRetrofit().create(AnnouncementListService::class.java)
        val request = AnnouncementListRequest()
        val data =
            withContext(Dispatchers.IO) {
                // The service takes the continuation itself; suspendCoroutineUninterceptedOrReturn
                // hands it the current one and either uses an immediate return value or suspends
                // until the service resumes it.
                val response = suspendCoroutineUninterceptedOrReturn<AnnouncementListResponse> { service.getAnnouncementList(request, "2.8.1", it) }
                // A failed status throws before anything is persisted, so the previous cache stays
                // as it was.
                if (CoralApiStatus.Success != response.status) {
                    throw CoralApiException(response.status, response.errorMessage)
                }
                // A null result is stored as an empty list, replacing any earlier cache.
                response.result ?: emptyList()
            }
        PreferenceStorage.editPreferences(PersistAnnouncementList(data))
        // The list is read back from the cache rather than returned from data, so an entry that
        // fails to decode comes back as an empty list.
        return getCachedAnnouncements()
    }
    
    companion object {
        private val TAG = AnnouncementModel::class.java.toString()

        private var instance: AnnouncementModel? = null

        fun getInstance(): AnnouncementModel {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AnnouncementModel()
                    }
                }
            }
            return instance!!
        }

        /**
         * Any read or decode failure is caught and gives an empty list, the same as having nothing
         * stored.
         */
        fun getCachedAnnouncements(): List<Announcement> =
            runCatching {
                val data =
                    PreferenceStorage.preferences().getString("AnnouncementListAPICacheKey", "") ?: ""
                if ("" != data) {
                    Json.decodeFromString<List<Announcement>>(data)
                } else {
                    emptyList<Announcement>()
                }
            }.getOrDefault(emptyList())

        private fun getLastReadDistributionDate(): Long =
            runCatching {
                PreferenceStorage.preferences().getLong("LastReadAnnouncementDistributionDate", Long.MIN_VALUE)
            }.getOrDefault(Long.MIN_VALUE)

        /**
         * Example: cached dates 100 and 250 with a last-read date of 200 give 200 < 250, so this
         * returns true; after markAnnouncementsRead stores 250, 250 < 250 is false.
         */
        fun hasUnreadAnnouncements(): Boolean {
            return if (getCachedAnnouncements().isNotEmpty()) {
                val latestDistDate = getCachedAnnouncements().maxByOrNull { it.distributionDate }?.distributionDate
                    ?: Long.MIN_VALUE
                getLastReadDistributionDate() < latestDistDate
            } else {
                false
            }
        }

        fun markAnnouncementsRead() {
            val cached = getCachedAnnouncements()
            // With an empty cache nothing is written, so the read state is left unchanged.
            cached.maxByOrNull { it.distributionDate }?.let {
                val timestamp = it.distributionDate
                // Failures while writing are caught and ignored, and both values go through one
                // editor so they are applied together.
                runCatching {
                    val editor = PreferenceStorage.preferences().edit()
                    editor.putLong("LastReadAnnouncementDistributionDate", timestamp)
                    editor.putInt("Version", 1).apply()
                }
            }
        }
    }
}
