/*
 * Shared comparator that orders Comparable values by their own compareTo. reversed hands back the
 * shared reverse instance instead of building a wrapper, so the two singletons point at each
 * other.
 */
package app.ordering;

import java.util.Comparator;

import runtime.ArgChecks;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator instance = new NaturalOrderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        Comparable a = (Comparable) o;
        Comparable b = (Comparable) o1;
        ArgChecks.checkParamNotNull(a, "a");
        ArgChecks.checkParamNotNull(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseNaturalOrderComparator.instance;
    }
}
