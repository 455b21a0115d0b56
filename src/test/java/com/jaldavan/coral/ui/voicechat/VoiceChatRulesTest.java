/*
 * Drives a real VoiceChatModelImpl by setting its state LiveData and calling handleError, then
 * checks either the model's own answers (state, isRunning, getError) or what the view model emits.
 * The view model built by viewModel() is handed the same model instance, so a state set on the
 * model reaches the view model's action stream within the same call. Each test that needs the view
 * model builds a fresh one, and PreferenceStorage is given the application context first.
 */
package com.jaldavan.coral.ui.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.jaldavan.coral.core.network.exception.CoralApiException;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.models.VoiceChatModel.VoiceChatState;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel.VoiceChatAction;

import app.usecase.GetTopScreenDataUseCase;
import event.Event2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The voice-chat model's state and error rules, and the screen actions its states turn into. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceChatRulesTest {
    /**
     * JUnit 4 makes a new test-class instance for each test method, so each test starts with its
     * own model and no state carries over.
     */
    private final VoiceChatModel.VoiceChatModelImpl model =
            new VoiceChatModel.VoiceChatModelImpl(new app.account.EventRepository.EventRepositoryImpl());

    private VoiceChatAcceptableActivityViewModel viewModel() {
        app.storage.PreferenceStorage.Companion.setAppContext(RuntimeEnvironment.getApplication());
        // The use case stub does nothing when invoked, never reports running, and returns new
        // empty LiveData on every call, so the view model gets no refresh signals or auth errors
        // from it.
        GetTopScreenDataUseCase topData = new GetTopScreenDataUseCase() {
            public void invoke(CoroutineScope scope, Function0<Unit> onResult) { }
            public boolean isRunning() { return false; }
            public MutableLiveData<Event2<Unit>> getRefreshSignals() { return new MutableLiveData<>(); }
            public MutableLiveData<Event2<errors.AuthException>> getErrors() { return new MutableLiveData<>(); }
        };
        return new VoiceChatAcceptableActivityViewModel((Application) RuntimeEnvironment.getApplication(), model,
                new app.repository.EventRepository.Impl(new app.account.EventRepository.EventRepositoryImpl()), topData);
    }

    @Test
    public void stateChangesBecomeOneScreenActionEach() {
        VoiceChatAcceptableActivityViewModel vm = viewModel();
        List<VoiceChatAction> actions = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every action value is recorded in the order
        // it is emitted.
        vm.getActions().observeForever(actions::add);
        model.getState().setValue(VoiceChatState.CONNECTING);
        // Seven state changes are expected to give five actions. The repeated CONNECTING adds
        // none, and only one action comes from the two permission states.
        model.getState().setValue(VoiceChatState.CONNECTING);
        model.getState().setValue(VoiceChatState.CHECKING_MIC_PERMISSION);
        model.getState().setValue(VoiceChatState.WAITING_FOR_PERMISSION);
        model.getState().setValue(VoiceChatState.RECONNECTING);
        model.getState().setValue(VoiceChatState.CONNECTION_EXPIRING);
        model.getState().setValue(VoiceChatState.DISCONNECTED);
        assertEquals(List.of(VoiceChatAction.START_VOICE_CHAT, VoiceChatAction.REQUEST_MIC_PERMISSION,
                VoiceChatAction.RESTART_VOICE_CHAT, VoiceChatAction.CONNECTION_EXPIRING,
                VoiceChatAction.VOICE_CHAT_DISCONNECTED), actions);
    }

    @Test
    public void startButtonAsksForThePanelWhileAVoiceChatRuns() {
        VoiceChatAcceptableActivityViewModel vm = viewModel();
        // With the model already CONNECTED, the start click is expected to ask for the screen mode
        // rather than start another voice chat.
        model.getState().setValue(VoiceChatState.CONNECTED);
        vm.onStartClicked();
        assertEquals(VoiceChatAction.REQUEST_SCREEN_MODE, vm.getActions().getValue());
    }

    @Test
    public void onlyRunningStatesKeepTheVoiceChatGoing() {
        EnumSet<VoiceChatState> running = EnumSet.of(VoiceChatState.CONNECTING, VoiceChatState.CONNECTED,
                VoiceChatState.CONNECTION_EXPIRING, VoiceChatState.CHECKING_MIC_PERMISSION,
                VoiceChatState.WAITING_FOR_PERMISSION);
        // Walks every enum value, so a state later added to the enum is expected to be not running
        // unless it is also put in the set. The assertion message is the state's name, so a
        // failure names the state.
        for (VoiceChatState state : VoiceChatState.values()) {
            model.getState().setValue(state);
            assertEquals(state.name(), running.contains(state), model.isRunning());
        }
    }

    @Test
    public void anErrorEndsInErrorKeepingOnlyTheServersStatus() {
        VoiceChatAcceptableActivityViewModel vm = viewModel();
        List<Event2<Unit>> notFound = new ArrayList<>();
        vm.getResourceNotFoundEvents().observeForever(notFound::add);

        // An API error ends in ERROR, keeps its status, and fires exactly one resource-not-found
        // event.
        model.handleError(new CoralApiException(CoralApiStatus.ResourceNotFound, "gone"));
        assertEquals(VoiceChatState.ERROR, model.getState().getValue());
        assertEquals(CoralApiStatus.ResourceNotFound, model.getError());
        assertEquals(1, notFound.size());

        // A non-API exception replaces the stored status with Unknown rather than leaving
        // ResourceNotFound.
        model.handleError(new IllegalStateException("call in progress"));
        assertEquals(CoralApiStatus.Unknown, model.getError());

        // A CoralApiException that carries Success is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> model.handleError(new CoralApiException(CoralApiStatus.Success, null)));
    }
}
