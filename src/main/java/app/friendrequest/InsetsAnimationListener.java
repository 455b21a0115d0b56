/*
 * Window insets animation callback for the friend request screen. When a keyboard animation ends
 * with the keyboard hidden, it sends Unit on the view model's finishChannel.
 */
package app.friendrequest;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsAnimationListener extends WindowInsetsAnimationCompat.Callback {
    public final FriendRequestFragment fragment;

    public InsetsAnimationListener(FriendRequestFragment friendRequestFragment) {
        // Dispatch mode 1 is DISPATCH_MODE_CONTINUE_ON_SUBTREE, so child views also receive these
        // callbacks.
        super(1);
        this.fragment = friendRequestFragment;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final void onEnd(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        Intrinsics.checkNotNullParameter(windowInsetsAnimationCompat, "animation");
        // Mask 8 is WindowInsetsCompat.Type.ime(). The mask must equal it exactly, so animations
        // of other inset types, alone or combined with the keyboard, are ignored.
        if (windowInsetsAnimationCompat.getTypeMask() == 8) {
            FriendRequestFragment friendRequestFragment = this.fragment;
            if (!friendRequestFragment.getKeyboardService().isKeyboardVisible()) {
                friendRequestFragment.getViewModel().finishChannel.send(Unit.INSTANCE);
            }
        }
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Intrinsics.checkNotNullParameter(list, "runningAnimations");
        // Insets pass through unchanged; only the end of the animation acts.
        return windowInsetsCompat;
    }
}
