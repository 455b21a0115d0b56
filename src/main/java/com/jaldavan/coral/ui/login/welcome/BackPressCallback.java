package com.jaldavan.coral.ui.login.welcome;

import androidx.activity.OnBackPressedCallback;

/** Consumes back presses so they do nothing on the welcome screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        // Passing true makes the callback active from the moment it is registered.
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
