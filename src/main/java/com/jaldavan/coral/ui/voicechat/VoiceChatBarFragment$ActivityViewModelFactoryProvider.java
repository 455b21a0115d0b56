/*
 * Each call returns the host activity's default ViewModelProvider.Factory, so that a view model
 * scoped to the activity can be built from inside a fragment. requireActivity throws if the
 * fragment is not attached.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceChatBarFragment$ActivityViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory would stop here with an exception that names the expression.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public VoiceChatBarFragment$ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
