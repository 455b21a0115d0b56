/*
 * Small view helpers: padding that follows window insets, dp and sp conversions, and a tablet
 * check based on the smallest screen width.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class ViewExtensionsKt {
    public static final void applyWindowInsetPadding(View view, boolean z) {
        // The current padding is taken as the base, so calling this again after insets were
        // applied would count the inset padding as base.
        PaddingInsetsListener paddingInsetsListener = new PaddingInsetsListener(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom(), z);
        ViewCompat.setOnApplyWindowInsetsListener(view, paddingInsetsListener);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            // On a view not yet attached, the insets request waits for RequestInsetsOnAttach.
            view.addOnAttachStateChangeListener(new RequestInsetsOnAttach());
        }
    }

    public static int dpToPx(Context context, float f) {
        // For example, 10 dp at density 2.75 is 27.5, which Math.round turns into 28.
        float px = f * context.getResources().getDisplayMetrics().density;
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    public static float pxToSp(Context context, float f) {
        int i = Build.VERSION.SDK_INT;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, and deriveDimension follows non-linear font
        // scaling. Older levels divide by scaledDensity, so 42 px at 3.0 gives 14 sp.
        if (i >= 34) {
            return TypedValue.deriveDimension(2, f, displayMetrics);
        }
        return f / displayMetrics.scaledDensity;
    }

    public static boolean isTablet(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // The threshold is a smallest width of 600 dp, and missing resources or configuration
            // count as not a tablet.
            if (configuration != null && configuration.smallestScreenWidthDp >= 600) {
                return true;
            }
        }
        return false;
    }
}
