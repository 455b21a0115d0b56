/*
 * Routes one View click to one of many screen handlers, chosen by the integer action fixed at
 * construction, after casting target to the type that branch expects. Each branch works only
 * through the target's own members: toggling a password field, hiding the keyboard, navigating,
 * opening system settings, logging analytics or handing work to an interlock. Several branches
 * share one debounce pattern: they claim the target's appUiInterlock flag with compareAndSet, act,
 * then post a delayed reset on the interlock's handler, so repeat taps within delayMillis are
 * dropped. Any action outside 0 to 15 falls into the final voice-chat branch.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import com.jaldavan.coral.ui.feedback.FeedbackInputFragment
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment
import com.jaldavan.coral.ui.report.ReportConfirmFragment
import com.jaldavan.coral.ui.report.ReportInputFragment
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageSettingFragment
import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment
import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment
import com.jaldavan.coral.ui.setting.notification.NotificationSettingFragment
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel
import com.jaldavan.znca.R
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import app.qr2.QRDialogFragment
import com.jaldavan.coral.ui.report.ReportViewModel
import loadingdialog.OsSettingInstructionDialog

/**
 * Click listener that runs one of several screen handlers, selected by [action], on [target].
 */
class ViewClickDispatcher(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Each branch's cast throws ClassCastException if target is not the type paired with that
     * action, so action and target must be chosen together.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // OsSettingInstructionDialog
                target as OsSettingInstructionDialog
                target.appUiInterlock?.runIfIdle(OsSettingInstructionDialog.OpenAppSettings(target))
            }

            2 -> { // FeedbackInputFragment
                target as FeedbackInputFragment
                // The non-null assertion means this branch throws if invoked with a null view,
                // unlike branches that never touch v.
                val context = v!!.context
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                // Hides the keyboard before leaving the screen; HIDE_NOT_ALWAYS leaves it open if
                // it was explicitly shown by the user.
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                NavHostFragment.findNavController(target).navigateUp()
            }

            5 -> { // QRDialogFragment
                target as QRDialogFragment
                val resource = target.getViewModel().resource
                // The callback is optional and is skipped when null; the dialog is dismissed
                // either way.
                resource.onClose?.invoke()
                // Dismissed after the callback.
                target.postDelayedAction(null)
            }

            7 -> { // WalkthroughFragment
                target as WalkthroughFragment
                val interlock = target.appUiInterlock
                // Ignore further taps until the interlock releases itself after its delay
                if (interlock.isLocked.compareAndSet(false, true)) {
                    WalkthroughFragment.fadeOutButtons(target, true)
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            8 -> { // ReportConfirmFragment
                target as ReportConfirmFragment
                val interlock = target.appUiInterlock
                // The flag is claimed before navigating up, so a double tap cannot pop two
                // destinations.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    NavHostFragment.findNavController(target).navigateUp()
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            9 -> { // ReportInputFragment
                target as ReportInputFragment
                // NOTE - do not display the software keyboard after this action
                val view = target.view
                if (view != null) {
                    val immService =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    immService.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // A null input is treated as empty, so both null and whitespace-only text show the
                // error dialog instead of navigating.
                if (((target.viewModel.value as ReportViewModel).inputText.value ?: "").isBlank()) {
                    val manager = target.parentFragmentManager
                    val message = target.getString(R.string.Report_Dialog_InputError_Message)
                    val close = target.getString(R.string.Report_Dialog_InputError_Close)
                    CoralDialogHelper.Companion.showInformationDialog(
                        manager,
                        CoralInformationDialogFragment.Config(
                            message,
                            close,
                            CoralRoundedButton.Priority.PrimaryRed,
                            null,
                        ),
                        true,
                    )
                    // Returns before navigation, so the confirm screen is reached only with
                    // non-blank input.
                    return
                }
                // The keyboard has already been hidden above whether or not this navigation
                // happens.
                NavHostFragment.findNavController(target).navigate(R.id.action_report_confirm, null)
            }

            10 -> { // ResetDataUsageSettingFragment
                target as ResetDataUsageSettingFragment
                NavHostFragment.findNavController(target)
                    .navigate(R.id.action_reset_data_usage_to_dataUsageDetailDescription, null)
            }

            11 -> { // BluetoothConnectPermissionSettingFragment
                target as BluetoothConnectPermissionSettingFragment
                // Builds a package-scheme URI, such as package:followed by this app's package
                // name, so the settings screen opens for this app.
                val uri = "package:${target.requireContext().packageName}".toUri()
                target.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            }

            12 -> { // DarkModeSettingFragment
                target as DarkModeSettingFragment
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run before the default back behaviour.
                target.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            13 -> { // NAInfoFragment
                target as NAInfoFragment
                val interlock = target.appUiInterlock
                if (interlock.isLocked.compareAndSet(false, true)) {
                    // Logging and opening the page happen only when the interlock is free, so a
                    // rapid second tap logs nothing.
                    AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(46))
                    val uri = "https://accounts.example/withdraw/confirm".toUri()
                    target.openUri(uri)
                    // The lock is released only by this delayed post, never by the page-opening
                    // call itself.
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            14 -> { // NotificationSettingFragment
                target as NotificationSettingFragment
                // Same app-details settings intent as the Bluetooth branch, built from this
                // fragment's own context.
                val uri = "package:${target.requireContext().packageName}".toUri()
                target.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            }

            15 -> { // VoiceChatMuteDialogFragment
                target as VoiceChatMuteDialogFragment
                val interlock = target.appUiInterlock
                if (interlock.isLocked.compareAndSet(false, true)) {
                    // Dismissed inside the locked section, so only the first tap within the
                    // delay reaches it.
                    target.postDelayedAction(null)
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            else -> { // VoiceChatFragment
                target as VoiceChatFragment
                AnalyticsTracker.Companion.logEvent(
                    when (target.currentState) {
                        VoiceChatScreenViewModel.TeamState.None -> {
                            AnalyticsEvent.GenericEvent(10)
                        }

                        else -> {
                            AnalyticsEvent.GenericEvent(9)
                        }
                    },
                )
                // Called after logging, so the event reflects the state before the button handler
                // runs.
                target.acceptableActivityViewModel.onButtonClicked()
            }
        }
    }
}
