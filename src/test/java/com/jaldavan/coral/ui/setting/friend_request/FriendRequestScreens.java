/*
 * Test support for the friend request tests (not a test): signs in from the start, opens the
 * settings screen from the main screen and its "Send a friend request" button, types a friend code
 * into the code field and taps Send, and finds what the screen's dialogs show.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;

import testing.AppRun;
import testing.SignIn;

final class FriendRequestScreens {
    private FriendRequestScreens() {
    }

    /** Signs in and opens the settings screen from the main screen. */
    static AppRun settings() {
        AppRun run = SignIn.signIn();
        tap(run, run.top().getWindow().getDecorView(), "Settings");
        if (!SignIn.waitFor(run, () -> SignIn.findText(run.top().getWindow().getDecorView(), "Send a friend request") != null)) {
            throw new AssertionError("settings did not open");
        }
        return run;
    }

    /** Signs in and opens the friend request screen from settings. */
    static AppRun open() {
        AppRun run = settings();
        tap(run, run.top().getWindow().getDecorView(), "Send a friend request");
        if (!SignIn.waitFor(run, () -> codeField(run.top().getWindow().getDecorView()) != null)) {
            throw new AssertionError("the friend request screen did not open");
        }
        return run;
    }

    /** Taps into the code field, types or pastes the code and taps Send. */
    static void search(AppRun run, String code) {
        EditText field = codeField(run.top().getWindow().getDecorView());
        assertTrue("the code field takes the focus", field.requestFocus());
        field.setText(code);
        SignIn.pass(run, Duration.ofMillis(500));
        tap(run, run.top().getWindow().getDecorView(), "Send");
    }

    /** Taps the shown view with this text under root (or its nearest clickable parent), then lets the app settle. */
    static void tap(AppRun run, View root, String text) {
        View v = SignIn.findText(root, text);
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        SignIn.pass(run, Duration.ofSeconds(1));
    }

    /** Taps the item with this text in a popup menu the app shows (a window of its own). */
    static void tapMenuItem(AppRun run, String text) {
        try {
            Class<?> type = Class.forName("android.view.WindowManagerGlobal");
            Object global = type.getMethod("getInstance").invoke(null);
            for (String name : (String[]) type.getMethod("getViewRootNames").invoke(global)) {
                View root = (View) type.getMethod("getRootView", String.class).invoke(global, name);
                View item = SignIn.findText(root, text);
                if (item == null) continue;
                View row = item;
                while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                SignIn.pass(run, Duration.ofSeconds(1));
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no menu item \"" + text + "\" showing");
    }

    /** The dialog showing on the top activity (its fragments and theirs), or null. */
    static Dialog dialog(AppRun run) {
        return dialog(((FragmentActivity) run.top()).getSupportFragmentManager().getFragments());
    }

    private static Dialog dialog(List<Fragment> fragments) {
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

    /** True when a shown dialog shows this text. */
    static boolean dialogShows(AppRun run, String text) {
        return dialogWith(run, text) != null;
    }

    /** The shown dialog (of the top activity, its fragments and theirs) that shows this text, or null. */
    static Dialog dialogWith(AppRun run, String text) {
        return dialogWith(((FragmentActivity) run.top()).getSupportFragmentManager().getFragments(), text);
    }

    private static Dialog dialogWith(List<Fragment> fragments, String text) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()
                    && SignIn.findText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text) != null) {
                return ((DialogFragment) f).getDialog();
            }
            Dialog inner = dialogWith(f.getChildFragmentManager().getFragments(), text);
            if (inner != null) return inner;
        }
        return null;
    }

    static EditText codeField(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = codeField(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The stand-in's hash of a friend code (what its friend-code links carry): first 10 hex digits of SHA-256 of "friendcode:" + code. */
    static String hash(String code) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(("friendcode:" + code).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.substring(0, 10);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
