/*
 * Shows the friend-code information screen and chooses its content from the app language code in
 * the Cmn_AppLang resource. onCreateView inflates and binds the layout and stores that code in the
 * view model. It then sets title visibility, link visibility and the guideline title from three
 * language tables. It also observes the view model's close and URL events against the view
 * lifecycle owner from s(). A close event calls T().f().d(); a URL event opens the address in
 * another app or shows an error dialog. The view model is built through the same lazy chain of
 * store owner, store, extras and factory as in DataUsageSettingFragment, and that chain ends at
 * this fragment.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.event.AnalyticsTracker;

import app.databinding.AboutFriendCodeBinding;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;

import ra.ClickDispatcher;

import errors.ActivityLaunchException;

import event.Event2;

import app.friendrequest.AboutFriendCodeFragmentBase;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AboutFriendCodeFragment extends AboutFriendCodeFragmentBase {
    /**
     * Created on first access through getViewModel. The owner chain built in the constructor ends
     * at this fragment, so the instance lives in this fragment's store.
     */
    public final ViewModelLazy viewModel;

    public AboutFriendCodeFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(parentFragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutFriendCodeViewModel.class),
                new ViewModelStoreGetter(owner), new DefaultCreationExtrasGetter(owner),
                new DefaultFactoryGetter(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Visibility values: 0 is View.VISIBLE, 8 is View.GONE
        Integer visible = 0;
        AboutFriendCodeBinding aboutFriendCodeBindingBase = (AboutFriendCodeBinding) DataBindingUtil.inflate(
                layoutInflater, com.jaldavan.znca.R.layout.fragment_about_friend_code, viewGroup, false);
        // Bound LiveData follow the view lifecycle owner from s(), the same owner the event
        // observers use below.
        aboutFriendCodeBindingBase.setLifecycleOwner(getViewLifecycleOwner());
        aboutFriendCodeBindingBase.setViewModel(getViewModel());
        AboutFriendCodeViewModel viewModel2 = getViewModel();
        String string = getResources().getString(com.jaldavan.znca.R.string.Cmn_AppLang);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.Cmn_AppLang)");
        // languageCode keeps its empty default until this line runs.
        viewModel2.languageCode = string;
        // Three exclusive cases follow. An Asian code hides both title and link. An English code
        // hides the title and shows the link. Any other code must be a key of guidelines, which
        // shows the title and hides the link. For example, "en-GB" gives title 8 and link 0, while
        // "de-DE" gives title 0, that entry's guideline title, and link 8.
        boolean isAsianLanguage = AboutFriendCodeViewModel.asianLanguages.contains(string);
        MutableLiveData<Integer> linkVisibility = viewModel2.linkVisibility;
        MutableLiveData<Integer> titleVisibility = viewModel2.titleVisibility;
        Integer gone = 8;
        if (isAsianLanguage) {
            titleVisibility.postValue(gone);
            linkVisibility.postValue(gone);
        } else if (AboutFriendCodeViewModel.englishLanguages.contains(string)) {
            titleVisibility.postValue(gone);
            linkVisibility.postValue(visible);
        } else {
            Map<String, AboutFriendCodeViewModel.Guideline> guidelines = AboutFriendCodeViewModel.guidelines;
            // A code found in none of the three tables, such as "pt-BR", stops here with
            // IllegalStateException. Any new app language code therefore needs an entry in one of
            // those tables.
            if (!guidelines.keySet().contains(string)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            titleVisibility.postValue(visible);
            // Only the guideline case sets guidelineTitle; the other two cases leave it at its
            // initial empty LiveData value.
            MutableLiveData<String> guidelineTitle = viewModel2.guidelineTitle;
            AboutFriendCodeViewModel.Guideline guideline = guidelines.get(string);
            guidelineTitle.postValue(guideline != null ? guideline.title : null);
            linkVisibility.postValue(gone);
        }
        MutableLiveData<Event2<Unit>> closeEvent = getViewModel().closeEvent;
        LifecycleOwner s10 = getViewLifecycleOwner();
        // Local observer for close events. It only checks its argument, then calls T().f().d() on
        // the enclosing fragment for each delivered event.
        class CloseObserver extends Lambda implements Function1 {
            CloseObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                AboutFriendCodeFragment.this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
        // Both events are observed against the owner from s(), and the registration repeats on
        // every onCreateView call.
        Event2.Companion.observe(closeEvent, s10, new CloseObserver());
        Event2.Companion.observe(getViewModel().urlEvent, getViewLifecycleOwner(), new UrlObserver(this));
        aboutFriendCodeBindingBase.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(8, this));
        View view = aboutFriendCodeBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion.logActivityScreen(requireActivity(), new CAScreen.Screen(29));
    }

    public final AboutFriendCodeViewModel getViewModel() {
        // Every call goes through the lazy holder. The first call creates the view model, and
        // later calls return the cached instance.
        return (AboutFriendCodeViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the resolved owner's i() when the owner implements
     * HasDefaultViewModelProviderFactory, otherwise the fallback b1.a_2.a_3.b.
     */
    static final class DefaultCreationExtrasGetter extends Lambda implements Function0 {
        final Lazy owner;

        public DefaultCreationExtrasGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's non-null e() and otherwise falls back to the fragment's own e().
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
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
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
     * Returns the fragment it was built with, and the constructor passes this.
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
     * Returns q0() of the resolved owner, used as the view model store.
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
     * Casts the wrapped producer's result to ViewModelStoreOwner, so that result must implement
     * the interface.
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

    /** Opens the received URL in an external app, or shows an error dialog if none can handle it. */
    static final class UrlObserver extends Lambda implements Function1 {
        final AboutFriendCodeFragment fragment;

        public UrlObserver(AboutFriendCodeFragment aboutFriendCodeFragment) {
            super(1);
            this.fragment = aboutFriendCodeFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Uri uri = (Uri) obj;
            Intrinsics.checkNotNullParameter(uri, "url");
            Fragment host = this.fragment;
            // The context and fragment manager are read before the try block so the catch block
            // can use both to show the error dialog.
            Context context = host.requireContext();
            FragmentManager manager = host.getParentFragmentManager();
            try {
                // An ACTION_VIEW intent with the Uri as its data lets the system pick an app that
                // can open the address.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                ActivityLaunchException error = new ActivityLaunchException();
                CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(error,
                        context, null);
                CoralDialogHelper.Companion.showErrorDialog(manager, config, 29);
            }
            // Every path, including the error path, returns kc.q_2.a.
            return Unit.INSTANCE;
        }
    }
}
