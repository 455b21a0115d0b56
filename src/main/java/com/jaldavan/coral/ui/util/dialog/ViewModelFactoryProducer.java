/*
 * Supplies the factory for a lazily created view model: it calls the owner supplier and uses that
 * owner's default factory if the owner offers one, otherwise the fragment's own default factory.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public ViewModelFactoryProducer(Function0 function0, Fragment fragment) {
        super(0);
        ownerProducer = function0;
        owner = fragment;
    }

    public final Function0 ownerProducer;
    public final Fragment owner;

    @Override
    public Object invoke() {
        // The supplier is called again on every invoke; its result is not cached.
        Object factory = ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here
        // and is handled like an owner without a factory.
        HasDefaultViewModelProviderFactory defaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) (factory instanceof HasDefaultViewModelProviderFactory ? factory : null);
        if (defaultViewModelProviderFactory != null) {
            factory = defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory;
        }
        // Fall back to the fragment's own default factory
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = owner.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory2;
    }
}
