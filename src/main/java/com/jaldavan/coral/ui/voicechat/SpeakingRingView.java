/*
 * An image view ring that fades and grows in when the audio level indicates speech, then fades and
 * shrinks out when the level drops. setAudioLevel drives a two-state machine in ringState and
 * starts the enter or exit animation. Levels that arrive while an animation is running are
 * dropped, so each transition finishes before the next one can start. Durations and the expansion
 * radius come from lazy values read when first needed, and callers set the start delays. The view
 * begins fully transparent.
 */
package com.jaldavan.coral.ui.voicechat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import app.voicechat2.SpeakingRingEnterDuration;
import app.voicechat2.SpeakingRingExitDuration;
import app.voicechat2.SpeakingRingExpRadius;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakingRingView extends AppCompatImageView {
    public static final Companion Companion = new Companion();

    public long enterDelay;

    public final Lazy enterDurationLazy = LazyKt.lazy(new SpeakingRingEnterDuration(this));

    public long exitDelay;

    public final Lazy exitDurationLazy = LazyKt.lazy(new SpeakingRingExitDuration(this));
    /**
     * The expansion radius in pixels that the ring loses on each side at its smallest scale;
     * getShrinkScale uses it.
     */
    public final Lazy expRadiusLazy = LazyKt.lazy(new SpeakingRingExpRadius(this));

    /**
     * Counts consecutive loud levels seen while the ring is hidden. It is reset to zero by a quiet
     * level or when the ring is shown.
     */
    public int loudFrameCount;
    /**
     * The count must exceed this threshold, so with a value of 1 it takes two consecutive loud
     * levels to show the ring.
     */
    public final int loudFrameThreshold = 1;
    // 1 = ring hidden, 2 = ring shown
    public int ringState = 1;

    public static final class Companion {
    }

    public SpeakingRingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The view starts invisible. Each animation sets alpha to 1 before it runs, and the exit
        // listener sets it back to 0.
        setAlpha(0.0f);
    }

    private final long getEnterDuration() {
        return ((Number) this.enterDurationLazy.getValue()).longValue();
    }

    private final long getExitDuration() {
        return ((Number) this.exitDurationLazy.getValue()).longValue();
    }

    private final int getExpRadiusPx() {
        return ((Number) this.expRadiusLazy.getValue()).intValue();
    }

    private final float getShrinkScale() {
        // Scales the width down by the radius on both sides. For example, with a width of 200 and
        // a radius of 20, the scale is (200 - 40) / 200 = 0.8.
        return ((float) (getWidth() - (getExpRadiusPx() * 2))) / ((float) getWidth());
    }

    public final void playExitAnimation() {
        // The view's own alpha must be 1 for the AlphaAnimation's fade from 1 to 0 to be visible.
        setAlpha(1.0f);
        float shrinkScale = getShrinkScale();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on each axis the ring shrinks
        // toward its centre.
        animationSet.addAnimation(new ScaleAnimation(1.0f, shrinkScale, 1.0f, shrinkScale, 1, 0.5f, 1, 0.5f));
        animationSet.setDuration(getExitDuration());
        // The start offset is read here, so changing exitDelay affects only the exit animations
        // built after the change.
        animationSet.setStartOffset(this.exitDelay);
        animationSet.setInterpolator(new DecelerateInterpolator(1.0f));
        // fillAfter keeps the final transparent, shrunken frame in place until the listener resets
        // the view alpha.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // Setting the view alpha to 0 keeps the ring hidden even if the animation's
                // transformation is later cleared.
                SpeakingRingView.this.setAlpha(0.0f);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        });
        startAnimation(animationSet);
    }

    public final void playEnterAnimation() {
        setAlpha(1.0f);
        float shrinkScale = getShrinkScale();
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        // This reverses the exit: the ring grows from shrinkScale to full size while fading in.
        // There is no end listener, so the view alpha stays at 1 and fillAfter holds the ring at
        // full size.
        animationSet.addAnimation(new ScaleAnimation(shrinkScale, 1.0f, shrinkScale, 1.0f, 1, 0.5f, 1, 0.5f));
        animationSet.setDuration(getEnterDuration());
        animationSet.setStartOffset(this.enterDelay);
        animationSet.setInterpolator(new DecelerateInterpolator(1.0f));
        animationSet.setFillAfter(true);
        startAnimation(animationSet);
    }

    public final long getEnterDelay() {
        return this.enterDelay;
    }

    public final long getExitDelay() {
        return this.exitDelay;
    }

    /**
     * Synchronized on the view, so concurrent callers update loudFrameCount and ringState one at a
     * time.
     */
    public final synchronized void setAudioLevel(int i) {
        Animation animation = getAnimation();
        // Levels are ignored while an animation is still running
        if (animation == null || animation.hasEnded()) {
            // While the ring is hidden, each loud level increments the count. The second loud
            // level in a row makes the count 2, which exceeds the threshold of 1, so the ring
            // switches to shown and enters. Any quiet level resets the count to 0.
            if (this.ringState == 1) {
                // Above 983.04 the input counts as speaking
                if (((float) i) > 983.04f) {
                    int count = this.loudFrameCount + 1;
                    this.loudFrameCount = count;
                    if (count > this.loudFrameThreshold) {
                        this.loudFrameCount = 0;
                        this.ringState = 2;
                        playEnterAnimation();
                    }
                } else {
                    this.loudFrameCount = 0;
                }
            }
            // This check runs in the same call as the hidden branch above. A level that has just
            // triggered entry is loud, so it cannot also trigger an exit here. A later quiet
            // level, arriving after the enter animation ends, hides the ring.
            if (this.ringState == 2) {
                if (((float) i) <= 983.04f) {
                    this.ringState = 1;
                    playExitAnimation();
                }
            }
        }
    }

    /**
     * Takes effect the next time playEnterAnimation builds its animation set.
     */
    public final void setEnterDelay(long j) {
        this.enterDelay = j;
    }

    public final void setExitDelay(long j) {
        this.exitDelay = j;
    }
}
