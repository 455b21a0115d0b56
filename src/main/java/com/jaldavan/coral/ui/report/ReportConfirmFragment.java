/*
 * Drives the report confirmation step. It uses the ReportViewModel held in the host activity's
 * store, so it sees the state the activity and the input step wrote. onCreateView subscribes to
 * three view-model streams tied to the view lifecycle. The progress flag shows or dismisses a
 * loading dialog, the submitted event shows a done dialog, and the error event shows an error
 * dialog. It then registers the back callback and inflates the bound layout. onResume sends the
 * user to the report menu when the input text is exactly empty, then logs a screen view.
 */
package com.jaldavan.coral.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import analytics.event.AnalyticsTracker;

import app.report.ReportConfirmFragmentBase;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.znca.R;

import app.databinding.FragmentReportConfirmBinding;

import app.ui.Debouncer;

import app.qr2.ClickDispatcher;

import event.Event2;

import ui.listeners.ClickHandler;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReportConfirmFragment extends ReportConfirmFragmentBase {
    /** Read by ReportConfirmAction when the report-done dialog is confirmed. */
    public static final int defaultCode = 0;

    public Debouncer appUiInterlock;
    /**
     * Built with the activity's store, factory and creation extras, so it resolves to the same
     * instance the activity seeded in onCreate rather than a fragment-scoped one.
     */
    public final ViewModelLazy viewModel;
    public final OnBackPressedCallback backCallback;

    public ReportConfirmFragment() {
        super();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment)this, Reflection.getOrCreateKotlinClass(ReportViewModel.class), new StoreProvider((Fragment)this), new CreationFactoryProvider((Fragment)this), new FactoryProvider((Fragment)this));
        // Disabling itself before navigating up lets a following back press reach the activity's
        // callback instead of this one.
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                this.setEnabled(false);
                NavHostFragment.findNavController(ReportConfirmFragment.this).navigateUp();
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Every observer below uses the view lifecycle owner, so re-creating the view removes the
        // old observers rather than stacking duplicates.
        LiveData loading = this.getViewModel().inProgress;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final class StateObserver extends Lambda implements Function1 {
            public StateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Boolean isLoading = (Boolean)value;
                // Throws NullPointerException if inProgress ever emits null, since the value is
                // unboxed right after.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                boolean showLoading = isLoading;
                Fragment fragment = ReportConfirmFragment.this;
                // true shows the loading dialog in the parent fragment manager; false calls
                // dismissLoadingDelayed on that same manager.
                if (showLoading) {
                    CoralDialogHelper.Companion helper = CoralDialogHelper.Companion;
                    FragmentManager manager = fragment.getParentFragmentManager();
                    helper.getClass();
                    CoralDialogHelper.Companion.showLoading(manager);
                } else {
                    CoralDialogHelper.Companion helper = CoralDialogHelper.Companion;
                    FragmentManager manager = fragment.getParentFragmentManager();
                    helper.getClass();
                    CoralDialogHelper.Companion.dismissLoadingDelayed(manager);
                }
                return Unit.INSTANCE;
            }
        }

        StateObserver stateObserver = new StateObserver();
        loading.observe(viewLifecycleOwner, new ReportConfirmFragment.FunctionObserver(stateObserver));
        LiveData resultEvent = this.getViewModel().submitted;
        LifecycleOwner resultOwner = this.getViewLifecycleOwner();
        final class ResultObserver extends Lambda implements Function1 {
            public ResultObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object event) {
                // The done dialog appears only when the event yields non-null content, and the
                // Boolean itself is not inspected.
                Boolean result = (Boolean)((Event2)event).getContentIfNotHandled();
                if (result != null) {
                    result.booleanValue();
                    CoralDialogHelper.Companion helper = CoralDialogHelper.Companion;
                    ReportConfirmFragment fragment = ReportConfirmFragment.this;
                    FragmentManager manager = fragment.getParentFragmentManager();
                    Object configCompanion = CoralInformationDialogFragment.Config.Companion;
                    String doneText = fragment.getString(R.string.Report_Report_Done);
                    Intrinsics.checkNotNullExpressionValue(doneText, "getString(R.string.Report_Report_Done)");
                    String okText = fragment.getString(R.string.Cmn_Dialog_Button_Ok);
                    Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.Cmn_Dialog_Button_Ok)");
                    CoralRoundedButton.Priority style = CoralRoundedButton.Priority.PrimaryRed;
                    ReportConfirmAction onConfirm = new ReportConfirmAction(fragment);
                    // The dialog shows the report-done message with an OK button in PrimaryRed
                    // style, and ReportConfirmAction, bound to this fragment, is what runs when
                    // that button is confirmed.
                    CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(doneText, okText, style, onConfirm);
                    helper.getClass();
                    CoralDialogHelper.Companion.showInformationDialog(manager, config, false);
                }
                return Unit.INSTANCE;
            }
        }

        ResultObserver resultObserver = new ResultObserver();
        resultEvent.observe(resultOwner, new ReportConfirmFragment.FunctionObserver(resultObserver));
        LiveData errorEvent = this.getViewModel().error;
        LifecycleOwner errorOwner = this.getViewLifecycleOwner();
        final class ErrorObserver extends Lambda implements Function1 {
            public ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object event) {
                // Exceptions are turned into an error-dialog config by ErrorDialogs using this
                // fragment's context; requireContext() throws if the fragment is detached when the
                // event arrives.
                Exception e = (Exception)((Event2)event).getContentIfNotHandled();
                if (e != null) {
                    CoralDialogHelper.Companion helper = CoralDialogHelper.Companion;
                    Fragment fragment = ReportConfirmFragment.this;
                    FragmentManager manager = fragment.getParentFragmentManager();
                    ErrorDialogs.ErrorDialogFactory errorDialogs = ErrorDialogs.Companion;
                    Context context = fragment.requireContext();
                    errorDialogs.getClass();
                    CoralErrorDialogFragment.Config config = ErrorDialogs.Companion.create(e, context, null);
                    helper.getClass();
                    CoralDialogHelper.Companion.showErrorDialog(manager, config, 16);
                }
                return Unit.INSTANCE;
            }
        }

        ErrorObserver errorObserver = new ErrorObserver();
        errorEvent.observe(errorOwner, new ReportConfirmFragment.FunctionObserver(errorObserver));
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and added again on each new view.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backCallback);
        // Inflated against the container without attaching, because the fragment manager attaches
        // the returned root itself.
        FragmentReportConfirmBinding binding = (FragmentReportConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_report_confirm, container, false, null);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // Binding the shared view model lets the layout read and write the same state the other
        // report screens use.
        binding.setViewModel(this.getViewModel());
        ClickHandler leftButtonListener = new ClickHandler(9, this);
        binding.navigationBar.setOnLeftButtonClickListener(leftButtonListener);
        ClickDispatcher buttonListener = new ClickDispatcher(6, this);
        binding.button.setOnClickListener(buttonListener);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // areEqual treats null and "" as different, so a null inputText stays here; only an exact
        // empty string redirects, e.g. "" navigates to the menu and "a" does not.
        if (Intrinsics.areEqual(this.getViewModel().inputText.getValue(), "")) {
            NavHostFragment.findNavController(this).navigate(R.id.reportMenuFragment, null);
        }

        // Runs even after a redirect, so this step's screen view is still logged.
        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        CAScreen.Screen screen = new CAScreen.Screen(16);
        tracker.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
    }

    /**
     * Each call goes through the lazy; because the providers call requireActivity(), the first
     * call throws IllegalStateException if the fragment is not attached.
     */
    public final ReportViewModel getViewModel() {
        return (ReportViewModel)this.viewModel.getValue();
    }

    /**
     * Wraps a Function1 as a LiveData Observer, taking its equality and hash from the wrapped
     * function, as in the activity.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean result;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                Function1 otherFunction = (Function1) ((FunctionAdapter)other).getFunctionDelegate();
                result = Intrinsics.areEqual(this.function, otherFunction);
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * Reads creation extras from the host activity, not the fragment, to keep the view model
     * scoped to the activity.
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
     * Uses the activity's default factory so the instance matches the one ReportActivity creates.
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
     * Returning the activity's store is what makes every report screen share one ReportViewModel.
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
