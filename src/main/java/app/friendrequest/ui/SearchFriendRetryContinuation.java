/*
 * Holds the paused state of a searchFriend path that resumes through the static sendFriendRequest.
 * savedModel, friendCode and result persist between steps, and q records the resumed value and
 * flags label. It then calls sendFriendRequest with the model, two nulls and this object.
 */
package app.friendrequest.ui;

import app.voip.FriendCode;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;

@qc.e(c = "com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", f = "FriendRequestViewModel.kt", l = {324,
        335}, m = "searchFriend")
public final class SearchFriendRetryContinuation extends qc.c_2 {
    public FriendRequestViewModel savedModel;

    public FriendCode friendCode;

    public Object result;

    public int label;

    public final FriendRequestViewModel model;

    public SearchFriendRetryContinuation(FriendRequestViewModel friendRequestViewModel, oc.d_2<? super SearchFriendRetryContinuation> continuationResult) {
        super((oc.d_2) continuationResult);
        model = friendRequestViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return FriendRequestViewModel.sendFriendRequest(model, null, null, this);
    }
}
