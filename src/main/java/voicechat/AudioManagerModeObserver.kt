/*
 * Pushes each non-null AudioManagerMode into the system AudioManager that the voice chat service
 * provides. It saves the current system mode, writes the new mode's code, and logs the change from
 * the old mode to the new one. Null updates do nothing.
 */
package voicechat

import android.content.Context
import android.media.AudioManager
import android.util.Log
import androidx.lifecycle.Observer
import com.jaldavan.coral.core.entity.VoipConfigDynamic
import com.jaldavan.coral.core.services.voip.VoiceChatService

private const val TAG = "AudioManagerModeObserver"

class AudioManagerModeObserver(
    private val voiceChatService: VoiceChatService,
) :
    Observer<VoipConfigDynamic.AudioManagerMode?> {

    override fun onChanged(audioManagerModeDynamic: VoipConfigDynamic.AudioManagerMode?) {

        audioManagerModeDynamic?.let { audioManagerMode ->

            Log.d(TAG, "AudioManagerMode changed: ${audioManagerMode.name} ")

            // The mode is read fresh on every change and nothing is cached, so the logged old mode
            // is whatever the system reported just before the write.
            val audioManager =
                voiceChatService.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Save the current mode
            val previousMode = audioManager.mode

            // Set the new mode using the code
            audioManager.mode = audioManagerMode.code

            // Log the transition
            Log.d(
                TAG,
                "AudioManager mode transition: ${
                    VoipConfigDynamic.AudioManagerMode.fromCode(
                        previousMode
                    ).name
                } -> ${VoipConfigDynamic.AudioManagerMode.fromCode(audioManager.mode).name}"
            )

            // This logs the mode read back from AudioManager rather than the requested code, so
            // the raw integer the system now reports is visible.
            Log.d(TAG, "AudioManager mode: ${audioManager.mode}")
        }
    }
}
