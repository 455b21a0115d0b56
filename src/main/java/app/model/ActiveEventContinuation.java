/*
 * Carries the paused state of EventModel.Impl.getActiveEvent. savedImpl and result persist between
 * steps, and q records the resumed value, flags label and calls getActiveEvent again with this
 * object as its only argument.
 */
package app.model;

@qc.e(c = "com.jaldavan.coral.models.EventModel$Impl", f = "EventModel.kt", l = 59, m = "getActiveEvent")
public final class ActiveEventContinuation extends qc.c_2 {
    public EventModel.Impl savedImpl;

    public Object result;

    public int label;

    public final EventModel.Impl impl;

    public ActiveEventContinuation(EventModel.Impl impl, oc.d_2<? super ActiveEventContinuation> continuationResult) {
        super((oc.d_2) continuationResult);
        this.impl = impl;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.impl.getActiveEvent(this);
    }
}
