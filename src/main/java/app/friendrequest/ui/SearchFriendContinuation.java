/*
 * Carries the paused state of searchFriend in the friend request view model. savedModel,
 * friendCode and result persist between steps, and q records the resumed value and flags label. It
 * then re-enters through the static lookupFriendUser with the model, a null middle argument and
 * this object.
 */
package app.friendrequest.ui;

import app.voip.FriendCode;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;

@qc.e(c = "com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", f = "FriendRequestViewModel.kt", l = 305, m = "searchFriend")
public final class SearchFriendContinuation extends qc.c_2 {
    public FriendRequestViewModel savedModel;

    public FriendCode friendCode;

    public Object result;

    public int label;

    public final FriendRequestViewModel model;

    public SearchFriendContinuation(FriendRequestViewModel friendRequestViewModel, oc.d_2<? super SearchFriendContinuation> continuationResult) {
        super((oc.d_2) continuationResult);
        model = friendRequestViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return FriendRequestViewModel.lookupFriendUser(model, null, this);
    }
}
