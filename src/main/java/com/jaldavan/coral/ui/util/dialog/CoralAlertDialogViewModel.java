/*
 * An empty ViewModel with no state or behavior of its own.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.lifecycle.ViewModel;

public final class CoralAlertDialogViewModel extends ViewModel {
}
