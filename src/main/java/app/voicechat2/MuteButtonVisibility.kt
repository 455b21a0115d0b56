/*
 * Applies a new visibility to the screen fragment's mute button with a fade lasting the fragment's
 * short duration, and serves as a Function1 visibility callback.
 */
package app.voicechat2

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenFragment

class MuteButtonVisibility constructor(
    private val screenFragment: VoiceChatScreenFragment,
) : Function1<Int, Unit> {
    override operator fun invoke(newVisibility: Int) {
        val binding = screenFragment.binding
        val muteButton = binding.voicechatMuteButton
        val shortDuration = screenFragment.shortDuration.value.toLong()

        // Nothing happens if the button already has this visibility.
        if (newVisibility == muteButton.visibility) return

        val parent = muteButton.parent as ViewGroup
        val transition = Fade(if (newVisibility == View.VISIBLE) Fade.IN else Fade.OUT)
        transition.duration = shortDuration
        // Starting before the change lets the fade capture it.
        TransitionManager.beginDelayedTransition(parent, transition)
        muteButton.visibility = newVisibility
    }
}
