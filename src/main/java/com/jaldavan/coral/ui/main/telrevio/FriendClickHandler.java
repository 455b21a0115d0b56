/*
 * Handles a tap on one friend row. It reads the view model from the binding and lets a tap through
 * only when the debouncer is not pending. When the friend repository is not running, it logs an
 * analytics event and posts the friend's nsaId as a message, which TelreVioListFragment turns into
 * the detail dialog.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.activity.n_2;
import androidx.lifecycle.MutableLiveData;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import app.databinding.FragmentFriendPresenceListBinding;

import event.Event2;

import telrevio.TelreVioViewData;

import app.ui.Debouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendClickHandler extends Lambda implements Function1 {
    public final FragmentFriendPresenceListBinding binding;

    public FriendClickHandler(FragmentFriendPresenceListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        TelreVioViewData friend = (TelreVioViewData) obj;
        Intrinsics.checkNotNullParameter(friend, "friend");
        TelreVioListViewModel telreVioListViewModel = this.binding.viewModel;
        // If the binding has no view model yet, the tap is ignored and Unit is returned.
        if (telreVioListViewModel != null) {
            Debouncer debouncer = telreVioListViewModel.appUiInterlock;
            if (debouncer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                throw null;
            }
            // Only the tap that flips pending from false to true goes on; any tap that arrives
            // while pending is true is dropped.
            if (debouncer.pending.compareAndSet(false, true)) {
                if (!telreVioListViewModel.friendRepository.isRunning()) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.OpenFriendDetailEvent("FriendListPage"));
                    MutableLiveData<Event2<String>> messageEvent = telreVioListViewModel.messageEvent;
                    Event2.Companion.post(messageEvent, friend.nsaId);
                }
                // This delayed step is scheduled for every accepted tap, whether or not the
                // message was posted.
                debouncer.handler.postDelayed(new n_2(17, debouncer), debouncer.delayMillis);
            }
        }
        return Unit.INSTANCE;
    }
}
