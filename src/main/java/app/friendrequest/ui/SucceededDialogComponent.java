/*
 * Injects a FriendRequestSendingSucceededDialogFragment; FriendRequestSucceededDialogBase calls it
 * at most once, guarded by its injected flag.
 */
package app.friendrequest.ui;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment;

public interface SucceededDialogComponent {
    void inject(FriendRequestSendingSucceededDialogFragment friendRequestSendingSucceededDialogFragment);
}
