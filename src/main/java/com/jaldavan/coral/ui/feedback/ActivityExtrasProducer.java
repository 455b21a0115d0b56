/*
 * Each a() returns fragment.T().i(), like ViewModelExtrasProducer but reached through the
 * fragment.
 */
package com.jaldavan.coral.ui.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
