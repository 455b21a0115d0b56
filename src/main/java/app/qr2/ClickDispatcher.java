/*
 * Routes view clicks for many screens through one listener: the int type fixed at construction
 * picks a branch, and that branch casts the stored Fragment and acts on it. Several branches guard
 * against repeated taps with a Debouncer, either by handing work to runOnce or by flipping its
 * pending flag from false to true with compareAndSet and then posting a task on its handler after
 * delayMillis. Other branches navigate up or to a destination, dispatch a back press, finish the
 * activity, open the app's system settings page or log an analytics event. QRCodeReaderFragment
 * installs type 1 on its navigation bar's left button.
 */
package app.qr2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.databinding.SelsaZaSettingBinding;
import app.report.SubmitReportCoroutine;
import app.ui.Debouncer;
import com.jaldavan.coral.core.entity.Permission;
import com.jaldavan.coral.core.entity.QRDialogResource;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;
import com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatFragment;
import com.jaldavan.coral.ui.report.ReportConfirmFragment;
import com.jaldavan.coral.ui.report.ReportMenuFragment;
import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageSettingFragment;
import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingFragment;
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment;
import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment;
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;
import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingFragment;
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatFragment;
import com.jaldavan.znca.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import com.jaldavan.coral.ui.setting.friend_request.ConfirmCloseAction;

/**
 * One listener class serves many screens. type picks the branch, and target must be the fragment
 * class that branch casts to, or onClick throws ClassCastException. Any type other than 0 to 16
 * (and 3) falls to the default branch and needs a VoiceChatFragment.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Fragment target;

    public ClickDispatcher(int type, Fragment target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                QRCameraFragment f = (QRCameraFragment) target;
                Debouncer interlock = f.appUiInterlock;
                // A null interlock means the field is read before it is assigned. This branch
                // throws rather than dropping the click silently. The same check guards cases 6
                // and 16.
                if (interlock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                // The action is not run directly here; the fragment's interlock receives it
                // through runOnce.
                interlock.runOnce(new PermissionSettingsAction(f));
                break;
            }
            case 1: {
                QRCodeReaderFragment fragment = (QRCodeReaderFragment) target;
                QRCodeReaderFragment.Companion companion = QRCodeReaderFragment.Companion;
                // checkNotNullParameter throws NullPointerException when target is null, before
                // any view model access.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                QRCodeScannerViewModel viewModel = fragment.getViewModel();
                CancelScanLambda lambda = new CancelScanLambda(viewModel);
                // This interlock belongs to the view model, not the fragment, so it is shared by
                // every fragment bound to that same view model instance.
                viewModel.appUiInterlock.runOnce(lambda);
                break;
            }
            case 2: {
                QRDialogFragment fragment = (QRDialogFragment) target;
                QRDialogResource resource = fragment.getViewModel().resource;
                // A null resource throws before onClose runs; a resource with no onClose goes
                // straight to postDelayedAction(null).
                if (resource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resource");
                    throw null;
                }
                Function0<Unit> onClose = resource.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                // Runs after onClose whether or not onClose was set.
                fragment.postDelayedAction(null);
                break;
            }
            case 4: {
                WalkthroughFragment f = (WalkthroughFragment) target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                Debouncer interlock = f.getAppUiInterlock();
                // Gate: the first tap flips pending from false to true and runs the body; for
                // example, a second tap before pending is cleared finds true, compareAndSet fails
                // and that tap is ignored.
                if (interlock.pending.compareAndSet(false, true)) {
                    WalkthroughFragment.fadeOutButtons(f, true);
                    // The task is posted on the interlock's handler after delayMillis; cases 6, 13
                    // and 16 repeat this same gate-then-post pattern.
                    interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
                }
                break;
            }
            case 5: {
                HowToStartVoiceChatFragment f = (HowToStartVoiceChatFragment) target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Pops this screen from the navigation back stack.
                NavHostFragment.findNavController(f).navigateUp();
                break;
            }
            case 6: {
                ReportConfirmFragment f = (ReportConfirmFragment) target;
                Debouncer interlock = f.appUiInterlock;
                if (interlock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                if (interlock.pending.compareAndSet(false, true)) {
                    ReportViewModel viewModel = f.getViewModel();
                    // Submission runs in viewModelScope, so it keeps going after the fragment's
                    // view is gone and is cancelled when the view model is cleared; the gate
                    // ignores a second tap while pending is true, so a double tap submits once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitReportCoroutine(viewModel, null));
                    interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
                }
                break;
            }
            case 7: {
                Fragment f = (ReportMenuFragment) target;
                // Finishes the whole host activity, not just this fragment.
                f.requireActivity().finish();
                break;
            }
            case 8: {
                ResetDataUsageSettingFragment f = (ResetDataUsageSettingFragment) target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Navigates by action id from the current destination of this fragment's
                // NavController.
                NavHostFragment.findNavController(f).navigate(R.id.action_reset_data_usage_to_dataUsageDetailDescription, null);
                break;
            }
            case 9: {
                Fragment f = (BluetoothConnectPermissionSettingFragment) target;
                // Opens the system app-details settings page for this app, identified by a
                // package: URI built from its own package name.
                f.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + f.requireContext().getPackageName())));
                break;
            }
            case 10: {
                Fragment f = (DarkModeSettingFragment) target;
                // Dispatches a back press, so any registered OnBackPressedCallback gets to handle
                // it before the default behaviour.
                f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 11: {
                FriendRequestSendingConfirmDialogFragment fragment = (FriendRequestSendingConfirmDialogFragment) target;
                FriendRequestSendingConfirmDialogFragment.DialogCompanion dialogCompanion = FriendRequestSendingConfirmDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hands a ConfirmCloseAction for this dialog to postDelayedAction.
                fragment.postDelayedAction(new ConfirmCloseAction(fragment));
                break;
            }
            case 12: {
                Fragment f = (NAInfoFragment) target;
                // Same back dispatch as case 10; cases 14 and 15 do the same for their own
                // fragments.
                f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 13: {
                SelsaZaSettingFragment f = (SelsaZaSettingFragment) target;
                Permission.PermissionLevel current = f.getCurrentPermission();
                Permission.PermissionLevel noOne = Permission.PermissionLevel.NoOne;
                // When the level is already NoOne the click does nothing, and the interlock's
                // pending flag is not touched.
                if (current != noOne) {
                    Debouncer interlock = f.getAppUiInterlock();
                    if (interlock.pending.compareAndSet(false, true)) {
                        app.databinding.FragmentOnlinePresenceSettingBinding binding = f.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RadioButton button = binding.radioSelsaZaNoOne;
                        // The radio button is checked in the UI first, then the permission level
                        // is updated to NoOne.
                        SelsaZaSettingFragment.checkRadioButton(f, button);
                        SelsaZaSettingFragment.updatePermission(f, noOne);
                        interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
                    }
                }
                break;
            }
            case 14: {
                Fragment f = (PowerSavingSettingFragment) target;
                f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 15: {
                Fragment f = (VoiceChatSettingFragment) target;
                f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 16: {
                VoiceChatMuteDialogFragment fragment = (VoiceChatMuteDialogFragment) target;
                Object muteDialogCompanion = VoiceChatMuteDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Debouncer interlock = fragment.appUiInterlock;
                if (interlock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                if (interlock.pending.compareAndSet(false, true)) {
                    // Inside the gate, so rapid taps call postDelayedAction(null) once until
                    // pending is cleared.
                    fragment.postDelayedAction(null);
                    interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
                }
                break;
            }
            default: {
                VoiceChatFragment fragment = (VoiceChatFragment) target;
                VoiceChatFragment.Companion companion4 = VoiceChatFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The analytics event is logged before the view model handles the click, so it is
                // recorded even if onButtonClicked throws.
                AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(1));
                fragment.getAcceptableActivityViewModel().onButtonClicked();
            }
        }
    }
}
