/*
 * Factories for sequences. One adapts a single iterator and wraps it in ConstrainedOnceSequence.
 * The other builds a GeneratorSequence from a seed and a function that computes the next value.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function0;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;
import serialization.SerializationHelpers;

public class SequencesKt extends SerializationHelpers {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        final class WrappedIterator implements Sequence<T> {
            @Override
            public final Iterator<T> iterator() {
                // Every call returns the same underlying iterator, which is why the result is
                // wrapped in ConstrainedOnceSequence.
                return (Iterator<T>) iterator;
            }
        }
        Sequence<T> wrappedIterator = new WrappedIterator();
        return !(wrappedIterator instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(wrappedIterator) : wrappedIterator;
    }

    public static final <T> Sequence<T> generateSequence(final T obj, Function1<? super T, ? extends T> function1) {
        final class SeedSupplier extends Lambda implements Function0 {
            public SeedSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return obj;
            }
        }
        // A null seed gives the empty sequence, so the next-value function is never called.
        if (obj == null) {
            return EmptySequence.EMPTY;
        }
        return new GeneratorSequence<>(new SeedSupplier(), function1);
    }
}
