/*
 * Abstract application-level Hilt component type. It can inject MainApplication and exposes entry
 * points that give Hilt builders for activity-retained and service components.
 */
package app.injection;

public abstract class MyTeamAdapter implements
        MainApplicationInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
