/*
 * Calls the wrapped getter and casts its result to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException when the lazy is first read.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerGetter extends Lambda implements Function0 {
    public final Function0 getter;

    public ViewModelOwnerGetter(OwnerActivityGetter ownerActivityGetter) {
        super(0);
        this.getter = ownerActivityGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}
