/*
 * Turns voice-chat model state changes into one-shot UI actions and enabled flags for a voice chat
 * screen. The init block loads the model and attaches observers of voiceChatModel.state to several
 * MediatorLiveData objects, so each derived value is recomputed on every state emission while that
 * mediator is observed. The actions source also tracks the last handled state, so it posts an
 * action only on a real change. onResume and onStartClicked are the inputs from outside: one
 * rejoins after the microphone permission is granted, the other reconnects or asks for screen
 * mode.
 */
package com.jaldavan.coral.ui.voicechat

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.ActionSource
import event.Event2
import app.repository.EventRepository
import app.storage.PreferenceStorage
import app.usecase.GetTopScreenDataUseCase
import coral.voip.VoiceChatUser
import com.jaldavan.coral.core.entity.Event
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.models.VoiceChatModel
import kotlinx.coroutines.launch
import app.voicechat2.AcceptableStopVoiceChat
import app.voicechat2.DialogEventLoader

import app.voicechat2.StartVoiceChat
import app.voicechat2.VoiceChatUserForUi
import voicechat.reconnectVoiceChat

class VoiceChatAcceptableActivityViewModel(
    application: Application,
    val voiceChatModel: VoiceChatModel,
    val eventRepository: EventRepository,
    val getTopScreenDataUseCase: GetTopScreenDataUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Guards the Bluetooth check so it runs only on the first WAITING_FOR_MIC_PERMISSION this
     * instance sees.
     */
    private var bluetoothPermissionRequested = false
    /**
     * Taken at construction, so a state that is already current produces no action; for example, a
     * model already IN_VOICE_CHAT posts no START_VOICE_CHAT until it leaves that state and comes
     * back.
     */
    private var voiceChatState: VoiceChatModel.VoiceChatState? = voiceChatModel.state.value
    val actionSource = ActionSource<VoiceChatAction>(0)
    val actions: MediatorLiveData<VoiceChatAction> = actionSource.events
    var resumePending = false

    val eventLiveData = MutableLiveData<Event>()
    val navigationEvents = MutableLiveData<Event2<VoiceChatUserForUi>>()
    val startEnabled = MediatorLiveData<Boolean>()
    val connectionActive = MediatorLiveData<Boolean>()
    @JvmField val finishEvents = MutableLiveData<Event2<Unit>>()
    val resourceNotFoundEvents = MediatorLiveData<Event2<Unit>>()
    private val errorEvents = MutableLiveData<Event2<Unit>>()
    val dialogEvents = MutableLiveData<Event2<VoiceChatUser>>()

    val navigation: LiveData<Event2<VoiceChatUserForUi>> = navigationEvents
    val dialogs: LiveData<Event2<VoiceChatUser>> = dialogEvents
    /** Asks the screen to explain and request the Bluetooth connect permission. */
    @JvmField val permissionEvents = MutableLiveData<Event2<Unit>>()
    /** The member list's click on a user (opens the mute dialog): the same source as [navigationEvents]. */
    @JvmField val userClickedEvent = navigationEvents
    /** The last microphone permission result the screen reported. */
    val permissionGranted = MutableLiveData<Boolean>()

    enum class VoiceChatAction {
        START_VOICE_CHAT,
        RESTART_VOICE_CHAT,
        REQUEST_MIC_PERMISSION,
        VOICE_CHAT_DISCONNECTED,
        REQUEST_SCREEN_MODE,
        REQUEST_BAR_MODE,
        ADJUST_LAYOUT_HEIGHT,
        CONNECTION_EXPIRING,
    }

    init {
        /*
         * Emit an event when the model is in an error state
         * and the status code is ResourceNotFound.
         */
        resourceNotFoundEvents.addSource(voiceChatModel.state) { state ->
            if (state == VoiceChatModel.VoiceChatState.ERROR && voiceChatModel.error == CoralApiStatus.ResourceNotFound) {
                resourceNotFoundEvents.value = Event2(Unit)
            }
        }

        /*
         * Listen for UI state changes of the VC model.
         */
        actions.addSource(voiceChatModel.state) { newState ->
            if (voiceChatState != newState) {
                // Recorded before posting, so repeated emissions of the same state are ignored by
                // the check above.
                voiceChatState = newState
                when (newState) {
                    VoiceChatModel.VoiceChatState.CONNECTING -> {
                        actionSource.post(VoiceChatAction.START_VOICE_CHAT)
                    }
                    VoiceChatModel.VoiceChatState.CHECKING_MIC_PERMISSION -> {
                        // Ask for the Bluetooth permission once, after a delay, unless it was requested before
                        if (!bluetoothPermissionRequested) {
                            bluetoothPermissionRequested = true
                            // All three must hold: API level S or newer, BLUETOOTH_CONNECT not yet
                            // granted, and the stored preference flag still false (it defaults to
                            // false when missing).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                                ContextCompat.checkSelfPermission(
                                    getApplication(),
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED &&
                                !PreferenceStorage.preferences().getBoolean("HasRequestBluetoothConnectPermission", false)
                            ) {
                                // Runs the permission request on the main thread 4000 ms later,
                                // through a Handler that is not tied to viewModelScope.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { Event2.postUnit(permissionEvents) },
                                    4000L
                                )
                            }
                        }
                    }
                    VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION -> {
                        actionSource.post(VoiceChatAction.REQUEST_MIC_PERMISSION)
                    }
                    VoiceChatModel.VoiceChatState.DISCONNECTED -> {
                        actionSource.post(VoiceChatAction.VOICE_CHAT_DISCONNECTED)
                    }
                    VoiceChatModel.VoiceChatState.RECONNECTING -> {
                        actionSource.post(VoiceChatAction.RESTART_VOICE_CHAT)
                    }
                    VoiceChatModel.VoiceChatState.CONNECTION_EXPIRING -> {
                        actionSource.post(VoiceChatAction.CONNECTION_EXPIRING)
                    }
                    else -> {}
                }
            }
        }
        // Start is disabled only for CONNECTION_EXPIRING, DISCONNECTED and ERROR; every other state, including a
        // null value, enables it.
        startEnabled.addSource(voiceChatModel.state) { state ->
            when (state) {
                VoiceChatModel.VoiceChatState.CONNECTION_EXPIRING -> false
                VoiceChatModel.VoiceChatState.DISCONNECTED -> false
                VoiceChatModel.VoiceChatState.ERROR -> false
                else -> true
            }.run {
                startEnabled.value = this
            }
        }

        connectionActive.addSource(voiceChatModel.state) {
            // The emitted state is ignored; the value comes from canStart() and is re-read on each
            // state change.
            connectionActive.value = voiceChatModel.isRunning()
        }
    }

    fun reconnect() {
        // Launched in viewModelScope, so the reconnect is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch { reconnectVoiceChat() }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Handles a return to the screen after the permission prompt: only when the model is still
        // waiting and RECORD_AUDIO is now granted does it rejoin.
        if (VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION == voiceChatModel.state.value &&
            ContextCompat.checkSelfPermission(
                getApplication(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            (getChatEvent())?.run {
                viewModelScope.launch {
                    voiceChatModel.prepareStart(id, true)
                }
            }
        }
    }

    /**
     * Returns the chat event LiveData's current value, which is null until one has been set.
     */
    fun getChatEvent(): Event? = voiceChatModel.event.value

    /*
     * Start Listener
     */

    fun onStartClicked() {
        // Only a DISCONNECTED state reconnects; any other state, including null, posts
        // REQUEST_SCREEN_MODE instead.
        if (VoiceChatModel.VoiceChatState.DISCONNECTED == voiceChatModel.state.value) {
            reconnect()
        } else {
            actionSource.post(VoiceChatAction.REQUEST_SCREEN_MODE)
        }
    }

    /** The voice chat screen's leave button: ends the voice chat. */
    fun onButtonClicked() {
        viewModelScope.launch { AcceptableStopVoiceChat(this@VoiceChatAcceptableActivityViewModel).invoke() }
    }

    /** Refreshes the top screen's data (friends, game web services, the active event). */
    fun loadTopScreenData() {
        getTopScreenDataUseCase.invoke()
    }

    /** Starts the voice chat of the event with this id (a voice chat notification). */
    suspend fun attemptJoin(eventId: Long) {
        StartVoiceChat(this, eventId).invoke()
    }

    /** Publishes the active event with this id in eventLiveData, which opens the invite dialog. */
    suspend fun showDialogEvent(eventId: Long?) {
        DialogEventLoader(this, eventId).invoke()
    }

    companion object
}
