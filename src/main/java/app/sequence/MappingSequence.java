/*
 * Lazy map over a source sequence: each iterator wraps a fresh source iterator and applies the
 * transform once per next call, so nothing is computed until it is pulled.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function1;
import markers.ReadOnlyMarker;

public final class MappingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public MappingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) function1;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, ReadOnlyMarker {
            /**
             * Created per iterator, so separate iterations of the same sequence advance
             * independently.
             */
            public final Iterator<T> iterator = MappingSequence.this.source.iterator();

            @Override
            public final R next() {
                // The transform runs again on every pass; iterating twice calls it twice for each
                // element.
                return MappingSequence.this.transform.invoke(iterator.next());
            }

            @Override
            public final boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappingIterator();
    }
}
