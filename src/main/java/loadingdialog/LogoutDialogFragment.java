/*
 * Builds a two-button logout dialog that reports which button closed it as a fragment result.
 * onCreateDialog reads an optional request key from the arguments into a holder shared with both
 * button listeners. It then sets up a window with no title, a transparent background and no
 * cancelling, and uses the base class to dim the window, play the entrance animation and set the
 * width.
 */
package loadingdialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.jaldavan.znca.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.gameweb.ClickDispatcher;

public final class LogoutDialogFragment extends BaseCoralDialogFragment {
    public static final LogoutDialogCompanion Companion = new LogoutDialogCompanion();

    public static final class LogoutDialogCompanion {
    }

    /**
     * Values stored under RESULT in the result bundle: LogoutCloseCallback sends ON_CLOSE_BUTTON
     * and LogoutOkCallback sends ON_OK_BUTTON.
     */
    public enum LogoutButton {
        ON_OK_BUTTON,
        ON_CLOSE_BUTTON
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        // One holder is given to both listeners, so their callbacks read the key when they run. A
        // null element means the default key is used.
        Ref.ObjectRef<String> resultRequestKey = new Ref.ObjectRef<>();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            resultRequestKey.element = arguments.getString("FRAGMENT_RESULT_REQUEST_KEY");
        }
        Dialog dialog = new Dialog(requireActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must come before setContentView below, or the window throws.
            window.requestFeature(1);
            window.setFlags(0, 256);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The content must be set before the buttons can be looked up by id.
        dialog.setContentView(R.layout.fragment_coral_logout_dialog);
        ((Button) dialog.findViewById(R.id.ok_button)).setOnClickListener(new ClickDispatcher(this, resultRequestKey, 2));
        ((Button) dialog.findViewById(R.id.close_button)).setOnClickListener(new CloseButtonClickListener(this, resultRequestKey));
        // Together with setCancelable(false) above, neither the back key nor a touch outside
        // closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        setDialogDimAmount(dialog);
        View view = dialog.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");
        // No end action is passed; the animation only reveals the content.
        animateEntrance(view, null);
        setDialogWidth(dialog);
        return dialog;
    }
}
