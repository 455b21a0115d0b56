/*
 * Holds shared empty arrays and a comparator that orders q_2 results by the integer stored under
 * STRUCTURED_APPEND_SEQUENCE in each result's e map.
 */
package app.qr;

import a8.q_2;
import a8.r_2;
import a8.s_2;

import c9.a_2;

import java.io.Serializable;
import java.util.Comparator;

public final class QrResults extends a_2 {
    public static final q_2[] EMPTY_RESULTS = new q_2[0];
    public static final s_2[] EMPTY_POINTS = new s_2[0];

    public static final class ResultSequenceComparator implements Serializable, Comparator<q_2> {
        @Override
        public final int compare(q_2 one, q_2 two) {
            // The cast unboxes the stored value, so a result without that key throws
            // NullPointerException.
            int first = (Integer)one.e.get(r_2.STRUCTURED_APPEND_SEQUENCE);
            int second = (Integer)two.e.get(r_2.STRUCTURED_APPEND_SEQUENCE);
            // Ascending order, e.g. sequences 2 and 0 give 1, which places the second result
            // first.
            return first < second ? -1 : first > second ? 1 : 0;
        }
    }
}
