package app.injection;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase
{
    public final ApplicationComponentImpl applicationComponent;

    public mc.a_2<cc.a_2> cacheProvider;
    public final ActivityRetainedComponentImpl selfRef = this;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // getRetainedCache reads from this provider, which is built around RetainedCacheProvider.
        this.cacheProvider = lc.a_2.a(new ActivityRetainedComponentImpl.RetainedCacheProvider<cc.a_2>());
    }

    @Override
    public cc.a_2 getRetainedCache() {
        return this.cacheProvider.get();
    }

    @Override
    public ViewModelComponentImpl getViewModelComponentBuilder() {
        return new ViewModelComponentImpl(
            applicationComponent,
            selfRef);
    }

    /**
     * Builds a new hc.d_2 on every call. The cast to T is unchecked, so a wrong T fails only where
     * the result is used.
     */
    public static final class RetainedCacheProvider<T> implements mc.a_2<T> {
        @Override
        public T get() {
            return (T) new hc.d_2();
        }
    }
}
