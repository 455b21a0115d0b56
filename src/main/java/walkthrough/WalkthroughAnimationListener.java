/*
 * When an animation ends, hides WalkthroughFragment's two fade views and moves its stateView to
 * state 2; start and repeat events are ignored.
 */
package walkthrough;

import android.view.animation.Animation;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import app.friendcode.ui.FragmentWalkthroughBinding;

import runtime.ArgChecks;

public final class WalkthroughAnimationListener implements Animation.AnimationListener {
	public final WalkthroughFragment fragment;

	public WalkthroughAnimationListener(WalkthroughFragment fragment)
	{
		this.fragment = fragment;
	}

// Override from ::interface AnimationListener
	@Override
	public void onAnimationStart(android.view.animation.Animation animation) {}

	@Override
	public void onAnimationEnd(android.view.animation.Animation animation)
	{
		// Fade out both views.
		FragmentWalkthroughBinding binding = this.fragment.binding;

		// The binding is read from the fragment when the animation ends, so it must still be set
		// at that moment, not just when the listener was built.
		if(binding == null)
		{
			ArgChecks.throwUninitialized("binding");
		}

		// Alpha 0 hides the views while they keep their layout space.
		binding.firstFadeView.setAlpha(0);
		binding.secondFadeView.setAlpha(0);

		// Switch to state 2.
		FragmentWalkthroughBinding binding2 = this.fragment.binding;

		if(binding2 == null)
		{
			ArgChecks.throwUninitialized("binding");
		}

		binding2.stateView.setState(2);
	}

	@Override
	public void onAnimationRepeat(android.view.animation.Animation animation) {}
}
