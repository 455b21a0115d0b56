/*
 * Builder for the view model component. Both savedStateHandle and viewModelLifecycle must be set,
 * each to a non-null value, before build is called; build then creates a ViewModelComponentImpl2
 * holding the application and retained components.
 */
package app.injection;

public final class ViewModelComponentImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentImpl(
            ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public androidx.lifecycle.SavedStateHandle savedStateHandle;
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelComponentImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        // A null handle throws NullPointerException and leaves the previous value in place.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponentImpl2 build() {
        // Each check throws IllegalStateException when its setter was never called, and the handle
        // is checked first. The stored handle and lifecycle are checked but not passed to
        // ViewModelComponentImpl2.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
        return new ViewModelComponentImpl2(applicationComponent, activityRetainedComponent);
    }
}
