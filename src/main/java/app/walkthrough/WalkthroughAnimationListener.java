/*
 * Hides the walkthrough's allow layout and deny button when an animation ends, by setting their
 * alpha to zero, then moves its view pager to index 2. Start and repeat events are ignored.
 */
package app.walkthrough;

import android.view.animation.Animation;

import app.databinding.OnboardingBinding;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughAnimationListener implements Animation.AnimationListener {

    /**
     * Read when the animation ends, so the fragment's binding must still be set at that moment.
     */
    public final WalkthroughFragment fragment;


    public WalkthroughAnimationListener(final WalkthroughFragment fragment) {
        this.fragment = fragment;
    }


    @Override public final void onAnimationStart(final Animation animation) {
    }

    @Override public final void onAnimationRepeat(final Animation animation) {
    }

    @Override public final void onAnimationEnd(final Animation animation) {
        final WalkthroughFragment fragment = this.fragment;
        final OnboardingBinding page = fragment.binding;
        if (null != page) {
            // Alpha 0 only makes the view transparent; its layout space and visibility state stay
            // as they were.
            page.allowLayout.setAlpha(0.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final OnboardingBinding page2 = fragment.binding;
        if (null != page2) {
            page2.denyButton.setAlpha(0.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final OnboardingBinding page3 = fragment.binding;
        if (null != page3) {
            // Index 2 is the third page; the one-argument setCurrentItem scrolls to it smoothly.
            page3.viewPager.setCurrentItem(2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
