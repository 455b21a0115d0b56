/*
 * Resolves the owner from the shared lazy value through FragmentViewModelLazyKt.a and returns that
 * owner's ViewModelStore. The view model is therefore kept in, and cleared with, that owner's
 * store.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.FragmentViewModelLazyKt;

import functions.Producer;

import kotlinsupport.ArityLambda;

import lang.LazyValue;

/** Supplies the view model store of the lazily created owner. */
public final class HowToStartVoiceChatStoreProducer extends ArityLambda implements Producer {
    public final LazyValue ownerLazy;

    public HowToStartVoiceChatStoreProducer(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return FragmentViewModelLazyKt.a(ownerLazy).getViewModelStore();
    }
}
