/*
 * Zero-argument function over an activity. BootActivity passes it to ViewModelLazy as the store
 * producer, and each call returns whatever the activity's q0() gives.
 */
package com.jaldavan.coral.ui.boot;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
