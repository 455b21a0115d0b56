/*
 * Static helpers that tests in this package use to read and drive the top activity's view tree.
 * root gives the decor view of run.top(), and shows, row, tapText, described and pullToRefresh all
 * search down from it. tapText and pullToRefresh act on what they find and then call SignIn.pass,
 * so the app can react before the caller checks again. described and find skip any view that is
 * not shown, together with its subtree.
 */
package com.jaldavan.coral.ui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import testing.AppRun;
import testing.SignIn;

/** Finding and using the main screen's views in tests. */
final class MainScreens {
    /**
     * Private, so the class cannot be instantiated; every member is static.
     */
    private MainScreens() {
    }

    static View root(AppRun run) {
        // Evaluated on each call, so once a new activity is on top, searches follow it.
        return run.top().getWindow().getDecorView();
    }

    static boolean shows(AppRun run, String text) {
        return SignIn.findText(root(run), text) != null;
    }

    static String string(int id, Object... args) {
        // The arguments go to getString as format arguments; HomeScreenTest, for example, passes
        // the count 2.
        return AppRun.app().getString(id, args);
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    static View row(AppRun run, String text) {
        View v = SignIn.findText(root(run), text);
        // Fails the test at once instead of returning null, so callers can use the result
        // directly.
        if (v == null) throw new AssertionError("no row shows " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop stops at the view whose parent is the RecyclerView, so the whole list item is
        // returned rather than the text view inside it; the text must therefore sit inside a
        // RecyclerView.
        return v;
    }

    /** Clicks the view showing the text, then lets the app run. */
    static void tapText(AppRun run, String text) {
        View v = SignIn.findText(root(run), text);
        // The message names the top activity's class, so a failure shows which screen was up
        // instead.
        if (v == null) throw new AssertionError("nothing shows " + text + " on " + run.top().getClass().getName());
        v.performClick();
        // Two seconds are passed so that work started by the click, such as opening a screen,
        // happens before the caller looks again.
        SignIn.pass(run, java.time.Duration.ofSeconds(2));
    }

    /** The first shown view under root with this content description, or null. */
    static View described(View root, String description) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!root.isShown()) return null;
        // String.valueOf keeps a view without a description from throwing, and contentEquals
        // compares the characters exactly.
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // Depth-first in child order: when several views match, the first one reached wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = described(g.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pulls to refresh: runs the shown SwipeRefreshLayout's listener as the gesture would. */
    static void pullToRefresh(AppRun run) {
        SwipeRefreshLayout layout = find(root(run), SwipeRefreshLayout.class);
        if (layout == null) throw new AssertionError("no pull-to-refresh showing");
        try {
            // The listener is read by reflection from the private field mListener, so this name
            // must match the SwipeRefreshLayout library in use.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            // setRefreshing(true) comes first, so the layout is already refreshing when the
            // listener runs, as after a real pull.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an unchecked exception, so the test fails
            // without needing a throws clause.
            throw new IllegalStateException(e);
        }
        SignIn.pass(run, java.time.Duration.ofSeconds(1));
    }

    /**
     * Same shown-only, depth-first search as described, but it matches by class; isInstance also
     * accepts subclasses.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (!root.isShown()) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
