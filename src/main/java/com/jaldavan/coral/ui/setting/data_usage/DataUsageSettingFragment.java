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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.telemetry.event.Analytics;

import app.friendcode.ui.DataUsageSettingBinding;

import com.jaldavan.coral.core.platform.firebase.CAScreen;

import ra.ClickDispatcher;

import kc.f_2;

import app.ui.listeners.ClickHandler;
import app.ui.listeners.LeftButtonClickListener;

import settingbase.DataUsageSettingFragmentBase;

import app.media.DataUsageSettingStore;

import vc.a_2;

import wc.i_2;
import wc.j_2;
import wc.q_2;

public final class DataUsageSettingFragment extends DataUsageSettingFragmentBase {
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
        f_2 owner = r4.a_2.T(3, new ViewModelStoreOwnerProvider(parentFragmentProvider));
        // createViewModelLazy takes the view model class and then producers for the store, the
        // creation extras and the factory. All three producers resolve the same owner, so they
        // describe one store owner.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, q_2.a(DataUsageSettingViewModel.class),
                new ViewModelStoreGetter(owner), new DefaultCreationExtrasGetter(owner),
                new DefaultFactoryGetter(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.f(layoutInflater, "inflater");
        // The false argument leaves attaching the inflated view to viewGroup to the caller. The
        // view returned at the end is what the fragment shows.
        DataUsageSettingBinding inflatedBinding = (DataUsageSettingBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.jaldavan.znca.R.layout.fragment_data_usage_setting, viewGroup, false, null);
        i_2.e(inflatedBinding, "inflate(inflater, container, false)");
        this.binding = inflatedBinding;
        // This getValue is the first use of the lazy holder here, so at the latest the view model
        // is created at this point.
        inflatedBinding.setViewModel((DataUsageSettingViewModel) viewModel.getValue());
        DataUsageSettingBinding dataUsageSettingBinding = this.binding;
        if (dataUsageSettingBinding == null) {
            i_2.k("binding");
            throw null;
        }
        // With this fragment as lifecycle owner, bound LiveData such as usageEnabled push their
        // values into the layout.
        dataUsageSettingBinding.setLifecycleOwner(this);
        DataUsageSettingBinding dataUsageSettingBinding2 = this.binding;
        if (dataUsageSettingBinding2 == null) {
            i_2.k("binding");
            throw null;
        }
        dataUsageSettingBinding2.settingButton.setOnClickListener(new ClickHandler(16, this));
        DataUsageSettingBinding dataUsageSettingBinding3 = this.binding;
        if (dataUsageSettingBinding3 == null) {
            i_2.k("binding");
            throw null;
        }
        dataUsageSettingBinding3.titleBar.setOnLeftButtonClickListener(new ClickDispatcher(7, this));
        DataUsageSettingBinding dataUsageSettingBinding4 = this.binding;
        if (dataUsageSettingBinding4 == null) {
            i_2.k("binding");
            throw null;
        }
        dataUsageSettingBinding4.detailButton.setOnClickListener(new LeftButtonClickListener(8, this));
        DataUsageSettingBinding dataUsageSettingBinding5 = this.binding;
        if (dataUsageSettingBinding5 == null) {
            i_2.k("binding");
            throw null;
        }
        View root = dataUsageSettingBinding5.S;
        i_2.e(root, "binding.root");
        return root;
    }

    @Override
    public final void K() {
        S = true;
        Analytics.Companion.logScreen(this, new CAScreen.ScreenEvent(7));
        MutableLiveData<Boolean> usageEnabled = ((DataUsageSettingViewModel) viewModel.getValue()).usageEnabled;
        usageEnabled.j(DataUsageSettingStore.isEnabled());
    }

    /**
     * Supplies creation extras. When the resolved owner implements
     * HasDefaultViewModelProviderFactory, it returns that owner's i(); otherwise it returns the
     * fallback b1.a_2.a_3.b.
     */
    static final class DefaultCreationExtrasGetter extends j_2 implements a_2 {
        final f_2 owner;

        public DefaultCreationExtrasGetter(f_2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object a() {
            ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(this.owner);
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            return factoryOwner != null ? factoryOwner.i() : b1.a_2.a_3.b;
        }
    }

    /**
     * Supplies the factory. It uses the owner's e() when the owner implements
     * HasDefaultViewModelProviderFactory and that call returns non-null; otherwise it falls back
     * to the fragment's own e().
     */
    static final class DefaultFactoryGetter extends j_2 implements a_2 {
        final Fragment fragment;
        final f_2 owner;

        public DefaultFactoryGetter(Fragment fragment, f_2 owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object a() {
            ViewModelProvider.Factory factory;
            ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(this.owner);
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            if (factoryOwner == null || (factory = factoryOwner.e()) == null) {
                factory = this.fragment.e();
            }
            i_2.e(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Despite its name, returns the fragment it was given, and the constructor passes this.
     */
    static final class ParentFragmentProvider extends j_2 implements a_2 {
        final Fragment parent;

        public ParentFragmentProvider(Fragment parent) {
            super(0);
            this.parent = parent;
        }

        @Override
        public final Object a() {
            return this.parent;
        }
    }

    /**
     * Returns q0() of the resolved owner, which is the value createViewModelLazy takes as the view
     * model store.
     */
    static final class ViewModelStoreGetter extends j_2 implements a_2 {
        final f_2 owner;

        public ViewModelStoreGetter(f_2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object a() {
            return FragmentViewModelLazyKt.a(this.owner).q0();
        }
    }

    /**
     * Calls the wrapped producer and casts its result. Whatever that producer returns must
     * implement ViewModelStoreOwner, or a ClassCastException follows; here it returns this
     * fragment.
     */
    static final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {
        final a_2 ownerProducer;

        public ViewModelStoreOwnerProvider(a_2 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object a() {
            return (ViewModelStoreOwner) this.ownerProducer.a();
        }
    }
}
