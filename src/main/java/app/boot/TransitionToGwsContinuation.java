/*
 * Holds suspended state for BootViewModel.transitionToGws: the saved view model, the saved
 * GwsDeeplinkParam, a label and the last result.
 */
package app.boot;

import com.jaldavan.coral.ui.boot.BootViewModel;

@tc.e(c = "com.jaldavan.coral.ui.boot.BootViewModel", f = "BootViewModel.kt", l = {142, 146}, m = "transitionToGws")
public final class TransitionToGwsContinuation extends tc.c_2 {

    public BootViewModel savedViewModel;

    public GwsDeeplinkParam savedParam;
    public int label;
    public final BootViewModel viewModel;
    public Object result;

    public TransitionToGwsContinuation(BootViewModel bootViewModel, rc.d_2<? super TransitionToGwsContinuation> continuation) {
        super(continuation);
        this.viewModel = bootViewModel;
    }

    @Override
    public final Object p(Object obj) {
        // Follows the same re-entry pattern as the friend-request variant: result is kept, label
        // gains its top bit, and transitionToGws is called with null in the param slot.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BootViewModel.transitionToGws(this.viewModel, null, this);
    }
}
