/*
 * Listener attached to the transition posted on each state change. Of its five callbacks, only
 * onTransitionEnd recomputes the user list height through VoiceChatFragment.adjustUserListHeight;
 * the rest only check their argument.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.transition.Transition;

public final class VoiceChatTransitionListener implements Transition.TransitionListener {
    public final VoiceChatFragment fragment;

    public VoiceChatTransitionListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");

        // Resizes the list from the container, the bar for the state now current, and that bar's
        // measured height.
        VoiceChatFragment.adjustUserListHeight(fragment);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");

    }

    @Override
    public final void onTransitionResume(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");

    }
}
