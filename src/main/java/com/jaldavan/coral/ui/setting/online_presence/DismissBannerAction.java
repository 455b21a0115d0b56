/*
 * Zero-argument callback that hides the online-status contents of a SelsaZaSettingFragment and
 * then resets that fragment's view model count to 0, returning Unit.
 */
package com.jaldavan.coral.ui.setting.online_presence;

import databinding.OnlinePresenceSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissBannerAction extends Lambda implements Function0 {
    public final SelsaZaSettingFragment $fragment;
    public DismissBannerAction(SelsaZaSettingFragment selsaZaSettingFragment) {
        super(0);
        this.$fragment = selsaZaSettingFragment;
    }
    @Override
    public final Object invoke() {
        OnlinePresenceSettingBinding selsaZaSettingBinding = this.$fragment.binding;
        if (selsaZaSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 8 is View.GONE, so the contents also stop taking layout space; after that, 0
        // is handed to mutableCount through k.
        selsaZaSettingBinding.onlineStatusContents.setVisibility(8);
        this.$fragment.getViewModel().mutableCount.k(0);
        return Unit.INSTANCE;
    }
}
