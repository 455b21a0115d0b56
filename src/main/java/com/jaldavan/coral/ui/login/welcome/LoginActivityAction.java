/*
 * Reacts to a navigation event by asking the host LoginActivity to go to the main screen; the
 * event value itself is ignored.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.FragmentActivity;

import com.jaldavan.coral.ui.login.LoginActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginActivityAction extends Lambda implements Function1 {
    public final WelcomeFragment fragment;

    @Override
    public final Object invoke(Object event) {
        LoginActivity loginActivity;
        FragmentActivity parent = fragment.getActivity();
        // getActivity is null once the fragment is detached, and any other host type fails the
        // check, so in both cases the event is dropped without navigating.
        if (parent instanceof LoginActivity) {
            loginActivity = (LoginActivity)parent;
        } else {
            loginActivity = null;
        }
        if (loginActivity != null) {
            loginActivity.navigateToMain();
        }
        return Unit.INSTANCE;
    }

    public LoginActivityAction(WelcomeFragment welcomeFragment) {
        super(1);
        this.fragment = welcomeFragment;
    }
}
