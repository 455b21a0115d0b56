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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.telemetry.event.Analytics;

import app.friendcode.ui.AboutFriendCodeBindingBase;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragmentFactory;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost;

import ra.ClickDispatcher;

import errors.ActivityLaunchError;

import event.Event2;

import app.friendrequest.ui.AboutFriendCodeFragmentBase;

import java.util.Map;

import kc.f_2;

import vc.a_2;
import vc.l_2;

import wc.i_2;
import wc.j_2;
import wc.q_2;

public final class AboutFriendCodeFragment extends AboutFriendCodeFragmentBase {
    /**
     * Created on first access through getViewModel. The owner chain built in the constructor ends
     * at this fragment, so the instance lives in this fragment's store.
     */
    public final ViewModelLazy viewModel;

    public AboutFriendCodeFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        f_2 owner = r4.a_2.T(3, new ViewModelStoreOwnerProvider(parentFragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, q_2.a(AboutFriendCodeViewModel.class),
                new ViewModelStoreGetter(owner), new DefaultCreationExtrasGetter(owner),
                new DefaultFactoryGetter(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.f(layoutInflater, "inflater");
        // Visibility values: 0 is View.VISIBLE, 8 is View.GONE
        Integer visible = 0;
        AboutFriendCodeBindingBase aboutFriendCodeBindingBase = (AboutFriendCodeBindingBase) ViewDataBinding.inflateInternal(
                layoutInflater, com.jaldavan.znca.R.layout.fragment_about_friend_code, viewGroup, false, null);
        // Bound LiveData follow the view lifecycle owner from s(), the same owner the event
        // observers use below.
        aboutFriendCodeBindingBase.setLifecycleOwner(s());
        aboutFriendCodeBindingBase.setViewModel(getViewModel());
        AboutFriendCodeViewModel viewModel2 = getViewModel();
        String string = q().getString(com.jaldavan.znca.R.string.Cmn_AppLang);
        i_2.e(string, "resources.getString(R.string.Cmn_AppLang)");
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
            titleVisibility.k(gone);
            linkVisibility.k(gone);
        } else if (AboutFriendCodeViewModel.englishLanguages.contains(string)) {
            titleVisibility.k(gone);
            linkVisibility.k(visible);
        } else {
            Map<String, AboutFriendCodeViewModel.Guideline> guidelines = AboutFriendCodeViewModel.guidelines;
            // A code found in none of the three tables, such as "pt-BR", stops here with
            // IllegalStateException. Any new app language code therefore needs an entry in one of
            // those tables.
            if (!guidelines.keySet().contains(string)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            titleVisibility.k(visible);
            // Only the guideline case sets guidelineTitle; the other two cases leave it at its
            // initial empty LiveData value.
            MutableLiveData<String> guidelineTitle = viewModel2.guidelineTitle;
            AboutFriendCodeViewModel.Guideline guideline = guidelines.get(string);
            guidelineTitle.k(guideline != null ? guideline.title : null);
            linkVisibility.k(gone);
        }
        MutableLiveData<Event2<kc.q_2>> closeEvent = getViewModel().closeEvent;
        FragmentViewLifecycleOwner s10 = s();
        // Local observer for close events. It only checks its argument, then calls T().f().d() on
        // the enclosing fragment for each delivered event.
        class CloseObserver extends j_2 implements l_2 {
            CloseObserver() {
                super(1);
            }

            @Override
            public final Object m(Object obj) {
                i_2.f((kc.q_2) obj, "it");
                AboutFriendCodeFragment.this.T().f().d();
                return kc.q_2.a;
            }
        }
        // Both events are observed against the owner from s(), and the registration repeats on
        // every onCreateView call.
        Event2.Companion.observe(closeEvent, s10, new CloseObserver());
        Event2.Companion.observe(getViewModel().urlEvent, s(), new UrlObserver(this));
        aboutFriendCodeBindingBase.titleBar.setOnLeftButtonClickListener(new ClickDispatcher(8, this));
        View view = aboutFriendCodeBindingBase.S;
        i_2.e(view, "binding.root");
        return view;
    }

    @Override
    public final void K() {
        S = true;
        Analytics.Companion.logActivityScreen(T(), new CAScreen.ScreenEvent(29));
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
     * Prefers the owner's non-null e() and otherwise falls back to the fragment's own e().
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
     * Returns the fragment it was built with, and the constructor passes this.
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
     * Returns q0() of the resolved owner, used as the view model store.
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
     * Casts the wrapped producer's result to ViewModelStoreOwner, so that result must implement
     * the interface.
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

    /** Opens the received URL in an external app, or shows an error dialog if none can handle it. */
    static final class UrlObserver extends j_2 implements l_2 {
        final AboutFriendCodeFragment fragment;

        public UrlObserver(AboutFriendCodeFragment aboutFriendCodeFragment) {
            super(1);
            this.fragment = aboutFriendCodeFragment;
        }

        @Override
        public final Object m(Object obj) {
            Uri uri = (Uri) obj;
            i_2.f(uri, "url");
            Fragment host = this.fragment;
            // The context and fragment manager are read before the try block so the catch block
            // can use both to show the error dialog.
            Context context = host.U();
            FragmentManager manager = host.p();
            try {
                // An ACTION_VIEW intent with the Uri as its data lets the system pick an app that
                // can open the address.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.setFlags(268435456);
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                ActivityLaunchError error = new ActivityLaunchError();
                CoralErrorDialogFragment.Config config = CoralErrorDialogFragmentFactory.Companion.createConfig(error,
                        context, null);
                CoralErrorDialogHost.Companion.show(manager, config, 29);
            }
            // Every path, including the error path, returns kc.q_2.a.
            return kc.q_2.a;
        }
    }
}
