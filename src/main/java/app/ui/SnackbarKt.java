package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.util.SnackbarDisableSwipeToDismissBehavior;
import com.jaldavan.znca.R;

import zc.Intrinsics;

/**
 * SnackBarを表示する。
 */
public final class SnackbarKt {
    /**
     * Builds and shows a snackbar with bold text in the primary_fig color, a rounded background
     * and swipe-to-dismiss disabled. z sets fitsSystemWindows on the snackbar view.
     */
    public static void showSnackbar(SettingFragment fragment, View view, String str, boolean z) {
        Intrinsics.f(fragment, "<this>");
        Intrinsics.f(view, "view");
        int[] styleAttrs = Snackbar.B;
        ViewGroup parent = null;
        View view2 = view;
        // CoordinatorLayout かコンテンツ領域を親とする。見つからなければ最も外側の FrameLayout を使う。
        while (true) {
            if (view2 instanceof CoordinatorLayout) {
                parent = (ViewGroup) view2;
                break;
            }
            if (view2 instanceof FrameLayout) {
                if (view2.getId() == android.R.id.content) {
                    parent = (ViewGroup) view2;
                    break;
                }
                // A FrameLayout that is not the content view is kept as a fallback and the walk
                // goes on upward, so the outermost one wins.
                parent = (ViewGroup) view2;
            }
            ViewParent viewParent = view2.getParent();
            // The walk ends at the root, whose parent is not a View.
            if (!(viewParent instanceof View)) {
                viewParent = null;
            }
            view2 = (View) viewParent;
            if (view2 == null) {
                break;
            }
        }
        if (parent != null) {
            Context context = parent.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.B);
            // The mtrl layout is used only when both styled attributes resolve to resources;
            // otherwise the design layout is inflated.
            boolean hasFirstStyle = obtainStyledAttributes.getResourceId(0, -1) != -1;
            boolean hasSecondStyle = obtainStyledAttributes.getResourceId(1, -1) != -1;
            // The array is recycled here and must not be read after this point.
            obtainStyledAttributes.recycle();
            SnackbarContentLayout container = (SnackbarContentLayout) from.inflate(hasFirstStyle && hasSecondStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent, false);
            // The same content layout is passed as both the content view and the callback
            // argument.
            Snackbar snackbar = new Snackbar(context, parent, container, container);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(str);
            snackbar.k = -1;
            int color = fragment.U().getColor(R.color.primary_fig);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setTextColor(color);
            snackbar.s = new SnackbarDisableSwipeToDismissBehavior();
            snackbar.i.setFitsSystemWindows(z);
            BaseTransientBottomBar.e snackbarView = snackbar.i;
            Context context2 = fragment.U();
            Object unusedField = c0.a_2.a;
            snackbarView.setBackground(c0.a_2.c_2.b(context2, R.drawable.snackbar_rounded));
            View messageView = snackbar.i.findViewById(R.id.snackbar_text);
            Intrinsics.e(messageView, "snackbar.view.findViewBy\u2026d.snackbar_text\n        )");
            ((TextView) messageView).setTypeface(Typeface.DEFAULT_BOLD);
            // SnackbarManager に表示を要求する
            SnackbarManager manager = SnackbarManager.b();
            int duration = snackbar.g();
            SnackbarManager.Callback managerCallback = snackbar.u;
            // Runs under the manager's lock. If this snackbar's callback is already current, its
            // duration is updated, pending messages for it are removed, and it is rescheduled.
            synchronized (manager.a) {
                if (manager.c(managerCallback)) {
                    SnackbarManager.SnackbarRecord current = manager.c;
                    current.b = duration;
                    manager.b.removeCallbacksAndMessages(current);
                    manager.f(manager.c);
                } else {
                    boolean isNext;
                    SnackbarManager.SnackbarRecord next = manager.d;
                    // isNext is true only when the queued record holds this same callback. In that
                    // case only its duration is refreshed; otherwise a new record replaces the
                    // queued one.
                    if (next == null || managerCallback == null || next.a.get() != managerCallback) {
                        isNext = false;
                    } else {
                        isNext = true;
                    }
                    if (isNext) {
                        manager.d.b = duration;
                    } else {
                        manager.d = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                    }
                    SnackbarManager.SnackbarRecord current = manager.c;
                    // When there is no current record, or the check on it fails, the queued record
                    // becomes current and the queue is emptied. Its callback is then invoked; if
                    // the callback is gone, the current slot is cleared.
                    if (current == null || !manager.a(current, 4)) {
                        manager.c = null;
                        SnackbarManager.SnackbarRecord pendingRecord = manager.d;
                        if (pendingRecord != null) {
                            manager.c = pendingRecord;
                            manager.d = null;
                            SnackbarManager.Callback callback = pendingRecord.a.get();
                            if (callback != null) {
                                callback.a();
                            } else {
                                manager.c = null;
                            }
                        }
                    }
                }
            }
        } else {
            // Thrown when no CoordinatorLayout and no FrameLayout exist anywhere up the hierarchy
            // from view.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
    }
}
