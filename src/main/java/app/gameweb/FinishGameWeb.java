/*
 * Zero-argument callback that finishes the held GameWebActivity; HandleWebError passes it to the
 * error dialog built when the main page fails while the initial loading view is visible.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishGameWeb extends Lambda<Unit> implements Function0<Unit> {
    public final GameWebActivity activity;

    public FinishGameWeb(GameWebActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
