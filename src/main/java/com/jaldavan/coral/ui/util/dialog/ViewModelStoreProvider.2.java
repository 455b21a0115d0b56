/*
 * Supplies the ViewModelStore that keeps the dialog's view model, taken from the owner returned
 * for the held Lazy each time it is invoked.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $lazy$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$lazy$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelLazyKt.a(this.$lazy$delegate).getViewModelStore();
    }
}
