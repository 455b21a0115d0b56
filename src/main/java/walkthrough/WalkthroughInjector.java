/*
 * Injection entry point that HiltWalkthroughFragment casts its generated component to.
 */
package walkthrough;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

public interface WalkthroughInjector
{
    void inject(WalkthroughFragment fragment);
}
