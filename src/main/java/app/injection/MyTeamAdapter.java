package app.injection;

/**
 * Extends MainApplicationInjector, so a subclass must implement injectMainApplication.
 */
public abstract class MyTeamAdapter implements
        MainApplicationInjector,
        app.root.ApplicationEntryPoints.Injector,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        app.component.ComponentMarker {
}
