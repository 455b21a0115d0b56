/*
 * Plays a vibration effect on the device's default vibrator, using the application instance as the
 * context.
 */
package app.media

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.jaldavan.coral.MainApplication

class VibrationHelper {
    companion object {
        fun vibrate(effect: VibrationEffect) {
            val context = MainApplication.getInstance()
            // API 31+ gets the vibrator from VibratorManager. Older versions use the deprecated
            // service with a safe cast, so a missing vibrator is skipped.
            val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
            vibrator?.apply {
                vibrate(effect)
            }
        }
    }
}
