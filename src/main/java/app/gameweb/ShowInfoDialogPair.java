/*
 * Shows an information dialog from a pair: its first element is a ready Config, and its second is
 * the boolean passed as the third argument of showInformationDialog. ShowDownloadSuccessDialog and
 * ShowStringResDialog always pass true, but here the caller picks that flag.
 */
package app.gameweb;

import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInfoDialogPair extends Lambda<Unit>
        implements Function1<Pair<? extends CoralInformationDialogFragment.Config, ? extends Boolean>, Unit> {
    public final GameWebActivity activity;

    public ShowInfoDialogPair(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        CoralInformationDialogFragment.Config config = (CoralInformationDialogFragment.Config) pair.getFirst();
        // A null second element throws on unboxing, and a wrong element type throws on these
        // casts, before any dialog is shown.
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        companion.getClass();
        CoralDialogHelper.Companion.showInformationDialog(supportFragmentManager, config, booleanValue);
        return Unit.INSTANCE;
    }
}
