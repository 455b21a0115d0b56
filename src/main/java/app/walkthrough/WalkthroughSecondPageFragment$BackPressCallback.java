package app.walkthrough;

import androidx.activity.OnBackPressedCallback;

public final class WalkthroughSecondPageFragment$BackPressCallback extends OnBackPressedCallback {
    public WalkthroughSecondPageFragment$BackPressCallback() {
        // Created enabled, so it takes back presses as soon as it is registered.
        super(true);
    }

    // Enabled with an empty handler, so back presses are ignored on this page.
    @Override
    public final void handleOnBackPressed() {
    }
}
