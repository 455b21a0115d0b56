/*
 * Runs as a coroutine body that pushes one of two UI states into the scanner view model. When
 * enabled, it shows the status view, hides the progress view and posts a retry event. Otherwise it
 * posts a close event, hides the status view and shows the progress view. invoke builds a fresh
 * copy through create and runs it at once, so each launch carries its own enabled flag and view
 * model.
 */
package app.qr2;

import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;

import event.Event2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel$onFragmentResume$1", f = "QRCodeScannerViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnFragmentResumeAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QRCodeScannerViewModel viewModel;

    public final boolean enabled;

    public OnFragmentResumeAction(boolean enabled, QRCodeScannerViewModel qRCodeScannerViewModel, Continuation<? super OnFragmentResumeAction> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.viewModel = qRCodeScannerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, then starts the new instance with Unit as the resume
        // value.
        return ((OnFragmentResumeAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnFragmentResumeAction(this.enabled, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result; with no suspension points, the body
        // then runs straight through to Unit.
        ResultKt.throwOnFailure(obj);
        // 0 = View.VISIBLE, 8 = View.GONE
        if (this.enabled) {
            this.viewModel.statusVisibility.postValue(new Integer(0));
            this.viewModel.progressVisibility.postValue(new Integer(8));
            this.viewModel.retryEvent.postValue(new Event2<>(Unit.INSTANCE));
        } else {
            this.viewModel.closeEvent.postValue(new Event2<>(Unit.INSTANCE));
            this.viewModel.statusVisibility.postValue(new Integer(8));
            this.viewModel.progressVisibility.postValue(new Integer(0));
        }
        return Unit.INSTANCE;
    }
}
