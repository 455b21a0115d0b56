/*
 * Observer body for QRCodeReaderFragment's navigateBackEvent that opens this app's system details
 * settings page when the event yields content.
 */
package app.qr2;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import event.Event2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsLambda extends Lambda implements Function1 {
    public final QRCodeReaderFragment fragment;

    public OpenSettingsLambda(QRCodeReaderFragment qRCodeReaderFragment) {
        super(1);
        this.fragment = qRCodeReaderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result skips the launch, so the settings screen opens only for events whose
        // content this call obtains.
        if (((Event2) obj).getContentIfNotHandled() != null) {
            QRCodeReaderFragment fragment = this.fragment;
            Uri parse = Uri.parse("package:" + fragment.requireContext().getPackageName());
            fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse));
        }
        return Unit.INSTANCE;
    }
}
