/*
 * Routes each animation frame's value by type: 0 scales a view on both axes, 1 sets its alpha, and
 * any other type sets a voice chat activity's status bar color.
 */
package ui.listeners

import android.animation.ValueAnimator
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity

class AnimatorUpdateHandler(
    val type: Int,
    val target: Any
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val handler = target as AboutFriendCodeBindingBase
                val value = animator.animatedValue as Float
                handler.view.scaleX = value
                handler.view.scaleY = value
            }
            1 -> {
                val handler = target as AnimatedViewHolder
                val value = animator.animatedValue as Float
                handler.view.alpha = value
            }
            else -> {
                val activity = target as VoiceChatBaseActivity
                // This branch needs an animator that produces Int color values, while the other
                // types expect Float.
                activity.window?.statusBarColor = animator.animatedValue as Int
            }
        }
    }
}
