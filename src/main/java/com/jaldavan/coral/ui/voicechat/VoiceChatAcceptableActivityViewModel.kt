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
import repository.EventRepository
import storage.AppPreferences
import app.usecase.GetTopScreenDataUseCase
import app.voip.VoiceChatUser
import com.jaldavan.coral.core.entity.Event
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.models.VoiceChatModel
import kotlinx.coroutines.launch
import voicechat.ui.VoiceChatUserForUi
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
    private var voiceChatState: VoiceChatModel.State? = voiceChatModel.state.value
    private val actionSource = ActionSource<VoiceChatAction>(0)
    val actions: MediatorLiveData<VoiceChatAction> = actionSource.events
    private var resumePending = false

    private val currentEvent = MutableLiveData<Event>()
    private val navigationEvents = MutableLiveData<Event2<VoiceChatUserForUi>>()
    private val startEnabled = MediatorLiveData<Boolean>()
    private val connectionActive = MediatorLiveData<Boolean>()
    private val finishEvents = MutableLiveData<Event2<Unit>>()
    private val resourceNotFoundEvents = MediatorLiveData<Event2<Unit>>()
    private val errorEvents = MutableLiveData<Event2<Unit>>()
    private val dialogEvents = MutableLiveData<Event2<VoiceChatUser>>()

    val navigation: LiveData<Event2<VoiceChatUserForUi>> = navigationEvents
    val dialogs: LiveData<Event2<VoiceChatUser>> = dialogEvents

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
        voiceChatModel.load()
        /*
         * Emit an event when the model is in an error state
         * and the status code is ResourceNotFound.
         */
        resourceNotFoundEvents.addSource(voiceChatModel.state) { state ->
            if (state == VoiceChatModel.State.ERROR && voiceChatModel.apiStatus() == CoralApiStatus.ResourceNotFound) {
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
                    VoiceChatModel.State.IN_VOICE_CHAT -> {
                        actionSource.post(VoiceChatAction.START_VOICE_CHAT)
                    }
                    VoiceChatModel.State.WAITING_FOR_MIC_PERMISSION -> {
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
                                !AppPreferences.getPreferences().getBoolean("HasRequestBluetoothConnectPermission", false)
                            ) {
                                // Runs the permission request on the main thread 4000 ms later,
                                // through a Handler that is not tied to viewModelScope.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { getApplication<Application>().requestBluetoothConnectPermission() },
                                    4000L
                                )
                            }
                        }
                    }
                    VoiceChatModel.State.WAITING_FOR_PERMISSION -> {
                        actionSource.post(VoiceChatAction.REQUEST_MIC_PERMISSION)
                    }
                    VoiceChatModel.State.LEAVING -> {
                        actionSource.post(VoiceChatAction.VOICE_CHAT_DISCONNECTED)
                    }
                    VoiceChatModel.State.JOINING -> {
                        actionSource.post(VoiceChatAction.RESTART_VOICE_CHAT)
                    }
                    VoiceChatModel.State.NOTIFYING -> {
                        actionSource.post(VoiceChatAction.CONNECTION_EXPIRING)
                    }
                    else -> {}
                }
            }
        }
        // Start is disabled only for NOTIFYING, LEAVING and ERROR; every other state, including a
        // null value, enables it.
        startEnabled.addSource(voiceChatModel.state) { state ->
            when (state) {
                VoiceChatModel.State.NOTIFYING -> false
                VoiceChatModel.State.LEAVING -> false
                VoiceChatModel.State.ERROR -> false
                else -> true
            }.run {
                startEnabled.value = this
            }
        }

        connectionActive.addSource(voiceChatModel.state) {
            // The emitted state is ignored; the value comes from canStart() and is re-read on each
            // state change.
            connectionActive.value = voiceChatModel.canStart()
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
        if (VoiceChatModel.State.WAITING_FOR_PERMISSION == voiceChatModel.state.value &&
            ContextCompat.checkSelfPermission(
                getApplication(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            (getChatEvent())?.run {
                viewModelScope.launch {
                    voiceChatModel.rejoin(id, true)
                }
            }
        }
    }

    /**
     * Returns the chat event LiveData's current value, which is null until one has been set.
     */
    fun getChatEvent(): Event? = voiceChatModel.chatEvent.value

    /*
     * Start Listener
     */

    fun onStartClicked() {
        // Only a DISCONNECTED state reconnects; any other state, including null, posts
        // REQUEST_SCREEN_MODE instead.
        if (VoiceChatModel.State.DISCONNECTED == voiceChatModel.state.value) {
            reconnect()
        } else {
            actionSource.post(VoiceChatAction.REQUEST_SCREEN_MODE)
        }
    }

    companion object
}
