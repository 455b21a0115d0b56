/*
 * Handles a click on the logout dialog's close button by passing a LogoutCloseCallback to the
 * dialog's postDelayedAction. After the short delay, the close result is set and then the dialog
 * is dismissed. The listener holds the same key holder that onCreateDialog filled, so the callback
 * reads the key when it runs.
 */
package loadingdialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final LogoutDialogFragment fragment;
    public final Ref.ObjectRef<String> resultRequestKey;

    public CloseButtonClickListener(LogoutDialogFragment logoutDialogFragment, Ref.ObjectRef<String> requestKeyRef) {
        this.fragment = logoutDialogFragment;
        this.resultRequestKey = requestKeyRef;
    }

    @Override
    public final void onClick(View v) {
        LogoutDialogFragment.LogoutDialogCompanion logoutDialogCompanion = LogoutDialogFragment.Companion;
        LogoutDialogFragment dialogFragment = this.fragment;
        // Fails fast if the dialog is null. A null key inside the holder is allowed; the callback
        // falls back to its default key.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        Ref.ObjectRef fragmentResultRequestKey = this.resultRequestKey;
        Intrinsics.checkNotNullParameter(fragmentResultRequestKey, "$fragmentResultRequestKey");
        dialogFragment.postDelayedAction(new LogoutCloseCallback(dialogFragment, fragmentResultRequestKey));
    }
}
