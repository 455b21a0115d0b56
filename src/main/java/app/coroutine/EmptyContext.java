/*
 * Singleton context with no elements. get finds nothing, minusKey and fold return their input
 * unchanged, and plus yields the other context, which makes it the identity for combining.
 */
package app.coroutine;

import java.io.Serializable;

import functions.Function2;

import zc.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {

    /**
     * CombineFold and ContextHelpers.plus test for emptiness by reference comparison with this
     * instance.
     */
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.f(context, "context");
        return context;
    }

    @Override
    public <E extends Element> E get(ElementKey<E> key) {
        Intrinsics.f(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public CoroutineContext minusKey(ElementKey<?> key) {
        Intrinsics.f(key, "key");
        return this;
    }
}
