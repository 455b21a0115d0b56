/*
 * Component type that HiltInjectableFragment casts its generated component to before injecting.
 */
package walkthrough;

public interface WalkthroughComponent
{
    void inject();
}
