/*
 * Carries the paused state of a login call that takes a LoginConfig. savedModel, savedState, the
 * kotlinx.coroutines.sync.b_2 in mutex and config stay in fields between steps, and q hands
 * control back to login with this object.
 */
package app.model;

import account.AccountModel;

import auth.LoginConfig;

import errors.ApiException;
import errors.ServerException;
import errors.SessionException;

@qc.e(c = "com.jaldavan.coral.models.AccountModel", f = "AccountModel.kt", l = {374, 171, 174, 188}, m = "login")
public final class LoginRetryContinuation extends qc.c_2 {
    public AccountModel savedModel;
    public Object savedState;
    public kotlinx.coroutines.sync.b_2 mutex;
    public LoginConfig config;
    public Object savedArg;
    public int label;
    public final AccountModel model;

    public LoginRetryContinuation(AccountModel accountModel, oc.d_2<? super LoginRetryContinuation> continuation) {
        super((oc.d_2) continuation);
        this.model = accountModel;
    }

    @Override
    public final Object q(Object obj) throws ApiException, ServerException, SessionException {
        // As in LoginContinuation, the resumed value is kept in savedArg.
        savedArg = obj;
        // The sign bit marks a resumed call.
        label |= Integer.MIN_VALUE;
        return model.login(null, this);
    }
}
