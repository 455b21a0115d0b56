/*
 * Returns the fragment captured at construction on every invoke, which gives StoreOwnerProvider a
 * deferred source for that same fragment instance.
 */
package com.jaldavan.coral.ui.setting.data_usage;

import androidx.fragment.app.Fragment;

import functions.Function0;

import zc.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
