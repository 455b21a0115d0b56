package app.injection;

public final class ActivityRetainedComponentImpl extends ServiceComponentBase
{
    public final ApplicationComponentImpl applicationComponent;

    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> cacheProvider;
    public final ActivityRetainedComponentImpl selfRef = this;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // getActivityRetainedLifecycle reads from this provider, which is built around RetainedCacheProvider.
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedComponentImpl.RetainedCacheProvider<dagger.hilt.android.ActivityRetainedLifecycle>());
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.cacheProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(applicationComponent, selfRef);
    }

    public ViewModelComponentImpl getViewModelComponentBuilder() {
        return new ViewModelComponentImpl(
            applicationComponent,
            selfRef);
    }

    /**
     * Builds a new RetainedLifecycleImpl on every call. The cast to T is unchecked, so a wrong T fails only where
     * the result is used.
     */
    public static final class RetainedCacheProvider<T> implements javax.inject.Provider<T> {
        @Override
        public T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
