/*
 * Builds the non-cancelable loading dialog: a window with no title, a transparent background, the
 * dim amount from the shared dimension resource, and the loading layout as its content.
 */
package loadingdialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;

import com.jaldavan.znca.R;

public final class LoadingDialogFragment extends BaseCoralDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        Dialog dialog = new Dialog(requireActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView
            // adds content, or the window throws.
            dialog.requestWindowFeature(1);
            // Mask 256 is WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN; a value of 0 clears
            // it.
            window.setFlags(0, 256);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        TypedValue dimValue = new TypedValue();
        getResources().getValue(R.dimen.coral_dialog_dim_amount, dimValue, true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(dimValue.getFloat());
        }
        dialog.setContentView(R.layout.fragment_coral_loading_dialog);
        return dialog;
    }
}
