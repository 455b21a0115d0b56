/*
 * Shows the report menu screen and sends the user on once a category is picked. The fragment gets
 * its ReportViewModel lazily from the host activity's store through the three supplier lambdas, so
 * every fragment of that activity sees the same instance. onCreateView observes the model's
 * navigate stream through ObserverWrapper and InputNavigator. It then inflates the menu layout
 * bound to that model and wires the left button. A back press is caught by a callback that
 * finishes the whole activity instead of popping back to an earlier fragment.
 */
package com.jaldavan.coral.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import analytics.event.AnalyticsTracker;

import app.report.ReportMenuFragmentBase;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import app.databinding.FragmentReportMenuBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.listeners.ClickHandler;

/**
 * 報告メニュー画面
 */

public final class ReportMenuFragment extends ReportMenuFragmentBase {

    public static final int DEFAULT_ARG = 0;

    /**
     * Built when the field is initialised but resolved only on the first getValue(); store, extras
     * and factory all come from the host activity, so each getValue() returns that activity-scoped
     * model.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportViewModel.class), new StoreSupplier(this), new CreationExtrasSupplier(this), new FactorySupplier(this));

    /**
     * Enabled from creation; it disables itself before finishing so the dispatcher stops routing
     * further back presses to it while the activity closes.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            setEnabled(false);
            ReportMenuFragment.this.requireActivity().finish();
        }
    };

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Reports this screen to analytics
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.logFragmentScreen(this, new CAScreen.Screen(14));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ReportViewModel viewModel = (ReportViewModel) viewModel$delegate.getValue();
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a fresh one is added on the next onCreateView instead of piling up.
        viewModel.navigate.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new InputNavigator(this)));
        // Added with the view lifecycle owner, so the callback is removed from the activity's
        // dispatcher when this fragment's view is destroyed and added again with the next view.
        requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressCallback);
        FragmentReportMenuBinding binding = (FragmentReportMenuBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report_menu, container, false, null);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.executePendingBindings();
        // The layout's bindings read this model; the lifecycle owner set above lets bound LiveData
        // update only while the view is alive.
        binding.setViewModel((ReportViewModel) viewModel$delegate.getValue());
        ClickHandler clickListener = new ClickHandler(10, this);
        binding.navigationBar.setOnLeftButtonClickListener(clickListener);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
        return root;
    }
}
