/*
 * Handles clicks for many screens with one View.OnClickListener: action picks a branch, and that
 * branch casts target to the screen or holder it expects. Several branches share a guard. They
 * take the screen's appUiInterlock by flipping isLocked from false to true, do their work, then
 * post a reset on the interlock's handler after delayMillis. Other branches navigate back, dismiss
 * dialogs with an action, or flip a switch and save the new value. The branches keep no state
 * between clicks beyond the interlock flag and the stores and preferences they write.
 */
package app.ui.listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.walkthrough.WalkthroughSecondPageFragment
import app.media.AnalyticsConsent
import androidx.navigation.fragment.NavHostFragment
import app.qr2.QRErrorDialogFragment
import app.qr2.QRErrorDialogViewModel
import app.storage.PreferenceStorage
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import event.Event2
import app.report.SubmitReportCoroutine
import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.ui.setting.online_presence.radioSelsaZaFavoriteFriends
import com.jaldavan.coral.ui.main.telrevio.ShowInfoDialogAction
import com.jaldavan.coral.ui.setting.friend_request.ConfirmOkAction
import com.jaldavan.coral.ui.feedback.FeedbackConfirmFragment
import com.jaldavan.coral.ui.feedback.FeedbackInputFragment
import com.jaldavan.coral.ui.feedback.FeedbackViewModel
import com.jaldavan.coral.ui.gameweb.GameWebActivity
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment
import com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatFragment
import com.jaldavan.coral.ui.report.ReportConfirmFragment
import com.jaldavan.coral.ui.report.ReportMenuFragment
import com.jaldavan.coral.ui.report.ReportViewModel
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageSettingFragment
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel
import com.jaldavan.coral.ui.setting.announcement.detail.AnnouncementDetailFragment
import com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListFragment
import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingFragment
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment
import com.jaldavan.coral.ui.setting.license.LicenseActivity
import com.jaldavan.coral.ui.setting.notification.NotificationSettingFragment
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment
import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingFragment
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingFragment
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.DismissCallback
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment
import com.jaldavan.znca.R
import kotlinx.coroutines.launch

/**
 * action and target must be paired when the handler is built. Each branch casts with as, so a
 * target of the wrong type throws ClassCastException on the first click.
 */
class ClickHandler(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The clicked view is never read. The result depends only on action and target.
     */
    override fun onClick(view: View) {
        when (action) {

            1 -> {
                // FeedbackConfirmFragment
                // navigates back while the UI interlock is free
                val fragment = target as FeedbackConfirmFragment
                val interlock = fragment.appUiInterlock
                // compareAndSet lets only one tap through per lock window. The first tap flips
                // false to true and navigates. A second tap before delayMillis has passed finds
                // true, fails the swap and is dropped.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    fragment.navController().navigateUp()
                    // The lock is released by a timer, not when navigation completes, so every
                    // click is held for the same fixed time.
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            2 -> {
                // FeedbackInputFragment
                // hides keyboard, then shows an error for blank input or moves on to the confirmation
                val fragment = target as FeedbackInputFragment
                // If the fragment has no view, hiding the keyboard is skipped but validation still
                // runs.
                fragment.view?.let {
                    (it.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 2)
                }
                val vm = fragment.viewModel.value as FeedbackViewModel
                // A null value counts as an empty string. So null, "" and whitespace-only text
                // such as "  " all take the error path.
                val text = vm.feedbackText.value ?: ""
                if (text.isBlank()) {
                    val config = CoralInformationDialogFragment.Config(
                        fragment.getString(R.string.Opinion_Dialog_InputError_Message),
                        fragment.getString(R.string.Opinion_Dialog_InputError_Close),
                        CoralRoundedButton.Priority.PrimaryRed,
                        null
                    )
                    // On the error path no navigation happens. The dialog is shown on the parent
                    // fragment manager.
                    CoralDialogHelper.Companion.showInformationDialog(
                        fragment.parentFragmentManager, config, true
                    )
                } else {
                    fragment.navController().navigate(R.id.action_feedback_confirm, null)
                }
            }

            4 -> {
                // QRErrorDialogFragment
                // runs the resource's click callback, then dismisses
                val fragment = target as QRErrorDialogFragment
                val resource = (fragment.viewModel.value as QRErrorDialogViewModel).resource
                // The optional callback runs before the dismissal. When it is null, the click only
                // dismisses.
                resource.onDismiss?.invoke()
                fragment.postDelayedAction(null)
            }

            5 -> {
                // WalkthroughFragment
                // fades out buttons while the UI interlock is free
                val fragment = target as WalkthroughFragment
                val interlock = fragment.appUiInterlock
                // This uses the same timed lock as the feedback branch. Repeated taps within
                // delayMillis fade the buttons only once.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    WalkthroughFragment.fadeOutButtons(fragment, false)
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            6 -> {
                // LoginWalkthroughFragment
                // navigates to data usage detail description
                val fragment = target as WalkthroughSecondPageFragment
                NavHostFragment.findNavController(fragment).navigate(R.id.action_walkthrough_second_to_dataUsageDetailDescription, null)
            }

            7 -> {
                // TelreVioListFragment
                val fragment = target as TelreVioListFragment
                // Instead of testing isLocked inline, this branch hands an action object to the
                // interlock's runExclusively.
                fragment.appUiInterlock.runExclusively(ShowInfoDialogAction(fragment))
            }

            8 -> {
                // HowToStartVoiceChatFragment
                // navigates back
                val fragment = target as HowToStartVoiceChatFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            9 -> {
                // ReportConfirmFragment — submit report
                // launches the report in the view model scope while the UI interlock is free
                val fragment = target as ReportConfirmFragment
                val interlock = fragment.appUiInterlock
                if (interlock.isLocked.compareAndSet(false, true)) {
                    val vm: ReportViewModel = fragment.getViewModel()
                    // postReport runs as a coroutine in viewModelScope, so onClick returns at
                    // once. The coroutine is cancelled if the ViewModel is cleared.
                    vm.viewModelScope.launch {
                        SubmitReportCoroutine(vm).run()
                    }
                    // The release is timed from the launch, not from the end of postReport.
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }

            10 -> {
                // ReportMenuFragment
                // finishes host Activity
                val fragment = target as ReportMenuFragment
                // This ends the whole host activity instead of popping a single destination.
                fragment.requireActivity().finish()
            }

            11 -> {
                // ResetDataUsageSettingFragment
                // marks the data usage as reset and notifies the view model
                val fragment = target as ResetDataUsageSettingFragment
                val vm = fragment.viewModel
                // The store is updated before the event is emitted, so anything reacting to
                // resetEvent can already read the reset flag.
                AnalyticsConsent.applyConsent(true)
                Event2.emit(vm.resetEvent)
            }

            12 -> {
                // AnnouncementDetailFragment
                // navigates back
                val fragment = target as AnnouncementDetailFragment
                // Going through onBackPressedDispatcher runs any enabled back callbacks before the
                // default back handling. Branches 12, 13, 14 and 20 all use this path.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            13 -> {
                // AnnouncementListFragment
                // navigates back
                val fragment = target as AnnouncementListFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            14 -> {
                // BluetoothConnectPermissionSettingFragment
                // navigates back
                val fragment = target as BluetoothConnectPermissionSettingFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            15 -> {
                // DarkModeSettingFragment
                // applies setting via the UI interlock
                val fragment = target as DarkModeSettingFragment
                fragment.appUiInterlock.runExclusively(DarkModeSettingFragment.DarkModeOnSelectAction(fragment))
            }

            16 -> {
                // DataUsageSettingFragment
                // toggles data usage switch state
                val fragment = target as DataUsageSettingFragment
                // Flips the switch. For example, if it was checked, isChecked becomes false, and
                // the line below reads back false as enabled.
                if (fragment.binding.enabledSwitch.isChecked) {
                    fragment.binding.enabledSwitch.isChecked = false
                } else {
                    fragment.binding.enabledSwitch.isChecked = true
                }
                val vm = fragment.viewModel.value as DataUsageSettingViewModel
                val enabled = fragment.binding.enabledSwitch.isChecked
                // The steps run in order: store the flag, sync the store, tell CoreServices using
                // the value read back from the store, then update the view model.
                AnalyticsConsent.saveCollectionStatus(enabled)
                AnalyticsConsent.syncAnalyticsCollection()
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(AnalyticsConsent.isConsentGranted())
                vm.usageEnabled.value = enabled
            }

            17 -> {
                // FriendRequestFragment
                // hides the keyboard if shown, then navigates back
                val fragment = target as FriendRequestFragment
                    // The keyboard is hidden only when the service reports it is showing. The back
                    // press happens either way.
                    if ((fragment.getKeyboardService()).isKeyboardVisible()) {
                        fragment.getKeyboardService().hideKeyboard()
                    }
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            18 -> {
                // FriendRequestSendingConfirmDialogFragment
                // dismisses with SetOkResultAction
                val fragment = target as FriendRequestSendingConfirmDialogFragment
                // The dismissal carries a SetOkResultAction built from this fragment.
                fragment.postDelayedAction(ConfirmOkAction(fragment))
            }

            19 -> {
                // LicenseActivity
                // navigates back
                val activity = target as LicenseActivity
                // The activity's own back dispatcher is used, so its registered callbacks run
                // before the activity's default back handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            20 -> {
                // NotificationSettingFragment
                // navigates back
                val fragment = target as NotificationSettingFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            21 -> {
                // SelsaZaSettingFragment
                // selects favorite friends as presence scope while the UI interlock is free
                val fragment = target as SelsaZaSettingFragment
                // If FavoriteFriends is already selected, the tap does nothing and the lock is
                // never taken.
                if (fragment.currentPermission != Permission.PermissionLevel.FavoriteFriends) {
                    val interlock = fragment.appUiInterlock
                    if (interlock.isLocked.compareAndSet(false, true)) {
                        // The radio button is checked before updatePermission is called with the
                        // same scope.
                        fragment.checkRadioButton(fragment.binding.radioSelsaZaFavoriteFriends)
                        fragment.updatePermission(Permission.PermissionLevel.FavoriteFriends)
                        interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                    }
                }
            }

            22 -> {
                // PowerSavingSettingFragment
                // opens battery optimization settings
                val fragment = target as PowerSavingSettingFragment
                // Opens the system list of battery optimization settings as a new activity.
                fragment.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }

            23 -> {
                // VoiceChatSettingFragment
                // toggles voice chat setting and persists it
                val fragment = target as VoiceChatSettingFragment
                // The switch is flipped and a different analytics event is logged for each
                // direction.
                if (fragment.binding.voiceChatSwitch.isChecked) {
                    fragment.binding.voiceChatSwitch.isChecked = false
                    AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(14))
                } else {
                    fragment.binding.voiceChatSwitch.isChecked = true
                    AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(15))
                }
                fragment.viewModel.value as VoiceChatSettingViewModel
                val enabled = fragment.binding.voiceChatSwitch.isChecked
                // Defaults to true. If reading the preference throws, the value stays true.
                var isDisplayVoiceChatDialog = true
                try {
                    isDisplayVoiceChatDialog = PreferenceStorage.preferences().getBoolean("DisplayVoiceChatDialog", true)
                } catch (e: Throwable) {
                }
                // Preferences are written only when the stored flag differs from the new switch
                // state. For example, turning the switch off with a stored true writes false.
                // Turning it on with a stored true writes nothing.
                if (isDisplayVoiceChatDialog != enabled) {
                    // runCatching swallows any failure to open or apply the editor, so the click
                    // still goes on to the announcement check.
                    runCatching {
                        (PreferenceStorage.preferences().edit()).apply {
                            putBoolean("DisplayVoiceChatDialog", enabled)
                            // "Version" is set to 1 in the same edit as the flag.
                            putInt("Version", 1)
                        }.apply()
                    }
                    // Defaults to false, so a failed read leads to marking the announcement as
                    // shown.
                    var hasShownVoiceChatAnnouncementDialog = false
                    try {
                        hasShownVoiceChatAnnouncementDialog =
                            PreferenceStorage.preferences().getBoolean("HasShownVoiceChatAnnouncementDialog", false)
                    } catch (e: Throwable) {
                    }
                    // The announcement is marked as shown at most once. Once the flag reads true,
                    // later toggles skip this call.
                    if (!hasShownVoiceChatAnnouncementDialog) {
                        PreferenceStorage.markVoiceChatAnnouncementShown()
                    }
                }
            }

            24 -> {
                // CoralInformationWithTitleDialogFragment — OK clicked
                // dismisses with CoralInformationWithTitleDismissAction
                val fragment = target as CoralInformationWithTitleDialogFragment
                // The dismissal carries the dialog's own dismiss action built from this fragment.
                fragment.postDelayedAction(DismissCallback(fragment.getViewModel().config.onDismiss))
            }

            else -> {
                // VoiceChatDialogFragment — later
                // logs the event with the voice chat id and dismisses
                val fragment = target as VoiceChatDialogFragment
                // The id comes from the view model's current state when the click happens, and is
                // logged before the dialog is dismissed.
                val session = fragment.getViewModel().getStartEvent().game.id
                AnalyticsTracker.Companion.logEvent(AnalyticsEvent.TapLaterButtonOnV2DialogEvent(session))
                fragment.postDelayedAction(null)
            }
        }
    }
}
