/*
 * Builds and shows the error dialog for an ErrorCode. The button label comes from the code's entry
 * in the shared when-mapping table, two flags mark E0600 and E0900, and a third is true for every
 * code but two ordinals. Title, message, display code and detail are all read from the code
 * through the application context.
 */
package app.gameweb;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs.ErrorCode;
import com.jaldavan.znca.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorCodeDialogLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ShowErrorCodeDialogLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value) {
        final ErrorCode errorCode = (ErrorCode) value;
        final GameWebActivity activity = this.activity;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final Context context = activity.getApplicationContext();
        // Codes mapped to 1 get an update button, all others a close button
        final int buttonTextId;
        switch (errorCode == ErrorCode.E0600 ? 1 : 0) {
            case 1:
                buttonTextId = R.string.Error_Dialog_Button_Update;
                break;
            default:
                buttonTextId = R.string.Error_Dialog_Button_Close;
                break;
        }
        // The label is resolved through the application context rather than the activity, as are
        // the code's own strings further down.
        final String buttonText = context.getString(buttonTextId);
        final boolean isE0600 = errorCode == ErrorCode.E0600;
        final boolean isE0900 = errorCode == ErrorCode.E0900;
        // The check below uses raw ordinals, so reordering or inserting ErrorCode constants
        // changes which codes get false there.
        final int ordinal = errorCode.ordinal();
        // False only for the codes at ordinals 53 and 56
        final boolean isOrdinaryCode = ordinal != 53 && ordinal != 56;
        // For ErrorCode.E0600 the fifth and sixth arguments come out true and false, for E0900
        // they are false and true, and any other code gives false for both.
        final CoralErrorDialogFragment.Config config = new CoralErrorDialogFragment.Config(errorCode.getTitle(context),
                errorCode.getMessage(context), errorCode.buildTitle(context), buttonText, isE0600, isE0900,
                isOrdinaryCode, errorCode.createAction(context), null, errorCode.formatCode());
        CoralDialogHelper.Companion.showErrorDialog(fragmentManager, config, 2);
        return Unit.INSTANCE;
    }
}
