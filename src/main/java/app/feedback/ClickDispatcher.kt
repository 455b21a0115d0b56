/*
 * Routes one View.OnClickListener to one of eighteen screen-specific actions chosen by the integer
 * case id, casting the target fragment to the concrete type that case expects. Many cases leave
 * the screen by navigating up or through the activity's back dispatcher, or call the dialog's
 * postDelayedAction. Others log an analytics event and then hand off to a view model. Several
 * cases share one guard: the interlock flag is taken with compareAndSet, the action runs, and the
 * flag's release is posted on the interlock's handler after its delay, so taps arriving in that
 * window do nothing.
 */
package app.feedback

import analytics.event.AnalyticsEvent.GenericEvent
import analytics.event.AnalyticsEvent.TapLaterButtonOnV2DialogEvent
import analytics.event.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.media.AnalyticsConsent
import app.qr2.QRErrorDialogFragment
import app.qr2.QRErrorDialogViewModel
import app.walkthrough.WalkthroughSecondPageFragment
import androidx.navigation.fragment.NavHostFragment as AppServices
import event.Event2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldavan.coral.ui.feedback.FeedbackInputFragment
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment
import com.jaldavan.coral.ui.main.telrevio.ShowInfoDialogAction
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageSettingFragment
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel
import com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListFragment
import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment.DarkModeOnSelectAction
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingFragment
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment
import com.jaldavan.coral.ui.setting.friend_request.SucceededOkAction
import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment
import com.jaldavan.coral.ui.util.dialog.DismissCallback
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import com.jaldavan.coral.ui.voicechat.VoiceChatBarFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel.TeamState
import com.jaldavan.znca.R

/**
 * Click listener shared by several screens; [caseId] selects the action run for [target].
 * Guarded actions only run when the screen's UI interlock can be taken, so repeated taps are ignored.
 */
class ClickDispatcher(val caseId: Int, val target: Fragment) : View.OnClickListener {
    /**
     * Each branch casts target without a check, so pairing a case id with the wrong fragment type
     * throws ClassCastException. Any id not matched by 0 to 16, including negatives, falls to the
     * else branch, which expects a VoiceChatFragment.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val fragment = target as FeedbackInputFragment
                // The soft keyboard is hidden before navigating up so it does not stay open over
                // the previous screen. HIDE_NOT_ALWAYS leaves a keyboard that was shown with a
                // forced request.
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                AppServices.findNavController(fragment).navigateUp()
            }
            1 -> {
                val fragment = target as QRErrorDialogFragment
                val viewModel = fragment.viewModel.value as QRErrorDialogViewModel
                // onDismiss is optional, and the safe call skips it when unset.
                // postDelayedAction(null) runs in either case.
                viewModel.resource.onDismiss?.invoke()
                fragment.postDelayedAction(null)
            }
            2 -> {
                val fragment = target as WalkthroughFragment
                val interlock = fragment.getAppUiInterlock()
                // Only a tap that finds the flag false gets past this check. For example, with a
                // delayMillis of 500, taps 50 ms apart run fadeOutButtons once, and a tap 600 ms
                // after the first runs it again.
                if (interlock.locked.compareAndSet(false, true)) {
                    WalkthroughFragment.fadeOutButtons(fragment, false)
                    // The release is posted only by the tap that took the flag, so the guard
                    // reopens exactly delayMillis after the accepted tap.
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.delayMillis)
                }
            }
            3 -> {
                val fragment = target as WalkthroughSecondPageFragment
                AppServices.findNavController(fragment)
                    .navigate(R.id.action_walkthrough_second_to_dataUsageDetailDescription, null)
            }
            4 -> {
                val fragment = target as TelreVioListFragment
                // The cast lets runOnce take the action as a plain function value. Unlike the
                // cases that take the flag inline, the guarding here happens inside runOnce.
                fragment.appUiInterlock.runOnce(ShowInfoDialogAction(fragment) as () -> Unit)
            }
            5 -> {
                val fragment = target as ResetDataUsageSettingFragment
                val value = fragment.viewModel
                // applyConsent is called with true before the reset event is emitted, so anything
                // reacting to resetEvent runs after that call.
                AnalyticsConsent.applyConsent(true)
                Event2.emit(value.resetEvent)
            }
            6 -> {
                val fragment = target as AnnouncementListFragment
                // Going through the activity's back dispatcher runs any enabled back callbacks
                // before the default back handling.
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                dispatcher.onBackPressed()
            }
            7 -> {
                val fragment = target as BluetoothConnectPermissionSettingFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                dispatcher.onBackPressed()
            }
            8 -> {
                val fragment = target as DarkModeSettingFragment
                fragment.appUiInterlock.runOnce(DarkModeOnSelectAction(fragment))
            }
            9 -> {
                val fragment = target as DataUsageSettingFragment
                val binding = fragment.binding
                // The click flips the switch itself, and the flipped state is then read back as
                // the consent value. For example, a switch that was off becomes checked, and true
                // is saved.
                binding.enabledSwitch.isChecked = !binding.enabledSwitch.isChecked
                val viewModel = fragment.viewModel.value as DataUsageSettingViewModel
                val consent = binding.enabledSwitch.isChecked
                // The status is saved and synced before isConsentGranted is read, so Crashlytics
                // collection follows the value that includes this tap.
                AnalyticsConsent.saveCollectionStatus(consent)
                AnalyticsConsent.syncAnalyticsCollection()
                val consentStore = FirebaseCrashlytics.getInstance()
                val consentGranted = AnalyticsConsent.isConsentGranted()
                consentStore.setCrashlyticsCollectionEnabled(consentGranted)
                // The view model is updated last, after the stored consent and Crashlytics
                // setting.
                viewModel.usageEnabled.value = consent
            }
            10 -> {
                val fragment = target as FriendRequestFragment
                val keyboard = fragment.getKeyboardService()
                // The keyboard is hidden only when it is showing, and the back press happens
                // either way.
                if (keyboard.isKeyboardVisible()) {
                    fragment.getKeyboardService().hideKeyboard()
                }
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                dispatcher.onBackPressed()
            }
            11 -> {
                val fragment = target as FriendRequestSendingSucceededDialogFragment
                val interlock = fragment.appUiInterlock
                if (interlock.locked.compareAndSet(false, true)) {
                    // SucceededOkAction is handed to postDelayedAction inside the guard, so a
                    // double tap cannot queue it twice.
                    fragment.postDelayedAction(SucceededOkAction(fragment) as () -> Unit)
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.delayMillis)
                }
            }
            12 -> {
                val fragment = target as NAInfoFragment
                val interlock = fragment.appUiInterlock
                if (interlock.locked.compareAndSet(false, true)) {
                    // The event is logged before the account URI is opened. Both are skipped for
                    // taps that arrive while the flag is held.
                    AnalyticsTracker.Companion.logEvent(GenericEvent(45))
                    fragment.openAccountUri(Uri.parse("https://accounts.example"))
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.delayMillis)
                }
            }
            13 -> {
                val fragment = target as SelsaZaSettingFragment
                val interlock = fragment.getInterlock()
                if (interlock.locked.compareAndSet(false, true)) {
                    // The guard keeps a quick second tap from sending a second back press, which
                    // could leave more than one screen.
                    val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                    dispatcher.onBackPressed()
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.delayMillis)
                }
            }
            14 -> {
                val dialog = target as CoralInformationWithTitleDialogFragment
                // The dialog config's onDismiss is wrapped in DismissCallback and passed to
                // postDelayedAction. It is not invoked directly here.
                dialog.postDelayedAction(DismissCallback(dialog.getViewModel().config.onDismiss) as () -> Unit)
            }
            15 -> {
                val fragment = target as VoiceChatBarFragment
                val interlock = fragment.appUiInterlock
                if (interlock.locked.compareAndSet(false, true)) {
                    // The start event is logged before onStartClicked, and both run at most once
                    // per interlock window.
                    AnalyticsTracker.Companion.logEvent(GenericEvent(17))
                    val vm = fragment.acceptableActivityViewModel.value as VoiceChatAcceptableActivityViewModel
                    vm.onStartClicked()
                    interlock.handler.postDelayed({ interlock.locked.set(false) }, interlock.delayMillis)
                }
            }
            16 -> {
                val dialog = target as VoiceChatDialogFragment
                val tracker = AnalyticsTracker.Companion
                // The event records the game id from the view model's start event, read at the
                // moment of the tap.
                val event = TapLaterButtonOnV2DialogEvent(
                    dialog.getViewModel().getStartEvent().game.id
                )
                AnalyticsTracker.Companion.logEvent(event)
                // postDelayedAction is called with no follow-up action after logging.
                dialog.postDelayedAction(null)
            }
            else -> {
                val fragment = target as VoiceChatFragment
                // Only the Team state selects GenericEvent(10), and every other state selects
                // GenericEvent(9).
                val event = when (fragment.currentState) {
                    TeamState.Team -> GenericEvent(10)
                    else -> GenericEvent(9)
                }
                AnalyticsTracker.Companion.logEvent(event)
                // onButtonClicked runs after logging, whatever the state.
                fragment.acceptableActivityViewModel.onButtonClicked()
            }
        }
    }
}
