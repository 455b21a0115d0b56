/*
 * Injector interface that receives the FriendRequestFragment to inject into.
 */
package app.friendrequest;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;

public interface FriendRequestFragmentInjector {
    void inject(FriendRequestFragment friendRequestFragment);
}
