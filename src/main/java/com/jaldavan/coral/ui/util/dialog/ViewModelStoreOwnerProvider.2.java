/*
 * Adapts the fragment provider into a ViewModelStoreOwner supplier by invoking it and casting the
 * result; the cast fails if the provider returns a non-owner.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $fragmentProvider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$fragmentProvider = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.$fragmentProvider.invoke();
    }
}
