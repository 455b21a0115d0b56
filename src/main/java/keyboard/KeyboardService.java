/*
 * Visibility is read from the decor view's root window insets. The first addListener attaches one
 * global layout listener, which after each layout pass recomputes visibility and, only when it
 * differs from the stored flag, updates the flag and notifies the listeners. clearListeners
 * empties the list and detaches that listener, so the next addListener attaches it again.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether the software keyboard is shown over an activity's window, hides it, and reports
 * each change of its visibility to the listeners added since the last clearListeners.
 */
public final class KeyboardService {

    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }

    public final Activity activity;
    public final View rootView;
    public final List<Listener> listeners = new ArrayList<>();
    public boolean visible;
    /**
     * Iterates over a copy, so a listener that adds or clears listeners during the callback does
     * not break the loop.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean now = isKeyboardVisible();
            if (now != visible) {
                visible = now;
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onVisibilityChanged(now);
                }
            }
        }
    };

    public KeyboardService(Activity activity) {
        this.activity = activity;
        this.rootView = activity.getWindow().getDecorView();
        // Seeds the flag so the first layout pass does not report the current state as a change.
        this.visible = isKeyboardVisible();
    }

    /**
     * True while the window's insets include a visible input method.
     */
    public boolean isKeyboardVisible() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.rootView);
        // Before the view is attached the insets are null, and the keyboard then counts as hidden.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = this.activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token instead.
        View target = focus != null ? focus : this.rootView;
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void addListener(Listener listener) {
        if (this.listeners.isEmpty()) {
            // Refreshed here because the keyboard may have changed while no layout listener was
            // attached.
            this.visible = isKeyboardVisible();
            this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
        this.listeners.add(listener);
    }

    public void clearListeners() {
        this.listeners.clear();
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}
