/*
 * Holds the state for the friend request screen and sends one-shot Event values to observers
 * through LiveData fields. Both search functions run the repository call inside
 * loadWithLoadingState, which keeps the loading state on for a minimum time. They write the found
 * user to friendRequestUser and emit it on friendRequestResult with the formatted code. On an
 * ApiException they save it in lastError and clear the loading state. A ResourceNotFound
 * CoralApiException goes to notFoundEvent, and any other ApiException goes to errorEvent.
 */
package com.jaldavan.coral.ui.setting.friend_request

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.Marker3
import errors.AuthException as ApiException
import com.jaldavan.coral.core.network.exception.CoralApiException
import app.repository.FriendRequestHistory
import app.ui.Debouncer
import app.ui.EventChannel
import app.usecase.GetTopScreenDataUseCase
import event.Event2 as Event
import coral.voip.FriendCode
import coral.voip.FriendCodeDeeplinkParam
import com.jaldavan.coral.core.entity.FriendRequestHistoryItem
import com.jaldavan.coral.core.entity.FriendRequestUser
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import androidx.lifecycle.viewModelScope
import app.friendrequest.searchFriendByCode
import app.friendrequest.searchFriendByQuery
import app.friendrequest.sendFriendRequestFromViewCreated
import app.friendrequest.ui.StartSearchFriendCoroutine
import app.friendrequest.ui.SubmitFriendRequestCoroutine
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Friend request screen ViewModel.
 */
class FriendRequestViewModel(
    application: Application,
    userSession: Marker3.Impl,
    @JvmField val friendRequestRepository: FriendRequestHistory,
    @JvmField val appUiInterlock: Debouncer,
    @JvmField val getTopScreenDataUseCase: GetTopScreenDataUseCase
) : AndroidViewModel(application) {

    /**
     * Declared with no initializer and assigned once in init from the constructor parameter, so it
     * stays read-only afterwards.
     */
    val userSession: Marker3

    /**
     * Reading this before a search succeeds throws UninitializedPropertyAccessException. Both
     * search functions assign it inside the loading block before they read it.
     */
    lateinit var friendRequestUser: FriendRequestUser

    @JvmField
    var friendRequestContext: FriendCodeDeeplinkParam? = null
    @JvmField
    var lastError: ApiException? = null
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var stage: Int = 1
    @JvmField
    var friendRequestSource: FriendCode? = null
    @JvmField
    var pendingFriendCode: String? = null
    @JvmField
    var requestInProgress: Boolean = false

    @JvmField
    val loadingEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    @JvmField
    val friendRequestResult: MutableLiveData<Event<Pair<String, FriendRequestUser>>> = MutableLiveData()
    @JvmField
    val sentEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField
    val userFoundEvent: MutableLiveData<Event<FriendRequestUser>> = MutableLiveData()
    @JvmField
    val errorEvent: MutableLiveData<Event<ApiException>> = MutableLiveData()
    @JvmField
    val notFoundEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField
    val requestErrorEvent: MutableLiveData<Event<ApiException>> = MutableLiveData()
    @JvmField
    val completionEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    @JvmField
    val finishChannel: EventChannel<Unit, Unit> = EventChannel()

    /**
     * Taken from the repository once at construction; this class only reads it.
     */
    @JvmField
    val historyItems: LiveData<List<FriendRequestHistoryItem>> = friendRequestRepository.history

    @JvmField
    val displayText: MutableLiveData<String> = MutableLiveData("")

    @JvmField
    val isEnabledState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is the same MutableLiveData instance as isEnabledState, so a value set through either
     * name is seen through both.
     */
    @JvmField
    val enabled: MutableLiveData<Boolean> = isEnabledState

    /**
     * A Timer starts its own background thread when created. onCleared cancels it so the thread
     * does not outlive the ViewModel.
     */
    val timer: Timer = Timer()

    init {
        this.userSession = userSession
    }

    public override fun onCleared() {
        timer.cancel()
    }

    /**
     * Launched by the search action with the parsed friend code; runs StartSearchFriendCoroutine.
     */
    fun startSearchFriend(searchInput: FriendCode) {
        viewModelScope.launch { StartSearchFriendCoroutine(this@FriendRequestViewModel, searchInput) }
    }

    /**
     * Launched when the view is created with a deep-link friend code and its hash.
     */
    fun onViewCreated(code: FriendCode, friendCodeHash: String) {
        viewModelScope.launch { sendFriendRequestFromViewCreated(this@FriendRequestViewModel, code, friendCodeHash) }
    }

    /**
     * Launched when the confirm dialog reports OK; runs SubmitFriendRequestCoroutine.
     */
    fun onSubmitFriendRequestButtonClicked(context: Context) {
        viewModelScope.launch { SubmitFriendRequestCoroutine(this@FriendRequestViewModel, context) }
    }

    /**
     * Both children run at the same time, so the call takes the longer of block and delayMillis.
     * With delayMillis 1000, a block that ends after 300 ms still returns at about 1000 ms, while
     * one taking 1500 ms returns at 1500 ms. If block throws, awaitAll rethrows and the false
     * loadingEvent below is never posted.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> loadWithLoadingState(delayMillis: Long, block: suspend () -> T): T {
        Event.postEvent(loadingEvent, true)
        // Runs the block while keeping the loading state for at least delayMillis.
        val result = withContext(Dispatchers.Default) {
            awaitAll(async { block() }, async { delay(delayMillis) })
        }

        Event.postEvent(loadingEvent, false)
        // awaitAll returns results in argument order, so index 0 is the block's value. The
        // unchecked cast depends on that order.
        return result[0] as T
    }

}

/**
 * Check whether animations are disabled in the device settings.
 *
 * @param context Optional context for inspecting animation scales.
 * @return True when global animator settings suggest animations are turned off.
 */
fun FriendRequestViewModel.areAnimationsDisabled(context: Context?): Boolean {
    // Default to 1.0f (animations on) if settings are missing
    if (context == null) return false
    val animatorScale = Settings.Global.getFloat(
        context?.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1.0f
    )

    // Only if ALL critical settings are 0.0f do we consider animations disabled
    return animatorScale == 0.0f &&
            Settings.Global.getFloat(
                context?.contentResolver,
                Settings.Global.TRANSITION_ANIMATION_SCALE,
                1.0f
            ) == 0.0f &&
            Settings.Global.getFloat(
                context?.contentResolver,
                Settings.Global.WINDOW_ANIMATION_SCALE,
                1.0f
            ) == 0.0f
}

/**
 * Searches using both the code and its string form and keeps the loading state on for at least one
 * second. It then emits the code formatted with argument 3 together with the found user, clears
 * pendingFriendCode, and after 150 ms sets displayText to the code formatted with argument 1.
 */
suspend fun FriendRequestViewModel.sendFriendRequest(
    friendCode: FriendCode,
    friendCodeString: String) {
    try {
        // Call the API and wait for the result.
        loadWithLoadingState(
            delayMillis = 1_000L,
            block = {
                searchFriendByQuery(this@sendFriendRequest, friendCode, friendCodeString)
            }
        )
        val formattedCode = friendCode.format(3)
        Event.postEvent(friendRequestResult, Pair(formattedCode, friendRequestUser))
        pendingFriendCode = null
        delay(150)
        displayText.postValue(friendCode.format(1))
    } catch (e: ApiException) {
        lastError = e
        // Needed here because loadWithLoadingState skips its own false post when the block throws.
        Event.postEvent(loadingEvent, false)

        // Check if the exception is the specific one for a not-found resource.
        if ((e as? CoralApiException)?.status == CoralApiStatus.ResourceNotFound) {
            Event.postEvent(notFoundEvent)
        } else {
            Event.postEvent(errorEvent, e)
        }
        // In this function isLoading is written only in the failure branch.
        isLoading = false
    }
}

/**
 * Follows the same flow as sendFriendRequest, but searches by code alone with a 400 ms minimum. On
 * success it changes only friendRequestUser and friendRequestResult, leaving pendingFriendCode and
 * displayText as they were.
 */
suspend fun FriendRequestViewModel.lookupFriendUser(
    friendCode: FriendCode
) {
    try {
        // Call the API and wait for the result.
        loadWithLoadingState(
            delayMillis = 400L,
            block = {
                searchFriendByCode(this@lookupFriendUser, friendCode)
            }
        )

        // Get the API result and call the success event.
        val formattedCode = friendCode.format(3)
        friendRequestResult.postValue(
            Event(Pair(formattedCode, friendRequestUser))
        )
    } catch (e: ApiException) {
        // Only ApiException is caught here; any other exception from the search propagates to the
        // caller.
        lastError = e
        // Set loading to false when an error occurs.
        Event.postEvent(loadingEvent, false)
        if ((e as? CoralApiException)?.status == CoralApiStatus.ResourceNotFound) {
            // If the API returned a "not found" error.
            Event.postEvent(notFoundEvent)
        } else {
            Event.postEvent(errorEvent, e)
        }
        isLoading = false
    }
}
