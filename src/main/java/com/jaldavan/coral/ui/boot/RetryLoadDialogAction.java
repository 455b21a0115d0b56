/*
 * Retry callback for the API-exception dialog, with the same steps as RetryLoadAction. It hides
 * the activity's root view, then calls startBoot again with the boot action captured at
 * construction.
 */
package com.jaldavan.coral.ui.boot;

import android.view.View;

import bootflow.BootAction;

import databinding.ActivityBootBinding;

import functions.Function0;

import jvminternal.ArgChecks;
import jvminternal.Lambda;

import stdlib.KotlinUnitObject;

public final class RetryLoadDialogAction extends Lambda implements Function0 {
    public final BootActivity activity;
    public final BootAction bootData;

    public RetryLoadDialogAction(BootActivity activity, BootAction bootData) {
        super(0);
        this.activity = activity;
        this.bootData = bootData;
    }

    @Override
    public final Object invoke() {
        ActivityBootBinding localBinding = this.activity.binding;
        if (localBinding == null) {
            ArgChecks.throwUninitializedProperty("binding");
            throw null;
        }

        localBinding.root.setVisibility(View.GONE);

        // Hiding the root first returns the screen to the state onCreate set before the first boot
        // attempt.
        this.activity.getViewModel().startBoot(this.bootData);

        return KotlinUnitObject.INSTANCE;
    }
}
