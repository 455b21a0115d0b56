/*
 * Watches for phone calls by reading AudioManager's mode once at start and then polling it every
 * second on a Timer. If a call or communication mode is already active at start, it runs the
 * callback and then throws. Otherwise, when the timer task sees MODE_IN_CALL, it launches a
 * coroutine that stops polling and then invokes the callback. A mutex serialises start and stop
 * around the shared timer field.
 */
package voicechat

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Timer
import java.util.TimerTask

class AudioModePhoneCallDetector(
    private val context: Context
) : VoipListener {

    private val mutex = Mutex()
    /**
     * This is null before start schedules polling and after stop cancels it.
     */
    private var timer: Timer? = null

    override fun start(onPhoneCall: suspend () -> Unit) {

        runBlocking {

            mutex.withLock {
                val audioManager = getAudioManager(context)
                val mode = audioManager.mode

                // The start check treats MODE_IN_COMMUNICATION as a call, but the polling task
                // below checks only for MODE_IN_CALL.
                if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION) {
                    runBlocking {
                        onPhoneCall()
                    }
                    // withLock releases the mutex when this exception leaves the block, so a later
                    // stop can still acquire it.
                    throw IllegalStateException("AudioManager mode is not normal (mode: $mode))")
                }

                // Polls the audio mode every second to detect an incoming or ongoing phone call
                timer = Timer().apply {
                    schedule(
                        object : TimerTask() {
                            override fun run() {
                                val audioManager = getAudioManager(context)
                                val audioMode = audioManager.mode

                                if (audioMode == AudioManager.MODE_IN_CALL) {
                                    // stop is called before onPhoneCall, so the timer is cancelled
                                    // before the callback runs.
                                    GlobalScope.launch {
                                        stop()
                                        onPhoneCall()
                                    }
                                }
                            }
                        }, 0L, 1000L
                    )
                }
            }
        }
    }

    /**
     * This blocks the caller until the mutex is free. If no timer exists, it only leaves the field
     * null.
     */
    override fun stop() {

        runBlocking {
            mutex.withLock {
                require(mutex.isLocked)
                timer?.cancel()
                timer = null
            }
        }
    }

    companion object {
        private fun getAudioManager(context: Context): AudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
