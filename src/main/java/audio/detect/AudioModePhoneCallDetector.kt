/*
 * Watches the system audio mode so a voice chat can react to a phone call: start checks the mode
 * once and then schedules a polling timer, and stop cancels that timer. Both block the caller
 * while holding one mutex, and the timer task calls stop before it invokes the callback.
 */
package audio.detect

import android.content.Context
import android.media.AudioManager
import com.jaldavan.coral.core.services.voip.StartVoiceChatErrorCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Timer
import java.util.TimerTask

class AudioModePhoneCallDetector(
    private val context: Context,
) : PhoneCallDetector {

    private var callTimer: Timer? = null

    private val mutex = Mutex()

    /**
     * If a call or communication mode is already active, start runs the callback and then throws,
     * so no timer is scheduled.
     */
    override fun start(callback: StartVoiceChatErrorCoroutine) = runBlocking {
        mutex.withLock {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val mode = audioManager.mode
            if (isPhoneCallingOrRinging(mode)) {
                runBlocking { callback() }
                throw IllegalStateException("AudioManager mode is not normal (mode: $mode))")
            }

            // Polls the audio mode every second and stops once a call is in progress.
            val timer = Timer()
            // Runs at once, then every 1000 ms; only MODE_IN_CALL triggers it, not
            // MODE_IN_COMMUNICATION.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (audioManager.mode == AudioManager.MODE_IN_CALL) {
                        GlobalScope.launch {
                            stop()
                            callback.invoke()
                        }
                    }
                }
            }, 0, 1000)
            // Stored inside the lock so that stop can cancel it later.
            callTimer = timer
        }
    }

    override fun stop() = runBlocking {
        mutex.withLock {
            require(mutex.isLocked)
            callTimer?.cancel()
            callTimer = null
        }
    }

    companion object {

        /**
         * Example: MODE_NORMAL gives false.
         */
        fun isPhoneCallingOrRinging(mode: Int): Boolean {
            return when (mode) {
                AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION -> true
                else -> false
            }
        }
    }

}
