/*
 * Declares the abstract activity-level Hilt component type, combining ActivityComponent with
 * activity injectors and listeners. Its FragmentComponentBuilderEntryPoint lets Hilt's
 * FragmentComponentManager get fragment-component builders from it.
 */
package app.injection;

public abstract class AppComponentBase implements
    app.boot.BootActivityInjector,
    app.deeplink.DeeplinkListener,
    app.feedback.FeedbackActivityComponent,
    app.gameweb.ActivityConsumer,
    app.login.tasks.LoginInjector,
    app.ui.startup.MainActivityInjector,
    app.report.ReportActivityInjector,
    app.setting.Navigable,
    app.license.LicensePresenter,
    app.voicechat2.VoiceChatListener,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.internal.GeneratedComponent {
}
