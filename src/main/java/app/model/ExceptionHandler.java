/*
 * A handler registered under kotlinx.coroutines.b0_2.a_2.p whose T0 only loads
 * AccountModel.Companion into a local and returns, with no rethrow and no logging.
 */
package app.model;

import account.AccountModel;

public final class ExceptionHandler extends oc.a_2 implements kotlinx.coroutines.b0_2 {

    public ExceptionHandler() {
        super(kotlinx.coroutines.b0_2.a_2.p);
    }

    @Override
    public final void T0(oc.f_2 context, Throwable exception) {
        // Uncaught exceptions are swallowed.
        AccountModel.Companion companion = AccountModel.Companion;
    }
}
