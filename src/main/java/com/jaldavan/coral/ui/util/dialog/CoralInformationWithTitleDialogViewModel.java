package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModel;

import zc.i_2;

public final class CoralInformationWithTitleDialogViewModel extends ViewModel {
    public CoralInformationWithTitleDialogFragment.Config config;

    /**
     * This never returns null. If config was never assigned, it does not return normally, so
     * config must be set, as onCreateDialog does, before any read.
     */
    public final CoralInformationWithTitleDialogFragment.Config getConfig() {
        CoralInformationWithTitleDialogFragment.Config config = this.config;

        if (config != null) {
            return config;
        }
        i_2.k("config");
        throw null;
    }
}
