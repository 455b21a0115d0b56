/*
 * Back handling for the friend request screen. When the keyboard is showing, the first call only
 * hides it. When it is not showing, kc.q_2.a is sent on finishChannel, so leaving while typing
 * takes two presses.
 */
package app.friendrequest.ui;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

public final class FriendRequestActionLambda extends wc.j_2 implements vc.l_2 {
    public final FriendRequestFragment fragment;

    public FriendRequestActionLambda(FriendRequestFragment friendRequestFragment) {
        super(1);
        fragment = friendRequestFragment;
    }

    @Override
    public final Object m(Object it) {
        FriendRequestFragment fragment = this.fragment;
        if (!fragment.getKeyboardService().isVisible()) {
            fragment.getViewModel().finishChannel.b(kc.q_2.a);
        } else {
            fragment.getKeyboardService().hide();
        }
        return kc.q_2.a;
    }
}
