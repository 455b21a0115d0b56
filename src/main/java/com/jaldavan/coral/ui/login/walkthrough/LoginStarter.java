/*
 * Starts login from the walkthrough fragment when invoked. If a saved account token exists, it
 * marks the view model as loading and processing and launches the authorization coroutine in the
 * view model's scope. Otherwise it opens the authorization page and reports any failure as a
 * network error event. If the fragment has no activity, nothing runs and Unit is still returned.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.FragmentActivity;

import app.account2.AccountModel;
import errors.ActivityLaunchException;
import event.Event2;
import app.network.NetworkAuth;
import app.login.tasks.StartAuthorizationCoroutine;

import com.jaldavan.coral.ui.login.LoginViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginStarter extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        FragmentActivity it = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and the whole body is skipped
        // in that case.
        if (it != null) {
            LoginViewModel viewModel = (LoginViewModel) fragment.viewModelLazy.getValue();

            AccountModel.Companion.getInstance();
            boolean hasModelSavedToken = AccountModel.hasSavedToken(it);

            if (hasModelSavedToken) {
                // postValue hands the update to the main thread later, so observers may see both
                // flags only after the coroutine has started.
                MutableLiveData<Boolean> isLoading = viewModel.isLoading;
                Boolean value = Boolean.TRUE;
                isLoading.postValue(value);
                viewModel.isProcessing.postValue(value);

                StartAuthorizationCoroutine coroutine = new StartAuthorizationCoroutine(it, viewModel);
                // Because the coroutine is bound to viewModelScope, it is cancelled when the view
                // model is cleared, not when the fragment view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.run(continuation));
            } else {
                try {
                    AccountModel.Companion.getInstance();

                    if (!"Offline".equals("lp1")) {
                        try {
                            NetworkAuth.INSTANCE.getClass();
                            NetworkAuth.INSTANCE.openAuthorizationPage(it);
                        } catch (ActivityNotFoundException e) {
                            throw new ActivityLaunchException();
                        }
                    }
                } catch (Exception e) {
                    // Every exception from this branch is wrapped in an Event2 and posted, so the
                    // error reaches observers of networkErrorEvent instead of propagating out of
                    // invoke.
                    Event2<Exception> event = new Event2<>(e);
                    viewModel.networkErrorEvent.postValue(event);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The activity and the lazily created view model are looked up through this fragment on each
     * invoke, not at construction.
     */
    public LoginStarter(WalkthroughFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final WalkthroughFragment fragment;
}
