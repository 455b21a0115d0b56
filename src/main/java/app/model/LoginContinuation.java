/*
 * Carries the paused state of a login step on an AccountModel, with savedModel, savedState and
 * context kept between resumptions.
 */
package app.model;

import account.AccountModel;

import android.content.Context;

import errors.ApiException;
import errors.ServerException;
import errors.SessionException;

@qc.e(c = "com.jaldavan.coral.models.AccountModel", f = "AccountModel.kt", l = {138, 143, 156}, m = "login")
public final class LoginContinuation extends qc.c_2 {
    public AccountModel savedModel;
    public Object savedState;
    public Context context;
    public Object savedArg;
    public int label;
    public final AccountModel model;

    public LoginContinuation(AccountModel model, oc.d_2<? super LoginContinuation> continuation) {
        super((oc.d_2) continuation);
        this.model = model;
    }

    @Override
    public final Object q(Object result) throws ApiException, ServerException, SessionException {
        // The resumed value goes into savedArg, which this class uses in place of a separate
        // result field.
        savedArg = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Resumption goes through handleAuthRedirect, with both leading arguments null and this
        // object last.
        return model.handleAuthRedirect(null, null, this);
    }
}
