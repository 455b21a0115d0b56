/*
 * Cast target HiltFragmentBase uses to inject its WalkthroughFragment on attach.
 */
package app.walkthrough;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

public interface WalkthroughInjector {
    /**
     * Injects fields.
     */
    void inject(WalkthroughFragment fragment);
}
