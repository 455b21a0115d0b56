/*
 * Routes one click to one of many fragments. The integer view type, fixed at construction, picks
 * the behavior, and the held fragment is cast to the class that branch expects. Most branches
 * guard their action with an interlock: a compare-and-set from false to true admits the first tap,
 * and a delayed post on the interlock's handler clears the flag after its lock duration. Longer
 * work runs in a view model coroutine scope, and results flow back through observable fields and
 * one-shot events. A view type paired with the wrong fragment class throws ClassCastException on
 * click.
 */
package ra

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import event.Event2
import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.models.VoiceChatModel
import com.jaldavan.coral.ui.feedback.FeedbackConfirmFragment
import com.jaldavan.coral.ui.feedback.FeedbackMenuFragment
import com.jaldavan.coral.ui.login.LoginActivity
import com.jaldavan.coral.ui.login.login.LoginErrorFragment
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageSettingFragment
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingFragment
import com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeFragment
import com.jaldavan.coral.ui.setting.friend_request.ConfirmCloseAction
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment
import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment
import com.jaldavan.coral.ui.setting.online_presence.radioSelsaZaNoOne
import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingFragment
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingFragment
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment
import com.jaldavan.coral.ui.voicechat.VoiceChatFragment
import com.jaldavan.znca.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import app.account.FeedbackModel
import app.media.AnalyticsConsent
import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import com.jaldavan.coral.ui.setting.friend_request.ConfirmOkAction
import voicechat.ui.AcceptEventAction
import com.jaldavan.coral.ui.login.LoginViewModel
import com.jaldavan.coral.ui.login.walkthrough.SupportLoginAction

/**
 * Any view type outside 0 to 16, negatives included, falls to the final voice chat branch.
 */
class ClickDispatcher(
    val viewType: Int,
    val target: Fragment
) : View.OnClickListener {

    /**
     * The clicked view is never read; only the view type and target decide what happens.
     */
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> (target as FeedbackConfirmFragment).run {
                // The interlock ignores further taps until its delay has passed
                val interlock = appUiInterlock
                // Only a tap that finds the flag false proceeds, so a second tap within the lock
                // duration does nothing.
                if (interlock.isLocked.compareAndSet(false, true)) {
                    val model = viewModel
                    model.viewModelScope.launch {
                        // isSending is raised before the work and lowered on both the success path
                        // and the catch path, so an exception cannot leave it true.
                        model.isLoading.postValue(true)
                        try {
                            // A null message is sent as an empty string instead of failing.
                            val message = model.feedbackText.value ?: ""
                            val category = model.category
                            // Category 0 means none chosen. Throwing here jumps to the catch
                            // below, which lowers isSending and publishes the exception as an
                            // error event instead of sending.
                            if (category == 0) {
                                throw IllegalArgumentException("Category is not set")
                            }
                            FeedbackModel.postFeedback(message, category)
                            model.isLoading.postValue(false)
                            model.confirmResultEvent.postValue(Event2(true))
                        } catch (e: Exception) {
                            model.isLoading.postValue(false)
                            model.errorEvent.postValue(Event2(e))
                        }
                    }
                    // The unlock timer starts as soon as the coroutine is launched and does not
                    // wait for the send to finish.
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }
            // Finishes the whole hosting activity, not just this fragment.
            1 -> (target as FeedbackMenuFragment).requireActivity().finish()
            3 -> (target as LoginErrorFragment).run {
                // The session manager is reset before LoginActivity is started with the clear-task
                // flag.
                (viewModel.value as LoginViewModel).loginUseCase.invoke(GlobalScope, true)
                Intent(context, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let {
                    startActivity(it)
                }
            }
            4 -> (target as WalkthroughFragment).run {
                // Here the interlock receives an action object through runIfIdle rather than the
                // inline compare-and-set pattern used in other branches.
                appUiInterlock.runIfIdle(SupportLoginAction(this))
            }
            5 -> (target as ResetDataUsageSettingFragment).run {
                val model = viewModel
                // The stored setting is disabled before the reset event is posted, so observers of
                // resetEvent run after the store has changed.
                AnalyticsConsent.applyConsent(false)
                Event2.emit(model.resetEvent)
            }
            6 -> (target as DarkModeSettingFragment).run {
                appUiInterlock.runIfIdle(DarkModeSettingFragment.DarkModeOffSelectAction(this))
            }
            7 -> (target as DataUsageSettingFragment).run {
                // Branches 7, 10, 12 and 13 all make this same call on their activity.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            8 -> (target as AboutFriendCodeFragment).run {
                val model = getViewModel()
                // This branch uses the view model's interlock, not the fragment's, to guard the
                // share event.
                val interlock = model.appUiInterlock
                if (interlock.isLocked.compareAndSet(false, true)) {
                    Event2.postUnit(model.closeEvent)
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }
            9 -> (target as FriendRequestSendingConfirmDialogFragment).run {
                // Branches 9 and 14 only set the dialog's close listener: this one passes an
                // action bound to the dialog, and branch 14 passes null.
                postDelayedAction(ConfirmCloseAction(this) as () -> Unit)
            }
            10 -> (target as NAInfoFragment).run {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            11 -> (target as SelsaZaSettingFragment).run {
                // A tap when NoOne is already current returns before the lock is taken. The
                // permission is therefore neither locked nor updated again.
                if (currentPermission != Permission.PermissionLevel.NoOne) {
                    val interlock = appUiInterlock
                    if (interlock.isLocked.compareAndSet(false, true)) {
                        // The radio button is checked before updatePermission runs.
                        checkRadioButton(binding.radioSelsaZaNoOne)
                        updatePermission(Permission.PermissionLevel.NoOne)
                        interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                    }
                }
            }
            12 -> (target as PowerSavingSettingFragment).run {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            13 -> (target as VoiceChatSettingFragment).run {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            14 -> (target as CoralInformationDialogFragment).run {
                postDelayedAction(null)
            }
            15 -> (target as FriendRequestSendingConfirmDialogFragment).run {
                postDelayedAction(ConfirmOkAction(this) as () -> Unit)
            }
            16 -> (target as VoiceChatDialogFragment).run {
                val interlock = callback
                if (interlock.isLocked.compareAndSet(false, true)) {
                    // isAccepted is set and the analytics event is sent, tagged with the current
                    // event type, before the accept action is installed as the close listener.
                    isAccepted = true
                    AnalyticsTracker.Companion.logEvent(
                        AnalyticsEvent.TapStartVoipButtonOnV2DialogEvent(
                            getViewModel().getStartEvent().game.id
                        )
                    )
                    postDelayedAction(AcceptEventAction(this) as () -> Unit)
                    interlock.handler.postDelayed({ interlock.isLocked.set(false) }, interlock.delayMillis)
                }
            }
            else -> (target as VoiceChatFragment).run {
                AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(11))
                acceptableActivityViewModel.let {
                    // A DISCONNECTED voice chat reconnects. Every other state requests bar mode
                    // through the action source.
                    if (it.voiceChatModel.state.value == VoiceChatModel.VoiceChatState.DISCONNECTED) {
                        it.reconnect()
                    } else {
                        it.actionSource.post(VoiceChatAcceptableActivityViewModel.VoiceChatAction.REQUEST_BAR_MODE)
                    }
                }
                val contentRoot = activity?.findViewById<View>(android.R.id.content) as ViewGroup
                // Each direct child of the content root is searched for the home content layout,
                // and refreshSignals runs once for every child that contains it.
                contentRoot.children.forEach { fragmentRoot ->
                    // Refresh the top screen when the home content is shown
                    fragmentRoot.findViewById<ConstraintLayout>(R.id.home_content)?.let {
                        acceptableActivityViewModel.getTopScreenDataUseCase.invoke()
                    }
                }
            }
        }
    }
}
