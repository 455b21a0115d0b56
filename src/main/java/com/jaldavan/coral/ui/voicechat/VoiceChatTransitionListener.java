/*
 * Listener attached to the transition posted on each state change. Of its five callbacks, only a
 * recomputes the user list height through VoiceChatFragment.adjustUserListHeight; the rest pass
 * their argument to wc.i_2.f and do nothing else.
 */
package com.jaldavan.coral.ui.voicechat;

import t1.k_2;

public final class VoiceChatTransitionListener implements k_2.d_2 {
    public final VoiceChatFragment fragment;

    public VoiceChatTransitionListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(k_2 transition) {
        wc.i_2.f(transition, "transition");

        // Resizes the list from the container, the bar for the state now current, and that bar's
        // measured height.
        VoiceChatFragment.adjustUserListHeight(fragment);
    }

    @Override
    public final void b(k_2 transition) {
        wc.i_2.f(transition, "transition");
    }

    @Override
    public final void c(k_2 transition) {
        wc.i_2.f(transition, "transition");
    }

    @Override
    public final void d(k_2 transition) {
        wc.i_2.f(transition, "transition");

    }

    @Override
    public final void e(k_2 transition) {
        wc.i_2.f(transition, "transition");

    }
}
