package app.injection;

import android.app.Activity;

import androidx.lifecycle.u_2;

import app.media.ContextHolder;
import app.ui.Debouncer;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One per activity. It holds that activity and links back to the application and retained
 * components.
 */
public final class ActivityComponentImpl extends AppComponentBase {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Set before the constructor body runs, and handed to fragment builders so they point back to
     * this component.
     */
    public final ActivityComponentImpl selfRef = this;
    public final Activity activity;

    public ActivityComponentImpl(
            ApplicationComponentImpl applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            Activity activity) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    // Activities without injected fields need no work here.
    @Override
    public void injectWelcomeActivity() {

    }

    @Override
    public void injectLoginActivity() {

    }

    @Override
    public FragmentComponentBuilder createFragmentComponentBuilder() {
        // Each call returns a new builder bound to this activity component.
        return new FragmentComponentBuilder(
                applicationComponent,
                activityRetainedComponent,
                selfRef);
    }

    @Override
    public void injectAnnouncementListActivity() {

    }

    @Override
    public void injectAboutFriendCodeActivity() {

    }

    @Override
    public void injectPowerSavingSettingActivity() {

    }

    @Override
    public void injectVoiceChatSettingActivity() {

    }


    @Override
    public void injectWebActivity() {

    }

    @Override
    public void injectDataUsageSettingActivity() {

    }

    @Override
    public void injectGameWebActivity(GameWebActivity gameWebActivity) {

        // A new ContextHolder per injection, wrapping this component's activity.
        Object contextHolder = new ContextHolder(activity);
        {
            gameWebActivity.contextHolder = (ContextHolder) contextHolder;
        }
        // Taken from the application-level sessionProvider, the same one every fragment injection
        // reads.
        Object debouncer = applicationComponent.sessionProvider.get();
        {
            gameWebActivity.debouncer = (Debouncer) debouncer;
        }
    }

    @Override
    public void injectQrKeepReaderOpenErrorActivity() {
    }

    @Override
    public void injectNotificationSettingActivity() {

    }

    @Override
    public hc.a_2.c_2 buildViewModelFactory() {
        // Collects view-model class names, which the factory receives as a set.
        final u_2 setBuilder = new u_2();
        setBuilder.a("com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.boot.BootViewModel");

        setBuilder.a("com.jaldavan.coral.ui.util.dialog.CoralAlertDialogViewModel");
        setBuilder.a("com.jaldavan.coral.ui.util.dialog.CoralErrorDialogViewModel");
        setBuilder.a("com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel");
        setBuilder.a("com.jaldavan.coral.ui.util.dialog.CoralInformationDialogViewModel");
        setBuilder.a("com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel");
        setBuilder.a("com.jaldavan.coral.ui.feedback.FeedbackViewModel");

        setBuilder.a("com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel");
        setBuilder.a("com.jaldavan.coral.ui.gameweb.GameWebViewModel");
        setBuilder.a("com.jaldavan.coral.ui.main.home.HomeViewModel");
        setBuilder.a("com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatViewModel");
        setBuilder.a("com.jaldavan.coral.ui.login.LoginViewModel");
        setBuilder.a("com.jaldavan.coral.ui.main.MainActivityViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel");
        setBuilder.a("com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel");
        setBuilder.a("com.jaldavan.coral.ui.report.ReportViewModel");
        setBuilder.a("com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.SettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel");
        setBuilder.a("com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel");
        setBuilder.a("com.jaldavan.coral.ui.voicechat.VoiceChatDialogViewModel");
        setBuilder.a("com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel");
        setBuilder.a("com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel");
        setBuilder.a("com.jaldavan.coral.ui.login.welcome.WelcomeViewModel");
        Set set;
        // The collected names become an immutable set. None gives the empty set, one gives a
        // singleton, and more give a HashSet copy, so a repeated name keeps only one entry. With
        // the 34 names above, the HashSet branch is taken.
        if (((List) setBuilder.p).isEmpty()) {
            set = Collections.emptySet();
        } else if (((List) setBuilder.p).size() == 1) {
            set = Collections.singleton(((List) setBuilder.p).get(0));
        } else {
            List list = (List) setBuilder.p;
            set = Collections.unmodifiableSet(new HashSet(list));
        }
        // A new view-model component per call, sharing this activity's application and retained
        // components.
        final ViewModelComponentImpl viewModelComponentImpl = new ViewModelComponentImpl(
                applicationComponent, activityRetainedComponent);
        return new hc.a_2.c_2(set, viewModelComponentImpl);
    }
}
