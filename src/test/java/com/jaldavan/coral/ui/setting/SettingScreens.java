/*
 * Test support for the settings, feedback and report tests (not a test): opens the settings screen
 * from the main screen after the real sign-in, and taps what a user taps, found by the text it
 * shows, on the top activity or in a dialog it shows.
 */
package com.jaldavan.coral.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.robolectric.android.controller.ActivityController;

import testing.AppRun;
import testing.SignIn;

public final class SettingScreens {
    private SettingScreens() {
    }

    /** Signs in from the start and taps the main screen's settings button. */
    public static AppRun openSettings() {
        AppRun run = SignIn.signIn();
        destroyFinished(run);
        tap(run, "Settings");
        if (!(current(run.top()) instanceof SettingFragment)) {
            throw new AssertionError("the settings screen did not open; on top: " + run.top().getClass().getName());
        }
        return run;
    }

    /**
     * Destroys the activities the system would have destroyed by now: those that called finish() (the
     * login screen after the sign-in) and those under an activity started with FLAG_ACTIVITY_CLEAR_TASK
     * (the boot screen); the host leaves them alive.
     */
    public static void destroyFinished(AppRun run) {
        int cleared = 0;
        for (int i = 0; i < run.started.size(); i++) {
            if ((run.started.get(i).get().getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) cleared = i;
        }
        for (int i = 0; i < run.started.size(); i++) {
            ActivityController<? extends Activity> c = run.started.get(i);
            if (c.get().isDestroyed() || (i >= cleared && !c.get().isFinishing())) continue;
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
            c.destroy();
        }
        run.settle();
    }

    /** The fragment the top activity's navigation host shows. */
    public static Fragment current(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    /** The shown view with this text: in a dialog of the top activity first, else on the activity. */
    public static View find(AppRun run, String text) {
        Dialog dialog = dialog(run.top());
        View v = dialog == null ? null : SignIn.findText(dialog.getWindow().getDecorView(), text);
        return v != null ? v : SignIn.findText(run.top().getWindow().getDecorView(), text);
    }

    /** Taps the view that shows this text (or its nearest clickable parent), then lets the app settle. */
    public static void tap(AppRun run, String text) {
        View v = find(run, text);
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\" on " + run.top().getClass().getName());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
    }

    /** Taps the left button of the shown screen's navigation bar (its back button). */
    public static void back(AppRun run) {
        navButton(run, "left_button");
    }

    /** Taps a button of the shown screen's navigation bar ("left_button", "right_button"): its shown clickable area. */
    public static void navButton(AppRun run, String button) {
        View area = current(run.top()).requireView().findViewById(SignIn.id(button)).findViewById(SignIn.id("clickable_area"));
        if (!area.isShown()) throw new AssertionError(button + " is not shown on " + current(run.top()));
        area.performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
    }

    /** Types text into the first text field of the shown screen, as a user would. */
    public static void type(AppRun run, String text) {
        EditText field = editText(current(run.top()).requireView());
        if (field == null) throw new AssertionError("no text field on " + current(run.top()));
        field.setText(text);
        SignIn.pass(run, Duration.ofMillis(200));
    }

    private static EditText editText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The dialog a dialog fragment of the activity shows, or null. */
    public static Dialog dialog(Activity a) {
        return dialog(((FragmentActivity) a).getSupportFragmentManager().getFragments());
    }

    private static Dialog dialog(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
            Dialog inner = dialog(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
