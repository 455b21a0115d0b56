/*
 * Holds the fragment it was built with and returns it unchanged from invoke; it is the first step
 * of the NAInfoFragment view model lookup chain.
 */
package com.jaldavan.coral.ui.setting.na_info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment that owns the view model.
 */
public final class NAInfoFragmentOwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment owner;

    public NAInfoFragmentOwnerSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
