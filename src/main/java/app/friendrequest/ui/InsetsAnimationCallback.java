/*
 * Watches window insets animations on the friend request screen. When a receives an IME animation
 * and the keyboard is no longer visible, finishChannel gets kc.q_2.a, the same signal
 * FriendRequestActionLambda sends. c passes the insets on unchanged.
 */
package app.friendrequest.ui;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

import java.util.List;

import l0.o0_2;
import l0.p0_2;

public final class InsetsAnimationCallback extends o0_2.b_2 {
    public final FriendRequestFragment fragment;

    public InsetsAnimationCallback(FriendRequestFragment friendRequestFragment) {
        super(1);
        fragment = friendRequestFragment;
    }

    @Override
    public final void a(o0_2 animation) {
        // 8 is the IME insets type.
        if (animation.a.c() == 8) {
            FriendRequestFragment fragment = this.fragment;
            if (!fragment.getKeyboardService().isVisible()) {
                fragment.getViewModel().finishChannel.b(kc.q_2.a);
            }
        }
    }

    @Override
    public final p0_2 c(p0_2 insets, List<o0_2> runningAnimations) {
        return insets;
    }
}
