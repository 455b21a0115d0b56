/*
 * Continuation for the two-argument AccountModel.login. Unlike LoginContinuation, it also holds a
 * mutex field and a TokenResult session across suspensions. invokeSuspend records the resumed
 * value, flags a resume and re-enters login.
 */
package app.account;

import app.account2.AccountModel;
import app.exception.CoralApiException;
import app.exception.NetworkException;
import app.exception.ServiceException;
import app.garvimex.account.TokenResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.models.AccountModel", f = "AccountModel.kt", l = {370, 170, 173, 184}, m = "login")
public final class LoginWithMutexContinuation extends ContinuationImpl {
    public Object result;

    public kotlinx.coroutines.sync.b_2 mutex;

    public final AccountModel model2;

    public AccountModel model;

    // Holds a TokenResult across a suspension of login.
    public TokenResult session;

    public Object savedResult;
    public int state;

    public LoginWithMutexContinuation(AccountModel accountModel, Continuation<? super LoginWithMutexContinuation> continuation) {
        super((Continuation) continuation);
        this.model2 = accountModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NetworkException, CoralApiException, ServiceException {
        this.result = obj;
        // The sign bit is set so the re-entered login treats this call as a resume, not a new
        // call.
        this.state |= Integer.MIN_VALUE;
        return this.model2.login(null, this);
    }
}
