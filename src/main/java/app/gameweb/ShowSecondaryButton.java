/*
 * On each Unit signal, restyles the activity's actionButton to the Secondary button style with a
 * null second argument; repeated signals set the same style again.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSecondaryButton extends Lambda implements Function1<Unit, Unit> {
    public final GameWebActivity activity;

    public ShowSecondaryButton(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // A null signal throws before the button is touched.
        Intrinsics.checkNotNullParameter(unit, "it");
        this.activity.actionButton.setStyle(CoralRoundedButton.ButtonStyle.Secondary, null);
        return Unit.INSTANCE;
    }
}
