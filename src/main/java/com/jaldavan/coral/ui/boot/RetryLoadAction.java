/*
 * Retry callback for the error-info dialog. It hides the boot screen's root view again and
 * restarts the view model's boot flow with the action captured when the dialog was built.
 */
package com.jaldavan.coral.ui.boot;

import android.view.View;

import app.boot.DeeplinkParam;

import databinding.ActivityBootBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the error view and starts the boot flow again.
 */
public final class RetryLoadAction extends Lambda implements Function0 {
    public final BootActivity activity;
    public final DeeplinkParam bootData;

    public RetryLoadAction(BootActivity activity,
                           DeeplinkParam bootData) {
        super(0);
        this.activity = activity;
        this.bootData = bootData;
    }

    @Override
    public final Object invoke() {
        // The activity's binding must already be set, which holds once onCreate has run. Otherwise
        // this throws an uninitialized-property error.
        ActivityBootBinding localBinding = this.activity.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        localBinding.root.setVisibility(View.GONE);

        // Reuses the same captured action, so a launch from a deeplink retries as that same
        // deeplink.
        this.activity.getViewModel().launchStartUp(this.bootData);

        return Unit.INSTANCE;
    }
}
