/*
 * Supplies the host activity's default ViewModel creation extras on each call, for HomeFragment's
 * activity-scoped voice chat view model; requireActivity() throws if the fragment is not attached.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefaultStateGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityDefaultStateGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
