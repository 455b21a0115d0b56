/*
 * Builder that the application component hands out for activity-retained components; it carries
 * only the application component and needs no other input.
 */
package app.injection;

public final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;

    public ActivityRetainedBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // Returns a new component on every call, and each one caches its own retained lifecycle.
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
