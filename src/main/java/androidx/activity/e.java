/*
 * Runs one of five deferred UI actions chosen by the integer p on the object stored in q, so a
 * single Runnable type carries work for an activity, view models or a fragment manager. Codes 11
 * to 14 each have their own case; every other code falls to the default, which treats q as a
 * voice-chat view model. The caller must pair each code with an object of the matching type, since
 * each case casts q and a mismatch throws ClassCastException.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;
import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.znca.R;

import app.ui.startup.NotificationPermissionTask;

import kotlin.jvm.internal.Intrinsics;

import event.Event2;

import loadingdialog.LoadingDialogFragment;

public final class e implements Runnable {
    public final int p;
    public final Object q;

    public e(int i, Object obj) {
        this.p = i;
        this.q = obj;
    }

    // p selects which task to run on the object held in q.
    @Override
    public final void run() {
        int i = this.p;
        Object obj = this.q;
        switch (i) {
            // Shows a titled information dialog with the notification guide title, message and OK
            // label. Its red primary button carries a NotificationPermissionTask built on the same
            // activity.
            case 11:
                MainActivity activity = (MainActivity) obj;
                int flag = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                String header = activity.getString(R.string.Top_Label_GuideNotification_Title);
                Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.Top_L…_GuideNotification_Title)");
                String message = activity.getString(R.string.Top_Label_GuideNotification_Message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.Top_L…uideNotification_Message)");
                String buttonLabel = activity.getString(R.string.Cmn_Dialog_Button_Ok);
                Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(R.string.Cmn_Dialog_Button_Ok)");
                NotificationPermissionTask task = new NotificationPermissionTask(activity);
                CoralInformationWithTitleDialogFragment.Config config = new CoralInformationWithTitleDialogFragment.Config(header, message, buttonLabel, CoralRoundedButton.Priority.PrimaryRed, task);
                companion.getClass();
                CoralDialogHelper.Companion.showInformationWithTitleDialog(supportFragmentManager, config, false);
                return;
            // Marks the friend detail popup as visible by posting true to isPopupVisible.
            case 12:
                CoralFriendDetailDialogViewModel friendDetailViewModel = (CoralFriendDetailDialogViewModel) obj;
                Intrinsics.checkNotNullParameter(friendDetailViewModel, "this$0");
                friendDetailViewModel.isPopupVisible.postValue(Boolean.TRUE);
                return;
            case 13:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                HomeViewModel.Companion homeCompanion = HomeViewModel.Companion;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                // Resets the home badge count to 0 through Event2.Companion.postValue.
                Event2.Companion.postValue(homeViewModel.badgeCount, 0);
                return;
            case 14:
                FragmentManager manager = (FragmentManager) obj;
                Intrinsics.checkNotNullParameter(manager, "$manager");
                // Looks up the loading dialog by its tag. Nothing happens when no fragment has
                // that tag or when the tagged fragment is not a LoadingDialogFragment, so a call
                // made twice or before the dialog exists does nothing.
                Fragment fragment = manager.findFragmentByTag("CoralLoadingDialogFragment");
                if (fragment == null) {
                    return;
                }
                // A fragment of another type is turned into null, so the cast below cannot fail
                // and the following null check exits.
                if (!(fragment instanceof LoadingDialogFragment)) {
                    fragment = null;
                }
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) fragment;
                if (loadingDialogFragment == null) {
                    return;
                }
                loadingDialogFragment.dismiss();
                return;
            default:
                // Reached for every code other than 11 to 14; it emits a Unit event on
                // permissionEvents.
                VoiceChatAcceptableActivityViewModel voiceChatViewModel = (VoiceChatAcceptableActivityViewModel) obj;
                Intrinsics.checkNotNullParameter(voiceChatViewModel, "this$0");
                Event2.Companion.postUnit(voiceChatViewModel.permissionEvents);
                return;
        }
    }
}
