/*
 * Switches an activity to edge-to-edge drawing: the window stops fitting system windows, then a
 * bar controller chosen by API level applies the system bar style.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import viewcompat.InsetsController;
import viewcompat.WindowHelper;

public final class EdgeToEdgeKt {
    public static void enableEdgeToEdge(Activity activity) {
        WindowHelper.setDecorFitsSystemWindows(activity.getWindow(), false);
        Window window = activity.getWindow();
        View decorView = activity.findViewById(android.R.id.content);
        // API 30 and newer need only the window, while older levels also get the content view.
        InsetsController.LegacyController windowInsetsControllerCompat = Build.VERSION.SDK_INT >= 30 ? new InsetsController.Api30Controller(window) : new InsetsController.LegacyController(window, decorView);
        windowInsetsControllerCompat.applySystemBarStyle();
    }
}
