/*
 * Function0 whose invoke returns the fragment it was built with, which lets that fragment act as
 * the view-model owner for lazily created view models.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {

    public final Fragment owner;

    public OwnerProducer(Fragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
