/*
 * Fold step used by ContextHelpers.plus. For each element of the right-hand context, it removes
 * any accumulator element with the same key and then prepends the new element. A
 * ContinuationInterceptor found in the remainder is moved to the outer position.
 */
package app.coroutine;

import functions.Function2;

import zc.Intrinsics;
import zc.Lambda;

public final class CombineFold extends Lambda implements Function2 {
    public static final CombineFold instance = new CombineFold();

    public CombineFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineContext acc = (CoroutineContext)o;
        CoroutineContext.Element element = (CoroutineContext.Element)o2;
        CoroutineContext result = element;
        Intrinsics.f(acc, "acc");
        Intrinsics.f(result, "element");

        // Removing first lets the incoming element replace an earlier one with the same key; if
        // nothing else remains, the element alone is the result.
        CoroutineContext remaining = acc.minusKey(element.getKey());
        EmptyContext empty = EmptyContext.instance;
        if (remaining != empty) {
            // keep the interceptor outermost so it is found quickly
            int keyId = ContinuationInterceptor.interceptorKeyId;
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.instance;
            ContinuationInterceptor interceptor = remaining.get(interceptorKey);

            if(interceptor == null) {
                result = new CombinedContext(element, remaining);
            } else {
                CoroutineContext minusKey = remaining.minusKey(interceptorKey);
                if(minusKey == empty) {
                    result = new CombinedContext(interceptor, result);
                } else {

                    // With other elements R left besides I, the result is CombinedContext(I,
                    // CombinedContext(E, R)).
                    result = new CombinedContext(interceptor, new CombinedContext(element, minusKey));
                }
            }
        }
        return result;
    }

}
