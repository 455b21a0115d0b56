/*
 * Returns the fragment it was built with, which the error dialog uses as the owner of its view
 * model store.
 */
package app.qr2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QRErrorDialogOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public QRErrorDialogOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
