/*
 * Shows the feedback category menu, which shares the activity-scoped FeedbackViewModel with the
 * input screen. When the ViewModel emits a submit result, MenuSubmitResultHandler, wrapped as a
 * LiveData observer, navigates to the input screen. K logs this screen's analytics view.
 */
package com.jaldavan.coral.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import ra.ClickDispatcher;
import app.feedback.BaseFeedbackMenuFragment;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import app.databinding.FeedbackNavigationBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import analytics.event.AnalyticsTracker;
import androidx.databinding.DataBindingUtil;

/**
 * 意見・要望メニュー画面の表示と画面アクションに対応する {@link androidx.fragment.app.Fragment}
 */
public final class FeedbackMenuFragment extends BaseFeedbackMenuFragment {
    /**
     * This is the same activity-scoped lookup as on the input screen, so a category chosen here is
     * visible there.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new MenuActivityViewModelStoreProvider(this), new MenuActivityViewModelFactoryProvider(this), new MenuActivityDefaultFactoryProvider(this));

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The submit-result observer on the next line is tied to the view lifecycle, so it is
        // dropped with the view and registered again for each new view.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ((FeedbackViewModel) this.viewModel.getValue()).submitResultEventLive.observe(getViewLifecycleOwner(), new MenuLiveDataObserverWrapper(new MenuSubmitResultHandler(this)));
        FeedbackNavigationBinding b = (FeedbackNavigationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_feedback_menu, viewGroup, false, null);
        b.setLifecycleOwner(getViewLifecycleOwner());
        b.executePendingBindings();
        b.setViewModel((FeedbackViewModel) this.viewModel.getValue());

        // ナビゲーションバーの左ボタンの動作設定
        b.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(1, this));

        View view = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai…         }\n        }.root");
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen view on every call to K. Unlike the input screen, K has no navigation
        // check here.
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(11));
    }
}
