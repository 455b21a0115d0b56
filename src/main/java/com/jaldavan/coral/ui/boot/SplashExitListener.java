/*
 * Listens to a splash screen's exit animation and removes the splash view once that animation
 * ends. Start, repeat and cancel only check that the animator is not null.
 */
package com.jaldavan.coral.ui.boot;

import android.animation.Animator;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements Animator.AnimatorListener {
    public SplashExitListener(SplashScreenView splashView) {
        super();
        this.splashView = splashView;
    }

    public final SplashScreenView splashView;


    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        // Removal happens only here on end, so a cancelled animation leaves the splash view in
        // place.
        this.splashView.remove();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }
}
