/*
 * Continues login from the walkthrough. With a stored user it starts a background login on the
 * shared LoginViewModel; otherwise it opens the login page. Failures on the second path are not
 * thrown to the caller but posted on the model's errorEvent. Nothing happens when the fragment has
 * no activity.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.v_2;

import com.jaldavan.coral.ui.login.LoginViewModel;

import account.AccountModel;

import coroutines.CoroutineBuildersKt;

import errors.ActivityLaunchException;

import events.Event2;

import functions.NoArgFunction;

import lang.KotlinUnitObject;

import launcher.LoginPageLauncher;

import logintask.StoredLoginTask;

import runtime.LambdaBase;

public final class ContinueLoginAction extends LambdaBase implements NoArgFunction {

    public final WalkthroughFragment fragment;

    public ContinueLoginAction(WalkthroughFragment walkthroughFragment) {
        super(0);
        this.fragment = walkthroughFragment;
    }

    @Override
    public final Object invoke() {
        WalkthroughFragment walkthroughFragment = this.fragment;
        v_2 activity = walkthroughFragment.j();
        // j() may return null; in that case the action skips everything and returns Unit.
        if (activity != null) {
            LoginViewModel viewModel = (LoginViewModel) walkthroughFragment.viewModelLazy.getValue();
            AccountModel.Companion.getInstance();
            // The check uses the activity as its argument; the getInstance call before it has its
            // result discarded.
            if (AccountModel.hasStoredUser(activity)) {
                // Both flags are set to true ahead of the launch. StoredLoginTask gets the
                // activity and the model and runs in the scope taken from the model, so it is tied
                // to the model rather than to this fragment.
                viewModel.isLoading.k(Boolean.TRUE);
                viewModel.isLoginStarted.k(Boolean.TRUE);
                CoroutineBuildersKt.launch(CoroutineBuildersKt.scopeOf(viewModel), null, 0, new StoredLoginTask(activity, viewModel, null), 3);
            } else {
                try {
                    AccountModel.Companion.getInstance();
                    // Comparison of two distinct constants
                    if ("Offline" != "lp1") {
                        try {
                            LoginPageLauncher.INSTANCE.getClass();
                            // An ActivityNotFoundException from opening the page is rethrown as
                            // ActivityLaunchException. The outer catch then posts it, like any
                            // other Exception, wrapped in an Event2.
                            LoginPageLauncher.open(activity);
                        } catch (ActivityNotFoundException unused) {
                            throw new ActivityLaunchException();
                        }
                    }
                } catch (Exception e) {
                    viewModel.errorEvent.k(new Event2<>(e));
                }
            }
        }
        return KotlinUnitObject.INSTANCE;
    }
}
