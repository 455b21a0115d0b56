/*
 * Shows the screen that explains how to start voice chat. It inflates a data-bound layout, hooks
 * the header's left button, logs a screen view on resume, and runs the top screen data use case on
 * pause. Its view model is created lazily by the producer classes in this package. Those classes
 * start from this fragment and resolve the owner, store, extras and factory from it.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;

import app.databinding.FragmentHowToStartVoiceChatBinding;

import app.ui.listeners.ClickHandler;

import com.jaldavan.coral.ui.main.telrevio.CreationExtrasProvider;
import com.jaldavan.coral.ui.main.telrevio.OwnerFragmentProvider;
import com.jaldavan.coral.ui.main.telrevio.ViewModelFactoryProvider;
import com.jaldavan.coral.ui.main.telrevio.ViewModelStoreOwnerProvider;
import com.jaldavan.coral.ui.main.telrevio.ViewModelStoreProvider;

import com.jaldavan.coral.core.platform.firebase.CAScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import analytics.event.AnalyticsTracker;

import app.usecase.GetTopScreenDataUseCase;

public final class HowToStartVoiceChatFragment extends BaseFragment {
    public final ViewModelLazy viewModelLazy;

    public HowToStartVoiceChatFragment() {
        // The fragment producer feeds a single lazy owner. The store, extras and factory producers
        // all share that owner, so they resolve from the same owner.
        OwnerFragmentProvider fragmentProducer = new OwnerFragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProducer));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HowToStartVoiceChatViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentHowToStartVoiceChatBinding fragmentHowToStartVoiceChatBindingInflate = (FragmentHowToStartVoiceChatBinding) DataBindingUtil.inflate(layoutInflater, com.jaldavan.znca.R.layout.fragment_how_to_start_voice_chat, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentHowToStartVoiceChatBindingInflate, "inflate(inflater, container, false)");
        // Binding expressions follow this fragment's lifecycle.
        fragmentHowToStartVoiceChatBindingInflate.setLifecycleOwner(this);
        // Creates the view model together with the view.
        HowToStartVoiceChatViewModel viewModel = (HowToStartVoiceChatViewModel) this.viewModelLazy.getValue();
        // Applies pending bindings at once, so the view is complete when it is returned.
        fragmentHowToStartVoiceChatBindingInflate.executePendingBindings();
        fragmentHowToStartVoiceChatBindingInflate.header.setOnLeftButtonClickListener(new ClickHandler(8, this));
        View view = fragmentHowToStartVoiceChatBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Runs the use case with its default arguments.
        GetTopScreenDataUseCase.Defaults.execute(((HowToStartVoiceChatViewModel) this.viewModelLazy.getValue()).getTopScreenDataUseCase);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Screen logging happens on every resume, so it repeats each time the user returns to this
        // screen.
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(5));
    }
}
