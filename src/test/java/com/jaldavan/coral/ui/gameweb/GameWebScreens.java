/*
 * Test support for the game web tests (not a test): signs in from the start, taps a service tile
 * on the home screen and waits for its web screen to load the page; plays the page's part by
 * calling the JS bridge the app adds to the web view, from a bridge thread as the web view does.
 */
package com.jaldavan.coral.ui.gameweb;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.gameweb.JsBridge;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

import testing.AppRun;
import testing.SignIn;

final class GameWebScreens {
    private GameWebScreens() {
    }

    interface PageCall {
        void call(JsBridge bridge) throws Exception;
    }

    /** Signs in (account id or null for the first), taps the tile with this name, waits for the page load. */
    static AppRun open(String account, String tile) {
        AppRun run = SignIn.signIn(account, null);
        tapTile(run, tile);
        if (!SignIn.waitFor(run, () -> run.top() instanceof GameWebActivity && web(run).getLastLoadedUrl() != null)) {
            throw new AssertionError("the web screen did not load a page; on top: " + run.top().getClass().getName());
        }
        return run;
    }

    /** Taps the home screen's service tile with this name once it shows. */
    static void tapTile(AppRun run, String tile) {
        if (!SignIn.waitFor(run, () -> SignIn.findText(run.top().getWindow().getDecorView(), tile) != null)) {
            throw new AssertionError("no tile " + tile + " on " + run.top().getClass().getName());
        }
        View v = SignIn.findText(run.top().getWindow().getDecorView(), tile);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static ShadowWebView web(AppRun run) {
        return Shadows.shadowOf(((GameWebActivity) run.top()).binding.webView);
    }

    /** Calls the page's bridge from a thread of its own (the web view's bridge thread), then lets the app settle. */
    static void page(AppRun run, PageCall call) {
        JsBridge bridge = (JsBridge) web(run).getJavascriptInterface("jsBridge");
        if (bridge == null) throw new AssertionError("no jsBridge on the web view");
        Exception[] failure = new Exception[1];
        Thread t = new Thread(() -> {
            try {
                call.call(bridge);
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "JavaBridge");
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw new AssertionError("the bridge call threw", failure[0]);
        AppRun.idle();
        run.settle();
    }

    /** A messaging app on the device that takes shared text and images. */
    static void installShareTarget() {
        ShadowPackageManager pm = Shadows.shadowOf(AppRun.app().getPackageManager());
        ComponentName target = new ComponentName("org.example.messages", "org.example.messages.ShareActivity");
        pm.addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(target, filter);
    }

    /** True when a dialog of the top activity shows this text. */
    static boolean dialogText(AppRun run, String text) {
        for (Fragment f : ((FragmentActivity) run.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && SignIn.findText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }
}
