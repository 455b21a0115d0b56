/*
 * Builds a short Snackbar for a settings fragment, with the app's text color, a rounded
 * background, bold text and a custom behavior, and then shows it.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.util.SnackbarDisableSwipeToDismissBehavior;
import com.jaldavan.znca.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * SnackBarを表示する。
 */
public final class SnackbarKt {
    public static void showSnackbar(SettingFragment fragment, View view, String str, boolean z) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Snackbar.make looks for a CoordinatorLayout or the content area up from view (else the
        // outermost FrameLayout) and throws IllegalArgumentException when there is none.
        Snackbar snackbar = Snackbar.make(view, str, Snackbar.LENGTH_SHORT);
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        int color = fragment.requireContext().getColor(R.color.primary_fig);
        snackbar.setTextColor(color);
        snackbar.setBehavior(new SnackbarDisableSwipeToDismissBehavior());
        View snackbarView = snackbar.getView();
        // The caller decides whether the bar's view fits system windows.
        snackbarView.setFitsSystemWindows(z);
        snackbarView.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.snackbar_rounded));
        // A missing snackbar_text view fails the null check that follows, and the cast then
        // requires a TextView.
        View messageView = snackbarView.findViewById(R.id.snackbar_text);
        Intrinsics.checkNotNullExpressionValue(messageView, "snackbar.view.findViewBy\u2026d.snackbar_text\n        )");
        ((TextView) messageView).setTypeface(Typeface.DEFAULT_BOLD);
        // SnackbarManager に表示を要求する
        snackbar.show();
    }
}
