/*
 * Drops the null elements of its source by pairing the is-null predicate with a match value of
 * false; its iterators keep only the elements the predicate rejects.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function1;

public final class FilterNotSequence<T> implements Sequence<T> {
    public final boolean matchValue;
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public FilterNotSequence(Sequence sequence) {
        IsNullPredicate isNullPredicate = IsNullPredicate.instance;
        this.source = sequence;
        this.matchValue = false;
        this.predicate = (Function1<T, Boolean>) isNullPredicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterNotIterator(this);
    }
}
