/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so it can be added
 * to a coroutine context. When a coroutine throws and nothing catches it, handleException reads
 * the AccountModel companion and then returns without acting on the throwable.
 */
package app.account;

import app.account2.AccountModel;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AccountExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AccountExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        AccountModel.Companion companion = AccountModel.Companion;
    }
}
