package loadingdialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

/**
 * Resumes the waiting coroutine on completion. A SafeContinuation throws if resumed a second time.
 */
public final class DialogResultCallback implements DialogListeners.Completion {
    public final Continuation<Unit> resultChannel;

    public DialogResultCallback(SafeContinuation safeContinuation) {
        this.resultChannel = safeContinuation;
    }

    @Override
    public final void onComplete() {
        this.resultChannel.resumeWith(Unit.INSTANCE);
    }
}
