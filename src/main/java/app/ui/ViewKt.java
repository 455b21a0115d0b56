/*
 * View and Context helpers: padding that follows window insets, dp-to-pixel conversion and a
 * tablet check.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKt {
    public static final void applyInsetPadding(View view, boolean consumeTopInset) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Captures the padding present at call time, so later setPadding calls are not reflected
        // in these arguments.
        PaddingInsetsListener listener = new PaddingInsetsListener(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom(), consumeTopInset);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        // When the view is not attached yet, the request is left to a RequestInsetsOnAttach
        // listener added to the view.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new RequestInsetsOnAttach());
        }
    }

    public static int dpToPx(Context context, float f) {
        float resMetrics = context.getResources().getDisplayMetrics().density;
        // Rounds half up. For example, 16dp at density 2.75 is 44.0, giving 44, and 1dp at 1.5 is
        // 1.5, giving 2. NaN input throws.
        float dpValuePx = f * resMetrics;
        if (!Float.isNaN(dpValuePx)) {
            return Math.round(dpValuePx);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static boolean isTablet(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // A smallest width of 600dp or more counts as a tablet. Missing resources or
            // configuration give false.
            if (configuration != null && configuration.smallestScreenWidthDp >= 600) {
                return true;
            }
        }
        return false;
    }
}
