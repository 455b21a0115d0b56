/*
 * Supplies the host activity's ViewModelStore when invoked, so a view model created with it lives
 * in the activity rather than the fragment.
 */
package app.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughSecondPageFragment$ActivityViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public WalkthroughSecondPageFragment$ActivityViewModelStoreSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // requireActivity throws an IllegalStateException if the fragment is not attached, so
        // invoke only works while it is attached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
