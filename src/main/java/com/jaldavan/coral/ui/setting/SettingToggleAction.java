/*
 * One-argument callback that writes a toggle's new boolean state into the settings store, reached
 * through SettingFragment's view model and its toggleUseCase.
 */
package com.jaldavan.coral.ui.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingToggleAction extends Lambda implements Function1 {
    public final SettingFragment $fragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing mean anything other than a non-null Boolean throws a
        // ClassCastException or a NullPointerException before the store is touched.
        boolean booleanValue = (Boolean) obj;
        SettingFragment.Companion companion = SettingFragment.Companion;
        this.$fragment.getSettingViewModel().toggleUseCase.settingStore.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }

    public SettingToggleAction(SettingFragment settingFragment) {
        super(1);
        this.$fragment = settingFragment;
    }
}
