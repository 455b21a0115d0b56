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
import app.data.MarshalTagX
import app.network.ApiException
import app.network.CoralApiException
import app.repository.FriendRequestRepository
import app.ui.Debouncer
import app.ui.EventChannel
import app.usecase.GetTopScreenDataUseCase
import app.util.Event
import app.voip.FriendCode
import app.voip.FriendCodeDeeplinkParam
import com.jaldavan.coral.core.entity.FriendRequestHistoryItem
import com.jaldavan.coral.core.entity.FriendRequestUser
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Friend request screen ViewModel.
 */
class FriendRequestViewModel(
    application: Application,
    userSession: MarshalTagX.Marker,
    val friendRequestRepository: FriendRequestRepository,
    private val appUiInterlock: Debouncer,
    private val getTopScreenDataUseCase: GetTopScreenDataUseCase
) : AndroidViewModel(application) {

    /**
     * Declared with no initializer and assigned once in init from the constructor parameter, so it
     * stays read-only afterwards.
     */
    val userSession: MarshalTagX

    /**
     * Reading this before a search succeeds throws UninitializedPropertyAccessException. Both
     * search functions assign it inside the loading block before they read it.
     */
    lateinit var friendRequestUser: FriendRequestUser

    var friendRequestContext: FriendCodeDeeplinkParam? = null
    var lastError: ApiException? = null
    var isLoading: Boolean = false
    var stage: Int = 1
    var friendRequestSource: FriendCode? = null
    var pendingFriendCode: String? = null
    var requestInProgress: Boolean = false

    val loadingEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val friendRequestResult: MutableLiveData<Event<Pair<String, FriendRequestUser>>> = MutableLiveData()
    val sentEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val userFoundEvent: MutableLiveData<Event<FriendRequestUser>> = MutableLiveData()
    val errorEvent: MutableLiveData<Event<ApiException>> = MutableLiveData()
    val notFoundEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val requestErrorEvent: MutableLiveData<Event<ApiException>> = MutableLiveData()
    val completionEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val finishChannel: EventChannel<Unit, Unit> = EventChannel()

    /**
     * Taken from the repository once at construction; this class only reads it.
     */
    val historyItems: LiveData<List<FriendRequestHistoryItem>> = friendRequestRepository.getHistoryItems()

    val displayText: MutableLiveData<String> = MutableLiveData("")

    val isEnabledState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is the same MutableLiveData instance as isEnabledState, so a value set through either
     * name is seen through both.
     */
    val enabled: MutableLiveData<Boolean> = isEnabledState

    /**
     * A Timer starts its own background thread when created. onCleared cancels it so the thread
     * does not outlive the ViewModel.
     */
    private val timer: Timer = Timer()

    init {
        this.userSession = userSession
    }

    public override fun onCleared() {
        timer.cancel()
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
                friendRequestUser = friendRequestRepository.searchFriendWithName(friendCode, friendCodeString)
            }
        )
        val formattedCode = friendCode.formatFriendCode(3)
        Event.postEvent(friendRequestResult, Pair(formattedCode, friendRequestUser))
        pendingFriendCode = null
        delay(150)
        displayText.k(friendCode.formatFriendCode(1))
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
                friendRequestUser = friendRequestRepository.searchFriend(friendCode)
            }
        )

        // Get the API result and call the success event.
        val formattedCode = friendCode.formatFriendCode(3)
        friendRequestResult.k(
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
