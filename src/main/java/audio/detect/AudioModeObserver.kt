/*
 * Applies each non-null audio mode published to this observer to the system AudioManager, using
 * the voice chat service as the Context; a null value leaves the current mode unchanged.
 */
package audio.detect

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.Observer
import com.jaldavan.coral.core.entity.VoipConfigDynamic
import com.jaldavan.coral.core.services.voip.VoiceChatService

class AudioModeObserver(
    private val service: VoiceChatService,
) : Observer<VoipConfigDynamic.AudioManagerMode?> {

    override fun onChanged(mode: VoipConfigDynamic.AudioManagerMode?) {
        val context = service
        if (mode != null) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val previousMode = audioManager.mode
            // Sets the mode through the raw integer value that the entry carries.
            audioManager.mode = mode.code
            // The previous and the applied modes are resolved but not otherwise used.
            VoipConfigDynamic.AudioManagerMode.Companion.fromCode(previousMode)
            VoipConfigDynamic.AudioManagerMode.Companion.fromCode(audioManager.mode)
        }
    }
}
