/*
 * Carries the paused state of the view model's doWithLoadingDialog step. savedModel and result
 * persist between steps, and q records the resumed value, flags label, then re-enters
 * loadWithLoadingState with 0L, this object and a null last argument.
 */
package app.friendrequest.ui;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;

@qc.e(c = "com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", f = "FriendRequestViewModel.kt", l = 359, m = "doWithLoadingDialog")
public final class DoWithLoadingDialogContinuation<T> extends qc.c_2 {
    public FriendRequestViewModel savedModel;

    public Object result;

    public int label;

    /**
     * The view model whose method is re-entered, fixed at construction.
     */
    public final FriendRequestViewModel model;

    public DoWithLoadingDialogContinuation(FriendRequestViewModel friendRequestViewModel, oc.d_2<? super DoWithLoadingDialogContinuation> continuationResult) {
        super((oc.d_2) continuationResult);
        model = friendRequestViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadWithLoadingState(0L, this, null);
    }
}
