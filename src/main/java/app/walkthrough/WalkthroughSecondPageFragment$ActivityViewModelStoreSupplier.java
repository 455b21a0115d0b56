package app.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import runtime.Lambda;
import runtime.NullChecks;

/**
 * Supplies the host activity's ViewModelStore. requireActivity throws if this is called while the
 * fragment is detached.
 */
public final class WalkthroughSecondPageFragment$ActivityViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public WalkthroughSecondPageFragment$ActivityViewModelStoreSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        NullChecks.requireExpression(store, "requireActivity().viewModelStore");
        return store;
    }
}
