/*
 * Carries the state of CoralApiRetrofitFactory.getTokenIfNeeded between calls in the fields L$0 to
 * L$3, result and label. q stores the incoming result, sets the top bit of label with
 * Integer.MIN_VALUE while keeping its lower bits, and re-enters getTokenIfNeeded with this object
 * and a null Context.
 */
package coral.network.client;

import android.content.Context;

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory;

@qc.e(c = "com.jaldavan.coral.core.network.CoralApiRetrofitFactory", f = "CoralApiRetrofitFactory.kt", l = { 415, 360 }, m = "getTokenIfNeeded")
public final class GetTokenIfNeededContinuation extends qc.c_2
{
    public Object L$0;
    public Context L$1;
    public String L$2;
    public kotlinx.coroutines.sync.c_2 L$3;
    public Object result;
    public int label;
    public final CoralApiRetrofitFactory this$0;

    public GetTokenIfNeededContinuation(final CoralApiRetrofitFactory this$0, final oc.d_2<? super GetTokenIfNeededContinuation> completion) {
        super((oc.d_2)completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoralApiRetrofitFactory.getTokenIfNeeded(this.this$0, null, this);
    }
}
