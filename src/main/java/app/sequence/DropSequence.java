/*
 * Lazily skips the first count elements of a wrapped sequence. Each iterator discards the skipped
 * elements only on its first hasNext or next call. drop composes by adding counts, so chained
 * drops stay one layer deep.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;
import runtime.Intrinsics;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final int count;
    public final Sequence<T> sequence;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // Negative counts are rejected; a count of zero yields every source element.
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
        }
    }

    @Override
    public final Sequence<T> drop(int n) {
        // Example: dropping 3 and then 2 gives one DropSequence over the original source with
        // count 5.
        int total = this.count + n;
        // On overflow, wrap this sequence instead of merging the counts.
        return total < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.sequence, total);
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, ReadOnlyMarker {
            public final Iterator<T> iterator;
            /**
             * Counts down as elements are skipped; once it reaches 0, both methods pass straight
             * through to the source iterator.
             */
            public int left;

            public DropIterator(DropSequence<T> dropSequence) {
                iterator = dropSequence.sequence.iterator();
                left = dropSequence.count;
            }

            @Override
            public final boolean hasNext() {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
                return iterator.hasNext();
            }

            @Override
            public final T next() {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
                // If the source has fewer elements than count, this call leaves the outcome to the
                // exhausted source iterator's own next.
                return iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
