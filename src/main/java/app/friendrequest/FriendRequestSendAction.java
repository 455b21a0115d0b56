/*
 * Starts a friend search from the text the user typed. It marks the view model as loading, logs an
 * analytics event and parses the displayed text as a friend code. It then either starts the search
 * or clears the loading flag.
 */
package app.friendrequest;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import coral.voip.FriendCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendRequestSendAction extends Lambda<Unit> implements Function0<Unit> {
    public final FriendRequestViewModel viewModel;

    public FriendRequestSendAction(FriendRequestViewModel friendRequestViewModel) {
        super(0);
        this.viewModel = friendRequestViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        FriendRequestViewModel friendRequestViewModel = this.viewModel;
        // Set first, so the editor listener's isLoading check rejects another send while this one
        // runs.
        friendRequestViewModel.isLoading = true;
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(33));
        FriendCode.FriendCodeCompanion friendCodeCompanion = FriendCode.Companion;
        String value = friendRequestViewModel.displayText.getValue();
        if (value == null) {
            // A null text value is parsed as an empty string.
            value = "";
        }
        friendCodeCompanion.getClass();
        FriendCode parse = FriendCode.FriendCodeCompanion.parse(value);
        // Stored even when null, so a failed parse clears any previous source.
        friendRequestViewModel.friendRequestSource = parse;
        if (parse != null) {
            friendRequestViewModel.startSearchFriend(parse);
        } else {
            friendRequestViewModel.isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
