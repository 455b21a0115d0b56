/*
 * Compares two objects by running selector functions in order, each returning a Comparable key for
 * both objects. The first selector whose keys differ decides the result; if every selector ties,
 * or there are no selectors, the result is 0.
 */
package app.ordering;

import helpers.CoroutineHelpersKt;

import java.util.Comparator;

import functions.UnaryFunction;

import runtime.ArgChecks;

public final class SelectorComparator implements Comparator {
    public final UnaryFunction[] selectors;

    public SelectorComparator(UnaryFunction[] selectors) {
        super();
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object o, Object o1) {
        Object value;
        Object otherValue;
        UnaryFunction[] selectorArray = this.selectors;
        ArgChecks.checkParamNotNull(selectorArray, "$selectors");
        int i = 0;
        int length = selectorArray.length;
        int index = 0;
        // The first selector whose values differ decides the order
        while (true) {
            if (index >= length) {
                break;
            }
            UnaryFunction selector = selectorArray[index];

            value = selector.invoke(o);
            Comparable comparable = (Comparable) value;
            otherValue = selector.invoke(o1);

            // With selectors age then name, (30, "b") against (30, "a") ties on age, so name
            // decides and its positive result is returned.
            int result = CoroutineHelpersKt.compareValues(comparable, (Comparable) otherValue);
            if (result != 0) {
                i = result;
                break;
            }
            index++;
        }
        return i;
    }
}
