/*
 * Injector interface that takes the FriendRequestSendingSucceededDialogFragment to inject into.
 */
package app.friendrequest;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment;

public interface FriendRequestSucceededDialogInjector {
    void inject(FriendRequestSendingSucceededDialogFragment friendRequestSendingSucceededDialogFragment);
}
