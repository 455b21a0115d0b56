/*
 * Exposes a text sequence as a Java Iterable so it works in for-each loops; each iterator call is
 * delegated to the sequence.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;
import text.TextSequence;

public final class SequenceWrapper implements Iterable<Object>, ReadOnlyMarker {
    public final Sequence source;

    public SequenceWrapper(TextSequence textSequence) {
        this.source = textSequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
