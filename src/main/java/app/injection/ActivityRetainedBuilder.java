package app.injection;

public final class ActivityRetainedBuilder {
    public final ApplicationComponentImpl applicationComponent;

    public ActivityRetainedBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
