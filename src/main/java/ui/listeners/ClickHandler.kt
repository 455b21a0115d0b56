/*
 * Dispatches a view click to one screen's action, chosen by the integer type given at
 * construction, with target cast to the class that this type expects. A target of any other class
 * makes the cast throw ClassCastException. Several branches guard their work with the fragment's
 * appUiInterlock. They either call runOnce with an action object, or use compareAndSet on isLocked
 * so the work runs only when the flag was false, then post a delayed task on the interlock's
 * handler. Any type not listed, including 0 to 2, 4 and 5 and values above 20, falls through to
 * the voice chat branch.
 */
package ui.listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.storage.PreferenceStorage
import app.usecase.GetTopScreenDataUseCase
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.ui.setting.online_presence.radioSelsaZaFavoriteFriends
import com.jaldavan.coral.ui.voicechat.VoiceChatFragment
import androidx.navigation.fragment.NavHostFragment
import com.jaldavan.coral.models.VoiceChatModel
import com.jaldavan.coral.ui.feedback.FeedbackConfirmFragment
import com.jaldavan.coral.ui.feedback.FeedbackMenuFragment
import com.jaldavan.coral.ui.login.DataUsageDetailDescriptionFragment
import com.jaldavan.coral.ui.login.walkthrough.LoginStarter
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment
import com.jaldavan.coral.ui.report.ReportConfirmFragment
import com.jaldavan.coral.ui.report.ReportInputFragment
import com.jaldavan.coral.ui.report.ReportViewModel
import com.jaldavan.coral.ui.setting.announcement.detail.AnnouncementDetailFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment.SelectSystemModeAction
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingFragment
import com.jaldavan.coral.ui.setting.friend_request.ConfirmOkAction
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment
import com.jaldavan.coral.ui.setting.license.LicenseActivity
import com.jaldavan.coral.ui.setting.notification.NotificationSettingFragment
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment
import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingFragment
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingFragment
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.DismissCallback
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import com.jaldavan.znca.R
import event.Event2
import kotlinx.coroutines.launch
import androidx.core.view.children

class ClickHandler(
    val type: Int,
    val target: Any
): View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Finishes the whole hosting activity rather than only leaving this fragment.
            3 -> (target as FeedbackMenuFragment).requireActivity().finish()
            // Going through the back dispatcher lets registered back callbacks run before the
            // default back handling.
            6 -> (target as DataUsageDetailDescriptionFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            7 -> {
                val handler = target as WalkthroughFragment
                handler.appUiInterlock.runOnce(LoginStarter(handler))
            }
            8 -> {
                val fragment = target as TelreVioListFragment
                val interlock = fragment.appUiInterlock
                // compareAndSet flips isLocked from false to true atomically, so of two rapid
                // clicks only the first navigates up, and the second sees true and does nothing.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                    // Only the click that took the lock posts this task, which runs delayMillis
                    // later on the interlock's handler.
                    interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                }
            }
            9 -> {
                val fragment = target as ReportConfirmFragment
                val interlock = fragment.appUiInterlock
                // This is the same guarded navigate-up as type 8, applied to the report confirm
                // screen.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                    interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                }
            }
            10 -> {
                val fragment = target as ReportInputFragment
                val fragmentView = fragment.view
                // The keyboard is hidden before validation, so it is gone whether the error dialog
                // opens or navigation runs; with no fragment view there is nothing to hide.
                if (fragmentView != null) {
                    val inputMethodManager = fragmentView.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(fragmentView.windowToken, 2)
                }
                val text = (fragment.viewModel.value as ReportViewModel).inputText.value
                // A null input becomes the empty string first, so null, "" and "   " all count as
                // blank and show the error dialog.
                if ((text ?: "").isBlank()) {
                    val manager = fragment.parentFragmentManager
                    val message = fragment.getString(R.string.Report_Dialog_InputError_Message)
                    val closeLabel = fragment.getString(R.string.Report_Dialog_InputError_Close)
                    val config = CoralInformationDialogFragment.Config(
                        message,
                        closeLabel,
                        CoralRoundedButton.Priority.PrimaryRed,
                        null
                    )
                    CoralDialogHelper.Companion.showInformationDialog(manager, config, true)
                } else {
                    // Only non-blank text moves on to the confirm screen.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_report_confirm, null)
                }
            }
            11 -> (target as AnnouncementDetailFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            12 -> {
                val fragment = target as DarkModeSettingFragment
                fragment.appUiInterlock.runOnce(SelectSystemModeAction(fragment))
            }
            13 -> {
                val handler = target as DataUsageSettingFragment
                NavHostFragment.findNavController(handler).navigate(R.id.action_dataUsageSetting_to_dataUsageSettingDetail, null)
            }
            14 -> {
                val fragment = target as FriendRequestSendingConfirmDialogFragment
                // The OK action is handed to dismissWith instead of running right away.
                fragment.dismissWith(ConfirmOkAction(fragment))
            }
            15 -> (target as LicenseActivity).onBackPressedDispatcher.onBackPressed()
            16 -> (target as NotificationSettingFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            17 -> {
                val fragment = target as SelsaZaSettingFragment
                val favoriteFriends = Permission.PermissionLevel.FavoriteFriends
                // Clicking the option that is already selected does nothing, so no lock is taken
                // and no permission update is sent.
                if (fragment.currentPermission != favoriteFriends) {
                    val interlock = fragment.appUiInterlock
                    if (interlock.isLocked.compareAndSet(false, true)) {
                        // The radio check and the permission update both run only while this click
                        // holds the lock.
                        val button = fragment.binding.radioSelsaZaFavoriteFriends
                        SelsaZaSettingFragment.checkRadioButton(fragment, button)
                        SelsaZaSettingFragment.updatePermission(fragment, favoriteFriends)
                        interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                    }
                }
            }
            // The fragment's startActivity throws ActivityNotFoundException if no activity on the
            // device handles this settings action.
            18 -> (target as PowerSavingSettingFragment).startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
            19 -> {
                val handler = target as VoiceChatSettingFragment
                handler.binding.let {
                    // The switch is flipped by hand, and the click logs event 14 when it goes off
                    // and event 15 when it goes on.
                    if (it.voiceChatSwitch.isChecked) {
                        it.voiceChatSwitch.isChecked = false
                        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(14))
                    } else {
                        it.voiceChatSwitch.isChecked = true
                        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(15))
                    }
                }
                // Makes sure the lazily created view model exists before the setting is stored
                handler.viewModel.value as VoiceChatSettingViewModel
                val checked = handler.binding.voiceChatSwitch.isChecked
                // Starts at true to match the getBoolean default, so a failed read behaves like a
                // stored true.
                var displayDialog = true
                try {
                    displayDialog = PreferenceStorage.preferences().getBoolean("DisplayVoiceChatDialog", true)
                } catch (e: Throwable) {
                }
                // The preference is written only when it differs from the switch. For example, a
                // stored true with the switch turned off gives true != false, so false is saved
                // along with Version 1.
                if (displayDialog != checked) {
                    try {
                        val editor = PreferenceStorage.preferences().edit()
                        editor.putBoolean("DisplayVoiceChatDialog", checked)
                        editor.putInt("Version", 1).apply()
                    } catch (e: Throwable) {
                    }
                    // This flag is read only after a change, and a failed read leaves it false,
                    // which leads to markVoiceChatAnnouncementShown being called.
                    var hasShownAnnouncement = false
                    try {
                        hasShownAnnouncement = PreferenceStorage.preferences().getBoolean("HasShownVoiceChatAnnouncementDialog", false)
                    } catch (e: Throwable) {
                    }
                    if (!hasShownAnnouncement) {
                        PreferenceStorage.markVoiceChatAnnouncementShown()
                    }
                }
            }
            20 -> {
                val handler = target as CoralErrorDialogFragment
                // Only the button's own action (may be null); the dismissal itself runs onDismiss
                // (CoralErrorDialogFragment.onDismiss), so it is not run a second time here.
                val action = handler.viewModel.config.defaultOnDismiss
                // With keepDisplayingDialog set, the dialog stays open and only the optional
                // action runs; otherwise the action is wrapped in DismissCallback and passed to
                // dismissWith.
                if (handler.viewModel.config.keepDisplayingDialog) {
                    action?.invoke()
                } else {
                    handler.dismissWith(DismissCallback(action))
                }
            }
            else -> {
                val handler = target as VoiceChatFragment
                // The event is logged before either the reconnect or the bar-mode request.
                AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(11))
                val model = handler.acceptableActivityViewModel
                // A DISCONNECTED state triggers reconnect, and any other state, including null,
                // posts REQUEST_BAR_MODE.
                if (VoiceChatModel.VoiceChatState.DISCONNECTED == model.voiceChatModel.state.value) {
                    model.reconnect()
                } else {
                    model.actionSource.post(VoiceChatAcceptableActivityViewModel.VoiceChatAction.REQUEST_BAR_MODE)
                }
                // If the fragment has no activity, the null result cannot be cast to ViewGroup and
                // the cast throws.
                val group = handler.activity?.findViewById<View>(android.R.id.content) as ViewGroup
                // Scans each direct child of the content root. loadTopScreenData runs once for
                // every child whose subtree holds home_content, so no match means no reload and
                // two matches mean two reloads.
                val children = group.children.iterator()
                while (children.hasNext()) {
                    if (children.next().findViewById<ConstraintLayout>(R.id.home_content) != null) {
                        handler.acceptableActivityViewModel.loadTopScreenData()
                    }
                }
            }
        }
    }
}
