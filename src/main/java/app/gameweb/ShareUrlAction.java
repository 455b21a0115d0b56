/*
 * Observer of share-URL events from the game web view. Each event's GameWebShareURLModel is read
 * with getContentIfNotHandled, and nothing happens when that gives null. For a saved user marked
 * isChildRestricted the URL is not shared; an information dialog with the age-rating message and
 * an OK button is shown instead. Otherwise the SDK level chooses which activity share method runs.
 */
package app.gameweb;

import android.os.Build;

import com.jaldavan.coral.core.entity.GameWebShareURLModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import androidx.lifecycle.Observer;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.znca.R;

import app.account2.AccountModel;

import event.Event2;

import kotlin.Unit;

import com.jaldavan.coral.core.entity.CoralUser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShareUrlAction extends Lambda implements Function1, Observer {
    public final GameWebActivity $activity;

    public ShareUrlAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        GameWebShareURLModel contentIfNotHandled = (GameWebShareURLModel) ((Event2) obj).getContentIfNotHandled();
        if (contentIfNotHandled != null) {
            CoralUser loadUser = AccountModel.Companion.getInstance().loadSavedCoralUser();
            boolean ageRestricted = false;
            // No saved user (null) counts as unrestricted, so the URL is shared.
            if (loadUser != null && loadUser.isChildRestricted) {
                ageRestricted = true;
            }
            GameWebActivity gameWebActivity = this.$activity;
            if (ageRestricted) {
                String string = gameWebActivity.getApplicationContext().getString(R.string.RatingAgeError_Sns_Label_Message);
                String string2 = gameWebActivity.getApplicationContext().getString(R.string.Cmn_Dialog_Button_Ok);
                CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(string, string2, CoralRoundedButton.Priority.PrimaryRed, null);
                CoralDialogHelper.Companion.showInformationDialog(gameWebActivity.getSupportFragmentManager(), config, false);
            } else if (Build.VERSION.SDK_INT >= 29) {
                gameWebActivity.shareUrlToFacebook(contentIfNotHandled);
            } else {
                gameWebActivity.shareUrlToAllApps(contentIfNotHandled);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        // Forwarding to invoke makes observer delivery and a direct call behave alike.
        invoke(value);
    }
}
