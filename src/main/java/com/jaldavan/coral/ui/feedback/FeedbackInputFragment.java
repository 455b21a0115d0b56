/*
 * Shows the feedback text input screen and binds its layout to a FeedbackViewModel that is scoped
 * to the host activity, so the menu screen shares it. Each call to K checks the shared category.
 * While it is still 0, K sends the user to the menu screen, where choosing a category sets it and
 * navigates back here.
 */
package com.jaldavan.coral.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.BaseFeedbackInputFragment;

import app.ui.click.ViewClickDispatcher;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import app.databinding.FragmentFeedbackInputBinding;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.listeners.ClickHandler;

import analytics.event.AnalyticsTracker;
import androidx.databinding.DataBindingUtil;

/**
 * 意見・要望入力画面の表示と画面アクションに対応する {@link androidx.fragment.app.Fragment}
 */
public final class FeedbackInputFragment extends BaseFeedbackInputFragment {
    /**
     * The ViewModel is resolved on the first getValue through the three activity-based providers,
     * so every fragment of the same activity gets the same FeedbackViewModel instance. Reading it
     * before the fragment is attached fails inside requireActivity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new InputActivityViewModelStoreProvider(this), new InputActivityViewModelFactoryProvider(this), new InputActivityDefaultFactoryProvider(this));

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentFeedbackInputBinding b = (FragmentFeedbackInputBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_feedback_input, viewGroup, false, null);
        // Uses the view lifecycle rather than the fragment's, so the layout's LiveData bindings
        // stop when the view is destroyed even if the fragment survives.
        b.setLifecycleOwner(getViewLifecycleOwner());
        b.setViewModel((FeedbackViewModel) this.viewModel.getValue());

        // ナビゲーションバーの左右ボタンの動作設定
        b.navigationBar.setOnLeftButtonClickListener(new ViewClickDispatcher(2, this));
        b.navigationBar.setOnRightButtonClickListener(new ClickHandler(2, this));

        View view = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai…         }\n        }.root");
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A category of 0, which is the field's default, counts as none chosen. If selectCategory
        // is called with 0, this screen again redirects to the menu.
        if (((FeedbackViewModel) this.viewModel.getValue()).category == 0) {
            NavHostFragment.findNavController(this).navigate(R.id.feedbackMenuFragment, null);
        }
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(12));
    }

    /** The navigation controller of the feedback screens, for the click routers. */
    public final NavController navController() {
        return NavHostFragment.findNavController(this);
    }
}
