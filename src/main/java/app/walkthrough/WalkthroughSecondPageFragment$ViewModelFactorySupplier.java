/*
 * Supplies the host activity's default ViewModelProvider.Factory when invoked, bypassing the
 * fragment's own Hilt-wrapped factory override.
 */
package app.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughSecondPageFragment$ViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public WalkthroughSecondPageFragment$ViewModelFactorySupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The factory is read on each invoke and needs an attached fragment; the check throws if
        // the activity returns null.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
