/*
 * Retry callback for the error-info dialog. It hides the boot screen's root view again and
 * restarts the view model's boot flow with the action captured when the dialog was built.
 */
package com.jaldavan.coral.ui.boot;

import android.view.View;

import bootflow.BootAction;

import databinding.ActivityBootBinding;

import functions.Function0;

import jvminternal.ArgChecks;
import jvminternal.Lambda;

import stdlib.KotlinUnitObject;

/**
 * Hides the error view and starts the boot flow again.
 */
public final class RetryLoadAction extends Lambda implements Function0 {
    public final BootActivity activity;
    public final BootAction bootData;

    public RetryLoadAction(BootActivity activity,
                           BootAction bootData) {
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
            ArgChecks.throwUninitializedProperty("binding");
            throw null;
        }

        localBinding.root.setVisibility(View.GONE);

        // Reuses the same captured action, so a launch from a deeplink retries as that same
        // deeplink.
        this.activity.getViewModel().startBoot(this.bootData);

        return KotlinUnitObject.INSTANCE;
    }
}
