package ui.listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.datastore.PreferenceStorage
import app.qr2.QRCameraFragment
import app.qr2.FendeNexFragment
import app.usecase.GetTopScreenDataUseCase
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.core.entity.Permission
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
import com.jaldavan.coral.ui.setting.dark_mode.SelectSystemModeAction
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
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenFragment
import com.jaldavan.znca.R
import event.ActionChannel
import event.Event2
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import viewutil.ChildViewIterator

/**
 * Dispatches clicks by type. Target must be the class the chosen branch casts to, and every type
 * above 20 is treated as the voice chat screen.
 */
class ClickHandler(
    val type: Int,
    val target: Any
): View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val handler = target as AboutFriendCodeBindingBase
                val editText = handler.editText
                if (editText != null) {
                    editText.text?.clear()
                    handler.updateToggleIcon()
                }
            }
            1 -> {
                val t = target as FeedbackBindingBase
                val editText = t.passwordField
                if (editText != null) {
                    // The cursor position is read before the transformation is swapped and
                    // restored afterwards, so toggling keeps the cursor in place. A negative value
                    // means there is no selection, so nothing is restored.
                    val start = editText.selectionEnd
                    // This is true while the text is masked. The mask is then removed; otherwise
                    // it is applied.
                    val isPasswordVisible = editText.transformationMethod is PasswordTransformationMethod
                    editText.transformationMethod =
                        if (isPasswordVisible) null else PasswordTransformationMethod.getInstance()
                    if (start >= 0) {
                        editText.setSelection(start)
                    }
                    t.updateToggleIcon()
                }
            }
            2 -> {
                val fragment = target as FeedbackConfirmFragment
                val interlock = fragment.appUiInterlock
                // Repeated taps are ignored until the interlock is released after its delay
                if (interlock.isLocked.compareAndSet(false, true)) {
                    val model = fragment.viewModel
                    // Sending runs asynchronously. The lock is released on its timer, not when
                    // sending finishes.
                    model.viewModelScope.launch { model.sendFeedback() }
                    interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                }
            }
            3 -> (target as FeedbackMenuFragment).T().finish()
            4 -> {
                val fragment = target as QRCameraFragment
                val interlock = fragment.appUiInterlock
                // This uses the same interlock as the feedback branch. Taps made while the lock is
                // held do nothing and queue nothing.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    fragment.viewModel.buttonClickEvent.k(Event2(Unit))
                    interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                }
            }
            5 -> (target as FendeNexFragment).viewModel.actionClickEvent.k(Event2(Unit))
            6 -> (target as DataUsageDetailDescriptionFragment).T().g().d()
            7 -> {
                val handler = target as WalkthroughFragment
                handler.appUiInterlock.runOnce(LoginStarter(handler))
            }
            8 -> {
                val fragment = target as TelreVioListFragment
                val interlock = fragment.appUiInterlock
                if (interlock.isLocked.compareAndSet(false, true)) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                    interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                }
            }
            9 -> {
                val fragment = target as ReportConfirmFragment
                val interlock = fragment.appUiInterlock
                if (interlock.isLocked.compareAndSet(false, true)) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                    interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                }
            }
            10 -> {
                val fragment = target as ReportInputFragment
                val fragmentView = fragment.U
                if (fragmentView != null) {
                    val inputMethodManager = fragmentView.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(fragmentView.windowToken, 2)
                }
                val text = (fragment.viewModel.value as ReportViewModel).inputText.d()
                // A null, empty or whitespace-only input shows an error dialog and never reaches
                // the confirm screen.
                if ((text ?: "").isBlank()) {
                    val manager = fragment.p()
                    val message = fragment.getString(R.string.Report_Dialog_InputError_Message)
                    val closeLabel = fragment.getString(R.string.Report_Dialog_InputError_Close)
                    val config = CoralInformationDialogFragment.Config(
                        message,
                        closeLabel,
                        CoralRoundedButton.ButtonStyle.PrimaryRed,
                        null
                    )
                    CoralDialogHelper.show(manager, config, true)
                } else {
                    NavigationHelper.findNavController(fragment).navigate(R.id.action_report_confirm, null)
                }
            }
            11 -> (target as AnnouncementDetailFragment).T().g().d()
            12 -> {
                val fragment = target as DarkModeSettingFragment
                fragment.appUiInterlock.runOnce(SelectSystemModeAction(fragment))
            }
            13 -> {
                val handler = target as DataUsageSettingFragment
                NavigationHelper.findNavController(handler).navigate(R.id.action_dataUsageSetting_to_dataUsageSettingDetail, null)
            }
            14 -> {
                val fragment = target as FriendRequestSendingConfirmDialogFragment
                fragment.dismissWith(ConfirmOkAction(fragment))
            }
            15 -> (target as LicenseActivity).g().d()
            16 -> (target as NotificationSettingFragment).T().g().d()
            17 -> {
                val fragment = target as SelsaZaSettingFragment
                val favoriteFriends = Permission.Scope.FavoriteFriends
                // Tapping the scope that is already selected does nothing and takes no lock.
                if (fragment.selectedPermission != favoriteFriends) {
                    val interlock = fragment.appUiInterlock
                    if (interlock.isLocked.compareAndSet(false, true)) {
                        val button = fragment.binding.radioSelsaZaFavoriteFriends
                        SelsaZaSettingFragment.checkRadioButton(fragment, button)
                        SelsaZaSettingFragment.updatePermission(fragment, favoriteFriends)
                        interlock.handler.postDelayed(androidx.activity.n_2(17, interlock), interlock.delayMillis)
                    }
                }
            }
            18 -> (target as PowerSavingSettingFragment).startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
            19 -> {
                val handler = target as VoiceChatSettingFragment
                handler.binding.let {
                    // The tap flips the switch itself and logs a different event for turning it
                    // off and turning it on.
                    if (it.voiceChatSwitch.isChecked) {
                        it.voiceChatSwitch.isChecked = false
                        AnalyticsTracker.logEvent(AnalyticsEvent.GenericEvent(14))
                    } else {
                        it.voiceChatSwitch.isChecked = true
                        AnalyticsTracker.logEvent(AnalyticsEvent.GenericEvent(15))
                    }
                }
                // Makes sure the lazily created view model exists before the setting is stored
                handler.viewModel.value as VoiceChatSettingViewModel
                // This is read after the toggle, so it is the new switch state.
                val checked = handler.binding.voiceChatSwitch.isChecked
                // This defaults to true both when the key is absent and when reading preferences
                // throws.
                var displayDialog = true
                try {
                    displayDialog = PreferenceStorage.preferences().getBoolean("DisplayVoiceChatDialog", true)
                } catch (e: Throwable) {
                }
                // Preferences are written only when the stored value differs from the new switch
                // state, so a matching value causes no write and no announcement update.
                if (displayDialog != checked) {
                    try {
                        val editor = PreferenceStorage.preferences().edit()
                        editor.putBoolean("DisplayVoiceChatDialog", checked)
                        // Version is written in the same batch as the setting. The apply call
                        // commits asynchronously, and any exception is swallowed, leaving the
                        // previous values.
                        editor.putInt("Version", 1).apply()
                    } catch (e: Throwable) {
                    }
                    var hasShownAnnouncement = false
                    try {
                        hasShownAnnouncement = PreferenceStorage.preferences().getBoolean("HasShownVoiceChatAnnouncementDialog", false)
                    } catch (e: Throwable) {
                    }
                    // A failed read counts as not shown, so the announcement flag update runs
                    // whenever the flag cannot be confirmed as set.
                    if (!hasShownAnnouncement) {
                        PreferenceStorage.updateVoiceChatAnnouncementDialog()
                    }
                }
            }
            20 -> {
                val handler = target as CoralErrorDialogFragment
                // buttonAction takes priority and dismissAction is the fallback. Both may be null,
                // in which case no action runs.
                val action = handler.viewModel.config.buttonAction ?: handler.viewModel.config.dismissAction
                // With keepOpen the action runs immediately and the dialog stays. Otherwise the
                // action is passed to the dismissal instead of being run here.
                if (handler.viewModel.config.keepOpen) {
                    action?.invoke()
                } else {
                    handler.dismissWith(CoralErrorDialogFragment.DismissCallback(action))
                }
            }
            else -> {
                val handler = target as VoiceChatScreenFragment
                AnalyticsTracker.logEvent(AnalyticsEvent.GenericEvent(11))
                val model = handler.acceptableViewModel
                // Only the DISCONNECTED state starts a connection. Any other state, including a
                // null one, requests bar mode instead.
                if (VoiceChatModel.State.DISCONNECTED == model.voiceChatModel.state.d()) {
                    model.connect()
                } else {
                    ActionChannel.send(model.actionEvent, VoiceChatAcceptableActivityViewModel.UiAction.REQUEST_BAR_MODE)
                }
                val group = handler.j()?.findViewById<View>(android.R.id.content) as ViewGroup
                val children = ChildViewIterator(group)
                // Every direct child of the content view is checked, and one load is issued for
                // each child that contains home_content.
                while (children.hasNext()) {
                    if (children.next().findViewById<ConstraintLayout>(R.id.home_content) != null) {
                        GetTopScreenDataUseCase.load(handler.acceptableViewModel.topScreenDataUseCase, null, 3)
                    }
                }
            }
        }
    }
}
