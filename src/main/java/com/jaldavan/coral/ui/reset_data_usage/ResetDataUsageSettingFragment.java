/*
 * Shows the reset-data-usage settings screen and routes its reset, left and right buttons to click
 * handlers bound to this fragment. The view model is looked up lazily in the host activity's store
 * through this package's three supplier lambdas. onAttach installs a back-press handler tied to
 * this fragment's lifecycle. onCreateView inflates the layout, keeps the binding in a field,
 * attaches the three listeners and returns the root.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import app.ui.click.ViewClickDispatcher;

import com.jaldavan.znca.R;

import app.databinding.LinkButtonBinding;

import ra.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.listeners.ClickHandler;

public final class ResetDataUsageSettingFragment extends Fragment {

    public static final int DEFAULT_ARG = 0;
    /**
     * Created in the constructor but resolved only on getValue(), which needs the fragment
     * attached because the suppliers call requireActivity.
     */
    public final Lazy viewModel$delegate;
    /**
     * Null until onCreateView assigns it; the checks below throw
     * UninitializedPropertyAccessException naming binding when it is still null.
     */
    public LinkButtonBinding binding;

    public ResetDataUsageSettingFragment() {
        super();
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResetDataUsageViewModel.class), new StoreSupplier(this), new CreationExtrasSupplier(this), new FactorySupplier(this));
    }

    public final ResetDataUsageViewModel getViewModel() {
        return (ResetDataUsageViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ResetDataUsageSettingFragment$BackPressCallback callback = new ResetDataUsageSettingFragment$BackPressCallback();
        // With this fragment as lifecycle owner, the dispatcher uses the callback only while the
        // fragment is at least started, and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinkButtonBinding binding1 = (LinkButtonBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_data_usage_setting, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding1, "inflate(inflater, container, false)");
        binding = binding1;
        // The fragment itself, not its view lifecycle owner, drives bound LiveData here.
        binding1.setLifecycleOwner(this);

        // Each listener step re-reads the field and, if it is null, throws through
        // throwUninitializedPropertyAccessException; the following throw null is never reached and
        // only ends the branch.
        if(binding != null){
            ViewClickDispatcher clickListener = new ViewClickDispatcher(10, this);
            binding.resetButton.setOnClickListener(clickListener);
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if(binding != null){
            ClickHandler leftClickListener = new ClickHandler(11, this);
            binding.leftButton.setOnClickListener(leftClickListener);
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if(binding != null){
            ClickDispatcher rightClickListener = new ClickDispatcher(5, this);
            binding.rightButton.setOnClickListener(rightClickListener);
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The root is what the fragment displays; the check throws NullPointerException if the
        // binding has none.
        if(binding != null){
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
