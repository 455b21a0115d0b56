/*
 * Continuation for AccountModel.getTokenIfNeeded. Its context, mutex, savedString and savedResult
 * fields carry that method's locals across its suspension points. invokeSuspend records the
 * resumed value and re-enters the method with this object.
 */
package app.account;

import android.content.Context;
import app.account2.AccountModel;
import app.exception.CoralApiException;
import app.exception.NetworkException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldavan.coral.models.AccountModel", f = "AccountModel.kt", l = {370, 203}, m = "getTokenIfNeeded")
public final class GetTokenIfNeededContinuation extends ContinuationImpl {
    public Context context;

    public kotlinx.coroutines.sync.c_2 mutex;

    public String savedString;

    public final AccountModel model;

    public Object savedResult;
    public Object result;
    public int state;

    public GetTokenIfNeededContinuation(AccountModel accountModel, Continuation<? super GetTokenIfNeededContinuation> continuation) {
        super((Continuation) continuation);
        this.model = accountModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NetworkException, CoralApiException {
        this.result = obj;
        // Setting the sign bit flags a resume in the Kotlin continuation scheme, letting
        // getTokenIfNeeded recognise this continuation as its own.
        this.state |= Integer.MIN_VALUE;
        return this.model.getTokenIfNeeded(null, this);
    }
}
