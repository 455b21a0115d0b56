/*
 * Callback handed to the error dialog that TelreVioListFragment builds. When run, it posts 0 to
 * the view model's spinner visibility live data and returns Unit.
 */
package com.jaldavan.coral.ui.main.telrevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissErrorAction extends Lambda implements Function0 {
    public final TelreVioListFragment fragment;

    public DismissErrorAction(TelreVioListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().getSpinnerVisibilityLive().postValue(0);
        return Unit.INSTANCE;
    }
}
