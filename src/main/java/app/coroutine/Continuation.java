/*
 * Callback that exposes a coroutine context and receives an untyped result object through
 * resumeWith.
 */
package app.coroutine;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object o);
}
