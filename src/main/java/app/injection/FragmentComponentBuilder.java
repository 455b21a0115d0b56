/*
 * Per-fragment builder made by ActivityComponentImpl. fragment must be set to a non-null Fragment
 * before build is called; build then returns a FragmentComponentImpl tied to the application and
 * activity components.
 */
package app.injection;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(
            ApplicationComponentImpl applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    public androidx.fragment.app.Fragment fragment;

    @Override
    public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        // checkNotNull throws NullPointerException on null, before anything is stored.
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        // Throws IllegalStateException if fragment was never set. The fragment is checked but not
        // passed to the component.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
        return new FragmentComponentImpl(applicationComponent, activityComponent);
    }
}
