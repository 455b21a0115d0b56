/*
 * Supplies the activity's default creation extras, matching the activity-scoped store the view
 * model is created in.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
