/*
 * Continuation that carries the state of EventModel.Impl.getActiveEvent across a suspension and
 * re-enters that method when resumed.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.models.EventModel$Impl", f = "EventModel.kt", l = 59, m = "getActiveEvent")
public final class GetActiveEventContinuation extends ContinuationImpl {
    public Object result;

    public final EventModel.Impl model2;
    public EventModel.Impl model;
    public int state;

    public GetActiveEventContinuation(EventModel.Impl impl, Continuation<? super GetActiveEventContinuation> continuation) {
        super((Continuation) continuation);
        this.model2 = impl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, following the usual Kotlin continuation
        // scheme, so this object is reused rather than wrapped again.
        this.state |= Integer.MIN_VALUE;
        return this.model2.getActiveEvent(this);
    }
}
