/*
 * Backs a friend detail dialog with LiveData for its text, presence and enabled state, plus
 * one-shot Event2 streams for dismiss, refresh, toggle and toast. Only the close and toggle
 * handlers act here, and both go through the shared Debouncer. A tap is accepted only when the
 * interlock's pending flag flips from false to true. After that, a task holding the interlock is
 * posted to run after delayMillis.
 */
package com.jaldavan.coral.ui.main.dialog;

import androidx.activity.k_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldavan.coral.core.entity.SelsaZa;

import event.Event2;

import repository.FriendRepository;

import runtime.KotlinUnitObject;

import source.FriendDetailSource;

import app.ui.Debouncer;

public final class CoralFriendDetailDialogViewModel extends ViewModel {
    public final FriendRepository friendRepository;
    public final FriendDetailSource detailSource;
    public final MutableLiveData<Event2<KotlinUnitObject>> dismissEvents;
    public final MutableLiveData<Event2<KotlinUnitObject>> refreshEvents;
    public final MutableLiveData<String> labelText;
    public final MutableLiveData<String> nameState;
    public final MutableLiveData<String> idText;
    public final MutableLiveData<String> subtitleText;
    public final MutableLiveData<String> detailText;
    public final MutableLiveData<String> statusText;
    public final MutableLiveData<String> presenceText;
    public final MutableLiveData<SelsaZa> presenceState;
    public final MutableLiveData<Boolean> enabledState;
    public final MutableLiveData<Event2<Boolean>> toggleEvents;
    public final MutableLiveData<Event2<String>> toastEvents;
    public long userId;
    public String currentName = "";
    public boolean isToggled;
    public String pendingLabel = "";

    public CoralFriendDetailDialogViewModel(FriendRepository friendRepository, FriendDetailSource detailSource) {
        super();
        this.friendRepository = friendRepository;
        this.detailSource = detailSource;
        this.nameState = new MutableLiveData<>();
        this.statusText = new MutableLiveData<>();
        this.toggleEvents = new MutableLiveData<>();
        this.presenceText = new MutableLiveData<>();
        this.subtitleText = new MutableLiveData<>();
        this.detailText = new MutableLiveData<>();
        this.idText = new MutableLiveData<>();
        this.labelText = new MutableLiveData<>();
        this.presenceState = new MutableLiveData<>();
        this.dismissEvents = new MutableLiveData<>();
        this.toastEvents = new MutableLiveData<>();
        this.enabledState = new MutableLiveData<>(Boolean.FALSE);
        this.refreshEvents = new MutableLiveData<>();
        // isEnabledLive is the same object as enabledState, so it starts at false and reflects
        // every value set on enabledState.
        this.isEnabledLive = this.enabledState;
    }

    /**
     * Both click handlers dereference this without a null check, so it must be assigned before the
     * first tap reaches them.
     */
    public Debouncer uiInterlock;
    public final MutableLiveData isEnabledLive;
    public boolean isLoaded;
    public boolean isPending;

    public final void onCloseClicked() {
        Debouncer appUiInterlock = this.uiInterlock;
        // Ignore taps while a previous one is still being handled
        if (appUiInterlock.pending.compareAndSet(false, true)) {
            this.dismissEvents.k(new Event2<>(KotlinUnitObject.INSTANCE));
            // The interlock is claimed before the dismiss event is emitted, so a second close tap
            // arriving while pending is still true emits nothing.
            appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
        }
    }

    public final void onToggleClicked() {
        Debouncer appUiInterlock = this.uiInterlock;
        if (appUiInterlock.pending.compareAndSet(false, true)) {
            // The new value is emitted before it is stored. With isToggled starting false, the
            // first accepted tap emits true and the second emits false.
            boolean newValue = !this.isToggled;
            this.toggleEvents.k(new Event2<>(Boolean.valueOf(newValue)));
            this.isToggled = newValue;
            appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
        }
    }
}
