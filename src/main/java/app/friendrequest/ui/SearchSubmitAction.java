/*
 * Starts a friend code search. It marks the view model as loading, logs an AddFriend event, parses
 * the entered text into a FriendCode stored on the view model, and launches
 * StartSearchFriendCoroutine in the view model's scope when parsing succeeds.
 */
package app.friendrequest.ui;

import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;
import app.voip.FriendCode;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;

public final class SearchSubmitAction extends wc.j_2 implements vc.a_2 {
    public final FriendRequestViewModel model;

    public SearchSubmitAction(FriendRequestViewModel friendRequestViewModel) {
        super(0);
        model = friendRequestViewModel;
    }

    @Override
    public final Object a() {
        FriendRequestViewModel friendRequestViewModel = model;
        friendRequestViewModel.isLoading = true;
        Analytics.Companion.log(new AnalyticsEvent.AddFriend(33));
        String text = friendRequestViewModel.friendCodeText.d();
        if (text == null) {
            text = "";
        }
        friendRequestViewModel.friendRequestSource = FriendCode.FriendCodeCompanion.parse(text);
        FriendCode friendCodeSource = friendRequestViewModel.friendRequestSource;
        if (friendCodeSource != null) {
            // isLoading stays true on this path; this action does not clear it.
            t4.b_2.v(t4.b_2.t(friendRequestViewModel), null, 0, new StartSearchFriendCoroutine(friendRequestViewModel, friendCodeSource, null), 3);
        } else {
            // Clearing isLoading after a failed parse lets the next search press through
            // FriendRequestEditorActionListener.
            friendRequestViewModel.isLoading = false;
        }
        return kc.q_2.a;
    }
}
