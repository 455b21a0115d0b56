/*
 * Continuation for the three-argument AccountModel.login. The context, model and savedResult
 * fields keep that method's state across its suspensions, and invokeSuspend re-enters login with
 * this object.
 */
package app.account;

import android.content.Context;
import app.account2.AccountModel;
import app.exception.CoralApiException;
import app.exception.NetworkException;
import app.exception.ServiceException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.models.AccountModel", f = "AccountModel.kt", l = {137, 142, 155}, m = "login")
public final class LoginContinuation extends ContinuationImpl {
    public Context context;
    public AccountModel model;

    public final AccountModel model2;

    public Object token;

    public Object savedResult;
    public int state;

    public LoginContinuation(AccountModel accountModel, Continuation<? super LoginContinuation> continuation) {
        super((Continuation) continuation);
        this.model2 = accountModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NetworkException, CoralApiException, ServiceException {
        // The token field receives whatever value the suspension resumed with.
        this.token = obj;
        // The sign bit marks this call as a resume, so login can tell this continuation from a
        // fresh caller's.
        this.state |= Integer.MIN_VALUE;
        return this.model2.login(null, null, this);
    }
}
