package app.qr2;

import android.content.Intent;
import android.net.Uri;

import core.Unit;
import event.Event;
import functions.Function1;
import jvm.Lambda;

public final class OpenSettingsLambda extends Lambda implements Function1 {
    public final QRCodeReaderFragment fragment;

    public OpenSettingsLambda(QRCodeReaderFragment qRCodeReaderFragment) {
        super(1);
        this.fragment = qRCodeReaderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null content means the event was already handled, and then nothing opens. Otherwise it
        // opens this app's page in system settings.
        if (((Event) obj).getContentIfNotHandled() != null) {
            QRCodeReaderFragment fragment = this.fragment;
            Uri parse = Uri.parse("package:" + fragment.U().getPackageName());
            fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse));
        }
        return Unit.INSTANCE;
    }
}
