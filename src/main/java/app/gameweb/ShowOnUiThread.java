/*
 * Takes a data string and runs an ActivityTask, built from the activity, the number 7 and that
 * string, on the UI thread through runOnUiThread.
 */
package app.gameweb;

import android.app.Activity;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ActivityTask;

public final class ShowOnUiThread extends Lambda implements Function1<String, Unit> {
    public final GameWebActivity activity;

    public ShowOnUiThread(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        GameWebActivity.Companion companion = GameWebActivity.Companion;
        Activity activity = this.activity;
        activity.getClass();
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it to the UI thread's queue.
        activity.runOnUiThread(new ActivityTask(activity, 7, data));
        return Unit.INSTANCE;
    }
}
