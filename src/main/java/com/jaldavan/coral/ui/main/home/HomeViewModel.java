/*
 * Holds the home screen's state as LiveData: a trimmed friend list with an online-count label, the
 * game web service list with unread flags, and the voice chat cell state. The constructor wires
 * MediatorLiveData sources to the friend repository, the event repository, the voice chat model
 * and the top-screen use case's refresh signals, handing each change to a helper object.
 * updateFriendList rebuilds the friend items and the label. refreshGameWebServices compares fresh
 * service items with the currentServices snapshot and emits only on a change. createVoiceChatState
 * maps the saved user, the current event and the voice chat state to one VoiceChatCell.State.
 */
package com.jaldavan.coral.ui.main.home;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.FriendDataSource;
import app.account2.AccountModel;
import app.storage.PreferenceStorage;
import app.repository.EventRepository;
import app.repository.FriendRepository;
import app.repository.GameWebServiceRepository;
import app.ui.Debouncer;
import app.ui.shape.FriendListUpdateLambda;
import app.ui.shape.FriendsLoadedLambda;
import app.ui.shape.GameWebListViewData;
import app.ui.shape.OnlineFriendViewData;
import app.usecase.GetTopScreenDataUseCase;

import event.Event2;

import com.jaldavan.coral.core.entity.CoralUser;
import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.core.entity.Friend;
import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.znca.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import errors.ApiError;
import errors.AuthException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Presence states counted as online, both for each friend item's flag and for the count in the
     * online label.
     */
    public static final List<String> ACTIVE_PRESENCES;
    public final FriendDataSource cellFactory;
    /**
     * Has no initial value; getAppUiInterlock throws until something assigns it.
     */
    public Debouncer appUiInterlock;
    public final EventRepository eventRepository;
    public final FriendRepository friendRepository;
    public final GetTopScreenDataUseCase topScreenData;
    public final GameWebServiceRepository gameWebServiceRepository;
    public final Resources resources;
    public final VoiceChatModel voiceChatModel;
    public final MutableLiveData<Event2<Unit>> friendEvent;
    public final MutableLiveData<Event2<Unit>> friendEventExposed;
    public final MutableLiveData<Event2<GameWebService>> gameWebServiceEvent;
    public final MutableLiveData<Event2<GameWebService>> gameWebServiceEventExposed;
    public final MutableLiveData<Event2<String>> toastMessage;
    public final MutableLiveData<Event2<Unit>> menuEvent;
    public final MutableLiveData<Event2<Unit>> menuEventExposed;
    public final LiveData<Event2<AuthException>> topScreenNavigation;
    public final MutableLiveData<Event2<Unit>> navigationEvent;
    public final MutableLiveData<Event2<Unit>> navigationEventExposed;
    public final MutableLiveData<Event2<Unit>> profileEvent;
    public final MutableLiveData<Event2<Unit>> profileEventExposed;
    public final MutableLiveData<Event2<Unit>> settingsEvent;
    public final MutableLiveData<Event2<Unit>> settingsEventExposed;
    public final MutableLiveData<String> onlineLabel;
    public final MutableLiveData<String> onlineLabelExposed;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> userName;
    public final MediatorLiveData<Event2<List<GameWebListViewData>>> topScreenItems;
    public final MutableLiveData<Event2<Integer>> badgeCount;
    public final MediatorLiveData<List<OnlineFriendViewData>> friendItems;
    public final MediatorLiveData<List<OnlineFriendViewData>> friendItemsExposed;
    public final MediatorLiveData<VoiceChatCell.State> voiceChatCellState;
    /**
     * Snapshot of the last emitted service items; refreshGameWebServices compares new items
     * against it and replaces it only when it emits.
     */
    public List<GameWebListViewData> currentServices;

    static {
        Reflection.getOrCreateKotlinClass(HomeViewModel.class).getSimpleName();
        ACTIVE_PRESENCES = CollectionsKt.listOf(new String[]{"ONLINE", "PLAYING"});
    }

    public HomeViewModel(Application application, FriendRepository friendRepository, GameWebServiceRepository gameWebServiceRepository, EventRepository eventRepository,
                         GetTopScreenDataUseCase topScreenData, VoiceChatModel voiceChatModel, FriendDataSource.Impl cellFactory) {
        super(application);
        Intrinsics.checkNotNullParameter(friendRepository, "friendRepository");
        Intrinsics.checkNotNullParameter(gameWebServiceRepository, "gameWebServiceRepository");
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        Intrinsics.checkNotNullParameter(topScreenData, "getTopScreenData");
        Intrinsics.checkNotNullParameter(voiceChatModel, "voiceChatModel");

        this.friendRepository = friendRepository;
        this.gameWebServiceRepository = gameWebServiceRepository;
        this.eventRepository = eventRepository;
        this.topScreenData = topScreenData;
        this.voiceChatModel = voiceChatModel;
        this.cellFactory = cellFactory;
        // Starts with the plain online label; updateFriendList replaces it with a formatted count
        // once a non-empty list arrives.
        this.onlineLabel = new MutableLiveData<>(application.getString(R.string.Cmn_Friend_Online));
        MediatorLiveData<List<OnlineFriendViewData>> friendItemsLiveData = new MediatorLiveData<>();
        // Each friend-list emission is handed to FriendListUpdateLambda with this view model; a
        // MediatorLiveData forwards source changes only while it has an active observer.
        friendItemsLiveData.addSource(friendRepository.getFriendsLiveData(), new FunctionObserver(new FriendListUpdateLambda(this)));
        this.friendItems = friendItemsLiveData;
        MediatorLiveData<VoiceChatCell.State> cellLive = new MediatorLiveData<>();
        // Seeded from the sources' current values so the cell has a state before either source
        // emits; either value may still be null, which createVoiceChatState turns into NoEvent or
        // Joinable.
        cellLive.setValue(createVoiceChatState((Event) eventRepository.getLiveEvent().getValue(), (VoiceChatModel.VoiceChatState) voiceChatModel.getState().getValue(), voiceChatModel.getError()));
        // Changes to the live event and to the voice chat state each go to their own handler
        // together with the mediator, so the cell follows both inputs.
        cellLive.addSource(eventRepository.getLiveEvent(), new FunctionObserver(new EventVoiceChatHandler(cellLive, this)));
        cellLive.addSource(voiceChatModel.getState(), new FunctionObserver(new StateVoiceChatHandler(cellLive, this)));
        this.isLoading = new MutableLiveData<>();
        this.navigationEvent = new MutableLiveData<>();
        this.menuEvent = new MutableLiveData<>();
        this.gameWebServiceEvent = new MutableLiveData<>();
        this.friendEvent = new MutableLiveData<>();
        this.settingsEvent = new MutableLiveData<>();
        this.profileEvent = new MutableLiveData<>();
        CoralUser user = AccountModel.Companion.getInstance().loadSavedCoralUser();
        // Holds the saved user's imageUri, read once at construction, or null when no user is
        // saved.
        this.userName = new MutableLiveData<>(user != null ? user.imageUri : null);
        // The Exposed fields are the same LiveData instances as their unsuffixed counterparts, not
        // copies.
        this.onlineLabelExposed = onlineLabel;
        this.friendItemsExposed = friendItems;
        MediatorLiveData<Event2<List<GameWebListViewData>>> topScreenLive = new MediatorLiveData<>();
        // Each refresh signal is handed to FriendsLoadedLambda with the mediator and this view
        // model.
        topScreenLive.addSource(topScreenData.getRefreshSignals(), new FunctionObserver(new FriendsLoadedLambda(topScreenLive, this)));
        this.topScreenItems = topScreenLive;
        this.badgeCount = new MutableLiveData<>();
        // Must run after gameWebServiceRepository is assigned, because buildServiceItems reads it;
        // this first snapshot is the baseline for refreshGameWebServices.
        this.currentServices = buildServiceItems();
        this.voiceChatCellState = cellLive;
        this.navigationEventExposed = navigationEvent;
        this.menuEventExposed = menuEvent;
        this.toastMessage = new MutableLiveData<>();
        this.gameWebServiceEventExposed = gameWebServiceEvent;
        this.friendEventExposed = friendEvent;
        this.settingsEventExposed = settingsEvent;
        this.profileEventExposed = profileEvent;
        this.topScreenNavigation = topScreenData.getErrors();
        this.resources = getApplication().getResources();
    }

    /**
     * Sets the favorite flag in place on every friend in the repository's current list whose nsaId
     * matches, then rebuilds the view items from that same list. The repository's LiveData is not
     * posted again, and nothing happens while it holds no list.
     */
    public final void setFriendFavorite(String nsaId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(nsaId, "nsaId");
        FriendRepository friendRepository2 = friendRepository;
        List<Friend> list = (List<Friend>) friendRepository2.getFriendsLiveData().getValue();
        if (list != null) {
            for (Friend friend : list) {
                if (Intrinsics.areEqual(friend.nsaId, nsaId)) {
                    friend.isFavoriteFriend = isFavorite;
                }
            }
        }
        List<Friend> list2 = (List<Friend>) friendRepository2.getFriendsLiveData().getValue();
        if (list2 != null) {
            updateFriendList(list2);
        }
    }

    public final void updateFriendList(List<Friend> list) {
        // At most the first 10 friends become items; for example, 15 friends give items for
        // indices 0 to 9.
        int max = Math.min(list.size(), 10);
        List<OnlineFriendViewData> list2;
        if (list.isEmpty()) {
            list2 = (List) EmptyList.INSTANCE;
        } else {
            Iterable iterable = list.subList(0, max);
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Friend friend : (Iterable<Friend>) iterable) {
                // A friend counts as online when its presence state is ONLINE or PLAYING.
                destination.add(new OnlineFriendViewData(friend.nsaId, friend.name, friend.imageUri, ACTIVE_PRESENCES.contains(friend.presence.state), friend.isFavoriteFriend));
            }
            list2 = (List<OnlineFriendViewData>) destination;
        }
        // postValue lets this run off the main thread; the value is applied later on the main
        // thread.
        friendItems.postValue(list2);
        MutableLiveData<String> onlineLabelLive = onlineLabel;
        String str;
        // An empty list falls back to the plain label. Otherwise the label is formatted with the
        // number of active friends in the whole list, not just the first 10: 15 friends with 12
        // ONLINE or PLAYING give 10 items and a count of 12.
        if (list.isEmpty()) {
            str = getApplication().getString(R.string.Cmn_Friend_Online);
        } else {
            Application application = getApplication();
            String string = application.getString(R.string.Home_Label_Friend_Online);
            Intrinsics.checkNotNullExpressionValue(string, "getApplication<Applicati\u2026Home_Label_Friend_Online)");
            Object[] objArr = new Object[1];
            int count;
            if (list.isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (Friend friend : list) {
                    if (ACTIVE_PRESENCES.contains(friend.presence.state))
                        if (++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                }
            }
            objArr[0] = count;
            str = String.format(string, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
        }
        onlineLabelLive.postValue(str);
    }

    /**
     * Builds a one-time snapshot of the repository's current services, each paired with its unread
     * flag from preferences; a null service list yields an empty list.
     */
    public final List<GameWebListViewData> buildServiceItems() {
        List<GameWebListViewData> list;
        List<GameWebService> allServices = (List<GameWebService>) gameWebServiceRepository.getServices().getValue();
        if (allServices != null) {
            Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allServices, 10));
            for (GameWebService gameWebService : (Iterable<GameWebService>) allServices) {
                boolean newFlag = false;
                try {
                    // The flag is looked up by a key built from the service id and defaults to
                    // false when it is absent.
                    newFlag = PreferenceStorage.Companion.preferences().getBoolean(PreferenceStorage.Companion.buildUnreadFlagKey(gameWebService.id), false);
                } catch (Throwable e) {
                    // a flag that cannot be read counts as not set
                }
                destination2.add(new GameWebListViewData(gameWebService, newFlag));
            }
            list = (List<GameWebListViewData>) destination2;
        } else {
            list = (List) EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Compares service ids in order first, so an added, removed or reordered service triggers an
     * emit. When the ids match it compares unread flags in order. For example, ids [1, 2] both
     * times with flags [false, true] becoming [false, false] emits. Matching ids and flags emit
     * nothing and keep the old snapshot.
     */
    public final void refreshGameWebServices(MediatorLiveData<Event2<List<GameWebListViewData>>> liveData) {
        List<GameWebListViewData> serviceItems = buildServiceItems();
        Iterable iterable = currentServices;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (GameWebListViewData gameWebListViewData : (Iterable<GameWebListViewData>) iterable) {
            destination.add(gameWebListViewData.gameWebService.id);
        }
        List<Long> oldServiceIds = (List<Long>) destination;
        Iterable iterable2 = serviceItems;
        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (GameWebListViewData gameWebListViewData2 : (Iterable<GameWebListViewData>) iterable2) {
            destination2.add(gameWebListViewData2.gameWebService.id);
        }
        List<Long> newServiceIds = (List<Long>) destination2;
        if (!Intrinsics.areEqual(oldServiceIds, newServiceIds)) {
            Event2.Companion.emit(liveData, serviceItems);
            currentServices = serviceItems;
            // Only an id change schedules androidx.activity.e with this view model on the main
            // looper 50 ms later; a change in flags alone does not.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.e(13, this), 50L);
        } else {
            Iterable iterable3 = currentServices;
            Collection destination3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (GameWebListViewData gameWebListViewData3 : (Iterable<GameWebListViewData>) iterable3) {
                destination3.add(gameWebListViewData3.unreadFlag);
            }
            List<Boolean> oldUnreadFlags = (List<Boolean>) destination3;
            Iterable iterable4 = serviceItems;
            Collection destination4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
            for (GameWebListViewData gameWebListViewData4 : (Iterable<GameWebListViewData>) iterable4) {
                destination4.add(gameWebListViewData4.unreadFlag);
            }
            List<Boolean> newUnreadFlags = (List<Boolean>) destination4;
            if (!Intrinsics.areEqual(oldUnreadFlags, newUnreadFlags)) {
                Event2.Companion.emit(liveData, serviceItems);
                currentServices = serviceItems;
            }
        }
    }

    /**
     * Chooses the mode in priority order. A child-restricted saved user gives Child with no event,
     * even when an event exists. A null event then gives NoEvent. Otherwise the event is kept: a
     * null state, DISCONNECTED, or ERROR with status MultipleLoginError give Joinable, and
     * WAITING_FOR_PERMISSION gives Error. Every other state, including ERROR with any other
     * status, gives Joined. Joinable, Joined and Error therefore always carry a non-null event,
     * which VoiceChatCell.setState requires.
     */
    public static VoiceChatCell.State createVoiceChatState(Event event, VoiceChatModel.VoiceChatState voiceChatState, ApiError status) {
        CoralUser user = AccountModel.Companion.getInstance().loadSavedCoralUser();
        boolean flag = user != null && user.isChildRestricted;
        if (flag) {
            return new VoiceChatCell.State(VoiceChatCell.Mode.Child, null);
        } else if (event == null) {
            return new VoiceChatCell.State(VoiceChatCell.Mode.NoEvent, null);
        } else {
            VoiceChatCell.Mode mode = VoiceChatCell.Mode.Joinable;
            if (voiceChatState == null) {
                return new VoiceChatCell.State(mode, event);
            } else if (voiceChatState == VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION) {
                return new VoiceChatCell.State(VoiceChatCell.Mode.Error, event);
            } else if ((voiceChatState == VoiceChatModel.VoiceChatState.ERROR) && (status == CoralApiStatus.MultipleLoginError)) {
                return new VoiceChatCell.State(mode, event);
            } else {
                if (voiceChatState == VoiceChatModel.VoiceChatState.DISCONNECTED) {
                    return new VoiceChatCell.State(mode, event);
                } else {
                    return new VoiceChatCell.State(VoiceChatCell.Mode.Joined, event);
                }
            }
        }
    }

    /**
     * Returns the interlock set after construction; if it was never assigned, the Kotlin helper
     * throws UninitializedPropertyAccessException naming the property.
     */
    public final Debouncer getAppUiInterlock() {
        Debouncer interlock = appUiInterlock;
        if (interlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
            throw null;
        }
        return interlock;
    }

    public static final class Companion {
    }
}
