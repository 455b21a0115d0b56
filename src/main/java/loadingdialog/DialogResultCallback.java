/*
 * Bridges a completion callback to a suspended coroutine: run resumes the wrapped continuation
 * with Unit, so the waiting caller continues. A SafeContinuation throws IllegalStateException when
 * resumed twice.
 */
package loadingdialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class DialogResultCallback implements LoadingDialogRequestController.Completion {
    public final Continuation<Unit> resultChannel;

    public DialogResultCallback(SafeContinuation safeContinuation) {
        this.resultChannel = safeContinuation;
    }

    @Override
    public final void run() {
        this.resultChannel.resumeWith(Unit.INSTANCE);
    }
}
