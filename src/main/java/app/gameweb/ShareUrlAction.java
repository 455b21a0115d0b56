package app.gameweb;

import android.os.Build;

import com.jaldavan.coral.core.entity.GameWebShareURLModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.znca.R;

import account.AccountModel;

import event.Event2;

import kc.q_2;

import unnamed.AccountUser;

import vc.l_2;

import wc.j_2;

public final class ShareUrlAction extends j_2 implements l_2 {
    public final GameWebActivity $activity;

    public ShareUrlAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object m(Object obj) {
        GameWebShareURLModel contentIfNotHandled = (GameWebShareURLModel) ((Event2) obj).getContentIfNotHandled();
        if (contentIfNotHandled != null) {
            AccountUser loadUser = AccountModel.Companion.getInstance().loadUser();
            boolean ageRestricted = false;
            if (loadUser != null && loadUser.isAgeRestricted) {
                ageRestricted = true;
            }
            GameWebActivity gameWebActivity = this.$activity;
            if (ageRestricted) {
                String string = gameWebActivity.getApplicationContext().getString(R.string.RatingAgeError_Sns_Label_Message);
                String string2 = gameWebActivity.getApplicationContext().getString(R.string.Cmn_Dialog_Button_Ok);
                CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(string, string2, CoralRoundedButton.ButtonStyle.PrimaryRed, null);
                CoralErrorDialogHost.Companion.show(gameWebActivity.r(), config, false);
            } else if (Build.VERSION.SDK_INT >= 29) {
                GameWebActivity.shareUrlToFacebook(gameWebActivity, contentIfNotHandled);
            } else {
                GameWebActivity.shareUrlToAllApps(gameWebActivity, contentIfNotHandled);
            }
        }
        return q_2.a;
    }
}
