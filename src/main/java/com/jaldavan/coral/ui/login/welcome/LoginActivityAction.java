package com.jaldavan.coral.ui.login.welcome;

import androidx.fragment.app.FragmentActivity;

import com.jaldavan.coral.ui.login.LoginActivity;

import nc.r_2;

import functions.l_2;

import zc.j_2;

/**
 * Navigation event handler. The event value is ignored; only its arrival counts.
 */
public final class LoginActivityAction extends j_2 implements l_2 {
    public final WelcomeFragment fragment;

    @Override
    public final Object k(Object event) {
        LoginActivity loginActivity;
        FragmentActivity parent = fragment.j();
        // A host that is missing or not a LoginActivity drops the event without navigating.
        if (parent instanceof LoginActivity) {
            loginActivity = (LoginActivity)parent;
        } else {
            loginActivity = null;
        }
        if (loginActivity != null) {
            loginActivity.navigateToMain();
        }
        return r_2.a;
    }

    public LoginActivityAction(WelcomeFragment welcomeFragment) {
        super(1);
        this.fragment = welcomeFragment;
    }
}
