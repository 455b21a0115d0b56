/*
 * Returns the fragment captured at construction each time invoke runs.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        // Kotlin's Lambda records arity 0 here, matching the argument-free invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
