package app.injection;

/**
 * Gathers the listed injector and entry-point interfaces into one type, so a single concrete
 * component implements them all. Callers reach each one by casting the component, as
 * BaseMainApplication does with MainApplicationInjector. Removing an interface here makes such a
 * cast fail at runtime, and adding one requires the concrete component to implement its methods.
 */
public abstract class ActivityComponentBase implements
        app.feedback.FeedbackConfirmFragmentComponent,
        app.feedback.FeedbackInputFragmentComponent,
        app.feedback.FeedbackMenuFragmentComponent,
        app.qr2.ActionListener,
        app.qr2.Refreshable,
        app.qr2.ResultCallback,
        ui.login.hilt.HiltLoginErrorEntryPoint,
        ui.login.hilt.HiltLoginEntryPoint,
        app.walkthrough.WalkthroughInjector,
        app.walkthrough.Injectable,
        welcome.FragmentInjector,
        ui.FragmentInjector,
        telrevio.TelreVioListFragmentInjector,
        app.ui.shape.HomeFragmentInjector,
        app.content.ContentFragmentInjector,
        app.report.ReportConfirmInjector,
        app.report.ReportInputInjector,
        app.report.ReportMenuInjector,
        app.setting.FragmentInjector,
        app.detail.DetailFragmentInjector,
        app.page.PageFragmentInjector,
        app.panel.PanelFragmentInjector,
        app.section.SectionFragmentInjector,
        ui.fragment2.InjectListener,
        app.friendrequest.AboutFriendCodeInjector,
        app.friendrequest.FriendRequestFragmentInjector,
        app.friendrequest.FriendRequestSucceededDialogInjector,
        app.tab.TabFragmentInjector,
        app.sheet.SheetFragmentInjector,
        app.settings.ui.SelsaZaInjector,
        app.card.CardFragmentInjector,
        app.step.StepFragmentInjector,
        loadingdialog.ErrorDialogEntryPoint,
        loadingdialog.ContentDialogEntryPoint,
        loadingdialog.InformationDialogEntryPoint,
        loadingdialog.InformationWithTitleDialogEntryPoint,
        loadingdialog.FragmentEntryPoint,
        loadingdialog.DialogLifecycleCallback,
        app.voicechat2.VoiceChatUserListener,
        app.voicechat2.VoiceChatDialogListener,
        app.voicechat2.VoiceChatMuteDialogListener,
        app.voicechat2.Refreshable,
        app.viewmodel.DefaultFactories.FragmentEntryPoint,
        app.component.ComponentMarker {
}
