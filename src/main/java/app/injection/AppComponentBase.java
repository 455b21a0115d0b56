package app.injection;

/**
 * Bundles entry-point interfaces so that one concrete component satisfies them all. Each interface
 * added here must then be implemented there.
 */
public abstract class AppComponentBase implements
    app.boot.BootActivityInjector,
    app.deeplink.DeeplinkListener,
    app.feedback.FeedbackActivityComponent,
    app.gameweb.ActivityConsumer,
    app.login.tasks.LoginInjector,
    app.ui.startup.StartupActivityInjector,
    app.report.ReportActivityInjector,
    app.entry.EntryActivityInjector,
    app.setting.Navigable,
    app.host.HostActivityInjector,
    app.voicechat2.VoiceChatListener,
    app.viewmodel.DefaultFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.f_2.a_2,
    app.component.ComponentMarker {
}
