/*
 * Holds suspended state for BootViewModel.handleLoginFail: the saved view model, the saved
 * throwable, a label and the last result.
 */
package app.boot;

import com.jaldavan.coral.ui.boot.BootViewModel;

@tc.e(c = "com.jaldavan.coral.ui.boot.BootViewModel", f = "BootViewModel.kt", l = {241}, m = "handleLoginFail")
public final class HandleLoginFailContinuation extends tc.c_2 {

    public BootViewModel savedViewModel;

    public Throwable savedThrowable;
    public int label;
    public final BootViewModel viewModel;
    public Object result;

    public HandleLoginFailContinuation(BootViewModel bootViewModel, rc.d_2<? super HandleLoginFailContinuation> continuation) {
        super(continuation);
        this.viewModel = bootViewModel;
    }

    // Stores the incoming value and sets the top bit of label while keeping its low bits. It then
    // re-enters handleLoginFail, passing null and this object.
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleLoginFail(null, this);
    }
}
