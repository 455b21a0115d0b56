/*
 * A ProgressBar, set to indeterminate on construction, that delays its visibility changes.
 * setVisibility records the requested state and cancels any pending delayed change. It then
 * schedules applyVisibility on the main looper after visibleDelay for VISIBLE, or after
 * invisibleDelay for any other value. applyVisibility makes the actual change through the
 * superclass, with an AutoTransition started on the parent.
 */
package com.jaldavan.coral.ui.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.jaldavan.znca.R

class DelayedSpinner(
    context: Context,
    attrs: AttributeSet?
) : ProgressBar(context, attrs, 0) {
    /**
     * Negative values are clamped to 0; a delay of 0 makes the change run on the next post instead
     * of after a timed wait.
     */
    var invisibleDelay = 0L
        set(value) {
            field = if (value < 0L) {
                0L
            } else {
                value
            }
        }
    private val handler = Handler(Looper.getMainLooper())

    private var pendingToggle: Runnable? = null

    /**
     * The value -1 matches no visibility constant, so the first setVisibility call always goes
     * ahead; init uses super.setVisibility and does not update this field.
     */
    private var currentVisibility = -1

    var visibleDelay = 1000L
        set(value) {
            field = if (value < 0L) {
                0L
            } else {
                value
            }
        }

    fun applyVisibility(visibility: Int) {
        val acceptedValues = arrayOf(VISIBLE, INVISIBLE, GONE)
        acceptedValues.contains(getVisibility()) || return
        val hierarchy = parent as ViewGroup
        val duration = resources
            .getInteger(R.integer.time_short)
            .toLong()

        TransitionManager.beginDelayedTransition(
            hierarchy,
            AutoTransition().setDuration(duration)
        )
        super.setVisibility(visibility)

        // Ends the transitions still pending or running on the parent
        TransitionManager.endTransitions(parent as ViewGroup)
    }

    init {
        isIndeterminate = true
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DelayedSpinner,
            0, 0
        )
        try {
            visibleDelay = typedArray.getInt(2, 1000).toLong()
            invisibleDelay = typedArray.getInt(1, 0).toLong()
            // Goes to the superclass so that the initial state from XML applies at once, with no
            // delay.
            super.setVisibility(typedArray.getInt(0, INITIAL_VISIBILITY))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A repeat of the last requested value returns early and leaves any pending change in place.
     * For example, VISIBLE schedules a show after 1000 ms; a GONE that arrives before then cancels
     * it and, with invisibleDelay at 0, is posted at once.
     */
    override fun setVisibility(visibility: Int) {
        synchronized(this) {
            if (visibility == currentVisibility) {
                return
            }

            currentVisibility = visibility
            pendingToggle?.let {
                handler.removeCallbacks(it)
            }

            val delay = if (visibility == VISIBLE) {
                visibleDelay
            } else {
                invisibleDelay
            }

            if (delay == 0L) {
                post { applyVisibility(visibility) }
                return
            }

            val toggle = Runnable { applyVisibility(visibility) }
            handler.postDelayed(toggle, delay)
            pendingToggle = toggle
        }
    }

    companion object {
        internal const val INITIAL_VISIBILITY = View.VISIBLE
    }
}
