/*
 * Carries the paused state of one getTokenIfNeeded call on an AccountModel. The context,
 * savedText, mutex and savedState fields hold values between steps. q stores the value it is
 * resumed with in result, flags label, then calls getTokenIfNeeded again with this object so that
 * method can read its saved fields back.
 */
package app.model;

import account.AccountModel;

import android.content.Context;

import errors.ApiException;
import errors.ServerException;

@qc.e(c = "com.jaldavan.coral.models.AccountModel", f = "AccountModel.kt", l = {374, 207}, m = "getTokenIfNeeded")
public final class TokenIfNeededContinuation extends qc.c_2 {
    public Object savedState;
    public Context context;
    public String savedText;
    public kotlinx.coroutines.sync.c_2 mutex;
    public Object result;
    public int label;
    public final AccountModel model;

    public TokenIfNeededContinuation(AccountModel accountModel, oc.d_2<? super TokenIfNeededContinuation> continuation) {
        super((oc.d_2) continuation);
        this.model = accountModel;
    }

    @Override
    public final Object q(Object obj) throws ApiException, ServerException {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.model.getTokenIfNeeded(null, this);
    }
}
