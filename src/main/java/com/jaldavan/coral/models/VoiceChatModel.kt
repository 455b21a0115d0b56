/*
 * Runs one event's voice chat, from joining the server channel to driving the native audio
 * session, and exposes its progress as LiveData. startEvent records the event and moves to
 * CONNECTING. prepareStart then fetches join data and device-specific settings in parallel, and
 * startVoiceChat waits on commandChannel for the microphone decision before it configures and
 * starts the native session. While connected, a Timer calls processNextEvent on the main thread.
 * That call keeps the poll interval in step with the server, enters CONNECTION_EXPIRING, or waits
 * on restartChannel and then restarts. stop and reset tear down the timers, the users observer and
 * the native connection.
 */
package com.jaldavan.coral.models

import app.account2.AccountModel
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.b_2
import android.util.Log
import androidx.lifecycle.MutableLiveData
import errors.AuthException
import com.jaldavan.coral.core.network.exception.CoralApiException
import errors.ApiError as ErrorStatus
import audio.SampleRateMapper
import com.jaldavan.coral.core.entity.Event
import com.jaldavan.coral.core.entity.VoipConfig
import com.jaldavan.coral.core.entity.VoipConfigDynamic
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdRequest
import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdResponse
import com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdService
import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigRequest
import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigResponse
import com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigService
import com.jaldavan.coral.core.network.api.voip.join.VoipJoinRequest
import com.jaldavan.coral.core.network.api.voip.join.VoipJoinResponse
import com.jaldavan.coral.core.network.api.voip.join.VoipJoinService
import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveRequest
import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveResponse
import com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveService
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteRequest
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteResponse
import com.jaldavan.coral.core.network.api.voip.mute.VoipMuteService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import com.jaldavan.coral.core.services.voip.LibvoipJni
import com.jaldavan.coral.core.services.voip.VoipSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import event.Event2
import app.account.EventRepository
import coral.voip.VoiceChatUser
import voicechat.MutedVoiceChatUser
import voicechat.VoiceChatObserver
import voicechat.VoipController
import voicechat.VoipPollTask
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Contract between the screen and the voice chat: LiveData fields for it to observe, and suspend
 * calls that must run from a coroutine.
 */
interface VoiceChatModel {
    val state: MutableLiveData<VoiceChatState>
    val audioMode: MutableLiveData<VoipConfigDynamic.AudioManagerMode>
    val event: MutableLiveData<Event?>
    val muteState: MutableLiveData<Boolean>
    val speakerMuteState: MutableLiveData<Int>
    val users: MutableLiveData<List<VoiceChatUser>>
    val channelIdState: MutableLiveData<Long>
    val retryEvents: MutableLiveData<Event2<Unit>>
    /**
     * Set only by handleError and cleared by startEvent, so it describes the most recent failure
     * of the current event.
     */
    val error: ErrorStatus?

    fun startEvent(event: Event)
    suspend fun restart()
    /**
     * Lets a restart go ahead that handleChannelInfo is holding after the server reported a new
     * channel.
     */
    fun requestRestart()
    suspend fun prepareStart(userId: Long, shouldRestart: Boolean)
    fun handleError(error: Throwable)
    suspend fun stop()

    suspend fun addUser(userId: Long)
    suspend fun removeUser(userId: Long)
    fun isUserActive(userId: Long): Boolean
    fun syncMicMute()
    /** The bar's mute button: flips the microphone mute, as [syncMicMute] does. */
    fun toggleMute() = syncMicMute()
    /**
     * Despite the name, the value answers the microphone check in startVoiceChat: true lets the
     * start continue, and false asks once more before giving up.
     */
    fun setMicMuted(muted: Boolean)
    /**
     * True for every state in which a session is being set up or held; ERROR, RECONNECTING and
     * DISCONNECTED all count as not running.
     */
    fun isRunning(): Boolean

    /**
     * State machine driven only through updateState; ERROR also resets the connection, and
     * CONNECTION_EXPIRING arms a three-minute stop.
     */
    enum class VoiceChatState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        CONNECTION_EXPIRING,
        CHECKING_MIC_PERMISSION,
        WAITING_FOR_PERMISSION,
        ERROR,
        RECONNECTING
    }

    /**
     * Keeps all its state in fields shared by the screen calls, the poll timer and the coroutines
     * it launches, so callers are expected to use the main thread for the LiveData writes.
     */
    class VoiceChatModelImpl(
        internal val config: EventRepository.EventRepositoryImpl
    ) : VoiceChatModel {
        /**
         * Scope of the prepareStart coroutine launched by restart; restart and stop cancel it
         * before a new start or teardown.
         */
        private var scope: CoroutineScope? = null
        /**
         * Wall-clock start in milliseconds, taken in startEvent and used by stop to report the
         * session length.
         */
        private var startTime: Long? = null
        /**
         * Reset to 0 by startEvent and sent unchanged with the end-of-session analytics event.
         */
        @JvmField var baseTime: Long = 0
        override var error: ErrorStatus? = null
            private set

        private var timer: Timer? = null
        /**
         * Poll period in seconds that the current timer was started with; handleChannelInfo
         * compares the server's interval against it.
         */
        private var keepAliveSeconds: Long = 5
        /**
         * Applied once to the freshly started session in startVoiceChat and then cleared to false.
         */
        internal var micMuted: Boolean = false
        /**
         * The same instance is both added in startVoiceChat and removed in reset, which is what
         * lets removeObserver find it.
         */
        private val callbackHelper = VoiceChatObserver(1, this)
        /**
         * Users of the current channel; cleared by prepareStart and reset, and addUser only acts
         * on ids found here.
         */
        @JvmField val channels = arrayListOf<VoiceChatUser>()
        /**
         * A rendezvous channel, so a trySend only succeeds while startVoiceChat is suspended in
         * receive; values sent at other times are dropped.
         */
        private val commandChannel = Channel<Boolean>()
        /**
         * Also rendezvous: requestRestart only has an effect while handleChannelInfo is suspended
         * waiting on it.
         */
        private val restartChannel = Channel<Unit>()

        /**
         * Handler and runnable of the pending three-minute stop; updateState removes them on every
         * state change.
         */
        private var handler: Handler? = null
        private var timeoutRunnable: Runnable? = null

        private val mutableState = MutableLiveData<VoiceChatState>(VoiceChatState.DISCONNECTED)
        override val state: MutableLiveData<VoiceChatState> = mutableState
        private val mutableAudioMode = MutableLiveData<VoipConfigDynamic.AudioManagerMode>(VoipConfigDynamic.AudioManagerMode.NORMAL)
        override val audioMode: MutableLiveData<VoipConfigDynamic.AudioManagerMode> = mutableAudioMode
        private val mutableEvent = MutableLiveData<Event?>(null)
        override val event: MutableLiveData<Event?> = mutableEvent
        /**
         * Both mute fields come from the VoipController singleton, so they reflect the native
         * session rather than this model.
         */
        override val muteState: MutableLiveData<Boolean> = VoipController.getInstance().muted
        override val speakerMuteState: MutableLiveData<Int> = VoipController.getInstance().level
        @JvmField val mutableUsers = MutableLiveData<List<VoiceChatUser>>(emptyList())
        override val users: MutableLiveData<List<VoiceChatUser>> = mutableUsers
        private val mutableChannelId = MutableLiveData<Long>(0L)
        override val channelIdState: MutableLiveData<Long> = mutableChannelId
        override val retryEvents = MutableLiveData<Event2<Unit>>()
        /**
         * Users the local side has added through addUser; cleared by startEvent and reset.
         */
        @JvmField val activeUsers = arrayListOf<MutedVoiceChatUser>()
        /**
         * Ids to report to the server as muted; entries survive reset, and prepareStart only marks
         * them as not yet received.
         */
        @JvmField val mutedUsers = arrayListOf<MutedUserInfo>()

        override fun isRunning(): Boolean {
            // A null value counts as DISCONNECTED, so the check is false before anything has been
            // set.
            return when (state.value ?: VoiceChatState.DISCONNECTED) {
                VoiceChatState.CONNECTING,
                VoiceChatState.CONNECTED,
                VoiceChatState.CONNECTION_EXPIRING,
                VoiceChatState.CHECKING_MIC_PERMISSION,
                VoiceChatState.WAITING_FOR_PERMISSION -> true
                else -> false
            }
        }

        /**
         * If the same event is already CONNECTING or CONNECTED, nothing happens. The same event in
         * another state starts over without a reset. A different event first tears down the old
         * connection through reset.
         */
        override fun startEvent(event: Event) {
            val current = mutableEvent.value
            if (current != null) {
                if (current.id == event.id) {
                    if (state.value in setOf(VoiceChatState.CONNECTING, VoiceChatState.CONNECTED)) {
                        return
                    }
                }
                else reset()
            }

            mutableEvent.value = event
            // Logs the start for every call that gets past the early return, including a repeated
            // start of the same event.
            AnalyticsTracker.Companion.logEvent(AnalyticsEvent.VoipStartEvent(event.game.id))

            startTime = Date().time
            baseTime = 0

            // Local mute bookkeeping starts empty for each start, so no state carries over from an
            // earlier event.
            activeUsers.clear()
            mutedUsers.clear()

            CoroutineScope(Dispatchers.Default).launch {
                // Tells the other members of the event that a voice chat has started. The join
                // itself is made by VoiceChatService, which the screen starts on CONNECTING.
                try {
                    config.notifyActivatedUsers(event.id)
                } catch (e: AuthException) {
                    // The failure is only logged; the voice chat still moves to CONNECTING below.
                    Log.w(TAG, "failed", e)
                }
            }

            // postValue applies later on the main thread, unlike the state change below, which is
            // immediate.
            mutableChannelId.postValue(0)
            error = null
            // Entering CONNECTING also cancels any pending expiry stop from the earlier session.
            updateState(VoiceChatState.CONNECTING)
        }

        /**
         * An ERROR state only moves to RECONNECTING and returns here, and a RECONNECTING state
         * returns at once. Any other state tears down and relaunches prepareStart for the current
         * event.
         */
        override suspend fun restart() {
            when (state.value) {
                VoiceChatState.ERROR -> {
                    updateState(VoiceChatState.RECONNECTING)
                    return
                }
                VoiceChatState.RECONNECTING -> return
                else -> Unit
            }

            val event = event.value
            if (event == null) {
                // Without an event there is nothing to rejoin, so a restart turns into a full
                // stop.
                stop()
                return
            }
            // Cancelling the old scope also stops an older prepareStart that may still be waiting
            // on commandChannel.
            scope?.let {
                if (it.isActive) {
                    it.cancel()
                    joinAll()
                }
            }
            // SupervisorJob keeps one failing child from cancelling the scope; Main makes the
            // LiveData writes in prepareStart legal.
            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            scope.launch {
                prepareStart(event.id, true)
            }
            // Stored only after launch, so the next restart or stop cancels this scope.
            this.scope = scope
        }

        override fun requestRestart() {
            restartChannel.trySend(Unit)
        }

        override fun handleError(error: Throwable) {
            // Only a CoralApiException carries a status; for any other throwable the status is
            // null.
            val status = (error as? CoralApiException)?.status
            // A Success status reaching the error path is treated as a bad argument and thrown
            // instead of being recorded.
            if (status == CoralApiStatus.Success) {
                throw IllegalArgumentException()
            }
            // An AuthException keeps its own error; every other failure is recorded as Unknown.
            this.error = if (error is AuthException) error.error else CoralApiStatus.Unknown
            // ERROR triggers reset inside updateState, so the native session and timers go down
            // with it.
            updateState(VoiceChatState.ERROR)
        }

        override suspend fun stop() {
            // Repeated stops are no-ops once the state is DISCONNECTED.
            if (state.value == VoiceChatState.DISCONNECTED) {
                return
            }
            scope?.let {
                if (it.isActive) {
                    it.cancel()
                    joinAll()
                }
            }

            // Resets the connection before the event is cleared, while reset can still see the old
            // state.
            reset()

            // Captured before the event is cleared below, since the leave call and the analytics
            // need them.
            val evtId = event.value?.id
            val game = event.value?.game

            // Session length in milliseconds; a missing start time counts as 0.
            val timeMs = Date().time - (startTime ?: 0)
            mutableEvent.value = null
            updateState(VoiceChatState.DISCONNECTED)

            if (evtId != null) {
                // withContext waits for the launched child, so stop only returns after the leave
                // request ends; its failures are logged, not thrown.
                withContext(Dispatchers.Default) {
                    launch {
                        try {
                            leaveChannel(evtId)
                        } catch (e: Exception) {
                            Log.w(TAG, "failed", e)
                        }
                    }
                }
            }

            if (game != null) {
                AnalyticsTracker.Companion.logEvent(AnalyticsEvent.VoipEndEvent(game.id, baseTime, timeMs))
            }
        }

        override suspend fun prepareStart(userId: Long, shouldRestart: Boolean) {
            // Clears the old channel's users before joining, so a rejoin starts with an empty
            // list.
            channels.clear()
            mutableUsers.value = emptyList()
            // Marks every muted id as not yet received; commitMuteUsers skips them until addUser
            // recreates them.
            mutedUsers.forEach { it.hasReceived = false }

            // No channel polling runs while the join is in progress; startVoiceChat starts the
            // timer again.
            cancelExpireTimer()
            val voipConfig = try {
                withContext(Dispatchers.Default) {
                    // awaitAll keeps list order, so it[0] is the join result and it[1] the dynamic
                    // config; if either request fails, awaitAll throws.
                    listOf(
                        async {
                            fetchJoinResult(userId)
                        },
                        async {
                            fetchVoipConfig()
                        }
                    ).awaitAll().let {
                        (it[0] as VoipConfig).apply {
                            dynamic = it[1] as VoipConfigDynamic
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure of either request is reported and the start is abandoned.
                handleError(e)
                return
            }
            startVoiceChat(voipConfig, shouldRestart)
        }

        /**
         * Checks the device and the state, then waits for the microphone decision. It then
         * replaces any old native session, sends every setting to the native library, starts
         * polling and moves to CONNECTED.
         */
        private suspend fun startVoiceChat(config: VoipConfig, shouldRestart: Boolean) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // マイクの初期化試行を行い、その際に失敗した場合は音声チャットが開始できないものとみなす
                val bufLen = AudioRecord.getMinBufferSize(
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                )
                // A SecurityException counts as a failed microphone open; the probe record is
                // released at once in every other case.
                val isInitialized = try {
                    val ar = AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        44100,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        if (bufLen > 0) bufLen else 44100
                    )
                    val state = ar.state
                    ar.release()
                    state == AudioRecord.STATE_INITIALIZED
                } catch (ex: SecurityException) {
                    false
                }
                if (!isInitialized) {
                    // handleError moves the state to ERROR, so the state check below then ends the
                    // start.
                    handleError(CoralApiException(CoralApiStatus.Unknown, null))
                }
            }
            // Only these states may continue; for example, a stop that set DISCONNECTED during the
            // join makes the start fail here.
            if (state.value !in setOf(
                    VoiceChatState.CONNECTING,
                    VoiceChatState.CONNECTED,
                    VoiceChatState.WAITING_FOR_PERMISSION,
                    VoiceChatState.RECONNECTING
                )) {
                handleError(CoralApiException(CoralApiStatus.Unknown, null))
                return
            }

            // The joined channel id is what handleChannelInfo later compares the polled id
            // against.
            mutableChannelId.value = config.channelId
            mutableAudioMode.value = config.dynamic.androidAudioMode

            // users callback
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                VoipController.getInstance().usersLive.observeForever(callbackHelper)
            } else withContext(Dispatchers.Main) {
                VoipController.getInstance().usersLive.observeForever(callbackHelper)
            }

            // Suspends until setMicMuted sends a value: true continues, and false moves to
            // WAITING_FOR_PERMISSION and waits for a second answer.
            updateState(VoiceChatState.CHECKING_MIC_PERMISSION)
            if (!commandChannel.receive()) {
                updateState(VoiceChatState.WAITING_FOR_PERMISSION)
                if (!commandChannel.receive()) {
                    // A second false ends the start and leaves the state at
                    // WAITING_FOR_PERMISSION.
                    return
                }
            }

            // An error raised while waiting, for example by the device check, ends the start here.
            if (state.value == VoiceChatState.ERROR) {
                return
            }

            VoipController.getInstance().apply {
                // An earlier native session is disconnected first so that only one runs at a time.
                if (session != null) {
                    disconnect()
                }
                mutedData.value = false
            }

            val session = VoipSession()
            // Every setting is handed to the native library by its key
            val setting = mapOf(
                "audio_bit_rate" to b_2.a(config.audioBitRate),
                "audio_channels" to config.audioChannels,
                "audio_sample_rate" to SampleRateMapper.sampleRate(config.audioSampleRate),
                "connection_expire" to config.connectionExpire,
                "convert_48k" to config.convert48k,
                "dtx_threshold" to config.dtxThreshold,
                "dtx_in_threshold" to config.dtxInThreshold,
                "enable_recv_buffer" to config.enableRecvBuffer,
                "jest_default" to config.jestDefault,
                "jest_min" to config.jestMin,
                "jest_offset" to config.jestOffset,
                "jest_size" to config.jestSize,
                "key_expire" to config.keyExpire,
                "local_key_hex" to config.localKeyHex,
                "local_ssrc" to config.localSsrc,
                "log_socket" to config.logSocket,
                "opus_complexity" to config.opusComplexity,
                "opus_fec" to config.opusFec,
                "opus_frame_size" to config.opusFrameSize,
                "opus_packet_loss_perc" to config.opusPacketLossPerc,
                "opus_plc" to config.opusPlc,
                "opus_voip_mode" to config.opusVoipMode,
                "packet_buffer_size" to config.packetBufferSize,
                "player_buffer_ms" to config.playerBufferMs,
                "plc_fill" to config.plcFill,
                "recv_buffer_size" to config.recvBufferSize,
                "recv_buffer_target_delay" to config.recvBufferTargetDelay,
                "remote_host" to config.remoteHost,
                "remote_key_hex" to config.remoteKeyHex,
                "remote_port" to config.remotePort,
                "remote_ssrc" to config.remoteSsrc,
                "statlog0" to config.statlog0,
                "statlog1" to config.statlog1,
                "udp_rcvbuf" to config.udpRcvbuf,
                "udp_sndbuf" to config.udpSndbuf,
                "wap_vad" to config.wapVad,
                "smaec_nr" to config.smaecNr,
                "smaec_agc" to config.smaecAgc,
                "ios_session_voicechat" to config.iosSessionVoicechat,
                "ios_voip_mode" to config.iosVoipMode,
                "mute_mic" to config.muteMic,
                "mute_speaker" to config.muteSpeaker,
                "smaec" to config.dynamic.smaec,
                "smaec_ec" to config.dynamic.smaecEc,
                "android_stream_type" to config.dynamic.androidStreamType.code,
                "android_recording_preset" to config.dynamic.androidRecordingPreset.code,
                "android_audio_mode" to config.dynamic.androidAudioMode.code
            )
            // setConfigValue takes the value first and the key second.
            setting.forEach { (k, v) ->
                VoipSession.setConfigValue(v, k)
            }

            LibvoipJni.start()
            VoipController.getInstance().apply {
                this.session = session
                val pollTimer = Timer()
                // Polls the controller every 100 ms, starting at once, for as long as the
                // controller keeps this timer.
                pollTimer.schedule(VoipPollTask(this), 0, 100)
                this.refreshTimer = pollTimer
            }

            // Carries micMuted over to the new session, and mutedData mirrors the value for
            // observers.
            VoipController
                .getInstance()
                .apply {
                    if (session != null) {
                        VoipSession.setConfigValue(micMuted, "mute_mic")
                        mutedData.value = micMuted
                    }
                }
            micMuted = false

            // Entering CONNECTED also removes any pending three-minute stop.
            updateState(VoiceChatState.CONNECTED)
            // Poll the channel every 5 seconds until the server returns its own interval
            startExpireTimer(5)

            if (shouldRestart) {
                event.value?.let {
                    coroutineScope { startEvent(it) }
                }
            }
        }

        /**
         * Called on the main thread for each poll tick. With no event the polling stops; a failed
         * lookup goes to handleError, and a successful one goes on to handleChannelInfo.
         */
        internal suspend fun processNextEvent() {
            val event = event.value
            if (event == null) {
                cancelExpireTimer()
                return
            }
            val response = try {
                AccountModel.getInstance()
                val token = AccountModel.getCurrentToken()
                getChannelId(event.id, token)
            } catch (ex: Throwable) {
                handleError(ex)
                return
            }
            handleChannelInfo(response.channelId, response.interval)
        }

        /**
         * Sends the device model, product, manufacturer and OS version and returns the matching
         * dynamic settings. The !! throws when the response has no result, and prepareStart then
         * reports that through handleError.
         */
        internal suspend fun fetchVoipConfig(): VoipConfigDynamic {
            val json = CoralApiRetrofitFactory().getRetrofit().create(VoipGetConfigService::class.java)
            val request = VoipGetConfigRequest(
                VoipGetConfigRequest.Parameter(
                    android.os.Build.MODEL,
                    android.os.Build.PRODUCT,
                    android.os.Build.PRODUCT,
                    android.os.Build.MANUFACTURER,
                    android.os.Build.VERSION.RELEASE,
                    android.os.Build.VERSION.SDK_INT
                )
            )
            return withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<VoipGetConfigResponse> { json.getConfig(request, it) }.result
            }!!
        }

        /**
         * Runs on Default, drops null entries and copies the rest into a new ArrayList.
         */
        internal suspend fun fetchDetails(ids: List<Long>) = withContext(Dispatchers.Default) {
            VoiceChatUserInfoFetch(this@VoiceChatModelImpl, ids)
                .invoke(this)
                .filterNotNull()
        }.toCollection(arrayListOf())

        /**
         * Joins with the current account token and maps the response into a VoipConfig. The two
         * ssrc values are converted to strings, and !! throws when the response has no result.
         */
        internal suspend fun fetchJoinResult(channelId: Long): VoipConfig {
            val json = CoralApiRetrofitFactory().getRetrofit().create(VoipJoinService::class.java)

            AccountModel.getInstance()
            val realHoge = AccountModel.getCurrentToken()

            val request = VoipJoinRequest(VoipJoinRequest.Parameter(channelId, realHoge))
            val voipJoinResult = withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<VoipJoinResponse> { json.join(request, it) }.result
            }!!
            return VoipConfig(
                voipJoinResult.localKeyHex,
                voipJoinResult.localSsrc.toString(),
                voipJoinResult.remoteHost,
                voipJoinResult.remoteKeyHex,
                voipJoinResult.remotePort,
                voipJoinResult.remoteSsrc.toString(),
                voipJoinResult.channelId
            )
        }

        /**
         * The response is discarded; failures reach the caller, and stop only logs them.
         */
        internal suspend fun leaveChannel(channelId: Long) {
            val json = CoralApiRetrofitFactory().getRetrofit().create(VoipLeaveService::class.java)
            val request = VoipLeaveRequest(VoipLeaveRequest.Parameter(channelId))
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<VoipLeaveResponse> { json.leave(request, it) }.result
            }
        }

        /**
         * trySend on the rendezvous commandChannel, so the call is only received while
         * startVoiceChat is waiting for it.
         */
        override fun setMicMuted(muted: Boolean) {
            commandChannel.trySend(muted)
        }

        /**
         * Inverts the current muteState; the !! throws when it has no value, and with no session
         * nothing changes.
         */
        override fun syncMicMute() {
            val muted = muteState.value!!

            VoipController
                .getInstance()
                .apply {
                    if (session != null) {
                        VoipSession.setConfigValue(!muted, "mute_mic")
                        mutedData.value = !muted
                    }
                }
        }

        /**
         * hasReceived starts true for entries made by addUser; only ids with it set are sent in
         * commitMuteUsers.
         */
        data class MutedUserInfo(
            val id: Long,
            var hasReceived: Boolean = true
        )

        /**
         * Acts only if the id is in channels, and drops any older entries first so that each id
         * appears at most once. Re-setting mutableUsers to its own value makes observers refresh.
         */
        override suspend fun addUser(userId: Long) {
            channels.firstOrNull { it.voipUser.id == userId }
                ?.let {
                    synchronized(activeUsers) {
                        activeUsers.removeAll { it.user.voipUser.id == userId }
                        activeUsers.add(MutedVoiceChatUser(it))
                        mutedUsers.removeAll { it.id == userId }
                        mutedUsers.add(MutedUserInfo(userId))
                    }
                }
            mutableUsers.value = mutableUsers.value
            commitMuteUsers()
        }

        /**
         * Clears the isMuted flag on the active entry that isUserActive reads, and drops the id
         * from the list sent to the server.
         */
        override suspend fun removeUser(userId: Long) {
            synchronized(activeUsers) {
                activeUsers.find { it.user.voipUser.id == userId }?.run {
                    isMuted = false
                }
            }
            synchronized(mutedUsers) {
                mutedUsers.removeAll { it.id == userId }
            }
            mutableUsers.value = mutableUsers.value
            commitMuteUsers()
        }

        /**
         * Sends the full list of received muted ids each time, not a change. With no event, the
         * return inside the inline runCatching leaves the function, and any failure is swallowed.
         */
        internal suspend fun commitMuteUsers() {
            runCatching {
                val invitation = event.value ?: return
                val ids = mutedUsers
                    .filter { it.hasReceived }
                    .map { it.id }
                val json = CoralApiRetrofitFactory().getRetrofit().create(VoipMuteService::class.java)
                val request = VoipMuteRequest(VoipMuteRequest.Parameter(ArrayList(ids), invitation.id))
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<VoipMuteResponse> { json.mute(request, it) }
                }
            }
        }

        /**
         * Unknown ids count as false.
         */
        override fun isUserActive(userId: Long): Boolean =
            activeUsers.find { it.user.voipUser.id == userId }?.isMuted == true

        /**
         * Asks the server which channel the invitation is on now and how often to poll; the !!
         * throws when the response has no result.
         */
        private suspend fun getChannelId(invitationId: Long, token: String):
                VoipGetChannelIdResponse.Result {
            val json = CoralApiRetrofitFactory().getRetrofit().create(VoipGetChannelIdService::class.java)
            val request = VoipGetChannelIdRequest(VoipGetChannelIdRequest.Parameter(token, invitationId))
            return withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<VoipGetChannelIdResponse> { json.getChannelId(request, it) }.result
            }!!
        }

        /**
         * Same channel: the timer restarts only when the interval changed, for example 5 to 10
         * gives a poll every 10 s. Id -1 moves to CONNECTION_EXPIRING. Any other new id stops
         * polling, fires retryEvents and waits for requestRestart before restarting.
         */
        private suspend fun handleChannelInfo(channelId: Long, interval: Long) {
            val lastId = mutableChannelId.value
            if (lastId == channelId) {
                if (keepAliveSeconds != interval) {
                    cancelExpireTimer()
                    startExpireTimer(interval)
                }
            } else {
                when (channelId) {
                    -1L -> updateState(VoiceChatState.CONNECTION_EXPIRING)
                    else -> {
                        cancelExpireTimer()
                        // Tells the screen about the retry; the restart then waits on
                        // restartChannel.
                        retryEvents.value = Event2(Unit)
                        restartChannel.receive()
                        restart()
                    }
                }
            }
        }

        /**
         * Clears connection, timer and user state but leaves the state value, the event and
         * mutedUsers untouched.
         */
        internal fun reset() {
            cancelExpireTimer()

            // removeObserver must run on the main thread, so the call is posted there from other
            // threads.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                VoipController.getInstance().usersLive.removeObserver(callbackHelper)
            } else {
                Handler(Looper.getMainLooper()).post { VoipController.getInstance().usersLive.removeObserver(callbackHelper) }
            }

            VoipController.getInstance().disconnect()

            activeUsers.clear()
            channels.clear()
            mutableUsers.value = listOf()
            mutableChannelId.value = 0L
            mutableAudioMode.value = VoipConfigDynamic.AudioManagerMode.NORMAL      // reset audio mode
        }

        private fun updateState(newState: VoiceChatState) {
            // The state is set first, so observers see the new state before any side effects
            // below.
            mutableState.value = newState

            // Any pending expiry stop belongs to the old state and is dropped on every change.
            timeoutRunnable?.let {
                handler?.removeCallbacks(it)
                handler = null
                timeoutRunnable = null
            }

            when (newState) {
                VoiceChatState.DISCONNECTED -> cancelExpireTimer()
                VoiceChatState.CONNECTION_EXPIRING -> {
                    cancelExpireTimer()
                    val invitationId = event.value?.id
                    // Stop after three minutes unless the event has changed in the meantime
                    val timeout = Runnable {
                        val eh = event.value?.id
                        // Compares against the id captured when the stop was scheduled, so a
                        // change of event in the meantime cancels it.
                        if (eh == invitationId) {
                            GlobalScope.launch(Dispatchers.Main) {
                                stop()
                            }
                        }
                    }
                    val handler = Handler(Looper.getMainLooper())
                    // 1000 × 60 × 3 = 180000 ms, that is three minutes.
                    handler.postDelayed(timeout, 1000L * 60 * 3)
                    this.handler = handler
                    this.timeoutRunnable = timeout
                }
                // An error always drops the native connection and the users.
                VoiceChatState.ERROR -> reset()
                else -> Unit
            }
        }

        /**
         * The interval is in seconds and the first tick fires at once: 5 gives ticks at 0, 5000
         * and 10000 ms. A value of zero or less is stored but starts no timer.
         */
        private fun startExpireTimer(_interval: Long) {
            if (timer != null) {
                cancelExpireTimer()
            }

            keepAliveSeconds = _interval
            if (_interval <= 0) return

            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Ticks already queued on Main when the timer was cancelled find timer
                        // null and do nothing.
                        if (!isActive || this@VoiceChatModelImpl.timer == null) return@launch
                        processNextEvent()
                    }
                }
            }, 0L, _interval * 1000)
            this.timer = timer
        }

        /**
         * Cancelling stops further ticks; clearing the field makes any tick already queued give
         * up.
         */
        private fun cancelExpireTimer() {
            timer?.cancel()
            timer = null
        }

        companion object {
            val TAG: String = VoiceChatModel::class.java.simpleName
        }
    }
}
