/*
 * Zero-argument callback that finishes the held GameWebActivity; HandleWebError hands it to the
 * BadNetwork error dialog shown after a main-frame network failure.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishGameWebOnRetry extends Lambda<Unit> implements Function0<Unit> {
    public final GameWebActivity activity;

    public FinishGameWebOnRetry(GameWebActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
