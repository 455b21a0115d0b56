/*
 * Holds the friend list screen's state as LiveData and rebuilds a flat list of typed items
 * whenever the repository's friendsLiveData emits. Fetches go through getFriendList, which only
 * triggers the repository and logs analytics; the new data reaches the screen through the mediator
 * source registered in init. updateTelreVioItems turns friends into a sequence of typed items with
 * counts, updates the count labels and toggles the two header visibilities. updateTelreVioList and
 * the pull-to-refresh path both call getFriendList, differing in trigger and whether a cache
 * window is passed.
 */
package com.jaldavan.coral.ui.main.telrevio

import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldavan.coral.core.entity.Friend
import com.jaldavan.znca.R
import event.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import presence.PresenceFormatter
import telrevio.TelreVioListItem
import telrevio.TelreVioViewData
import app.repository.FriendRepository
import app.usecase.GetTopScreenDataUseCase
import app.ui.Debouncer

class TelreVioListViewModel(
    application: Application,
    @JvmField
    val friendRepository: FriendRepository,
    @JvmField
    val getTopScreenDataUseCase: GetTopScreenDataUseCase,
    private val timeFormatter: PresenceFormatter,
    presenceFormatter: PresenceFormatter,
) : AndroidViewModel(application) {

    private val presenceFormatter: PresenceFormatter = presenceFormatter

    /**
     * Defines the source of presentation of the friend list.
     *
     * Enum class used by Analytics.
     *
     * @property Presentation Presented by [updateTelreVioList].
     * @property PullToRefresh Presented after pull-to-refresh.
     */
    enum class LoadTrigger {
        Presentation,
        PullToRefresh,
        ;
    }

    @JvmField
    val friendItems = MediatorLiveData<List<TelreVioListItem>>()

    /**
     * Starts as the raw resource string; updateTelreVioItems later replaces it with that string
     * formatted with the online count.
     */
    val onlineLabel = MutableLiveData(application.getString(R.string.FriendList_Label_Online))
    val onlineLabelText: MutableLiveData<String>
        get() = onlineLabel

    val offlineLabel = MutableLiveData(application.getString(R.string.FriendList_Label_Offline))
    val offlineLabelText: MutableLiveData<String>
        get() = offlineLabel

    @JvmField
    val messageEvent = MutableLiveData<Event2<String>>()

    @Suppress("PrivatePropertyName", "ObjectPropertyName")
    val _refreshCompleteEvent = MutableLiveData<Event2<Unit>>()
    val refreshCompleteEvent: MutableLiveData<Event2<Unit>>
        get() = _refreshCompleteEvent

    @JvmField
    val onlineHeaderVisibility = MutableLiveData(View.GONE)
    val onlineHeaderVisibilityLive: MutableLiveData<Int>
        get() = onlineHeaderVisibility

    @JvmField
    val offlineHeaderVisibility = MutableLiveData(View.GONE)
    val offlineHeaderVisibilityLive: MutableLiveData<Int>
        get() = offlineHeaderVisibility

    lateinit var appUiInterlock: Debouncer

    /**
     * One minute; getFriendList passes this window to getFriendsWithin whenever any non-null
     * cacheDuration is given.
     */
    private val cacheDurationMillis: Long = 60000L

    private val _isLoading = MutableLiveData(false)
    val isLoadingLive: MutableLiveData<Boolean>
        get() = _isLoading

    private val spinnerVisibility = MutableLiveData(View.GONE)
    val spinnerVisibilityLive: MutableLiveData<Int>
        get() = spinnerVisibility

    private val loadingVisibility = MutableLiveData<Int>()
    val loadingVisibilityLive: MutableLiveData<Int>
        get() = loadingVisibility

    @JvmField
    val errorEvent = MutableLiveData<Event2<Throwable>>()

    init {
        // Every emission of the repository's friendsLiveData rebuilds friendItems, so fetch
        // results reach the UI here, not through getFriendList's return.
        friendItems.addSource(friendRepository.friendsLiveData) { data ->
            updateTelreVioItems(data)
        }
    }

    suspend fun getFriendList(
        loadTrigger: LoadTrigger,
        cacheDuration: Long?,
    ) {
        // Only null versus non-null matters: the value itself is ignored in favour of
        // cacheDurationMillis, and the first component of the result is discarded. Repository
        // exceptions propagate to the caller.
        val (_, isUsingCache) = when (cacheDuration) {
            null -> friendRepository.getFriends()
            else -> friendRepository.getFriendsWithin(cacheDurationMillis)
        }

        // The logged pair is the trigger name plus the cache outcome, e.g. a Presentation load
        // served from cache logs "Presentation" with "UsingCache".
        when (isUsingCache) {
            true -> AnalyticsEvent.GetFriendListOnFriendListPageEvent(
                loadTrigger.name,
                "UsingCache",
            )

            false -> AnalyticsEvent.GetFriendListOnFriendListPageEvent(
                loadTrigger.name,
                "Refresh",
            )
        }.let { analyticsEvent ->
            AnalyticsTracker.Companion.logEvent(analyticsEvent)
        }
    }

    companion object {
        /**
         * Presence states counted as online; any other state counts as offline.
         */
        private val onlineStates = listOf(
            "ONLINE",
            "PLAYING",
        )
    }

    /**
     * Updates the list of data for display.
     *
     * At the same time, creates and sets the data to be used for header display.
     *
     * @param friends the list of friends to display
     */
    private fun updateTelreVioItems(friends: List<Friend>) {
        val context = getApplication<Application>()

        // Seconds, compared with each friend's logoutAt by presenceLabel.
        val now = System.currentTimeMillis() / 1000

        // With no friends only the offline header is shown; labels and friendItems are left as
        // they were.
        when (friends.isEmpty()) {
            true -> {
                onlineHeaderVisibility.postValue(View.GONE)
                offlineHeaderVisibility.postValue(View.VISIBLE)
                return
            }
            false -> {
                onlineHeaderVisibility.postValue(View.VISIBLE)
                offlineHeaderVisibility.postValue(View.GONE)
            }
        }

        val telreVioItems = mutableListOf<TelreVioListItem>()

        // Example: five friends with three in ONLINE or PLAYING give onlineCount 3 and
        // offlineCount 2, formatted into the two labels.
        val onlineCount = friends.count { onlineStates.contains(it.presence.state) }
        val offlineCount = friends.size - onlineCount

        onlineLabel.postValue(getApplication<Application>().getString(R.string.FriendList_Label_Online).format(onlineCount))
        offlineLabel.postValue(getApplication<Application>().getString(R.string.FriendList_Label_Offline).format(offlineCount))

        // The list always opens with a type 2 item carrying the online count, even when that count
        // is zero.
        telreVioItems.add(
            TelreVioListItem(
                2,
                null,
                onlineCount as Int?,
            ),
        )

        var isOfflineHeaderAdded = false
        // The type 3 item goes in once, before the first offline friend, so any online friend
        // later in the list would land after it.
        friends.forEachIndexed { index, friend ->
            val telreVioVM = TelreVioViewData(
                friend.nsaId,
                friend.name,
                friend.imageUri,
                onlineStates.contains(friend.presence.state),
                friend.isFavoriteFriend,
                friend.presence.game.name ?: context.getString(R.string.FriendDetails_Label_Presence_Online),
                timeFormatter.presenceLabel(now, friend.presence.logoutAt),
            )

            // The first friend being offline means there is no online friend
            if (telreVioVM.isOnline.not() && index == 0) {
                // Trace for [B offline]: type 2 (count 0), type 4, type 3 (count 1), then B as
                // type 1.
                telreVioItems.add(
                    TelreVioListItem(
                        4, null, null,
                    ),
                )
            }
            if (telreVioVM.isOnline.not() && isOfflineHeaderAdded.not()) {
                telreVioItems.add(
                    TelreVioListItem(
                        3,
                        null,
                        offlineCount as Int?,
                    ),
                )
                isOfflineHeaderAdded = true
            }

            telreVioItems.add(
                TelreVioListItem(
                    1,
                    telreVioVM,
                    null,
                ),
            )
        }

        // Reached only when every friend is online, e.g. [A, B] gives type 2 (count 2), A, B, type
        // 3 (count 0), type 5.
        if (isOfflineHeaderAdded.not()) {
            telreVioItems.add(
                TelreVioListItem(
                    3,
                    null,
                    offlineCount as Int?,
                ),
            )

            telreVioItems.add(
                TelreVioListItem(
                    5, null, null,
                ),
            )
        }

        // postValue delivers on the main thread later, so consecutive rebuilds can be merged into
        // one delivered list.
        friendItems.postValue(telreVioItems)
    }

    fun setFriendFavorite(nsaId: String, isMarked: Boolean) {
        // Friend objects are changed in place, so the repository emits nothing new; the list is
        // rebuilt directly below. A null repository value makes this a no-op.
        friendRepository.friendsLiveData.value?.forEach {
            if (nsaId == it.nsaId) {
                it.isFavoriteFriend = isMarked
            }
        }
        friendRepository.friendsLiveData.value?.let {
            updateTelreVioItems(it)
        }
    }

    fun updateTelreVioList() {
        // A retry hides the error view again; the error dialog's dismiss shows it.
        setSpinnerVisible(false)
        // Loading content stays hidden until a fetch succeeds; on failure it remains GONE and only
        // errorEvent is posted.
        loadingVisibility.postValue(View.GONE)

        _isLoading.postValue(true)

        // Passing cacheDurationMillis lets the repository answer from cache within the minute,
        // unlike pull-to-refresh.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                getFriendList(LoadTrigger.Presentation, cacheDurationMillis)
                loadingVisibility.postValue(View.VISIBLE)
            } catch (e: IllegalArgumentException) {
                errorEvent.postValue(Event2(e))
            } catch (e: Exception) {
                errorEvent.postValue(Event2(e))
            } finally {
                // Runs on success and failure alike, so the loading flag set above is always
                // cleared.
                _isLoading.postValue(false)
            }
        }
    }

    fun setSpinnerVisible(visible: Boolean) {
        spinnerVisibility.postValue(if (visible) View.VISIBLE else View.GONE)
    }
}
