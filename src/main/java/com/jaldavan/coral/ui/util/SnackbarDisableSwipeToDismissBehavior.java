package com.jaldavan.coral.ui.util;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Snackbar behavior that keeps the bar from being swiped away: it only leaves when its duration
 * ends.
 */
public final class SnackbarDisableSwipeToDismissBehavior extends BaseTransientBottomBar.Behavior {
    @Override
    public boolean canSwipeDismissView(View child) {
        return false;
    }
}
