/*
 * Abstract data-binding base for a QR scanner layout. It keeps the navigation bar, action button,
 * status, hint and message texts, scanner layout, DecoratedBarcodeView and overlay Group as final
 * fields beside a QRCodeScannerViewModel field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

public abstract class QrCodeScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoralRoundedButton actionButton;
    public final DecoratedBarcodeView barcodeView;
    public final AppCompatTextView hintText;
    public final AppCompatTextView messageText;
    public final CoralNavigationBar navigationBar;
    public final Group overlayGroup;
    public final ConstraintLayout scannerLayout;
    public final TextView statusText;
    public QRCodeScannerViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Parameter order differs from field order, so a subclass must pass the views in this order.
     */
    public QrCodeScannerBinding(final Object _bindingComponent, final View _root, final CoralNavigationBar navigationBar, final CoralRoundedButton actionButton, final TextView statusText, final AppCompatTextView hintText, final ConstraintLayout scannerLayout, final DecoratedBarcodeView barcodeView, final Group overlayGroup, final AppCompatTextView messageText) {
        // Reserves two observed local-field slots, ids 0 and 1; changes to whatever a subclass
        // registers in them arrive in onFieldChange with those ids.
        super(_bindingComponent, _root, 2);
        this.navigationBar = navigationBar;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.hintText = hintText;
        this.scannerLayout = scannerLayout;
        this.barcodeView = barcodeView;
        this.overlayGroup = overlayGroup;
        this.messageText = messageText;
    }
    
    public abstract void setViewModel(final QRCodeScannerViewModel p0);
}
