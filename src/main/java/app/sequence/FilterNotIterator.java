/*
 * Keeps source elements whose predicate result equals the sequence's matchValue. It finds each
 * match lazily and holds it in pendingItem until next takes it.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class FilterNotIterator implements Iterator, ReadOnlyMarker {
    public final FilterNotSequence sequence;
    public final Iterator sourceIterator;
    /**
     * -1 means unknown, 1 means pendingItem is ready, and 0 means the source is exhausted; both
     * hasNext and next compute on -1, so either may be called first.
     */
    public int state;
    public Object pendingItem = null;

    public FilterNotIterator(FilterNotSequence filterNotSequence) {
        this.sequence = filterNotSequence;
        this.sourceIterator = filterNotSequence.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            FilterNotSequence filterNotSequence = this.sequence;
            // FilterNotSequence sets the null check as the predicate and false as matchValue, so
            // null elements are skipped and every non-null element passes.
            if (((Boolean) filterNotSequence.predicate.invoke(next)).booleanValue() == filterNotSequence.matchValue) {
                this.state = 1;
                this.pendingItem = next;
                return;
            }
        }
        // Once exhausted, the state stays 0, so next throws NoSuchElementException from then on.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            Object obj = this.pendingItem;
            this.pendingItem = null;
            this.state = -1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
