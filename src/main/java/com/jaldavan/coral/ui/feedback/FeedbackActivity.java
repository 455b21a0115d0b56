/*
 * Hosts the feedback screens. It builds a FeedbackViewModel lazily from three producer objects and
 * finishes whenever the view model's finishEventLive delivers an unhandled event. Between onStart
 * and onStop it sets its offline state from ScreenMonitor. It applies its own enter and back
 * animations, and a back callback registered in onCreate decides whether this activity handles a
 * back press itself.
 */
package com.jaldavan.coral.ui.feedback;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.BaseFeedbackActivity;

import com.jaldavan.znca.R;

import app.databinding.FrameLayoutBaseBinding;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import monitor.ScreenMonitor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FeedbackActivity extends BaseFeedbackActivity {
    public static final FeedbackActivity.Companion Companion = new FeedbackActivity.Companion();
    /**
     * Resolved on the first getValue in onCreate. Its store, factory and extras come from
     * ViewModelStoreProducer, ViewModelFactoryProducer and ViewModelExtrasProducer, each wrapping
     * this activity.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Registered in onStart and unregistered in onStop, so offline updates arrive only while the
     * activity is started.
     */
    public final ScreenMonitor connectivityMonitor;
    public final OnBackPressedCallback backPressedCallback;

    public FeedbackActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProducer(this), factoryProducer, new ViewModelExtrasProducer(this));
        connectivityMonitor = new ScreenMonitor(this);
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                FeedbackActivity activity = FeedbackActivity.this;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // z ends up true only when the count from H() is above zero. In that case the last
                // entry's a() is passed to V(), and a true result ends the callback here.
                int backStackCount = supportFragmentManager.getBackStackEntryCount();
                boolean z = true;
                boolean z2 = backStackCount == 0;
                if (z2) {
                    z = false;
                }
                if (z) {
                    FragmentManager.BackStackEntry entryAt = supportFragmentManager.getBackStackEntryAt(backStackCount - 1);
                    Intrinsics.checkNotNullExpressionValue(entryAt, "getBackStackEntryAt(backStackLength - 1)");
                    z = supportFragmentManager.popBackStackImmediate(entryAt.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                if (z) {
                    return;
                }
                // Otherwise, the callback's b flag is set to false around the call to f().d() and
                // restored to true afterwards, so that call runs with this callback's flag
                // cleared.
                setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        };
    }

    @Override
    public final void finish() {
        // The back animation is applied after super.finish(). overrideActivityTransition exists
        // only from API 34, so older versions use overridePendingTransition instead.
        super.finish();
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(1, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
        } else {
            overridePendingTransition(R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View view = findViewById(android.R.id.content);
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(false);
        // Below API 34, no opening animation is set here.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(0, R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
        }
        ((FeedbackViewModel) viewModelLazy.getValue()).finishEventLive.observe(this, new FinishOnResultObserver(new FinishOnResult(this)));
        LayoutInflater layoutInflater = getLayoutInflater();
        FrameLayoutBaseBinding binding = (FrameLayoutBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_feedback, null, false, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new listener is registered on every start, and the offline flag is set to the inverse
        // of isOnline.
        connectivityMonitor.register(new ScreenMonitor.ScreenMonitorListener() {
            @Override
            public final void onScreenChanged(boolean isOnline) {
                FeedbackActivity.this.setOfflineState(!isOnline);
            }
        });
    }

    @Override
    public final void onStop() {
        super.onStop();
        connectivityMonitor.unregister();
    }

    public static final class Companion {
    }

    /** True while the device has no network connection (set from connectivityMonitor while started). */
    public boolean offline;

    public final void setOfflineState(boolean offline) {
        this.offline = offline;
    }
}
