/*
 * Fragment-level injector: each method copies objects from the application component into a
 * fragment's or dialog's fields, most often the shared Debouncer into appUiInterlock. The
 * Debouncer, the VoiceChatModel and the GameWebServiceRepository come from DoubleCheck-cached
 * providers, so every fragment, dialog and activity receives the same instances. Only the
 * VoiceChatNotification given to HomeFragment is new on each call. View model factory requests are
 * forwarded to the activity component, so fragments use the activity's list of view model names.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Intrinsics;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.feedback.FeedbackConfirmFragment;
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;
import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.report.ReportConfirmFragment;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.announcement.detail.AnnouncementDetailFragment;
import com.jaldavan.coral.ui.setting.dark_mode.DarkModeSettingFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment;
import com.jaldavan.coral.ui.setting.na_info.NAInfoFragment;
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatBarFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

import app.notification.VoiceChatNotification;
import app.qr2.QRCameraFragment;
import app.ui.Debouncer;
import loadingdialog.OsSettingInstructionDialog;
import ui.TelreVioDetailDialog;

public final class FragmentComponentImpl extends ActivityComponentBase {
    public final ApplicationComponentImpl applicationComponent;
    /**
     * Target of getHiltInternalFactoryFactory, set by FragmentComponentBuilder from the activity
     * component that created it.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
            ApplicationComponentImpl applicationComponent,
            ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Hook names vary (onAction, configure, onDialogShown, inject and others), but each copies
     * fields in the same way. For the overloaded inject, the argument's type selects which method
     * runs.
     */
    @Override
    public void onAction(QRCameraFragment qRCameraFragment) {

        // Call order across screens does not matter: the first get() anywhere creates the
        // Debouncer, and later calls return it.
        Object sessionProvider = applicationComponent.sessionProvider.get();
        
        qRCameraFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void injectFragment(SettingFragment settingFragment) {

        Object sessionProvider = applicationComponent.sessionProvider.get();
        settingFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void injectNAInfoFragment(NAInfoFragment nAInfoFragment) {

        Object sessionProvider = applicationComponent.sessionProvider.get();
        nAInfoFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void inject(HomeFragment homeFragment) {

        // The same VoiceChatModel that MainApplication and VoiceChatService hold.
        Object userProvider = applicationComponent.userModelProvider.get();
        homeFragment.coralModel = (VoiceChatModel) userProvider;
        Object sessionProvider = applicationComponent.sessionProvider.get();
        // A new VoiceChatNotification is made each time a HomeFragment is injected. It wraps the
        // shared GameWebServiceRepository, so notifications from different fragments read the same
        // repository.
        Object stickyNotification = new VoiceChatNotification(applicationComponent.repositoryProvider.get());
        homeFragment.stickyNotification = (VoiceChatNotification) stickyNotification;
    }


    @Override
    public void inject(TelreVioDetailDialog telreVioDetailDialog) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        telreVioDetailDialog.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void inject(FriendRequestFragment friendRequestFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        friendRequestFragment.appUiInterlock = (Debouncer) sessionProvider;
    }


    @Override
    public void onDialogShown(VoiceChatDialogFragment voiceChatDialogFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        // Dialogs take the same Debouncer as full screens, so a dialog and the screen beneath it
        // hold one object.
        voiceChatDialogFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void inject(FeedbackConfirmFragment feedbackConfirmFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        feedbackConfirmFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void injectConfirmFragment(ReportConfirmFragment reportConfirmFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        reportConfirmFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void injectAnnouncementDetailFragment(AnnouncementDetailFragment announcementDetailFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        announcementDetailFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void injectVoiceChatBarFragment(VoiceChatBarFragment voiceChatBarFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        voiceChatBarFragment.appUiInterlock = (Debouncer) sessionProvider;
    }


    @Override
    public void inject(TelreVioListFragment telreVioListFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        telreVioListFragment.appUiInterlock = (Debouncer) sessionProvider;
    }


    @Override
    public void configure(OsSettingInstructionDialog osSettingInstructionDialog) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        osSettingInstructionDialog.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void inject(WalkthroughFragment walkthroughFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        walkthroughFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void onMuteDialogShown(VoiceChatMuteDialogFragment voiceChatMuteDialogFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        voiceChatMuteDialogFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public void inject(SelsaZaSettingFragment selsaZaSettingFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        selsaZaSettingFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    public void injectDarkModeSettingFragment(DarkModeSettingFragment darkModeSettingFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        // The target field here is settingsHelper rather than appUiInterlock, but it receives the
        // same Debouncer.
        darkModeSettingFragment.settingsHelper = (Debouncer) sessionProvider;
    }

    @Override
    public void inject(FriendRequestSendingSucceededDialogFragment friendRequestSendingSucceededDialogFragment) {

        Object sessionProvider =
                applicationComponent.sessionProvider.get();
        friendRequestSendingSucceededDialogFragment.appUiInterlock = (Debouncer) sessionProvider;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call gets a fresh factory from the activity component, which rebuilds the name set
        // and a new ViewModelComponentImpl.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Fragments without injected fields need no work here.
    @Override
    public void inject() {}

    @Override
    public void injectFragment() {}

    @Override
    public void onInject() {}

    @Override
    public void injectLoginErrorFragment() {}

    @Override
    public void injectContentDialog() {}

    @Override
    public void injectErrorDialog() {}

    @Override
    public void injectInformationDialog() {}

    @Override
    public void injectInformationWithTitleDialog() {}

    @Override
    public void injectFeedbackInputFragment() {}

    @Override
    public void injectFeedbackMenuFragment() {}

    @Override
    public void injectLoginFragment() {}

    @Override
    public void injectNotificationSettingFragment() {}

    @Override
    public void injectPowerSavingSettingFragment() {}

    @Override
    public void injectInputFragment() {}

    @Override
    public void injectMenuFragment() {}

    @Override
    public void injectVoiceChatSettingFragment() {}

    @Override
    public void injectMembers() {}

    @Override
    public void injectAnnouncementListFragment() {}

    @Override
    public void injectHowToStartVoiceChatFragment() {}
}
