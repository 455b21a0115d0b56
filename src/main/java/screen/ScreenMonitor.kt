/*
 * Reports whether the device screen is on for an activity: a listener added with addListener is
 * told false when the screen turns off and true when it turns on again, until removeListener.
 */
package screen

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ScreenMonitor(private val activity: Activity) {

    interface Listener {
        fun onVisibilityChanged(visible: Boolean)
    }

    private var receiver: BroadcastReceiver? = null

    fun addListener(listener: Listener) {
        removeListener()
        val screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> listener.onVisibilityChanged(false)
                    Intent.ACTION_SCREEN_ON -> listener.onVisibilityChanged(true)
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        activity.registerReceiver(screenReceiver, filter)
        receiver = screenReceiver
    }

    fun removeListener() {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }

    /**
     * Stops reporting, as removeListener.
     */
    fun reset() {
        removeListener()
    }
}
