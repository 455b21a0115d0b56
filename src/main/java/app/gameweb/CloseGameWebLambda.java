/*
 * Ignores its argument and calls the static GameWebActivity.closeGameWeb with the held activity,
 * so any value, including Unit or null, triggers the close.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseGameWebLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public CloseGameWebLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object unit) {
        this.activity.closeGameWeb();
        return Unit.INSTANCE;
    }
}
