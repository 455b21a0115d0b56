/*
 * Back-press callback passed true to its base constructor; its empty handler leaves this screen as
 * it is whenever it gets a back press.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import androidx.activity.OnBackPressedCallback;

public final class ResetDataUsageSettingFragment$BackPressCallback extends OnBackPressedCallback {

    public ResetDataUsageSettingFragment$BackPressCallback() {
        super(true);
    }

    // Back presses are ignored on this screen.
    @Override
    public final void handleOnBackPressed() {
    }
}
