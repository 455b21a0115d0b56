/*
 * Continuation for FriendRequestViewModel.doWithLoadingDialog, generic in the result type T. It
 * keeps the view model across the suspension and re-enters the method when resumed.
 */
package app.friendrequest;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", f = "FriendRequestViewModel.kt", l = 359, m = "doWithLoadingDialog")
public final class DoWithLoadingDialogContinuation<T> extends ContinuationImpl {
    public FriendRequestViewModel viewModel;
    public final FriendRequestViewModel viewModel2;
    public Object result;
    public int state;

    public DoWithLoadingDialogContinuation(FriendRequestViewModel friendRequestViewModel, Continuation<? super DoWithLoadingDialogContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel2 = friendRequestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume. The re-entry passes 0L and null, with this
        // object as the continuation argument.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel2.doWithLoadingDialog(0L, this, null);
    }
}
