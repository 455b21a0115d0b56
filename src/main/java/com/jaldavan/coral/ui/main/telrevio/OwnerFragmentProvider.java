/*
 * Producer that returns the fragment it was built with. TelreVioListFragment passes it to
 * ViewModelStoreOwnerProvider so that the fragment itself serves as the view model's store owner.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
