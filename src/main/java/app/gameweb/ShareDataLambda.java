/*
 * Takes data from its single argument and posts the handling, built from the activity and that
 * data, to the activity's UI thread.
 */
package app.gameweb;

import android.app.Activity;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import y0.b_2;

public final class ShareDataLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public ShareDataLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object data) {
        final Activity activity = (Activity)this.activity;
        // runOnUiThread runs the Runnable directly when called on the main thread and queues it
        // otherwise.
        activity.runOnUiThread(((Runnable)new b_2(3, (Object)activity, (Object)data)));
        return Unit.INSTANCE;
    }
}
