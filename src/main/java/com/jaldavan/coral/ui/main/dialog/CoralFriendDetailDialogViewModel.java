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

import app.repository.FriendRepository;

import kotlin.Unit;

import presence.PresenceFormatter;

import app.ui.Debouncer;

public final class CoralFriendDetailDialogViewModel extends ViewModel {
    public final FriendRepository friendRepository;
    public final PresenceFormatter presenceFormatter;
    public final MutableLiveData<Event2<Unit>> dismissEvents;
    public final MutableLiveData<Event2<Unit>> refreshEvents;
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

    public CoralFriendDetailDialogViewModel(FriendRepository friendRepository, PresenceFormatter presenceFormatter) {
        super();
        this.friendRepository = friendRepository;
        this.presenceFormatter = presenceFormatter;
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
    public Debouncer appUiInterlock;
    public final MutableLiveData isEnabledLive;
    public boolean isLoaded;
    public boolean isPending;

    public final void onCloseClicked() {
        Debouncer appUiInterlock = this.appUiInterlock;
        // Ignore taps while a previous one is still being handled
        if (appUiInterlock.pending.compareAndSet(false, true)) {
            this.dismissEvents.postValue(new Event2<>(Unit.INSTANCE));
            // The interlock is claimed before the dismiss event is emitted, so a second close tap
            // arriving while pending is still true emits nothing.
            appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
        }
    }

    public final void onToggleClicked() {
        Debouncer appUiInterlock = this.appUiInterlock;
        if (appUiInterlock.pending.compareAndSet(false, true)) {
            // The new value is emitted before it is stored. With isToggled starting false, the
            // first accepted tap emits true and the second emits false.
            boolean newValue = !this.isToggled;
            this.toggleEvents.postValue(new Event2<>(Boolean.valueOf(newValue)));
            this.isToggled = newValue;
            appUiInterlock.handler.postDelayed(new k_2(15, appUiInterlock), appUiInterlock.delayMillis);
        }
    }

    /*
     * What the detail dialog (ui.TelreVioDetailDialog) fills in onCreate and observes: the friend it
     * shows, the game block, the play log and the last-updated text, the favourite balloon, and the
     * link and icon taps.
     */
    public String nsaId = "";
    /** Seconds since the epoch, taken once when the dialog opens. */
    public long currentTime;
    /** The favourite state when the dialog opened; compared with isToggled when it goes away. */
    public boolean initialFavorite;
    public boolean isClosedByButton;
    public String gameLinkUrl = "";
    public final MutableLiveData<String> imageUri = new MutableLiveData<>();
    public final MutableLiveData<String> gameName = new MutableLiveData<>();
    public final MutableLiveData<String> gameDescription = new MutableLiveData<>();
    public final MutableLiveData<String> gameExtraText = new MutableLiveData<>();
    public final MutableLiveData<String> playLog = new MutableLiveData<>();
    public final MutableLiveData<String> lastUpdated = new MutableLiveData<>();
    /** The favourite balloon (the popup over the star); the layout and e case 12 show it. */
    public final MutableLiveData<Boolean> isPopupVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event2<String>> openLinkEvent = new MutableLiveData<>();
    public final MutableLiveData<Event2<Unit>> iconTapEvent = new MutableLiveData<>();

    /** Shown once, 150 ms after the dialog opens (FavoriteBalloonAction). */
    public final void showFavoriteBalloon() {
        this.isPopupVisible.postValue(Boolean.TRUE);
    }

    public final void hideFavoriteBalloon() {
        this.isPopupVisible.postValue(Boolean.FALSE);
    }

    /** The game link row: the dialog opens gameLinkUrl in a browser. */
    public final void onLinkClicked() {
        if (this.gameLinkUrl.length() > 0) {
            this.openLinkEvent.postValue(new Event2<>(this.gameLinkUrl));
        }
    }

    /** The friend icon: the dialog opens the full-screen icon (CalviTiaFragment). */
    public final void onIconClicked() {
        this.iconTapEvent.postValue(new Event2<>(Unit.INSTANCE));
    }

    /** The close button: like a tap outside the card, but logged as the button when the dialog goes. */
    public final void onCloseButtonClicked() {
        this.isClosedByButton = true;
        onCloseClicked();
    }
}
