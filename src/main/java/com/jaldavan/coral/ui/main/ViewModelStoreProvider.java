/*
 * Wraps a ComponentActivity as a no-argument Kotlin function that returns the activity's
 * ViewModelStore.
 */
package com.jaldavan.coral.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The store is looked up at each call rather than saved at construction, so the activity
        // must be able to supply it when invoked.
        return this.activity.getViewModelStore();
    }
}
