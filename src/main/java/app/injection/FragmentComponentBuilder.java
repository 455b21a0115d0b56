package app.injection;

/**
 * Holds the application and activity components that fragment components are linked to.
 */
public final class FragmentComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(
            ApplicationComponentImpl applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
