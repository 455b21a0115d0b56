/*
 * No-op zero-argument callback that returns Unit. It holds no state, so the single shared INSTANCE
 * can be reused anywhere.
 */
package com.jaldavan.coral.ui.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
