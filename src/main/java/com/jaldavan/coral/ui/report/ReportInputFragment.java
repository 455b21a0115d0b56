/*
 * Drives the report input step. It takes ReportViewModel from the host activity's store, so it
 * edits the state shared with the activity and the confirmation step. onCreateView registers a
 * back callback, inflates the bound layout and wires the navigation bar's left and right buttons
 * to handlers that receive this fragment. onResume sends the user back to the report menu when the
 * view model's category is 0, then logs a screen view.
 */
package com.jaldavan.coral.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import analytics.event.AnalyticsTracker;

import app.report.ReportInputFragmentBase;

import app.ui.click.ViewClickDispatcher;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.znca.R;

import app.databinding.ReportBaseBinding;

import ui.listeners.ClickHandler;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReportInputFragment extends ReportInputFragmentBase {
    public final ViewModelLazy viewModel;
    public final OnBackPressedCallback backCallback;

    public ReportInputFragment() {
        super();
        // Passing the activity's store, extras and factory providers scopes the view model to the
        // host activity, not to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment)this, Reflection.getOrCreateKotlinClass(ReportViewModel.class), new StoreProvider((Fragment)this), new CreationFactoryProvider((Fragment)this), new FactoryProvider((Fragment)this));
        // Disabling itself before navigating up lets a further back press fall through to the
        // activity's callback.
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                this.setEnabled(false);
                NavHostFragment.findNavController(ReportInputFragment.this).navigateUp();
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backCallback);
        ReportBaseBinding binding = (ReportBaseBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_report_input, container, false, null);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // This getValue() is usually the fragment's first use of the lazy, and it needs the
        // fragment attached because the providers call requireActivity().
        binding.setViewModel((ReportViewModel)this.viewModel.getValue());
        ViewClickDispatcher leftButtonListener = new ViewClickDispatcher(9, this);
        CoralNavigationBar navigationBar = binding.navigationBar;
        navigationBar.setOnLeftButtonClickListener(leftButtonListener);
        // The left and right buttons get separate handlers, each built with a numeric argument and
        // this fragment.
        navigationBar.setOnRightButtonClickListener(new ClickHandler(10, this));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With category equal to 0, each resume navigates to reportMenuFragment; any other value
        // stays on this screen.
        if (((ReportViewModel)this.viewModel.getValue()).category == 0) {
            NavHostFragment.findNavController(this).navigate(R.id.reportMenuFragment, null);
        }

        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        // Logged on every resume, including one that has just redirected to the menu.
        CAScreen.Screen screen = new CAScreen.Screen(15);
        tracker.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
    }

    /**
     * Reads creation extras from the host activity so the view model matches the activity-scoped
     * instance.
     */
    static final class CreationFactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public CreationFactoryProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Uses the activity's default factory, the same one the activity and confirmation step use.
     */
    static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FactoryProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Returning the activity's store is what gives this step the shared ReportViewModel instead of
     * a fresh one.
     */
    static final class StoreProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public StoreProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.$this_viewModels.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }
}
