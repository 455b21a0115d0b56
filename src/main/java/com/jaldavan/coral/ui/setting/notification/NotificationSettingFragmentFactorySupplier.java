/*
 * Chooses the factory that builds NotificationSettingViewModel: the store owner's default factory
 * is preferred, and the fragment's own default factory is the fallback.
 */
package com.jaldavan.coral.ui.setting.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory, falling back to the fragment's default factory.
 */
public final class NotificationSettingFragmentFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment owner;
    public final Lazy lazy;

    public NotificationSettingFragmentFactorySupplier(Fragment owner, Lazy lazy) {
        super(0);
        this.owner = owner;
        this.lazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // Both conditions must hold for the owner's factory to be used: the owner implements
        // HasDefaultViewModelProviderFactory, and it returns a non-null factory.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached when the owner offers no factory. A null result here makes
        // checkNotNullExpressionValue throw NullPointerException instead of returning null.
        factory = owner.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
