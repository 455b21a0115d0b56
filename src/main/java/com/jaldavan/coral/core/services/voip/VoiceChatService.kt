/*
 * Runs an ongoing voice chat as a foreground service with a silent notification. onStartCommand
 * posts the notification and, below Android S, starts listening for call state. It then works on a
 * main-thread coroutine: it prepares the shared media player, attaches four listeners to the
 * VoiceChatModel, checks for an active phone call, and only then joins the chat for the intent's
 * event ID. onTaskRemoved undoes this by detaching the listeners, running the stop continuation,
 * releasing the player and stopping the service, while onDestroy unregisters the call and
 * audio-route receivers.
 */
package com.jaldavan.coral.core.services.voip

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import app.media.AudioRouter
import audio.detect.AudioModeObserver
import audio.detect.AudioModePhoneCallDetector
import voicechat.VoiceChatObserver
import voicechat.MuteObserver
import audio.detect.PhoneCallDetector
import voicechat.stopVoiceChatCoroutine
import voicechat.RecordingStateObserver
import voicechat.Hilt_VoiceChatService
import app.voicechat.VoiceChatSounds
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.models.VoiceChatModel
import com.jaldavan.coral.ui.main.MainActivity
import com.jaldavan.znca.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class VoiceChatService: Hilt_VoiceChatService() {
    @JvmField var isVoiceChatActive = false
    /**
     * Must be assigned before onStartCommand, onTaskRemoved or the first use of
     * phoneStateListener, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var voiceChatModel: VoiceChatModel
    private val scopeJob = Job()
    /**
     * Coroutines started here run on the main thread as children of scopeJob.
     */
    private val scope = CoroutineScope(Dispatchers.Main + scopeJob)
    private val audioRouteReceiver = AudioRouter()
    // for when we're on pre-S Android
    private val phoneStateListener by lazy {
        CallStateListener(phoneStateChannel, phoneStateScope, voiceChatModel)
    }
    private val job = Job()
    private val phoneStateScope = CoroutineScope(Dispatchers.Default + scopeJob)
    /**
     * A rendezvous channel, so a send suspends until the start coroutine receives the first call
     * state.
     */
    private val phoneStateChannel = Channel<Int>()

    /**
     * Built only when first used, and that happens only on the Android S and later paths.
     */
    private val playerLazy: Lazy<PhoneCallDetector> = lazy {
        AudioModePhoneCallDetector(applicationContext)
    }

    override fun onDestroy() {
        // Unregister phone listener
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val phoneStatsManager: TelephonyManager? =
                getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            phoneStatsManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }

        if (phoneStateScope.isActive) {
            scopeJob.cancel()
        }
        voiceChatModel.apply {
            muteState.removeObserver(eventListener)
            audioMode.removeObserver(participantListener)
            retryEvents.removeObserver(connectionListener)
            state.removeObserver(stateListener)
        }
        VoiceChatSounds.changeChannelSound.value.run {
            player?.release()
            player = null
        }
        // Uses the context that onStartCommand stored on the receiver, which is the one it was
        // registered with; one call removes all five action registrations.
        audioRouteReceiver.context.unregisterReceiver(audioRouteReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or missing extras ends the start with an exception; getLong gives 0 when
        // EVENT_ID is absent.
        val extras = intent?.extras ?: throw IllegalArgumentException()
        val eventId = extras.getLong("EVENT_ID")

        val context = applicationContext

        // Tapping the notification opens MainActivity; Android S and later require an explicit
        // mutability flag on a PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )

        val notification = NotificationCompat.Builder(context, "com.jaldavan.znca.voice_chat")
            .setSmallIcon(R.drawable.style_image_unique_nso_logo_square)
            .setContentTitle(context.getText(R.string.VoiceChat_Notification_InCall_Title))
            .setContentText(context.getText(R.string.VoiceChat_Notification_InCall_Text))
            .setOngoing(false)
            .setChannelId("com.jaldavan.znca.voice_chat")
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(null)
            .setVibrate(longArrayOf(0L))
            .build()

        // Android 14 and later take the microphone foreground-service type explicitly, and earlier
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                8,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            )
        } else {
            startForeground(8, notification)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val phoneStatsManager: TelephonyManager? =
                getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // Once registered, the listener also reports the current call state, and the coroutine
            // below waits for that first report.
            phoneStatsManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }

        // Steps run in order: player, listeners, call check, join. Any early return skips the
        // join, and Dispatchers.Main runs this block only after onStartCommand has returned.
        scope.launch {
            // create the media player
            VoiceChatSounds.changeChannelSound.value.run {
                player = MediaPlayer.create(this@VoiceChatService, rawResId)
            }
            voiceChatModel.apply {
                state.observeForever(stateListener)
                retryEvents.observeForever(connectionListener)
                audioMode.observeForever(participantListener)
                muteState.observeForever(eventListener)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    // The callback passed to the detector reports a generic error to the model. If
                    // start throws IllegalStateException, the coroutine ends without joining.
                    playerLazy.value.start {
                        voiceChatModel.handleError(
                            CoralApiException(
                                CoralApiStatus.Unknown,
                                null
                            )
                        )
                    }
                } catch (e: IllegalStateException) {
                    return@launch
                }
            } else {
                // wait up to two seconds for the initial call state
                val callType: Int? = withTimeoutOrNull(2_000) {
                    phoneStateChannel.receive()
                }
                if (phoneStateScope.isActive) job.cancel()

                // An off-hook line (a call in progress) reports an error and skips the join, while
                // idle or ringing lets it proceed.
                if (callType == TelephonyManager.CALL_STATE_OFFHOOK) {
                    voiceChatModel.handleError(CoralApiException(CoralApiStatus.Unknown, null))
                    return@launch
                }

            }

            voiceChatModel.prepareStart(
                eventId,
                true,
            )
        }

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isBluetoothScoOn = false
        // context and audioManager are set before any registration so the receiver has them when
        // the first broadcast arrives.
        audioRouteReceiver.apply {
            this.context = applicationContext
            this.audioManager = audioManager
            audioRouteReceiver.setScoState(1)
        }
        context.registerReceiver(
            audioRouteReceiver,
            IntentFilter("android.bluetooth.device.action.ACL_CONNECTED")
        )
        context.registerReceiver(
            audioRouteReceiver,
            IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED")
        )
        context.registerReceiver(
            audioRouteReceiver,
            IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")
        )
        context.registerReceiver(
            audioRouteReceiver,
            IntentFilter("android.intent.action.HEADSET_PLUG")
        )
        context.registerReceiver(
            audioRouteReceiver,
            IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        )

        // The system will not recreate the service after killing it, so no restart arrives with a
        // null intent.
        return START_NOT_STICKY

    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The detector exists only on S and later, so it is only stopped there.
            playerLazy.value.also { it.stop() }
        }
        // Removes the listeners in the reverse order of adding them.
        voiceChatModel.apply {
            muteState.removeObserver(eventListener)
            audioMode.removeObserver(participantListener)
            retryEvents.removeObserver(connectionListener)
            state.removeObserver(stateListener)
        }
        // Blocks the calling thread until the stop continuation finishes, so the chat is left
        // before the player is released.
        runBlocking { stopVoiceChatCoroutine(this@VoiceChatService) }

        // release player
        VoiceChatSounds.changeChannelSound.value.run {
            player?.release()
            player = null
        }
        stopForeground(1)
        stopSelf()
        stopSelf()

    }

    /**
     * Sends the first reported call state to the channel and reports an error
     * while a call is off-hook.
     */
    class CallStateListener(
        private val initialPhoneStateChannel: Channel<Int>,
        private val initialPhoneStateScope: CoroutineScope,
        private val voiceChatModel: VoiceChatModel
    ) : PhoneStateListener() {
        /**
         * Forwards only the first callback, matching the single receive in onStartCommand.
         */
        private var coroutineStarted = false
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            if (!coroutineStarted) {
                // The send runs in a coroutine because it suspends until received, and this
                // callback cannot suspend.
                initialPhoneStateScope.launch {
                    initialPhoneStateChannel.send(state)
                }
                coroutineStarted = true
            }

            // Every off-hook report, including ones during a chat already in progress, reports an
            // error to the model.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                voiceChatModel.handleError(CoralApiException(CoralApiStatus.Unknown, null))
            }

        }
    }

    /**
     * Restarts the voice chat after a channel change (VoiceChatObserver, once the change sound has
     * played).
     */
    fun startRecordingProcess() {
        voiceChatModel.requestRestart()
    }

    /**
     * The service is only started, never bound, so binding throws.
     */
    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * These initializers run at construction, before any lifecycle method, and each listener
     * receives this service.
     */
    private val stateListener = RecordingStateObserver(this)

    private val connectionListener = VoiceChatObserver(0, this)

    private val participantListener = AudioModeObserver(this)

    private val eventListener = MuteObserver(this)

    companion object

}
