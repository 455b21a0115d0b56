/*
 * Turns the keyboard's search action on the friend code field into one SearchSubmitAction, queued
 * on the view model's actionRunner.
 */
package app.friendrequest.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;

public final class FriendRequestEditorActionListener implements TextView.OnEditorActionListener {
    public final FriendRequestFragment fragment;

    public FriendRequestEditorActionListener(FriendRequestFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        FriendRequestFragment fragment360 = this.fragment;
        // 3 is the IME search action.
        if (actionId == 3) {
            FriendRequestViewModel model = fragment360.getViewModel();
            // While isLoading is true, a repeated search press is ignored instead of queuing a
            // second search.
            if (!model.isLoading) {
                SearchSubmitAction action = new SearchSubmitAction(model);
                model.actionRunner.b(action);
            }
        }
        // Every editor action is reported as handled, including actions other than search.
        return true;
    }
}
