/*
 * Holds suspended state for BootViewModel.transitionToFriendRequest: the saved view model, the
 * saved FriendRequestDeeplinkParam, a label and the last result.
 */
package app.boot;

import com.jaldavan.coral.ui.boot.BootViewModel;

@tc.e(c = "com.jaldavan.coral.ui.boot.BootViewModel", f = "BootViewModel.kt", l = {162, 165}, m = "transitionToFriendRequest")
public final class TransitionToFriendRequestContinuation extends tc.c_2 {

    public BootViewModel savedViewModel;

    public FriendRequestDeeplinkParam savedParam;
    public int label;
    public final BootViewModel viewModel;
    public Object result;

    public TransitionToFriendRequestContinuation(BootViewModel bootViewModel, rc.d_2<? super TransitionToFriendRequestContinuation> continuation) {
        super(continuation);
        this.viewModel = bootViewModel;
    }

    @Override
    public final Object p(Object obj) {
        // Keeps the incoming value and sets the top bit of label without clearing its low bits. It
        // then calls the static transitionToFriendRequest with null in the param slot and this
        // object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BootViewModel.transitionToFriendRequest(this.viewModel, null, this);
    }
}
