/*
 * Shows the bundled licence page in a WebView inside an edge-to-edge window, and logs a page event
 * each time the activity resumes. onCreate sets up the layout, the left button and the WebView,
 * then registers backPressedCallback. The callback pops the last fragment back-stack entry when
 * there is one, and otherwise hands the press back to the dispatcher's normal handling.
 */
package com.jaldavan.coral.ui.setting.license;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentManager;

import analytics.event.AnalyticsTracker;
import analytics.event.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsControllerCompat;

import app.license.LicenseActivityBase;

import app.ui.listeners.ClickHandler;

import app.ui.ViewExtensionsKt;


/**
 * License Activity.
 */
public final class LicenseActivity extends LicenseActivityBase {
    /**
     * Back pressed callback.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        // Pops the fragment back stack if possible, otherwise falls through to the default back handling.
        @Override
        public final void handleOnBackPressed() {
            LicenseActivity licenseActivity = LicenseActivity.this;
            boolean completeBackStack;
            FragmentManager supportFragmentManager = licenseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // A zero result from H() skips the lookup, so the index bottom - 1 below is never -1.
            int bottom = supportFragmentManager.getBackStackEntryCount();
            if (bottom == 0) {
                completeBackStack = false;
            } else {
                // Takes the entry at index bottom - 1, so a bottom of 3 reads index 2; that
                // entry's a() value, passed to V(), decides whether this press was handled here.
                FragmentManager.BackStackEntry lastEntry = supportFragmentManager.getBackStackEntryAt(bottom - 1);
                Intrinsics.checkNotNullExpressionValue(lastEntry, "getBackStackEntryAt(backStackLength - 1)");
                completeBackStack = supportFragmentManager.popBackStackImmediate(lastEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (!completeBackStack) {
                // The callback is disabled first so the dispatcher does not route the same press
                // straight back here, which lets the next enabled callback or the default handling
                // run. It is re-enabled afterwards so later presses reach it again.
                setEnabled(false);
                licenseActivity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.jaldavan.znca.R.layout.activity_license);
        // With decor fitting off, the layout draws behind the system bars, and the container below
        // is padded through applyWindowInsetPadding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        // The content view is passed on only in the variant used below API level 30.
        View findViewById = findViewById(android.R.id.content);
        new WindowInsetsControllerCompat(window, findViewById).setAppearanceLightStatusBars(false);
        View findViewById2 = findViewById(com.jaldavan.znca.R.id.container);
        // Skipped when the layout has no container view.
        if (findViewById2 != null) {
            ViewExtensionsKt.applyWindowInsetPadding(findViewById2, true);
        }
        findViewById(com.jaldavan.znca.R.id.left_button).setOnClickListener(new ClickHandler(19, this));
        View findViewById3 = findViewById(com.jaldavan.znca.R.id.license_web_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.license_web_view)");
        ((WebView) findViewById3).loadUrl("file:///android_asset/licenses.html");
        // The callback is tied to this activity's lifecycle, so it receives presses only while the
        // activity is started and is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.PageEvent());
    }
}
