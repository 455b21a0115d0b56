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

import androidx.activity.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.l0_2;

import base.BaseActivity;

import com.jaldavan.znca.R;

import databinding.ActivityFeedbackBinding;

import l0.n0_2;
import l0.q0_2;

import monitor.ScreenMonitor;

import wc.i_2;
import wc.q_2;

public final class FeedbackActivity extends BaseActivity {
    public static final FeedbackActivity.Companion Companion = new FeedbackActivity.Companion();
    /**
     * Resolved on the first getValue in onCreate. Its store, factory and extras come from
     * ViewModelStoreProducer, ViewModelFactoryProducer and ViewModelExtrasProducer, each wrapping
     * this activity.
     */
    public final l0_2 viewModelLazy;
    /**
     * Registered in onStart and unregistered in onStop, so offline updates arrive only while the
     * activity is started.
     */
    public final ScreenMonitor connectivityMonitor;
    public final p_2 backPressedCallback;

    public FeedbackActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        viewModelLazy = new l0_2(q_2.a(FeedbackViewModel.class), new ViewModelStoreProducer(this), factoryProducer, new ViewModelExtrasProducer(this));
        connectivityMonitor = new ScreenMonitor(this);
        backPressedCallback = new p_2(true) {
            @Override
            public final void a() {
                FeedbackActivity activity = FeedbackActivity.this;
                FragmentManager supportFragmentManager = activity.r();
                i_2.e(supportFragmentManager, "supportFragmentManager");
                // z ends up true only when the count from H() is above zero. In that case the last
                // entry's a() is passed to V(), and a true result ends the callback here.
                int backStackCount = supportFragmentManager.H();
                boolean z = true;
                boolean z2 = backStackCount == 0;
                if (z2) {
                    z = false;
                }
                if (z) {
                    FragmentManager.j_2 entryAt = supportFragmentManager.d.get(backStackCount - 1);
                    i_2.e(entryAt, "getBackStackEntryAt(backStackLength - 1)");
                    z = supportFragmentManager.V(entryAt.a());
                }
                if (z) {
                    return;
                }
                // Otherwise, the callback's b flag is set to false around the call to f().d() and
                // restored to true afterwards, so that call runs with this callback's flag
                // cleared.
                b(false);
                activity.f().d();
                b(true);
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
        n0_2.a(getWindow(), false);
        Window window = getWindow();
        View view = findViewById(android.R.id.content);
        (Build.VERSION.SDK_INT >= 30 ? new q0_2.d_2(window) : new q0_2.c_2(window, view)).d();
        // Below API 34, no opening animation is set here.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(0, R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
        }
        ((FeedbackViewModel) viewModelLazy.getValue()).finishEventLive.e(this, new FinishOnResultObserver(new FinishOnResult(this)));
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) ViewDataBinding.x0(layoutInflater, R.layout.activity_feedback, null, false, null);
        binding.G0(this);
        setContentView(binding.S);
        f().b(this, backPressedCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        t4.b_2.H(this);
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
}
