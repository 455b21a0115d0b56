/*
 * Supplies the host activity's ViewModelStore to createViewModelLazy, so the resulting view model
 * lives as long as the activity rather than the fragment.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends wc.j_2 implements vc.a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        wc.i_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
