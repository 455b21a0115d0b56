/*
 * Hides a view once an animator reports its end, then runs an optional callback.
 * VoiceChatCell.crossFade attaches it to the view that is fading out, so that view leaves the
 * layout before any follow-up step, such as clearing the shown event, runs.
 */
package com.jaldavan.coral.ui.main.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final Function0<Unit> callback;

    public AnimationEndListener(View view, Function0<Unit> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        view.setVisibility(View.GONE);
        Function0<Unit> callback = this.callback;
        // The callback may be null; the fade from NoEvent to Joinable passes none and only needs
        // the hide.
        if (callback != null) {
            callback.invoke();
        }
    }

}
