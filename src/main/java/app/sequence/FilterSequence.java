/*
 * Lazy filter over a source sequence; each iterator call starts a fresh FilterIterator that
 * applies the predicate as elements are pulled.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function1;

public final class FilterSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public FilterSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> function1) {
        this.source = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) function1;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
