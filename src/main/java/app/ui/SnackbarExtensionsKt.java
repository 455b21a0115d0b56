/*
 * Builds and shows a Material snackbar for the settings screen by hand. It finds a host view
 * group, inflates the content layout, styles the message, then queues the bar with the snackbar
 * manager while holding its lock. The message is bold and takes its colour and rounded background
 * from the fragment. Swipe-to-dismiss is replaced by SnackbarDisableSwipeToDismissBehavior, and
 * fitsSystemWindows is set from z.
 */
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
import com.google.android.material.snackbar.g_2;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.util.SnackbarDisableSwipeToDismissBehavior;
import com.jaldavan.znca.R;

import contentcompat.ContextHelper;

public final class SnackbarExtensionsKt {
    public static void showSnackbar(SettingFragment settingFragment, View view, String str, boolean z) {
        int[] iArr = Snackbar.B;
        ViewGroup viewGroup = null;
        View item = view;
        // Walk up to a CoordinatorLayout or the content frame, else keep the outermost FrameLayout seen
        while (true) {
            if (!(item instanceof CoordinatorLayout)) {
                if (item instanceof FrameLayout) {
                    if (item.getId() != 16908290) {
                        viewGroup = (ViewGroup) item;
                    } else {
                        viewGroup = (ViewGroup) item;
                        break;
                    }
                }
                ViewParent parent = item.getParent();
                if (parent instanceof View) {
                    item = (View) parent;
                } else {
                    item = null;
                }
                // For example, a view in a plain FrameLayout inside the content frame stops at the
                // content frame. With only FrameLayouts above it, the loop runs until the parent
                // is no longer a View.
                if (item == null) {
                    break;
                }
            } else {
                viewGroup = (ViewGroup) item;
                break;
            }
        }
        // This is reached only when no FrameLayout or CoordinatorLayout lies on the path to the
        // root.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.B);
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        attributes.recycle();
        // If either of the two styled attributes is unset (-1), the design layout is inflated.
        // Only when both resolve is the mtrl layout used.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(str);
        snackbar.k = -1;
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setTextColor(settingFragment.U().getColor(R.color.primary_fig));
        snackbar.s = new SnackbarDisableSwipeToDismissBehavior();
        snackbar.i.setFitsSystemWindows(z);
        BaseTransientBottomBar.e snackbarLayout = snackbar.i;
        Context fragmentContext = settingFragment.U();
        Object lock = ContextHelper.syncLock;
        snackbarLayout.setBackground(ContextHelper.DrawableLoader.getDrawable(fragmentContext, R.drawable.snackbar_rounded));
        View snackbarTextView = snackbar.i.findViewById(R.id.snackbar_text);
        ((TextView) snackbarTextView).setTypeface(Typeface.DEFAULT_BOLD);
        // Queue the snackbar with the snackbar manager
        g_2 manager = g_2.b();
        int i = snackbar.g();
        BaseTransientBottomBar.c managerCallback = snackbar.u;
        synchronized (manager.a) {
            // When the manager already reports this callback as current, only that record is
            // touched: the value from g() is stored, its pending handler messages are removed and
            // d is called, then the method returns.
            if (manager.c(managerCallback)) {
                g_2.c_2 currentRecord = manager.c;
                currentRecord.b = i;
                manager.b.removeCallbacksAndMessages(currentRecord);
                manager.d(manager.c);
                return;
            }
            g_2.c_2 nextRecord = manager.d;
            // A queued next record for the same callback is reused with the new value. Otherwise a
            // fresh record replaces whatever was queued.
            if (!((nextRecord == null || managerCallback == null || nextRecord.a.get() != managerCallback) ? false : true)) {
                manager.d = new g_2.c_2(i, managerCallback);
            } else {
                manager.d.b = i;
            }
            g_2.c_2 current = manager.c;
            // The queued record is promoted only when there is no current record or a(current, 4)
            // returns false. Its callback's a() is then called, and if get() gives null the
            // current record is reset to null.
            if (current == null || !manager.a(current, 4)) {
                manager.c = null;
                g_2.c_2 next = manager.d;
                if (next != null) {
                    manager.c = next;
                    manager.d = null;
                    g_2.b_2 callback = next.a.get();
                    if (callback != null) {
                        callback.a();
                    } else {
                        manager.c = null;
                    }
                }
            }
        }
    }
}
