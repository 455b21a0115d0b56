package com.jaldavan.coral.ui.login.walkthrough;

import a8.k_2;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.v_2;

import app.account2.AccountModel;
import errors.ErrorDialogParams;
import event.Event;
import app.network.NetworkAuth;
import app.login.tasks.StartAuthorizationCoroutine;

import com.jaldavan.coral.ui.login.LoginViewModel;

import nc.r_2;

import functions.a_2;

import zc.j_2;

/**
 * Starts login: it resumes with a saved token if there is one, otherwise it opens the
 * authorization page. Does nothing when fragment.j() is null.
 */
public final class LoginStarter extends j_2 implements a_2 {
    @Override
    public final Object a() {
        v_2 it = fragment.j();
        if (it != null) {
            LoginViewModel viewModel = (LoginViewModel) fragment.viewModel.getValue();

            AccountModel.Companion.getInstance();
            boolean hasModelSavedToken = AccountModel.hasSavedToken(it);

            if (hasModelSavedToken) {
                // Both busy flags are set before the coroutine is launched, so they are already
                // true when it runs.
                androidx.lifecycle.v_2<Boolean> isLoading = viewModel.isLoading;
                Boolean value = Boolean.TRUE;
                isLoading.k(value);
                viewModel.isProcessing.k(value);

                StartAuthorizationCoroutine coroutine = new StartAuthorizationCoroutine(it, viewModel, null);
                k_2.P(p6.a_2.N(viewModel), null, 0, coroutine, 3);
            } else {
                try {
                    AccountModel.Companion.getInstance();

                    // The two literals differ, so this check never skips the call below.
                    if (!"Offline".equals("lp1")) {
                        try {
                            NetworkAuth.INSTANCE.getClass();
                            NetworkAuth.openAuthorizationPage(it);
                        } catch (ActivityNotFoundException e) {
                            // When no app can open the page, this throws ErrorDialogParams. The
                            // outer catch posts any Exception to networkErrorEvent, wrapped in an
                            // Event.
                            throw new ErrorDialogParams();
                        }
                    }
                } catch (Exception e) {
                    Event<Exception> event = new Event<>(e);
                    viewModel.networkErrorEvent.k(event);
                }
            }
        }
        return r_2.a;
    }

    public LoginStarter(WalkthroughFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final WalkthroughFragment fragment;
}
