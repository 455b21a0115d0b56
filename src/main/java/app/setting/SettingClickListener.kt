/*
 * Handles taps on setting rows and picks the action from the row index given at construction. Rows
 * 0 and 1 log an analytics event and navigate, guarded by the fragment's shared interlock so that
 * a quick second tap is ignored until a delayed task on the interlock's handler releases it. Row 2
 * copies the view model's title to the clipboard, labelled with the app name. The remaining rows
 * pass LicenseClickAction or PrivacyPolicyClickAction to the interlock's runOnce.
 */
package app.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.navigation.fragment.NavHostFragment as AppServices
import app.ui.SnackbarKt.showSnackbar
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.ui.setting.LicenseClickAction
import com.jaldavan.coral.ui.setting.PrivacyPolicyClickAction
import com.jaldavan.coral.ui.setting.SettingFragment
import com.jaldavan.znca.R

class SettingClickListener(
    private val fragment: SettingFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val interlock = fragment.appUiInterlock
                // compareAndSet lets only the first tap through, so taps made while the lock is
                // set do nothing, and the flag is cleared intervalMillis later.
                if (interlock.locked.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapSettingsItemEvent(6))
                    AppServices.findNavController(fragment).navigate(
                        R.id.action_setting_to_announcementList, null
                    )
                    // 一定時間経過後にロックを解除する
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.intervalMillis)
                }
            }

            1 -> {
                val interlock = fragment.appUiInterlock
                if (interlock.locked.compareAndSet(false, true)) {
                    AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(32))
                    AppServices.findNavController(fragment).navigate(
                        R.id.action_setting_to_friendRequest, null
                    )
                    // 一定時間経過後にロックを解除する
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.intervalMillis)
                }
            }

            2 -> {
                AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(28))
                val value = fragment.settingViewModel.title
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    fragment.requireContext().getString(R.string.AppInfo_AppName),
                    value
                )
                clipboard.setPrimaryClip(clip)
                // Below Android 13 the app confirms the copy with its own snackbar, because newer
                // versions show a system confirmation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    fragment.requireContext().getString(R.string.Other_Label_Copy_Friend_Code_Done)
                        .run { showSnackbar(fragment, view, this, true) }
                }
            }

            3 -> {
                fragment.appUiInterlock.runOnce(LicenseClickAction(fragment))
            }

            else -> {
                // Every index other than 0 to 3, negative ones included, ends up here.
                fragment.appUiInterlock.runOnce(PrivacyPolicyClickAction(fragment))
            }
        }
    }
}
