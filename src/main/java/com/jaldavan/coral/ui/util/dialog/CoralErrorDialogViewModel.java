/*
 * Holds the error dialog's Config across fragment recreation; the fragment writes config in
 * onCreateDialog and reads it through getConfig, which throws UninitializedPropertyAccessException
 * until a value is set.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CoralErrorDialogViewModel extends ViewModel {
    public CoralErrorDialogFragment.Config config;

    public final CoralErrorDialogFragment.Config getConfig() {
        CoralErrorDialogFragment.Config config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        return config;
    }

    public CoralErrorDialogViewModel() {
    }
}
