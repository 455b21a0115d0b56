/*
 * Forwards a toggle's new on/off state to the settings repository through the fragment's view
 * model and returns Unit.
 */
package com.jaldavan.coral.ui.setting;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PushToggleAction extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public PushToggleAction(SettingFragment settingFragment) {
        super(1);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean enabled = (Boolean) o;
        SettingFragment.Companion companion = SettingFragment.Companion;
        fragment.getViewModel().updateUseCase.getImageSaver().setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
