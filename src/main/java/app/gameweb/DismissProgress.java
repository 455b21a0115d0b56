/*
 * Callback that takes a Unit signal and dismisses the loading controller of the activity held
 * since construction, so every invocation acts on that same activity instance.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissProgress extends Lambda implements Function1<Unit, Unit> {
    public final GameWebActivity activity;

    public DismissProgress(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // A null argument fails here before the controller is touched.
        Intrinsics.checkNotNullParameter(unit, "it");
        this.activity.getLoadingController().dismiss();
        return Unit.INSTANCE;
    }
}
