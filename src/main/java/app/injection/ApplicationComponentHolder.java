package app.injection;

/**
 * Wraps the application component that service injection is built from.
 */
public final class ApplicationComponentHolder
{
    public final ApplicationComponentImpl applicationComponent;
    
    public ApplicationComponentHolder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
