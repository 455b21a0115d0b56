/*
 * Key that may be derived from a base key and records a cast function plus the root of the
 * base-key chain. With A a plain key, B derived from A, and C derived from B, both B and C get A
 * as topmostKey.
 */
package app.coroutine;

import functions.Function1;

import zc.Intrinsics;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ElementKey<E> {
    public final Function1<CoroutineContext.Element, E> castFunction;
    public final CoroutineContext.ElementKey<?> topmostKey;
    public AbstractContextKey(CoroutineContext.ElementKey<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.f(baseKey, "baseKey");
        // The safe-cast function is stored as given; the unchecked cast only widens its parameter
        // type.
        this.castFunction = (Function1<CoroutineContext.Element, E>) safeCast;
        // a derived key always points at the topmost base key
        CoroutineContext.ElementKey<?> elementKey;
        if(baseKey instanceof AbstractContextKey) {
            elementKey = ((AbstractContextKey<?, ?>) baseKey).topmostKey;
        } else {
            elementKey = baseKey;
        }
        this.topmostKey = elementKey;
    }
}
