/*
 * Forwards each frame of a ValueAnimator to a target fixed at construction; type decides how the
 * untyped target is cast and which property gets the frame's value.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import app.friendcode.ui.ScaleAnimationBinding

/*
 * Shared ValueAnimator.AnimatorUpdateListener; [type] selects what is animated.
 *
 * 0: scales the view of a SearchInputHolder to the animated Float value.
 * else: sets the background color of a ScaleAnimationBinding view to the animated Int value.
 */

class AnimationUpdateHandler(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val t = target as SearchInputHolder
                // The animator must yield Floats; both axes get the same value, so the scaling is
                // uniform.
                val value = animator.animatedValue as Float
                t.view.scaleX = value
                t.view.scaleY = value
            }
            else -> {
                // Any type other than 0 arrives here, so the animator must yield Int colors.
                val binding = target as ScaleAnimationBinding
                binding.backgroundView.setBackgroundColor(animator.animatedValue as Int)
            }
        }
    }
}
