/*
 * Zero-argument Kotlin function whose invoke returns the Fragment given at construction, the same
 * instance each time; ViewModelOwnerProvider wraps it.
 */
package com.jaldavan.coral.ui.setting.notification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
