/*
 * Builds the voice chat screen's display state from one VoiceChatModel. In the constructor each
 * MediatorLiveData gets a starting value, read synchronously from the model, and then subscribes
 * to the model's LiveData (state, event, mute, speaker mute, users, channel id) to recompute
 * itself. Visibility values are Android View constants posted through applyVisibility, team state
 * comes from getTeamState, and updateErrorState rewrites the error icon, panel and message on
 * every state change. Sources only run while something observes the result, and most updates use
 * postValue, so they reach observers on the main thread after the current call.
 */
package com.jaldavan.coral.ui.voicechat;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.util.dialog.ErrorCodeMapper;

import errors.ApiError;

import event.Event2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.Debouncer;

import app.voicechat2.FirstUserFlagUpdater;
import app.voicechat2.SpeakingUserIdUpdater;
import app.voicechat2.UserListMergeAction;
import app.voicechat2.VoiceChatDisconnectHandler;
import app.voicechat2.VoiceChatUserForUi;

public final class VoiceChatScreenViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();

    public final VoiceChatModel voiceChatModel;
    public final Debouncer appUiInterlock;
    /**
     * The event name, or an empty string when there is no event or it has no name.
     */
    public final MediatorLiveData sessionTitle;
    /**
     * Holds the event's image URI, or null without an event; it holds no text.
     */
    public final MediatorLiveData sessionSubtitle;
    /**
     * Holds a drawable resource id chosen from the mute state, not a visibility.
     */
    public final MediatorLiveData micIconVisibility;
    public final MediatorLiveData barVisibility;
    public final MediatorLiveData connectButtonVisibility;
    public final MediatorLiveData disconnectButtonVisibility;
    public final MediatorLiveData waitingVisibility;
    public final MediatorLiveData<List<VoiceChatUserForUi>> participants;
    /**
     * Holds the same list as participants, not a number; the mirror is set up in the constructor.
     */
    public final MediatorLiveData participantsCount;
    public final MediatorLiveData<TeamState> teamState;
    public final MediatorLiveData teamStateEvents;
    public final MediatorLiveData permissionPromptVisibility;
    public final MutableLiveData<Event2<Boolean>> errorDialogEvents;
    public final MutableLiveData errorDialogEventsView;
    /**
     * Written only by updateErrorState, which this LiveData's own state source reruns.
     */
    public final MediatorLiveData<Integer> errorVisibility;
    public final MutableLiveData<Integer> errorIconVisibility;
    /**
     * Empty when no error text applies; it is null only until updateErrorState runs at the end of
     * the constructor.
     */
    public final MutableLiveData<String> errorMessage;
    /**
     * One event per tap on the microphone permission prompt's settings button; the screen opens
     * the app's system settings page.
     */
    public final MutableLiveData<Event2<kotlin.Unit>> settingsRequests = new MutableLiveData<>();

    static {
        // Resolves the model's Kotlin class; the result is not kept.
        Reflection.getOrCreateKotlinClass(VoiceChatModel.class).getSimpleName();
    }

    /**
     * The model and debouncer must be non-null or construction throws; the application goes to
     * AndroidViewModel, which getApplication returns when error texts are resolved.
     */
    public VoiceChatScreenViewModel(Application application, VoiceChatModel voiceChatModel, Debouncer appUiInterlock) {
        super(application);
        Intrinsics.checkNotNullParameter(voiceChatModel, "voiceChatModel");
        Intrinsics.checkNotNullParameter(appUiInterlock, "appUiInterlock");

        this.voiceChatModel = voiceChatModel;
        this.appUiInterlock = appUiInterlock;

        MediatorLiveData titleLiveData = new MediatorLiveData();
        // Reading getValue here gives the screen a title before any observer runs; the source
        // added later keeps it current.
        Event value = (Event) voiceChatModel.getEvent().getValue();
        String name;
        titleLiveData.setValue((value == null || (name = value.name) == null) ? "" : name);
        sessionTitle = titleLiveData;

        MediatorLiveData subtitleImageUrlLiveData = new MediatorLiveData();
        Event value2 = (Event) voiceChatModel.getEvent().getValue();
        subtitleImageUrlLiveData.setValue(value2 != null ? value2.imageUri : null);
        sessionSubtitle = subtitleImageUrlLiveData;

        micIconVisibility = new MediatorLiveData();
        MediatorLiveData barVisibilityLiveData = new MediatorLiveData();
        // The bar starts hidden until the state source delivers its first value.
        barVisibilityLiveData.setValue(View.GONE);
        barVisibility = barVisibilityLiveData;
        MediatorLiveData connectButtonVisibilityLiveData = new MediatorLiveData();
        // Visible unless the state is DISCONNECTED or CONNECTING. A null state is in neither list,
        // so it also counts as visible. Example: CONNECTED gives VISIBLE, CONNECTING gives GONE.
        connectButtonVisibilityLiveData.setValue(!CollectionsKt.contains(CollectionsKt.listOf(new VoiceChatModel.VoiceChatState[]{VoiceChatModel.VoiceChatState.DISCONNECTED, VoiceChatModel.VoiceChatState.CONNECTING}), voiceChatModel.getState().getValue()) ? Integer.valueOf(View.VISIBLE) : Integer.valueOf(View.GONE));
        connectButtonVisibility = connectButtonVisibilityLiveData;
        MediatorLiveData disconnectButtonVisibilityLiveData = new MediatorLiveData();
        // Visible only for CONNECTED or CONNECTION_EXPIRING.
        disconnectButtonVisibilityLiveData.setValue(CollectionsKt.contains(CollectionsKt.listOf(new VoiceChatModel.VoiceChatState[]{VoiceChatModel.VoiceChatState.CONNECTED, VoiceChatModel.VoiceChatState.CONNECTION_EXPIRING}), voiceChatModel.getState().getValue()) ? Integer.valueOf(View.VISIBLE) : Integer.valueOf(View.GONE));
        disconnectButtonVisibility = disconnectButtonVisibilityLiveData;
        MediatorLiveData waitingVisibilityLiveData = new MediatorLiveData();
        waitingVisibilityLiveData.setValue(View.GONE);
        waitingVisibility = waitingVisibilityLiveData;

        participants = new MediatorLiveData<>();
        MediatorLiveData participantCountLiveData = new MediatorLiveData();
        // Mirrors participants, starting with the current value if one is already set.
        BooleanRef mFirstTime = new BooleanRef();
        mFirstTime.element = true;
        if (participants.isInitialized()) {
            participantCountLiveData.setValue(participants.getValue());
            mFirstTime.element = false;
        }
        participantCountLiveData.addSource(participants, newValue -> {
            Object previous = participantCountLiveData.getValue();
            // The first value passes unconditionally; after that only changes judged by equals
            // pass, so an equal list posted again, or null after null, is dropped.
            if (mFirstTime.element || (previous == null && newValue != null) || (previous != null && !previous.equals(newValue))) {
                mFirstTime.element = false;
                participantCountLiveData.setValue(newValue);
            }
        });
        participantsCount = participantCountLiveData;

        teamState = new MediatorLiveData<>();
        // teamStateEvents and teamState name one object, so sources added through either one feed
        // both.
        teamStateEvents = teamState;

        MediatorLiveData permissionPromptVisibility = new MediatorLiveData();
        permissionPromptVisibility.setValue(voiceChatModel.getState().getValue() == VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION ? Integer.valueOf(View.VISIBLE) : Integer.valueOf(View.GONE));
        this.permissionPromptVisibility = permissionPromptVisibility;

        MutableLiveData<Event2<Boolean>> errorDialogEvents = new MutableLiveData<>();
        this.errorDialogEvents = errorDialogEvents;
        // Both fields refer to one MutableLiveData.
        errorDialogEventsView = errorDialogEvents;

        MediatorLiveData<Integer> errorVisibilityLiveData = new MediatorLiveData<>();
        // Every state change reruns updateErrorState, which writes this LiveData and its two
        // companions directly; the observer's argument is ignored.
        errorVisibilityLiveData.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                VoiceChatScreenViewModel.this.updateErrorState();
                return Unit.INSTANCE;
            }
        }));
        errorVisibility = errorVisibilityLiveData;

        errorIconVisibility = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>(null);

        // A null event gives an empty title.
        titleLiveData.addSource(this.voiceChatModel.getEvent(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                String title = "";
                MediatorLiveData target = titleLiveData;
                Event changedEvent = (Event) obj;
                String eventName = changedEvent != null ? changedEvent.name : null;
                if (eventName != null) {
                    title = eventName;
                }

                // The starting title was set synchronously above; later event changes are posted,
                // so they reach observers on the main thread afterwards.
                target.postValue(title);
                return Unit.INSTANCE;
            }
        }));

        subtitleImageUrlLiveData.addSource(this.voiceChatModel.getEvent(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                Event event = (Event) obj;

                subtitleImageUrlLiveData.postValue(event != null ? event.imageUri : null);
                return Unit.INSTANCE;
            }
        }));

        // Feeds the mute flag into MicIconObserver, which posts the matching drawable id.
        micIconVisibility.addSource(voiceChatModel.getMuteState(), new VoiceChatScreenViewModel$ObserverWrapper(new VoiceChatScreenViewModel$MicIconObserver(micIconVisibility)));

        barVisibilityLiveData.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                // Visible only while CONNECTING or RECONNECTING; alwaysNotify is false, so an
                // unchanged visibility is not posted again.
                VoiceChatScreenViewModel.applyVisibility(VoiceChatScreenViewModel.this, barVisibilityLiveData, CollectionsKt.listOf(new VoiceChatModel.VoiceChatState[]{VoiceChatModel.VoiceChatState.CONNECTING, VoiceChatModel.VoiceChatState.RECONNECTING}).contains((VoiceChatModel.VoiceChatState) obj), false);
                return Unit.INSTANCE;
            }
        }));
        MediatorLiveData connectTarget = connectButtonVisibilityLiveData;
        MutableLiveData voiceChatState = voiceChatModel.getState();
        VoiceChatScreenViewModel$ObserverWrapper observerWrapper = new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                // Same test as the starting value, but alwaysNotify is true, so every state change
                // posts even when the visibility is unchanged.
                VoiceChatScreenViewModel.applyVisibility(VoiceChatScreenViewModel.this, connectButtonVisibilityLiveData, !CollectionsKt.listOf(new VoiceChatModel.VoiceChatState[]{VoiceChatModel.VoiceChatState.DISCONNECTED, VoiceChatModel.VoiceChatState.CONNECTING}).contains((VoiceChatModel.VoiceChatState) obj), true);
                return Unit.INSTANCE;
            }
        });
        connectTarget.addSource(voiceChatState, observerWrapper);
        MediatorLiveData disconnectButtonVisibilityLiveData2 = disconnectButtonVisibilityLiveData;
        disconnectButtonVisibilityLiveData2.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                // CHECKING_MIC_PERMISSION leaves the disconnect button as it was; every other
                // state recomputes it.
                if ((VoiceChatModel.VoiceChatState.CHECKING_MIC_PERMISSION != ((VoiceChatModel.VoiceChatState) obj)) != false) {
                    VoiceChatScreenViewModel.applyVisibility(VoiceChatScreenViewModel.this, disconnectButtonVisibilityLiveData, CollectionsKt.listOf(new VoiceChatModel.VoiceChatState[]{VoiceChatModel.VoiceChatState.CONNECTED, VoiceChatModel.VoiceChatState.CONNECTION_EXPIRING}).contains((VoiceChatModel.VoiceChatState) obj), true);
                }

                return Unit.INSTANCE;
            }
        }));
        MediatorLiveData waitingVisibilityLiveData2 = waitingVisibilityLiveData;
        // ButtonVisibilityObserver maps the state to this LiveData: VISIBLE for one state,
        // unchanged for another, GONE for the rest.
        waitingVisibilityLiveData2.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new VoiceChatScreenViewModel$ButtonVisibilityObserver(waitingVisibilityLiveData)));
        // Each of these four sources runs its own action that writes participants, so the value
        // seen is whichever action ran last.
        participants.addSource(voiceChatModel.getUsers(), new VoiceChatScreenViewModel$ObserverWrapper(new UserListMergeAction(this)));
        participants.addSource(voiceChatModel.getSpeakerMuteState(), new VoiceChatScreenViewModel$ObserverWrapper(new SpeakingUserIdUpdater(participants)));
        participants.addSource(voiceChatModel.getMuteState(), new VoiceChatScreenViewModel$ObserverWrapper(new FirstUserFlagUpdater(participants)));
        participants.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new VoiceChatDisconnectHandler(this)));

        // Set synchronously so observers get a team state before either source fires; both sources
        // below recompute from the model rather than from their argument.
        this.teamState.setValue(getTeamState());

        this.teamStateEvents.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                TeamState updateTeamState = VoiceChatScreenViewModel.this.getTeamState();
                updateTeamState.toString();
                teamState.postValue(updateTeamState);

                return Unit.INSTANCE;
            }
        }));
        this.teamStateEvents.addSource(voiceChatModel.getChannelIdState(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                TeamState updateTeamState = VoiceChatScreenViewModel.this.getTeamState();
                updateTeamState.toString();
                teamState.postValue(updateTeamState);

                return Unit.INSTANCE;
            }
        }));

        permissionPromptVisibility.addSource(voiceChatModel.getState(), new VoiceChatScreenViewModel$ObserverWrapper(new Function1() {

            @Override
            public final Object invoke(Object obj) {
                VoiceChatScreenViewModel.applyVisibility(VoiceChatScreenViewModel.this, permissionPromptVisibility, VoiceChatModel.VoiceChatState.WAITING_FOR_PERMISSION == ((VoiceChatModel.VoiceChatState) obj), true);
                return Unit.INSTANCE;
            }
        }));
        // Runs last because it writes errorIconVisibility, errorVisibility and errorMessage, which
        // must already exist. If the model is already in ERROR with no error object, construction
        // fails with IllegalStateException.
        updateErrorState();
    }

    /**
     * Posts VISIBLE or GONE to target. Without alwaysNotify it posts only when the current value
     * differs or is null: with current GONE, isVisible false posts nothing, while isVisible true
     * posts VISIBLE. getValue does not include a posted value that has not been dispatched yet, so
     * two quick calls can both post.
     */
    public static final void applyVisibility(VoiceChatScreenViewModel viewModel, MediatorLiveData target, boolean isVisible, boolean alwaysNotify) {
        int visibilityToAssign = isVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        Integer currentVisibility = (Integer) target.getValue();
        if (currentVisibility == null || visibilityToAssign != currentVisibility.intValue() || alwaysNotify) {
            target.postValue(visibilityToAssign);
        }
    }

    /**
     * CONNECTION_EXPIRING takes precedence over the channel id. Otherwise a channel id of exactly
     * 0 gives None, while a missing (null) id or any other id, for example 42, gives Team.
     */
    public final TeamState getTeamState() {
        TeamState state;
        if (VoiceChatModel.VoiceChatState.CONNECTION_EXPIRING == voiceChatModel.getState().getValue()) {
            state = TeamState.Deactivated;
        } else {
            VoiceChatModel voiceChatModel = this.voiceChatModel;
            Long channelId = (Long) voiceChatModel.getChannelIdState().getValue();
            state = channelId == null || 0 != channelId.longValue() ? TeamState.Team : TeamState.None;
        }
        return state;
    }

    /**
     * Any state but ERROR hides both error views and clears the message. In ERROR,
     * MultipleLoginError shows only the icon, ResourceNotFound changes nothing, and any other
     * error shows the panel with a mapped message and logs an analytics error event. ERROR with no
     * error object throws IllegalStateException. It uses setValue, so it must run on the main
     * thread.
     */
    public final void updateErrorState() {
        VoiceChatModel.VoiceChatState voiceChatState = (VoiceChatModel.VoiceChatState) voiceChatModel.getState().getValue();
        ApiError apiError = voiceChatModel.getError();

        if (voiceChatState != VoiceChatModel.VoiceChatState.ERROR) {
            errorIconVisibility.setValue(8);
            errorVisibility.setValue(8);
            errorMessage.setValue("");
        } else if (apiError == null) {
            throw new IllegalStateException();
        } else if (apiError == CoralApiStatus.MultipleLoginError) {
            errorIconVisibility.setValue(0);
            errorVisibility.setValue(8);
            errorMessage.setValue("");
        } else if (apiError == CoralApiStatus.ResourceNotFound) {
            // A missing resource leaves the error views as they are.
        } else {
            errorIconVisibility.setValue(8);
            errorVisibility.setValue(0);
            // The mapped error code supplies both the localized text, resolved against the
            // application, and the formatted code sent to analytics.
            String errorMessage = ErrorCodeMapper.toErrorCode(apiError).getMessage(getApplication());
            this.errorMessage.setValue(errorMessage);
            AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.ErrorEvent(ErrorCodeMapper.toErrorCode(apiError).formatCode(), 3));
        }
    }

    /**
     * The microphone permission prompt's settings button.
     */
    public final void requestSettings() {
        Event2.Companion.postUnit(settingsRequests);
    }

    public static final class Companion {
    }

    /**
     * Branch numbers by VoiceChatState ordinal for UserListMergeAction: the members are shown while
     * connected (1) or while the channel is expiring (2); every other state shows an empty list.
     */
    public static final class StateMapping {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized by the number of states and indexed by ordinal, so it follows the
            // enum's own order rather than fixed numbers.
            int[] mapping = new int[VoiceChatModel.VoiceChatState.values().length];
            mapping[VoiceChatModel.VoiceChatState.CONNECTED.ordinal()] = 1;
            mapping[VoiceChatModel.VoiceChatState.CONNECTION_EXPIRING.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    /**
     * Derived only by getTeamState: Deactivated while the connection is expiring, otherwise None
     * or Team from the channel id.
     */
    public enum TeamState {
        None,
        Team,
        Deactivated
    }
}
