/*
 * Retry callback for the API-exception dialog, with the same steps as RetryLoadAction. It hides
 * the activity's root view, then calls startBoot again with the boot action captured at
 * construction.
 */
package com.jaldavan.coral.ui.boot;

import android.view.View;

import app.boot.DeeplinkParam;

import databinding.ActivityBootBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryLoadDialogAction extends Lambda implements Function0 {
    public final BootActivity activity;
    public final DeeplinkParam bootData;

    public RetryLoadDialogAction(BootActivity activity, DeeplinkParam bootData) {
        super(0);
        this.activity = activity;
        this.bootData = bootData;
    }

    @Override
    public final Object invoke() {
        ActivityBootBinding localBinding = this.activity.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        localBinding.root.setVisibility(View.GONE);

        // Hiding the root first returns the screen to the state onCreate set before the first boot
        // attempt.
        this.activity.getViewModel().launchStartUp(this.bootData);

        return Unit.INSTANCE;
    }
}
