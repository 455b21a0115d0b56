/*
 * Abstract activity-retained Hilt component type. It exposes the builder Hilt uses for activity
 * components and the retained lifecycle entry point.
 */
package app.injection;

public abstract class ServiceComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
