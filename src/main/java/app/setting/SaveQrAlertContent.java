/*
 * package app.setting;
 */
package app.setting;

import android.content.Context;

import com.jaldavan.znca.R;

import core.Unit;
import functions.Function0;

/**
 * Alert shown before the first QR code save. Its title, message and button text come from string
 * resources through the Context it is given. Its button runs the SaveQrConfirmAction it was built
 * with.
 */
public final class SaveQrAlertContent extends AlertContent {
    public final Function0<Unit> onConfirm;

    public SaveQrAlertContent(SaveQrConfirmAction onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final String getTitle(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Save_QR_Title);
        return string;
    }

    @Override
    public final String getMessage(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Save_QR_Message);
        return string;
    }

    @Override
    public final String getButtonText(Context context) {
        String string = context.getString(R.string.Cmn_Dialog_Button_Ok);
        return string;
    }

    @Override
    public final void onAction() {
        // Confirming stores that the alert was shown and starts the save, so the alert is not
        // offered again.
        this.onConfirm.invoke();
    }
}
