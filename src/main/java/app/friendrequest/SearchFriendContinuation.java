/*
 * Continuation for the three-argument static FriendRequestViewModel.searchFriend. It keeps the
 * friend code and view model across a suspension and calls searchFriend again with this object
 * when resumed.
 */
package app.friendrequest;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import coral.voip.FriendCode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", f = "FriendRequestViewModel.kt", l = 305, m = "searchFriend")
public final class SearchFriendContinuation extends ContinuationImpl {
    public FriendCode friend;
    public FriendRequestViewModel viewModel;
    public final FriendRequestViewModel viewModel2;
    public Object result;
    public int state;

    public SearchFriendContinuation(FriendRequestViewModel friendRequestViewModel, Continuation<? super SearchFriendContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel2 = friendRequestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume in the Kotlin continuation scheme. The friend code travels
        // in the friend field, not in the null argument.
        this.state |= Integer.MIN_VALUE;
        return FriendRequestViewModel.searchFriend(this.viewModel2, null, this);
    }
}
