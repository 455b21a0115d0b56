/*
 * Resolves the shared owner and returns its default creation extras when it implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns ViewModelExtras.Empty.INSTANCE.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import kotlinsupport.ArityLambda;

import lang.LazyValue;

import viewmodelextras.ViewModelExtras;

/** Supplies the owner's default creation extras, or empty extras when it has none. */
public final class HowToStartVoiceChatExtrasProducer extends ArityLambda implements Producer {
    public final LazyValue ownerLazy;

    public HowToStartVoiceChatExtrasProducer(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // functions.Producer
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        // instanceof is false for any owner without a default factory, and that sends it to the
        // empty extras below.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
    }
}
