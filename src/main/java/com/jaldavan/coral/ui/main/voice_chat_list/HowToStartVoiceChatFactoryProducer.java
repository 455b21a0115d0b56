/*
 * Chooses the factory used to build HowToStartVoiceChatViewModel. It first tries the shared
 * owner's default factory, when that owner implements HasDefaultViewModelProviderFactory. If the
 * owner does not, or returns null, it falls back to the fragment's own default factory, which must
 * not be null.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import kotlinsupport.ArgChecks;
import kotlinsupport.ArityLambda;

import lang.LazyValue;

/** Supplies the owner's default view model factory, falling back to the fragment's one. */
public final class HowToStartVoiceChatFactoryProducer extends ArityLambda implements Producer {
    public final Fragment fragment;
    public final LazyValue ownerLazy;

    public HowToStartVoiceChatFactoryProducer(Fragment fragment, LazyValue ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override // functions.Producer
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner also falls through to the fragment's factory.
            if (factory != null) {
                return factory;
            }
        }
        factory = fragment.getDefaultViewModelProviderFactory();
        // The fragment's factory is the last option, so a null here fails at once.
        ArgChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
