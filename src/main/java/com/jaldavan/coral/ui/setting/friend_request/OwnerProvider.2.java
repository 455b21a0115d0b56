/*
 * Returns the fragment it was built with; FriendRequestFragment uses it so that the fragment
 * itself owns the store holding its view model.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
