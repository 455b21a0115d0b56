/*
 * Holds the settings screen's state as LiveData fields that the fragment and its action classes
 * read, plus the use cases those actions call, such as the update use case reached through its
 * repository. The current account is read once at construction to set isGuest. One-shot UI
 * requests travel as Event2 values, and awaitCallback lets a coroutine suspend until the shared
 * EventHub resumes it.
 */
package com.jaldavan.coral.ui.setting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.account2.AccountModel;

import errors.AuthException;

import app.ui.Debouncer;
import app.usecase.GetTopScreenDataUseCase;
import app.usecase.TopScreenHolder;
import app.usecase.LogoutUseCase;
import app.usecase.SaveFriendCodeQrCodeUseCase;

import dialog.DialogState;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import event.Event2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import settings.support.AlertContent;

import shared.EventHub;
import shared.ResumeOnEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.jaldavan.coral.core.entity.CoralUser;

public final class SettingViewModel extends AndroidViewModel {
    public final LogoutUseCase factory;
    public final SaveFriendCodeQrCodeUseCase updateUseCase;
    public final TopScreenHolder loadUserUseCase;
    public final GetTopScreenDataUseCase topScreenDataUseCase;
    public final EventHub eventHub;
    /**
     * The hub's own events stream, exposed so observers see what the hub emits.
     */
    public final MutableLiveData<Event2<DialogState.Visibility>> eventFlow;
    public Debouncer settingRepo;
    public final boolean isGuest;
    public String title;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> userName;
    public final MutableLiveData<String> userIconUrl;
    public final MutableLiveData<String> friendCode;
    public final MutableLiveData<String> nickname;
    public final MutableLiveData<String> accountId;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Integer> badgeCount;
    public final MutableLiveData badgeCountView;
    public final MutableLiveData<Event2<AuthException>> dialogEvent;
    public final MutableLiveData<Event2<Integer>> toastEvent;
    public final MutableLiveData<Event2<Unit>> dismissEvent;
    public final MutableLiveData<Event2<Integer>> snackbarEvent;
    public final MutableLiveData<Event2<AlertContent>> navigationEvent;

    public SettingViewModel(Application application, LogoutUseCase factory, GetTopScreenDataUseCase getTopScreenDataUseCase, TopScreenHolder loadUserUseCase, SaveFriendCodeQrCodeUseCase updateUseCase) {
        super(application);
        // Only this use case is null-checked; the others are stored exactly as passed in.
        Intrinsics.checkNotNullParameter(getTopScreenDataUseCase, "getTopScreenDataUseCase");
        this.factory = factory;
        this.topScreenDataUseCase = getTopScreenDataUseCase;
        this.loadUserUseCase = loadUserUseCase;
        this.updateUseCase = updateUseCase;
        this.isLoading = new MutableLiveData<>();
        this.userName = new MutableLiveData<>();
        this.userIconUrl = new MutableLiveData<>();
        this.friendCode = new MutableLiveData<>();
        this.nickname = new MutableLiveData<>();
        this.accountId = new MutableLiveData<>();
        this.title = "";
        this.errorMessage = new MutableLiveData<>();
        CoralUser accountUser = AccountModel.Companion.getInstance().loadSavedCoralUser();
        // True only when a current user exists and its isGuest flag is false; a null user gives
        // false.
        this.isGuest = (accountUser == null || accountUser.isChildRestricted) ? false : true;
        MutableLiveData<Integer> badgeCountData = new MutableLiveData<>();
        // badgeCount and badgeCountView are one instance, so a value set on either appears on
        // both.
        this.badgeCount = badgeCountData;
        this.badgeCountView = badgeCountData;
        this.navigationEvent = new MutableLiveData<>();
        EventHub hub = new EventHub();
        this.eventHub = hub;
        this.eventFlow = hub.events;
        this.toastEvent = new MutableLiveData<>();
        this.dismissEvent = new MutableLiveData<>();
        this.snackbarEvent = new MutableLiveData<>();
        this.dialogEvent = new MutableLiveData<>();
    }

    // Suspends until the event hub resumes the registered continuation.
    public static final Object awaitCallback(SettingViewModel settingViewModel, Continuation frame) {
        // The frame passes through AppSettings.intercepted before wrapping, so the waiter resumes
        // the continuation that call returns rather than the raw frame.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(frame), 1);

        EventHub hub = settingViewModel.eventHub;
        hub.getClass();
        // The waiter is added to hub.waiters before the result is read, so it is already
        // registered when getResult decides whether to suspend.
        hub.waiters.add(new ResumeOnEvent(cancellableContinuation));

        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // COROUTINE_SUSPENDED goes back to the caller unchanged, meaning the coroutine is parked;
        // any other result means it has already resumed and becomes Unit.
        if (result != coroutineSingletons) result = Unit.INSTANCE;
        if (result != coroutineSingletons) result = Unit.INSTANCE;

        return result;
    }
}
