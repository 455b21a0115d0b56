/*
 * Hosts the settings screen: onCreate inflates the layout, lets content extend under the system
 * bars, applies an insets controller chosen by API level, sets the open transition and registers a
 * back callback. The callback is built in the constructor but only takes effect once onCreate
 * registers it; it gives the fragment back stack the first chance at a back press before the
 * default handling runs. finish plays the back animations.
 */
package com.jaldavan.coral.ui.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import binding.LayoutBinding;

import com.jaldavan.znca.R;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.setting.SettingActivityBase;

import androidx.navigation.Navigation;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;

public final class SettingActivity extends SettingActivityBase {
    public final OnBackPressedCallback onBackPressedCallback;

    public SettingActivity() {
        Reflection.getOrCreateKotlinClass(SettingViewModel.class);

        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            // Pops the fragment back stack first; only when nothing was popped
            // does the default back handling run.
            @Override
            public final void handleOnBackPressed() {
                SettingActivity settingActivity = SettingActivity.this;

                FragmentManager fragmentManager = settingActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

                int backStackLength = fragmentManager.getBackStackEntryCount();

                boolean popped = false;
                // With an empty stack popped stays false, so the press falls through to the
                // default handling.
                if (!(backStackLength == 0)) {
                    // The top entry sits at index count minus one; with three entries that is
                    // index 2.
                    FragmentManager.BackStackEntry lastEntry = fragmentManager.getBackStackEntryAt(backStackLength - 1);
                    Intrinsics.checkNotNullExpressionValue(lastEntry, "getBackStackEntryAt(backStackLength - 1)");
                    popped = fragmentManager.popBackStackImmediate(lastEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }

                if (!popped) {
                    // The callback is disabled while it re-dispatches, otherwise the dispatcher
                    // would hand the press straight back to it; it is enabled again so the next
                    // press comes here first.
                    setEnabled(false);
                    settingActivity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        };
    }

    @Override
    public final void finish() {
        super.finish();
        if (Build.VERSION.SDK_INT >= 34) {
            // From API 34 the close transition goes through overrideActivityTransition with type
            // 1, the close type; older versions call overridePendingTransition after finish.
            overrideActivityTransition(
                    1, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit
            );
        } else {
            overridePendingTransition(
                    R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit
            );
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflatedView = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // A null inflation result ends in the NullPointerException below rather than a later
        // crash; the cast also requires the layout root to be a CoordinatorLayout.
        if (inflatedView != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflatedView;

            LayoutBinding contentSettingBinding = new LayoutBinding(coordinatorLayout, 9, coordinatorLayout);
            setContentView((CoordinatorLayout) contentSettingBinding.root);

            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View contentView = findViewById(android.R.id.content);

            Window window = getWindow();

            new WindowInsetsControllerCompat(window, contentView).setAppearanceLightStatusBars(false);

            if (Build.VERSION.SDK_INT >= 34) {
                // Type 0 is the open transition; below API 34 no open transition is set here.
                overrideActivityTransition(
                        0, R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit
                );
            }
            // Passing the activity as lifecycle owner ties the callback to its lifecycle, so the
            // dispatcher drops it when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
            return;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        boolean enabled = Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
        return enabled;
    }
}
