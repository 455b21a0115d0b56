/*
 * Keyboard action listener for the friend request field. A search action starts a send through the
 * view model, other actions do nothing, and every action is reported as handled.
 */
package app.friendrequest;

import android.view.KeyEvent;
import android.widget.TextView;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestEditorActionListener implements TextView.OnEditorActionListener {
    public final FriendRequestFragment fragment;

    public FriendRequestEditorActionListener(FriendRequestFragment friendRequestFragment) {
        this.fragment = friendRequestFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FriendRequestFragment.Companion companion = FriendRequestFragment.Companion;
        FriendRequestFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (i == 3) {
            FriendRequestViewModel viewModel = fragment.getViewModel();
            // Skips the send while a request is loading. runIfIdle then gates the send a second
            // time through appUiInterlock, so repeated presses do not start overlapping sends.
            if (!viewModel.isLoading) {
                viewModel.appUiInterlock.runIfIdle(new FriendRequestSendAction(viewModel));
            }
        }
        // Returns true on every path, consuming the event even when no send starts.
        return true;
    }
}
