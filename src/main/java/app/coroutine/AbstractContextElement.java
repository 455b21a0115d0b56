/*
 * Base for a context element that is also a one-entry context holding only itself. get and
 * minusKey compare the requested key with this element's key through the shared helpers. plus
 * merges through the common combine fold, and fold applies the operation to this element once.
 */
package app.coroutine;

import functions.Function2;

import zc.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {

    public final CoroutineContext.ElementKey<?> key;

    @Override
    public final CoroutineContext.ElementKey<?> getKey() {
        return key;
    }

    public AbstractContextElement(CoroutineContext.ElementKey<?> key) {
        super();
        this.key = key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> key) {
        return CoroutineContext.Element.ElementHelpers.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ElementKey<?> key) {
        return CoroutineContext.Element.ElementHelpers.removeKey(this, key);
    }
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.f(context, "context");
        return CoroutineContext.ContextHelpers.plus(this, context);
    }
    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }
}
