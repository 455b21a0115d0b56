/*
 * Forwards each history list the fragment observes to its adapter's submitList, creating the
 * adapter through the fragment's lazy on first use.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import app.friendrequest.FriendRequestHistoryAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterListUpdater extends Lambda implements Function1 {
    public final FriendRequestFragment fragment;

    public AdapterListUpdater(FriendRequestFragment friendRequestFragment) {
        super(1);
        this.fragment = friendRequestFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The observed value must be a List; anything else fails with ClassCastException.
        List list = (List) obj;
        FriendRequestFragment.Companion companion = FriendRequestFragment.Companion;
        ((FriendRequestHistoryAdapter) this.fragment.adapterLazy.getValue()).submitList(list);
        return Unit.INSTANCE;
    }
}
