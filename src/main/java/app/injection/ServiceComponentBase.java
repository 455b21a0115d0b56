package app.injection;

/**
 * Groups these interfaces for one subclass, which must implement all of them.
 */
public abstract class ServiceComponentBase implements
        app.retained.RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        app.component.ComponentMarker {}
