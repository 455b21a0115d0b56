/*
 * Hides the activity's initial loading view, either with a fade or at once. It does nothing unless
 * the view is currently VISIBLE.
 */
package app.gameweb

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.jaldavan.coral.ui.gameweb.GameWebActivity
import com.jaldavan.znca.R

internal class ViewVisibilityHandler(private val activity: GameWebActivity) :
    (Boolean) -> Unit {
    override fun invoke(isAnimated: Boolean) {
        val view = activity.binding.initialLoadingView
        // A view that is already INVISIBLE or GONE is left untouched, so repeated calls are
        // harmless.
        if (view.visibility != View.VISIBLE) return

        if (isAnimated) {
            // The fade length is read from an integer resource and used as milliseconds.
            val duration = view.resources.getInteger(R.integer.time_middle).toLong()
            if (View.GONE != view.visibility) {
                val parent = view.parent as ViewGroup
                // This must be called before the visibility change, so the parent records the
                // current state and animates the switch to GONE as a fade.
                TransitionManager.beginDelayedTransition(
                    parent,
                    Fade(Fade.OUT).apply {
                        setDuration(
                            duration
                        )
                    })
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }
}
