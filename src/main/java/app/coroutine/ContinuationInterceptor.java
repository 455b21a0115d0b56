/*
 * Context element that can wrap and release continuations. It is looked up by the singleton Key,
 * which CombineFold uses to keep the interceptor outermost in combined contexts.
 */
package app.coroutine;

import tc.c_2;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int interceptorKeyId = computeKeyId();

    static int computeKeyId() {
        return 0;
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);
    kotlinx.coroutines.internal.d_2 interceptContinuation(c_2 continuation);

    final class Key implements CoroutineContext.ElementKey<ContinuationInterceptor> {
        public static final Key instance = new Key();
    }
}
