/*
 * Service component builder: service must be given a non-null Service before build is called.
 * build checks that and returns a ServiceInjectorImpl made from the application component alone.
 */
package app.injection;

public final class ApplicationComponentHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder
{
    public final ApplicationComponentImpl applicationComponent;
    
    public ApplicationComponentHolder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    public android.app.Service service;

    @Override
    public ApplicationComponentHolder service(android.app.Service service) {
        // checkNotNull throws NullPointerException on null, so a null is never stored.
        this.service = dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceInjectorImpl build() {
        // Throws IllegalStateException when service was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(service, android.app.Service.class);
        return new ServiceInjectorImpl(applicationComponent);
    }
}
