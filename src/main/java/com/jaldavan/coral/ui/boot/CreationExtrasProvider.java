/*
 * Zero-argument function over an activity. BootActivity passes it to ViewModelLazy as the
 * creation-extras producer, and each call returns the activity's i() result.
 */
package com.jaldavan.coral.ui.boot;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

}
