/*
 * Keeps the error dialog's text resource; it stays null until onCreateDialog stores one.
 */
package app.qr2;

import androidx.lifecycle.ViewModel;

import com.jaldavan.coral.core.entity.QRErrorDialogResource;

public final class QRErrorDialogViewModel extends ViewModel {

    public QRErrorDialogResource resource;
}
