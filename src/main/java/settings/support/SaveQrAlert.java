/*
 * Dialog content for the first save of the friend-code QR image. Its texts come from string
 * resources resolved through the caller's Context, and confirming runs the stored callback.
 * ShowFriendCodeQrAlertAction posts it wrapped around a SaveFriendCodeQrAlertFlag.
 */
package settings.support;

import android.content.Context;

import com.jaldavan.znca.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveQrAlert extends AlertContent {
    public final Function0<Unit> onConfirm;

    public SaveQrAlert(SaveFriendCodeQrAlertFlag saveFriendCodeQrAlertFlag) {
        this.onConfirm = saveFriendCodeQrAlertFlag;
    }

    @Override // settings.support.AlertContent
    public final String getButtonText(Context context) {
        String string = context.getString(R.string.Cmn_Dialog_Button_Ok);
        return string;
    }

    @Override // settings.support.AlertContent
    public final String getMessage(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Save_QR_Message);
        return string;
    }

    @Override // settings.support.AlertContent
    public final String getTitle(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Save_QR_Title);
        return string;
    }

    @Override // settings.support.AlertContent
    public final void performAction() {
        // Delegates to the flag saver, which records that the alert was shown and then starts the
        // QR save.
        this.onConfirm.invoke();
    }
}
