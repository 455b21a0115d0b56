/*
 * Shared one-argument function that returns Boolean true exactly when its argument is null;
 * FilterNotSequence uses it to drop nulls.
 */
package app.sequence;

import functions.Function1;
import runtime.Lambda;

public final class IsNullPredicate extends Lambda implements Function1 {
    public static final IsNullPredicate instance = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }
}
