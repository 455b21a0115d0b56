/*
 * Zero-argument callback that LoginFragment's generic-error observer hands to
 * LoginViewModel.handleError. When invoked, it runs the view model's login use case on GlobalScope
 * with true, then starts LoginActivity with the task-clearing flag. It returns Unit so it fits
 * Kotlin's Function0.
 */
package com.jaldavan.coral.ui.login.login;

import android.content.Intent;

import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;

public final class LoginActivityLaunchAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public LoginActivityLaunchAction(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }

    @Override
    public Object invoke() {
        int marker = LoginFragment.CLINIT_MARKER;
        LoginFragment loginFragment = this.fragment;
        LoginViewModel viewModel = loginFragment.getViewModel();
        GlobalScope instance = GlobalScope.INSTANCE;
        // The use case is started before the launch. Both the view model lookup and the Intent
        // below go through this fragment, so the fragment must still be attached: getViewModel
        // reaches requireActivity(), and Fragment.startActivity throws IllegalStateException when
        // detached.
        viewModel.loginUseCase.invoke(instance, true);
        Intent intent = new Intent(loginFragment.getContext(), LoginActivity.class);
        // Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
