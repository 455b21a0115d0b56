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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;

import bindings.FragmentHowToStartVoiceChatBinding;

import app.ui.listeners.ClickHandler;

import com.jaldavan.coral.core.platform.firebase.CAScreen;

import common.Utils;

import kotlinsupport.ArgChecks;
import kotlinsupport.ClassReferences;

import lang.LazyValue;

import app.telemetry.event.Analytics;

import app.usecase.GetTopScreenDataUseCase;

public final class HowToStartVoiceChatFragment extends BaseFragment {
    public final ViewModelLazy viewModelLazy;

    public HowToStartVoiceChatFragment() {
        // The fragment producer feeds a single lazy owner. The store, extras and factory producers
        // all share that owner, so they resolve from the same owner.
        HowToStartVoiceChatFragmentProducer fragmentProducer = new HowToStartVoiceChatFragmentProducer(this);
        LazyValue ownerLazy = Utils.lazy(3, new HowToStartVoiceChatStoreOwnerProducer(fragmentProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(HowToStartVoiceChatViewModel.class), new HowToStartVoiceChatStoreProducer(ownerLazy), new HowToStartVoiceChatExtrasProducer(ownerLazy), new HowToStartVoiceChatFactoryProducer(this, ownerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ArgChecks.checkNotNullParameter(layoutInflater, "inflater");
        FragmentHowToStartVoiceChatBinding fragmentHowToStartVoiceChatBindingInflate = (FragmentHowToStartVoiceChatBinding) ViewDataBinding.inflateInternal(layoutInflater, com.jaldavan.znca.R.layout.fragment_how_to_start_voice_chat, viewGroup, false, null);
        ArgChecks.checkNotNullExpressionValue(fragmentHowToStartVoiceChatBindingInflate, "inflate(inflater, container, false)");
        // Binding expressions follow this fragment's lifecycle.
        fragmentHowToStartVoiceChatBindingInflate.setLifecycleOwner(this);
        // Creates the view model together with the view.
        HowToStartVoiceChatViewModel viewModel = (HowToStartVoiceChatViewModel) this.viewModelLazy.getValue();
        // Applies pending bindings at once, so the view is complete when it is returned.
        fragmentHowToStartVoiceChatBindingInflate.executePendingBindings();
        fragmentHowToStartVoiceChatBindingInflate.header.setOnLeftButtonClickListener(new ClickHandler(8, this));
        View view = fragmentHowToStartVoiceChatBindingInflate.mRoot;
        ArgChecks.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Fragment checks mCalled after this callback; setting it directly passes that check
        // without calling the superclass method.
        this.mCalled = true;
        // Runs the use case with its default arguments.
        GetTopScreenDataUseCase.DefaultImpls.execute(((HowToStartVoiceChatViewModel) this.viewModelLazy.getValue()).getTopScreenDataUseCase, null, 3);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // As in onPause, this meets the superclass-call check directly.
        this.mCalled = true;
        Analytics.Companion.getClass();
        // Screen logging happens on every resume, so it repeats each time the user returns to this
        // screen.
        Analytics.AnalyticsCompanion.logScreen(this, new CAScreen.VoiceChat(5));
    }
}
