/*
 * Tap handler for the friend request screen. A tap dismisses the keyboard if it is showing. Only a
 * tap with the keyboard hidden sends Unit on the view model's finishChannel.
 */
package app.friendrequest;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendRequestTapAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final FriendRequestFragment fragment;

    public FriendRequestTapAction(FriendRequestFragment friendRequestFragment) {
        super(1);
        this.fragment = friendRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Unit unit) {
        // The argument is used only for the null check; the keyboard state alone chooses the
        // branch.
        Intrinsics.checkNotNullParameter(unit, "it");
        FriendRequestFragment friendRequestFragment = this.fragment;
        if (friendRequestFragment.getKeyboardService().isKeyboardVisible()) {
            friendRequestFragment.getKeyboardService().hideKeyboard();
        } else {
            FriendRequestViewModel viewModel = friendRequestFragment.getViewModel();
            // With the keyboard open, it takes two taps to reach this send: the first hides the
            // keyboard.
            viewModel.finishChannel.send(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
