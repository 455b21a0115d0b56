/*
 * Shows an information dialog whose message is whatever string resource id is passed in, with a
 * Secondary Error_Dialog_Button_Close button and no callback. Callers choose only the text; the
 * button, its priority and the true flag for showInformationDialog are fixed.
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

public final class ShowStringResDialog extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GameWebActivity activity;

    public ShowStringResDialog(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer stringResId) {
        // A null id throws on unboxing before any dialog work.
        int i = stringResId.intValue();
        Object companion = CoralInformationDialogFragment.Config.Companion;
        GameWebActivity gameWebActivity = this.activity;
        // An id that names no string resource makes getString throw Resources.NotFoundException,
        // so no dialog is shown.
        String string = gameWebActivity.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(stringResId)");
        String string2 = gameWebActivity.getString(R.string.Error_Dialog_Button_Close);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.Error_Dialog_Button_Close)");

        // The null last argument attaches no callback to the close button.
        CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(string, string2,
                CoralRoundedButton.Priority.Secondary, null);
        CoralDialogHelper.Companion companion2 = CoralDialogHelper.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        companion2.getClass();
        CoralDialogHelper.Companion.showInformationDialog(supportFragmentManager, config, true);
        return Unit.INSTANCE;
    }
}
