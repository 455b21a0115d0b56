/*
 * Despite the name, returns the activity's default CreationExtras and not a store; it is used as
 * the extras producer for the view model lazy.
 */
package app.walkthrough;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WalkthroughSecondPageFragment$ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public WalkthroughSecondPageFragment$ViewModelStoreSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // requireActivity throws if the fragment is detached when this is invoked.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
