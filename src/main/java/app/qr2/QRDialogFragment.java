/*
 * Shows a non-cancelable dialog whose title, description and button text come from a
 * QRDialogResource passed in the arguments under "resource". The resource is moved from the
 * arguments into a QRDialogViewModel held in this fragment's view model store, so a recreated
 * dialog reads the kept copy instead of the bundle. The constructor wires the view model lookup
 * through one lazy owner shared by the store, extras and factory providers. onCreateDialog then
 * fills the layout, sizes and dims the window and starts the entrance animation.
 */
package app.qr2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BundleKt;

import com.jaldavan.coral.core.entity.QRDialogResource;
import com.jaldavan.znca.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import loadingdialog.BaseCoralDialogFragment;

public final class QRDialogFragment extends BaseCoralDialogFragment {
    public static final int STABILITY;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public QRDialogFragment() {
        // The owner chain resolves to this fragment itself. NONE means the lazy takes no lock, so
        // it must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new QRDialogStoreOwnerProvider(new QRDialogOwnerProvider(this)));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QRDialogViewModel.class), new QRDialogViewModelStoreProvider(ownerLazy), new QRDialogCreationExtrasProvider(ownerLazy), new QRDialogFactoryProvider(this, ownerLazy));
    }

    /**
     * The first call creates or fetches the view model from the store; later calls return the
     * cached instance.
     */
    public final QRDialogViewModel getViewModel() {
        return (QRDialogViewModel) this.viewModel.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog fullscreenDialog = new Dialog(requireActivity(), R.style.CoralStyle_Dialog);
        // Back presses and taps outside the dialog will not dismiss it.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            QRDialogResource resource = (QRDialogResource) BundleKt.getSerializableCompat(bundle, "resource", QRDialogResource.class);
            if (resource != null) {
                Bundle currentBundle = getArguments();
                if (currentBundle != null) {
                    // Removing the key means a later onCreateDialog with the same arguments leaves
                    // the view model's copy untouched.
                    currentBundle.remove("resource");
                }
                getViewModel().resource = resource;
            }
        }
        fullscreenDialog.setContentView(R.layout.fragment_qr_dialog);
        fullscreenDialog.findViewById(R.id.ok_button).setOnClickListener(new ClickDispatcher(2, this));
        TextView titleTextView = (TextView) fullscreenDialog.findViewById(R.id.title_text_view);
        QRDialogResource titleResource = getViewModel().resource;
        // If neither the arguments nor an earlier call set the resource, this throws
        // UninitializedPropertyAccessException and no dialog is built.
        if (titleResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resource");
            throw null;
        }
        titleTextView.setText(titleResource.proDialog1stQRCode);
        TextView descriptionTextView = (TextView) fullscreenDialog.findViewById(R.id.description_text_view);
        QRDialogResource descriptionResource = getViewModel().resource;
        if (descriptionResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resource");
            throw null;
        }
        descriptionTextView.setText(descriptionResource.proDialog1stQRCodeDescription);
        TextView okButton = (Button) fullscreenDialog.findViewById(R.id.ok_button);
        QRDialogResource buttonResource = getViewModel().resource;
        if (buttonResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resource");
            throw null;
        }
        okButton.setText(buttonResource.buttonOk);
        // Sizing and dimming run only after the content view is set. The root view must be
        // non-null before it is animated in.
        setDialogWidth(fullscreenDialog);
        setDialogDimAmount(fullscreenDialog);
        View dialogRoot = fullscreenDialog.findViewById(R.id.dialog_root);
        Intrinsics.checkNotNullExpressionValue(dialogRoot, "dialog.findViewById(R.id.dialog_root)");
        animateEntrance(dialogRoot, null);
        return fullscreenDialog;
    }
}
