/*
 * Dialog content for the first copy of the friend-code URL. Its texts come from string resources
 * resolved through the caller's Context, and confirming runs the stored callback.
 * ShowFriendCodeUrlAlertAction posts it wrapped around a SaveFriendCodeUrlAlertFlag.
 */
package settings.support;

import android.content.Context;

import com.jaldavan.znca.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyUrlAlert extends AlertContent {
    public final Function0<Unit> onConfirm;

    public CopyUrlAlert(SaveFriendCodeUrlAlertFlag saveFriendCodeUrlAlertFlag) {
        this.onConfirm = saveFriendCodeUrlAlertFlag;
    }

    @Override // settings.support.AlertContent
    public final String getButtonText(Context context) {
        String string = context.getString(R.string.Cmn_Dialog_Button_Ok);
        return string;
    }

    @Override // settings.support.AlertContent
    public final String getMessage(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Copy_URL_Message);
        return string;
    }

    @Override // settings.support.AlertContent
    public final String getTitle(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Copy_URL_Title);
        return string;
    }

    @Override // settings.support.AlertContent
    public final void performAction() {
        // Delegates to the flag saver, which records that the alert was shown and then starts the
        // URL copy.
        this.onConfirm.invoke();
    }
}
