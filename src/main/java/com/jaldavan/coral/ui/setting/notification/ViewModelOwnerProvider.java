/*
 * Zero-argument function that calls the wrapped ActivityProvider and returns its result cast to
 * ViewModelStoreOwner. That result is the held fragment, which satisfies the cast because a
 * Fragment implements ViewModelStoreOwner.
 */
package com.jaldavan.coral.ui.setting.notification;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(ActivityProvider activityProvider) {
        super(0);
        this.provider = activityProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
