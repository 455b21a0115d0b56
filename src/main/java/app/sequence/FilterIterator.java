/*
 * Yields only the source elements for which the sequence's predicate returns true, looking one
 * element ahead and holding the match until next takes it.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class FilterIterator implements Iterator, ReadOnlyMarker {
    public final FilterSequence sequence;
    public final Iterator sourceIterator;
    /**
     * -1 means the next match is not yet computed, 1 means pendingItem holds it, and 0 means the
     * source is exhausted.
     */
    public int state;
    public Object pendingItem = null;

    public FilterIterator(FilterSequence filterSequence) {
        this.sequence = filterSequence;
        this.sourceIterator = filterSequence.source.iterator();
        this.state = -1;
    }

    // Skips elements that fail the predicate until one passes or the source is exhausted.
    public final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            if (((Boolean) this.sequence.predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.pendingItem = next;
                return;
            }
        }
        // Ends in state 0, so later hasNext calls return false without touching the source again.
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
            // Clearing the slot and resetting to -1 makes the following call search on from the
            // source's current position.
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
