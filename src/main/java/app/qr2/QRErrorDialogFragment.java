/*
 * Shows a non-cancelable error dialog whose message and close button text come from a
 * QRErrorDialogResource passed in the arguments under "resource". The resource is moved into a
 * QRErrorDialogViewModel kept in this fragment's view model store, so a recreated dialog reuses it
 * rather than reading the bundle. The constructor sets up the view model lookup through one lazy
 * owner shared by the store, extras and factory providers.
 */
package app.qr2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.ClickDispatcher;
import app.ui.BundleKt;

import com.jaldavan.coral.core.entity.QRErrorDialogResource;
import com.jaldavan.znca.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import loadingdialog.BaseCoralDialogFragment;

public final class QRErrorDialogFragment extends BaseCoralDialogFragment {
    public static final int STABILITY;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public QRErrorDialogFragment() {
        // The owner resolves to this fragment. The lazy takes no lock, so it must only be read
        // from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new QRErrorDialogStoreOwnerProvider(new QRErrorDialogOwnerProvider(this)));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QRErrorDialogViewModel.class), new QRErrorDialogViewModelStoreProvider(ownerLazy), new QRErrorDialogCreationExtrasProvider(ownerLazy), new QRErrorDialogFactoryProvider(this, ownerLazy));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog fullscreenDialog = new Dialog(requireActivity(), R.style.CoralStyle_Dialog);
        setCancelable(false);
        Bundle bundle = getArguments();
        // After the first getValue on this lazy, each call returns the same cached view model.
        ViewModelLazy viewModelLazy = this.viewModel;
        if (bundle != null) {
            QRErrorDialogResource resource = (QRErrorDialogResource) BundleKt.getSerializableCompat(bundle, "resource", QRErrorDialogResource.class);
            if (resource != null) {
                Bundle currentBundle = getArguments();
                if (currentBundle != null) {
                    // With the key gone, a later onCreateDialog keeps the view model's stored
                    // copy.
                    currentBundle.remove("resource");
                }
                ((QRErrorDialogViewModel) viewModelLazy.getValue()).resource = resource;
            }
        }
        fullscreenDialog.setContentView(R.layout.fragment_qr_error_dialog);
        ((Button) fullscreenDialog.findViewById(R.id.close_button)).setOnClickListener(new ClickDispatcher(1, this));
        TextView messageTextView = (TextView) fullscreenDialog.findViewById(R.id.message_text_view);
        QRErrorDialogResource messageResource = ((QRErrorDialogViewModel) viewModelLazy.getValue()).resource;
        // Throws UninitializedPropertyAccessException when no resource was ever stored, so the
        // dialog is not built.
        if (messageResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resource");
            throw null;
        }
        messageTextView.setText(messageResource.message);
        TextView closeButton = (Button) fullscreenDialog.findViewById(R.id.close_button);
        QRErrorDialogResource buttonResource = ((QRErrorDialogViewModel) viewModelLazy.getValue()).resource;
        if (buttonResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resource");
            throw null;
        }
        closeButton.setText(buttonResource.closeButtonText);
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
