/*
 * Collects the activity for a new activity component and creates an ActivityComponentImpl bound to
 * the application and activity-retained components given at construction. activity must be called
 * before build. The two parent components are fixed, while the activity field is set for each use.
 */
package app.injection;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Builds the component of one activity, bound to the application and activity-retained components
 * it is created under.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(
            ApplicationComponentImpl applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Rejects a null activity here, when it is set, rather than later at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Throws IllegalStateException naming Activity when activity was never set.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
    }
}
