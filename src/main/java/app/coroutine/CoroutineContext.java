/*
 * Defines a key-indexed set of elements in which each Element is itself a context holding only
 * itself. ElementKey marks the lookup keys. plus merges two contexts by folding the right-hand
 * context's elements into the left through CombineFold.
 */
package app.coroutine;

import functions.Function2;

import zc.Intrinsics;

public interface CoroutineContext {
    interface ElementKey<E extends Element> {

    }
    interface Element extends CoroutineContext {


        @Override
        <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> key);
        final class ElementHelpers {
            /**
             * Returns this element cast to E when its key matches the requested key, otherwise
             * null.
             */
            public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.ElementKey<E> key) {
                Intrinsics.f(key, "key");
                return !Intrinsics.a(element.getKey(), key) ? null : (E) element;
            }

            /**
             * Removing a matching key leaves the empty context; any other key leaves the element
             * unchanged.
             */
            public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.ElementKey<?> key) {
                Intrinsics.f(key, "key");
                return Intrinsics.a(element.getKey(), key) ? EmptyContext.instance : element;
            }
        }

        CoroutineContext.ElementKey<?> getKey();
    }

    CoroutineContext plus(CoroutineContext context);
    final class ContextHelpers {
        public static CoroutineContext plus(CoroutineContext context, CoroutineContext context2) {
            Intrinsics.f(context2, "context");

            // Adding the empty context returns the left side as is. Otherwise each right-hand
            // element is folded in with the left as the starting accumulator, so right-hand
            // elements replace left ones with equal keys.
            return context2 != EmptyContext.instance ? (CoroutineContext)context2.fold(context, CombineFold.instance) : context;
        }
    }
    <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);
    CoroutineContext minusKey(CoroutineContext.ElementKey<?> key);
}
