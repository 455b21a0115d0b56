package androidx.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.q1_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;

import com.journeyapps.barcodescanner.a_2$c;
import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;
import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.znca.R;

import app.ui.startup.NotificationPermissionTask;

import events.Event2;

import loadingdialog.LoadingDialogFragment;

import java.util.Objects;

/**
 * Each task casts q to the type it expects. A p value paired with the wrong kind of object fails
 * with a ClassCastException.
 */
public final class e implements Runnable {
    public final int p;
    public final Object q;

    public e(int i, Object obj) {
        this.p = i;
        this.q = obj;
    }

    private final void a() {
        k1.g_2 state = (k1.g_2) this.q;
        // g is cleared and i.d() is called while the lock on l is held, so other code locking l
        // sees both changes together.
        synchronized (state.l) {
            state.g = false;
            state.i.d();
            nc.r_2 unit = nc.r_2.a;
        }
    }

    private final void b() {
        androidx.work.impl.background.systemalarm.c_2 commandHandler = (androidx.work.impl.background.systemalarm.c_2) this.q;
        // Proceeds only while v is 0. v is set to 1 before any further step, so a repeat run
        // returns early.
        if (commandHandler.v != 0) {
            z1.k_2 logger = z1.k_2.a();
            Objects.toString(commandHandler.r);
            logger.getClass();
            return;
        }
        commandHandler.v = 1;
        z1.k_2 startLogger = z1.k_2.a();
        Objects.toString(commandHandler.r);
        startLogger.getClass();
        // When j returns false, nothing is scheduled and d() is called instead.
        if (commandHandler.s.s.j(commandHandler.A, null)) {
            j2.x_2 delayedWorkTracker = commandHandler.s.r;
            i2.l_2 workGenerationalId = commandHandler.r;
            // The call to a and the entries added to maps b and c for this id are made under the
            // lock on d, so they stay consistent with each other.
            synchronized (delayedWorkTracker.d) {
                z1.k_2 trackerLogger = z1.k_2.a();
                Objects.toString(workGenerationalId);
                trackerLogger.getClass();
                delayedWorkTracker.a(workGenerationalId);
                j2.x_2.b_2 alarmRunnable = new j2.x_2.b_2(delayedWorkTracker, workGenerationalId);
                delayedWorkTracker.b.put(workGenerationalId, alarmRunnable);
                delayedWorkTracker.c.put(workGenerationalId, commandHandler);
                // Ten minutes.
                ((Handler) delayedWorkTracker.a.p).postDelayed(alarmRunnable, 600000L);
            }
            return;
        }
        commandHandler.d();
    }

    // p selects which task to run on the object held in q.
    @Override
    public final void run() {
        int i = this.p;
        Object obj = this.q;
        boolean popupShowing = false;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                ComponentActivity.e pending = (ComponentActivity.e) obj;
                // The pending runnable runs at most once, because q is cleared after it finishes.
                // If it throws, q still holds it.
                Runnable runnable = pending.q;
                if (runnable != null) {
                    runnable.run();
                    pending.q = null;
                    return;
                }
                return;
            case 2:
                Toolbar toolbar = (Toolbar) obj;
                Toolbar.f_2 presenter = toolbar.d0;
                // Nothing happens when there is no presenter or its q is null.
                androidx.appcompat.view.menu.h_2 menuItem = presenter == null ? null : presenter.q;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            case 3:
                ((q1_2) obj).a();
                return;
            case 4:
                // This case always ends by throwing.
                i_2.e(obj);
                zc.i_2.f(null, "this$0");
                throw null;
            case 5:
                a();
                return;
            case 6:
                b();
                return;
            case 8:
                k6.n_2 popupDelegate = (k6.n_2) obj;
                // The popup state is read once, and that same value goes to t and to m.
                if (popupDelegate.h.isPopupShowing()) {
                    popupShowing = true;
                }
                popupDelegate.t(popupShowing);
                popupDelegate.m = popupShowing;
                return;
            case 9:
                com.journeyapps.barcodescanner.a_2.a(((a_2$c) obj).this$0);
                return;
            case 10:
                com.journeyapps.barcodescanner.b_2 scanner = (com.journeyapps.barcodescanner.b_2) obj;
                scanner.getClass();
                // Result code 0 equals Activity.RESULT_CANCELED. The TIMEOUT extra marks this as a
                // scan that timed out.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                scanner.a.setResult(0, intent);
                scanner.a();
                return;
            case 11:
                MainActivity activity = (MainActivity) obj;
                int flag = MainActivity.defaultFlag;
                zc.i_2.f(activity, "this$0");
                CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
                i0_2 supportFragmentManager = activity.q();
                zc.i_2.e(supportFragmentManager, "supportFragmentManager");
                CoralInformationWithTitleDialogFragment.Config.Companion.getClass();
                String header = activity.getString(R.string.Top_Label_GuideNotification_Title);
                zc.i_2.e(header, "getString(R.string.Top_L…_GuideNotification_Title)");
                String message = activity.getString(R.string.Top_Label_GuideNotification_Message);
                zc.i_2.e(message, "getString(R.string.Top_L…uideNotification_Message)");
                String buttonLabel = activity.getString(R.string.Cmn_Dialog_Button_Ok);
                zc.i_2.e(buttonLabel, "getString(R.string.Cmn_Dialog_Button_Ok)");
                NotificationPermissionTask task = new NotificationPermissionTask(activity);
                // The dialog's button runs a NotificationPermissionTask bound to this activity.
                CoralInformationWithTitleDialogFragment.Config config = new CoralInformationWithTitleDialogFragment.Config(header, message, buttonLabel, CoralRoundedButton.ButtonStyle.PrimaryRed, task);
                companion.getClass();
                CoralDialogHelper.Companion.showInformationWithTitleDialog(supportFragmentManager, config, false);
                return;
            case 12:
                CoralFriendDetailDialogViewModel friendDetailViewModel = (CoralFriendDetailDialogViewModel) obj;
                zc.i_2.f(friendDetailViewModel, "this$0");
                friendDetailViewModel.mutedState.k(Boolean.TRUE);
                return;
            case 13:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                HomeViewModel.Companion homeCompanion = HomeViewModel.Companion;
                zc.i_2.f(homeViewModel, "this$0");
                Event2.Companion.postValue(homeViewModel.badgeCount, 0);
                return;
            case 14:
                FragmentManager manager = (FragmentManager) obj;
                zc.i_2.f(manager, "$manager");
                androidx.fragment.app.o_2 fragment = manager.G("CoralLoadingDialogFragment");
                // Dismisses only when the fragment under that tag is a LoadingDialogFragment. A
                // missing fragment, or one of another type, is left alone.
                if (fragment == null) {
                    return;
                }
                if (!(fragment instanceof LoadingDialogFragment)) {
                    fragment = null;
                }
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) fragment;
                if (loadingDialogFragment == null) {
                    return;
                }
                loadingDialogFragment.Z(false, false);
                return;
            default:
                // Every p not listed above, including 7, negatives and values above 14, lands here
                // and needs q to be a VoiceChatAcceptableActivityViewModel.
                VoiceChatAcceptableActivityViewModel voiceChatViewModel = (VoiceChatAcceptableActivityViewModel) obj;
                zc.i_2.f(voiceChatViewModel, "this$0");
                Event2.Companion.postUnit(voiceChatViewModel.permissionEvents);
                return;
        }
    }
}
