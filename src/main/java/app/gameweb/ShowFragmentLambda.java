/*
 * Forwards its single argument, together with the activity, to a Runnable run on the activity's UI
 * thread, and always returns Unit.
 */
package app.gameweb;

import android.app.Activity;

import androidx.fragment.app.f_2;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFragmentLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ShowFragmentLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object data) {
        final Activity activity = (Activity)this.activity;
        // The hop lets callers on any thread use this lambda, since UI work must run on the main
        // thread.
        activity.runOnUiThread(((Runnable)new f_2(activity, 9, (Object)data)));
        return Unit.INSTANCE;
    }
}
