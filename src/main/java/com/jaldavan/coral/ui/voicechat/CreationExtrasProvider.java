/*
 * Supplies the activity's default creation extras, matching the activity-scoped store the view
 * model is created in.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends wc.j_2 implements vc.a_2 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
