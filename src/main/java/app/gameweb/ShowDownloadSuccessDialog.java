/*
 * Shows an information dialog announcing that image download succeeded whenever a Unit signal
 * arrives. The title comes from DownloadImages_Success_Dialog_Title and the button from
 * Cmn_Dialog_Button_Ok with Secondary priority. No callback is attached, and the dialog goes
 * through CoralDialogHelper with true as its flag, the same call shape as the other information
 * dialogs in this package.
 */
package app.gameweb;

import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.znca.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDownloadSuccessDialog extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final GameWebActivity activity;

    public ShowDownloadSuccessDialog(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // A null signal fails here before any string is loaded.
        Intrinsics.checkNotNullParameter(unit, "it");
        Object companion = CoralInformationDialogFragment.Config.Companion;
        GameWebActivity gameWebActivity = this.activity;
        String string = gameWebActivity.getString(R.string.DownloadImages_Success_Dialog_Title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Downl…ges_Success_Dialog_Title)");
        String string2 = gameWebActivity.getString(R.string.Cmn_Dialog_Button_Ok);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.Cmn_Dialog_Button_Ok)");
        // The null last argument passes no callback for the OK button.
        CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(string, string2,
                CoralRoundedButton.Priority.Secondary, null);
        CoralDialogHelper.Companion companion2 = CoralDialogHelper.Companion;
        // The fragment manager is read at call time, so the dialog attaches to the activity's
        // current support fragment manager.
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        companion2.getClass();
        CoralDialogHelper.Companion.showInformationDialog(supportFragmentManager, config, true);
        return Unit.INSTANCE;
    }
}
