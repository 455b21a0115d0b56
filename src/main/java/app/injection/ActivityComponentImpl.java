/*
 * Activity-level injection component that holds the application component, the activity-retained
 * component and the current Activity. It fills a GameWebActivity's fields, hands itself to new
 * fragment component builders, and supplies the view model factory. Objects taken from the
 * application component are shared singletons, while the ContextHolder made in accept is new for
 * this activity. getHiltInternalFactoryFactory pairs a fixed list of view model class names with a
 * new ViewModelComponentImpl, and FragmentComponentImpl forwards its own factory request here, so
 * fragments see the same list. Every void override except accept has an empty body.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

import app.media.ContextHolder;
import app.ui.Debouncer;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import java.util.Set;

public final class ActivityComponentImpl extends AppComponentBase {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Same object as this, kept as a field so that child builders receive this component.
     */
    public final ActivityComponentImpl selfRef = this;
    /**
     * The activity this component serves; accept wraps it in a new ContextHolder.
     */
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
    public void inject() {

    }

    @Override
    public void onLaunch() {

    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Every call returns a new builder. Passing selfRef lets the resulting
        // FragmentComponentImpl reach this component's view model factory.
        return new FragmentComponentBuilder(
                applicationComponent,
                activityRetainedComponent,
                selfRef);
    }

    @Override
    public void injectFeedbackActivity() {

    }

    @Override
    public void injectMainActivity() {

    }

    @Override
    public void injectReportActivity() {

    }

    @Override
    public void navigate() {

    }


    @Override
    public void attach() {

    }

    @Override
    public void accept(GameWebActivity gameWebActivity) {

        // A new ContextHolder is made on each call and bound to this component's activity, so it
        // is not shared with other activities.
        Object contextHolder = new ContextHolder(activity);
        {
            gameWebActivity.contextHolder = (ContextHolder) contextHolder;
        }
        // This is the application's DoubleCheck-cached Debouncer, the same instance
        // FragmentComponentImpl puts into fragments and dialogs.
        Object debouncer = applicationComponent.sessionProvider.get();
        {
            gameWebActivity.appUiInterlock = (Debouncer) debouncer;
        }
    }

    @Override
    public void onEvent() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Capacity 34 matches the entries below: 4 + 8 + 22 = 34. An extra add still works because
        // the builder just grows, and a repeated name ends up stored once in the built set.
        final SetBuilder<String> setBuilder = SetBuilder.newSetBuilder(34);
        // These are fully qualified class names that Hilt's factory compares against a view
        // model's class name, so each entry must match that class name exactly.
        setBuilder.add("com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.boot.BootViewModel");

        setBuilder.add("com.jaldavan.coral.ui.util.dialog.CoralAlertDialogViewModel");
        setBuilder.add("com.jaldavan.coral.ui.util.dialog.CoralErrorDialogViewModel");
        setBuilder.add("com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel");
        setBuilder.add("com.jaldavan.coral.ui.util.dialog.CoralInformationDialogViewModel");
        setBuilder.add("com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel");
        setBuilder.add("com.jaldavan.coral.ui.feedback.FeedbackViewModel");

        setBuilder.add("com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel");
        setBuilder.add("com.jaldavan.coral.ui.gameweb.GameWebViewModel");
        setBuilder.add("com.jaldavan.coral.ui.main.home.HomeViewModel");
        setBuilder.add("com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatViewModel");
        setBuilder.add("com.jaldavan.coral.ui.login.LoginViewModel");
        setBuilder.add("com.jaldavan.coral.ui.main.MainActivityViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel");
        setBuilder.add("com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel");
        setBuilder.add("com.jaldavan.coral.ui.report.ReportViewModel");
        setBuilder.add("com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.SettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel");
        setBuilder.add("com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel");
        setBuilder.add("com.jaldavan.coral.ui.voicechat.VoiceChatDialogViewModel");
        setBuilder.add("com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel");
        setBuilder.add("com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel");
        setBuilder.add("com.jaldavan.coral.ui.login.welcome.WelcomeViewModel");
        Set<String> set = setBuilder.build();
        // A fresh builder is made on each call, sharing only the application and retained
        // components.
        final ViewModelComponentImpl viewModelComponentImpl = new ViewModelComponentImpl(
                applicationComponent, activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelComponentImpl);
    }
}
