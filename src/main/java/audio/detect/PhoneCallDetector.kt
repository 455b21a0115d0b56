package audio.detect

import com.jaldavan.coral.core.services.voip.StartVoiceChatErrorCoroutine

/**
 * Tells a voice chat that a phone call has started. VoiceChatService starts one on Android S and
 * later and stops it when its task is removed.
 */
interface PhoneCallDetector {
    /**
     * Runs [callback] when a call is detected; throws IllegalStateException when a call is
     * already in progress at the start.
     */
    fun start(callback: StartVoiceChatErrorCoroutine)

    fun stop()
}
