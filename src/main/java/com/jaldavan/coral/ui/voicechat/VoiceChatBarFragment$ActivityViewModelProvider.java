/*
 * Each call returns the host activity's default CreationExtras, which the fragment's
 * activity-scoped view-model lazy hands to the factory. It throws if the fragment has no activity.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VoiceChatBarFragment$ActivityViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public VoiceChatBarFragment$ActivityViewModelProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
