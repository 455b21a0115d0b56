/*
 * Keeps the title dialog's config after the fragment has removed it from its arguments.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CoralInformationWithTitleDialogViewModel extends ViewModel {
    public CoralInformationWithTitleDialogFragment.Config config;

    public final CoralInformationWithTitleDialogFragment.Config getConfig() {
        CoralInformationWithTitleDialogFragment.Config config = this.config;

        if (config != null) {
            return config;
        }
        // Reading the config before the fragment has stored one throws an uninitialized-property
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("config");
        throw null;
    }
}
