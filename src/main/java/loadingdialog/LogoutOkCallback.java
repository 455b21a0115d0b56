/*
 * Sends the logout dialog's OK result. invoke sets a fragment result whose bundle maps RESULT to
 * ON_OK_BUTTON, under the key from the shared holder, or under a fixed default key when that key
 * is null. Because it returns Unit, it can serve as a Function0 action, such as the one
 * postDelayedAction runs before dismissing.
 */
package loadingdialog;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogoutOkCallback extends Lambda implements Function0 {
    public final LogoutDialogFragment fragment;
    public final Ref.ObjectRef<String> resultRequestKey;

    public LogoutOkCallback(LogoutDialogFragment logoutDialogFragment, Ref.ObjectRef<String> requestKeyRef) {
        super(0);
        this.fragment = logoutDialogFragment;
        this.resultRequestKey = requestKeyRef;
    }

    @Override
    public final Object invoke() {
        LogoutDialogFragment fragment2 = this.fragment;
        String requestKey = this.resultRequestKey.element;
        // This is the same default key that LogoutCloseCallback uses, so both buttons report under
        // one key when no key was given.
        if (requestKey == null) {
            requestKey = "coralLogoutDialogFragmentResultRequestKey";
        }
        Pair pair = new Pair("RESULT", LogoutDialogFragment.LogoutButton.ON_OK_BUTTON);
        FragmentKt.setFragmentResult(fragment2, requestKey, BundleKt.bundleOf(new Pair[]{pair}));
        return Unit.INSTANCE;
    }
}
