/*
 * Scroll listener that hides the navigation bar's bottom separator while the friend request view
 * is at its top, and shows it once the content scrolls down.
 */
package app.friendrequest;

import android.view.View;
import app.databinding.FriendRequestBaseBinding;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestScrollListener implements View.OnScrollChangeListener {
    public final FriendRequestFragment fragment;

    public FriendRequestScrollListener(FriendRequestFragment friendRequestFragment) {
        this.fragment = friendRequestFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        FriendRequestFragment.Companion companion = FriendRequestFragment.Companion;
        FriendRequestFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FriendRequestBaseBinding friendRequestBaseBinding = fragment.binding;
        if (friendRequestBaseBinding != null) {
            // i2 is the new vertical scroll offset. An offset of 0 or less hides the separator;
            // 12, for example, shows it.
            friendRequestBaseBinding.navigationBar.setBottomSeparatorHidden(i2 <= 0);
        } else {
            // Reached when the fragment's binding was never set. This call throws, so the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
