/*
 * Continuation for the four-argument static FriendRequestViewModel.searchFriend. It stores the
 * friend code and view model across that method's suspensions and re-enters it with this object on
 * resume.
 */
package app.friendrequest;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import coral.voip.FriendCode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", f = "FriendRequestViewModel.kt", l = {324, 335}, m = "searchFriend")
public final class SearchFriendWithLoadContinuation extends ContinuationImpl {
    public FriendCode friend;
    public FriendRequestViewModel viewModel;
    public final FriendRequestViewModel viewModel2;
    public Object result;
    public int state;

    public SearchFriendWithLoadContinuation(FriendRequestViewModel friendRequestViewModel, Continuation<? super SearchFriendWithLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel2 = friendRequestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume. Both null arguments go with this object as
        // the continuation.
        this.state |= Integer.MIN_VALUE;
        return FriendRequestViewModel.searchFriend(this.viewModel2, null, null, this);
    }
}
