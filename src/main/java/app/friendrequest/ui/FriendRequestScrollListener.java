/*
 * Shows or hides the navigation bar's bottom separator as the friend request screen scrolls,
 * reading the fragment's binding on every event.
 */
package app.friendrequest.ui;

import android.view.View;

import app.friendcode.ui.FragmentFriendRequestBinding;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

public final class FriendRequestScrollListener implements View.OnScrollChangeListener {
    public final FriendRequestFragment fragment;

    public FriendRequestScrollListener(FriendRequestFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FriendRequestFragment fragment360 = this.fragment;
        FragmentFriendRequestBinding fragmentFriendRequestBinding = fragment360.binding;
        // The separator is hidden while scrollY is zero or negative and shown once the content has
        // moved up. For example, scrollY 0 hides it and 12 shows it.
        fragmentFriendRequestBinding.navigationBar.setBottomSeparatorHidden(scrollY <= 0);
    }
}
