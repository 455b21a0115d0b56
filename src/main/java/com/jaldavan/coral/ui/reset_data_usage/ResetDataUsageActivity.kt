/*
 * Shows a full-screen view with the system bars hidden, waits for the view model's reset event,
 * and then starts the activities carried in the launch intent before finishing itself with a
 * forward transition. The destinations arrive as a Parcelable array of Intents under one extra
 * key. Android 13 and later read them with the typed API, and older versions cast each element.
 */
package com.jaldavan.coral.ui.reset_data_usage

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.app.AppCompatActivity
import com.jaldavan.znca.R
import com.jaldavan.znca.databinding.ActivityResetDataUsageBinding
import event.Event2
import tracking.trackScreenResume

class ResetDataUsageActivity : AppCompatActivity() {
    private val viewModel: ResetDataUsageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content extend under the system bars, which the next call then hides so the
        // screen is full-screen.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
        val binding = ActivityResetDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Navigation happens only in response to resetEvent, so this screen stays up until the
        // view model signals it.
        Event2.observe(viewModel.resetEvent, this) { launchDestinations() }
    }

    override fun onResume() {
        super.onResume()
        trackScreenResume()
    }

    companion object {
        // Starts the activities passed in the launch intent and closes this one.
        private fun ResetDataUsageActivity.launchDestinations() {
            val destinations = intent.getDestinations()
            // Throws IllegalStateException when the intent has no destination array, so every
            // caller must put the extra; an empty array still passes.
            check(destinations != null)
            val components = destinations.map { it.component.toString() }
            val componentsString = components.joinToString(separator = "\n")
            // All destinations are started together as one stack with the last one on top, using
            // the custom enter and exit animation as options.
            startActivities(
                destinations,
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.anim_cmn_android_transition_go_enter,
                    R.anim.anim_cmn_android_transition_go_exit
                ).toBundle()
            )
            finish()
            // Before Android 14 the transition is also set with overridePendingTransition after
            // finish(); on 14 and later this deprecated call is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.anim_cmn_android_transition_go_enter,
                    R.anim.anim_cmn_android_transition_go_exit
                )
            }
        }

        /**
         * Returns null when the extra is absent. On older versions each element is cast to Intent,
         * which throws ClassCastException if any element is another Parcelable.
         */
        private fun Intent.getDestinations() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableArrayExtra(
                    "ResetDataUsageActivity.Destination",
                    Intent::class.java
                )
            else
                @Suppress("DEPRECATION")
                getParcelableArrayExtra("ResetDataUsageActivity.Destination")?.map { it as Intent }?.toTypedArray()
    }
}
