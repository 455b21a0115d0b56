/*
 * A static helper: hideKeyboard asks the input method service to hide the soft input of the
 * activity's window.
 */
package com.jaldavan.coral.ui.login;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of an activity's window.
 */
public final class Keyboard {
    private Keyboard() {
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still names the window, so the keyboard is
        // hidden anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // If the service lookup returns null, nothing is done.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
