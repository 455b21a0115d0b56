/*
 * A two-argument block that starts through l: l builds a fresh copy bound to the given
 * continuation via f, then runs that copy's q. q creates a LoginApiClient and returns what fetch
 * gives for the captured context.
 */
package app.model;

import android.content.Context;

import auth.LoginApiClient;

@qc.e(c = "com.jaldavan.coral.models.AccountModel$login$3$apiResponse$1", f = "AccountModel.kt", l = {}, m = "invokeSuspend")
public final class LoginApiResponseFetch extends qc.i_2 implements vc.p_2 {
    public final Context context;

    public LoginApiResponseFetch(Context context, oc.d_2<? super LoginApiResponseFetch> continuation) {
        super(2, (oc.d_2) continuation);
        this.context = context;
    }

    @Override
    public final oc.d_2<kc.q_2> f(Object obj, oc.d_2<?> continuation) {
        // Only the context carries over into the new copy.
        return (oc.d_2<kc.q_2>) (oc.d_2) new LoginApiResponseFetch(context, (oc.d_2) continuation);
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        // The scope is cast and passed to f, which does not read it.
        return ((LoginApiResponseFetch) (Object) f((kotlinx.coroutines.d0_2) scope, (oc.d_2) continuation)).q(kc.q_2.a);
    }

    @Override
    public final Object q(Object obj) {
        c5.v_2.H0(obj);
        return new LoginApiClient().fetch(context);
    }
}
