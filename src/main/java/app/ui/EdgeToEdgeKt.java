/*
 * Switches an activity to edge-to-edge drawing: the window stops fitting system windows, then a
 * bar controller chosen by API level applies the system bar style.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdgeKt {
    public static void enableEdgeToEdge(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        Window window = activity.getWindow();
        View decorView = activity.findViewById(android.R.id.content);
        // The controller picks its implementation by API level (30 and newer use the window's own).
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
    }
}
