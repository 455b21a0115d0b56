/*
 * Shared comparator for descending order: compare calls compareTo on the second argument with the
 * first, so 1 against 2 gives a positive result. reversed returns the natural-order singleton.
 */
package app.ordering;

import java.util.Comparator;

import runtime.ArgChecks;

public final class ReverseNaturalOrderComparator implements Comparator {
    public static final ReverseNaturalOrderComparator instance = new ReverseNaturalOrderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        Comparable a = (Comparable) o;
        Comparable b = (Comparable) o1;
        ArgChecks.checkParamNotNull(a, "a");
        ArgChecks.checkParamNotNull(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.instance;
    }
}
