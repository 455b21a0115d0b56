/*
 * Supplies the host activity's default ViewModelProvider.Factory, so the shared view model is
 * built exactly as if the activity had requested it itself.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends wc.j_2 implements vc.a_2 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory factory = fragment
                .requireActivity()
                .getDefaultViewModelProviderFactory();

        wc.i_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
