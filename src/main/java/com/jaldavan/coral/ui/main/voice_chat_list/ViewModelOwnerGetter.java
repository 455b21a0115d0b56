/*
 * Returns the fragment captured at construction on every call, handing back that same reference
 * each time.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerGetter extends Lambda implements Function0 {
    public final o_2 $this_viewModels;

    public ViewModelOwnerGetter(o_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
