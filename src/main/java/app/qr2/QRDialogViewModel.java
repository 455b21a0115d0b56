/*
 * Keeps the dialog's text resource; it stays null until onCreateDialog stores one.
 */
package app.qr2;

import androidx.lifecycle.ViewModel;

import com.jaldavan.coral.core.entity.QRDialogResource;

public final class QRDialogViewModel extends ViewModel {

    public QRDialogResource resource;
}
