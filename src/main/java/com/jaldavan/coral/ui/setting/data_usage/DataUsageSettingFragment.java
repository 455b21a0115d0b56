/*
 * Shows the data-usage setting screen. onCreateView inflates its layout, binds it to a
 * DataUsageSettingViewModel and wires three click listeners. K logs a screen event and re-reads
 * the stored setting into the view model's usageEnabled. The view model comes from a lazy holder
 * built in the constructor from five small producers: a provider chain that ends at this fragment
 * as the store owner, plus getters for that owner's store, its default creation extras and its
 * default factory. Because the chain returns this fragment, the view model lives in this
 * fragment's own store, not in a parent's.
 */
package com.jaldavan.coral.ui.setting.data_usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.event.AnalyticsTracker;

import app.databinding.DataUsageSettingBinding;

import com.jaldavan.coral.core.platform.firebase.CAScreen;

import ra.ClickDispatcher;

import kotlin.Lazy;

import app.ui.listeners.ClickHandler;

import ui.fragment2.HiltBaseFragment;

import app.media.AnalyticsConsent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DataUsageSettingFragment extends HiltBaseFragment {
    /**
     * Set in onCreateView and null before that. Each later read in onCreateView is checked, and a
     * null binding ends in throw null, so no call is ever made on a null binding.
     */
    public DataUsageSettingBinding binding;
    /**
     * The view model is created on the first getValue, which happens in onCreateView or K. Later
     * calls return the same instance.
     */
    public final ViewModelLazy viewModel;

    public DataUsageSettingFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(parentFragmentProvider));
        // createViewModelLazy takes the view model class and then producers for the store, the
        // creation extras and the factory. All three producers resolve the same owner, so they
        // describe one store owner.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DataUsageSettingViewModel.class),
                new ViewModelStoreGetter(owner), new DefaultCreationExtrasGetter(owner),
                new DefaultFactoryGetter(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The false argument leaves attaching the inflated view to viewGroup to the caller. The
        // view returned at the end is what the fragment shows.
        DataUsageSettingBinding inflatedBinding = (DataUsageSettingBinding) DataBindingUtil.inflate(layoutInflater,
                com.jaldavan.znca.R.layout.fragment_data_usage_setting, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, container, false)");
        this.binding = inflatedBinding;
        // This getValue is the first use of the lazy holder here, so at the latest the view model
        // is created at this point.
        inflatedBinding.setViewModel((DataUsageSettingViewModel) viewModel.getValue());
        DataUsageSettingBinding dataUsageSettingBinding = this.binding;
        if (dataUsageSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With this fragment as lifecycle owner, bound LiveData such as usageEnabled push their
        // values into the layout.
        dataUsageSettingBinding.setLifecycleOwner(this);
        DataUsageSettingBinding dataUsageSettingBinding2 = this.binding;
        if (dataUsageSettingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataUsageSettingBinding2.applyButton.setOnClickListener(new ClickHandler(16, this));
        DataUsageSettingBinding dataUsageSettingBinding3 = this.binding;
        if (dataUsageSettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataUsageSettingBinding3.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(7, this));
        DataUsageSettingBinding dataUsageSettingBinding4 = this.binding;
        if (dataUsageSettingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataUsageSettingBinding4.learnMoreLink.setOnClickListener(new ui.listeners.ClickHandler(13, this));
        DataUsageSettingBinding dataUsageSettingBinding5 = this.binding;
        if (dataUsageSettingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = dataUsageSettingBinding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(7));
        MutableLiveData<Boolean> usageEnabled = ((DataUsageSettingViewModel) viewModel.getValue()).usageEnabled;
        usageEnabled.setValue(AnalyticsConsent.isConsentGranted());
    }

    /**
     * Supplies creation extras. When the resolved owner implements
     * HasDefaultViewModelProviderFactory, it returns that owner's i(); otherwise it returns the
     * fallback b1.a_2.a_3.b.
     */
    static final class DefaultCreationExtrasGetter extends Lambda implements Function0 {
        final Lazy owner;

        public DefaultCreationExtrasGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Supplies the factory. It uses the owner's e() when the owner implements
     * HasDefaultViewModelProviderFactory and that call returns non-null; otherwise it falls back
     * to the fragment's own e().
     */
    static final class DefaultFactoryGetter extends Lambda implements Function0 {
        final Fragment fragment;
        final Lazy owner;

        public DefaultFactoryGetter(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory;
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Despite its name, returns the fragment it was given, and the constructor passes this.
     */
    static final class ParentFragmentProvider extends Lambda implements Function0 {
        final Fragment parent;

        public ParentFragmentProvider(Fragment parent) {
            super(0);
            this.parent = parent;
        }

        @Override
        public final Object invoke() {
            return this.parent;
        }
    }

    /**
     * Returns q0() of the resolved owner, which is the value createViewModelLazy takes as the view
     * model store.
     */
    static final class ViewModelStoreGetter extends Lambda implements Function0 {
        final Lazy owner;

        public ViewModelStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Calls the wrapped producer and casts its result. Whatever that producer returns must
     * implement ViewModelStoreOwner, or a ClassCastException follows; here it returns this
     * fragment.
     */
    static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        final Function0 ownerProducer;

        public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }
}
