/*
 * Declares an abstract type that serves as a fragment-level Hilt component: it implements
 * FragmentComponent and GeneratedComponent along with a long list of per-screen injector,
 * entry-point, listener and callback interfaces. It has no body, so a concrete subclass must
 * supply every method those interfaces declare. Hilt reaches each interface by casting the one
 * component object, so dropping an interface here breaks any code that casts to it.
 */
package app.injection;

/**
 * Also implements Hilt's DefaultViewModelFactories.FragmentEntryPoint, through which Hilt gets
 * view model factories for fragments.
 */
public abstract class ActivityComponentBase implements
        voicechat.ui.FragmentInjector,
        ui.FragmentInjector,
        app.injection.FragmentInjector,
        ui.login.hilt.HiltLoginErrorEntryPoint,
        ui.login.hilt.HiltLoginEntryPoint,
        voicechatbase.VoiceChatSettingFragmentInjector,
        telrevio.TelreVioListFragmentInjector,
        app.ui.shape.HomeFragmentInjector,
        app.feedback.FeedbackConfirmFragmentComponent,
        app.feedback.FeedbackInputFragmentComponent,
        app.feedback.FeedbackMenuFragmentComponent,
        app.setting.FragmentInjector,
        app.report.ReportConfirmInjector,
        app.report.ReportInputInjector,
        app.report.ReportMenuInjector,
        app.settings.ui.SelsaZaInjector,
        app.voicechat2.VoiceChatUserListener,
        app.voicechat2.VoiceChatDialogListener,
        app.voicechat2.VoiceChatMuteDialogListener,
        app.friendrequest.AboutFriendCodeInjector,
        app.friendrequest.FriendRequestFragmentInjector,
        app.friendrequest.FriendRequestSucceededDialogInjector,
        app.walkthrough.WalkthroughInjector,
        app.walkthrough.Injectable,
        welcome.FragmentInjector,
        settingbase.PowerSavingSettingFragmentInjector,
        basefragment.AnnouncementDetailFragmentInjector,
        notificationsetting.NotificationSettingFragmentInjector,
        nainfo.NAInfoFragmentInjector,
        app.qr2.ActionListener,
        base.HowToStartVoiceChatFragmentInjector,
        settingbase.DarkModeSettingFragmentInjector,
        settingbase.AnnouncementListFragmentInjector,
        loadingdialog.DialogLifecycleCallback,
        ui.fragment2.InjectListener,
        loadingdialog.ErrorDialogEntryPoint,
        loadingdialog.ContentDialogEntryPoint,
        loadingdialog.InformationDialogEntryPoint,
        loadingdialog.InformationWithTitleDialogEntryPoint,
        loadingdialog.FragmentEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
