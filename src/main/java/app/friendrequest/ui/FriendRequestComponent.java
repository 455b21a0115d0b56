/*
 * Injects a FriendRequestFragment; FriendRequestFragmentBase calls it at most once per fragment.
 */
package app.friendrequest.ui;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

public interface FriendRequestComponent {
    void injectFragment(FriendRequestFragment fragment);
}
