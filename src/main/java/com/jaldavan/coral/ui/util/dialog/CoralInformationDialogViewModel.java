/*
 * Holds the dialog's Config, set from the fragment arguments.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModel;

public final class CoralInformationDialogViewModel extends ViewModel {
    public CoralInformationDialogFragment.Config config;
}
