/*
 * A coroutine parked in SettingViewModel.awaitCallback until the EventHub it waits on resumes it.
 */
package shared;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeOnEvent {
    public final CancellableContinuation<Unit> continuation;

    public ResumeOnEvent(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    /** Resumes the waiting coroutine once; a cancelled or already resumed one is left alone. */
    public void resume() {
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
