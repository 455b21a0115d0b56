/*
 * package app.setting;
 */
package app.setting;

import android.content.Context;

import com.jaldavan.znca.R;

import core.Unit;
import functions.Function0;

/**
 * Alert shown before the first friend code URL copy. Its three texts are resolved from string
 * resources with the caller's Context. Its button runs the CopyUrlConfirmAction it was built with.
 */
public final class CopyUrlAlertContent extends AlertContent {
    public final Function0<Unit> onConfirm;

    public CopyUrlAlertContent(CopyUrlConfirmAction onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final String getTitle(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Copy_URL_Title);
        return string;
    }

    @Override
    public final String getMessage(Context context) {
        String string = context.getString(R.string.FriendRequest_Dialog_Alert_Copy_URL_Message);
        return string;
    }

    @Override
    public final String getButtonText(Context context) {
        String string = context.getString(R.string.Cmn_Dialog_Button_Ok);
        return string;
    }

    @Override
    public final void onAction() {
        // Confirming records that the alert was shown and starts the copy, so the alert is not
        // offered again.
        this.onConfirm.invoke();
    }
}
