/*
 * Eagerly drains a sequence into a new ArrayList in iteration order; an empty sequence gives an
 * empty list.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;

public class SequenceToListHelper extends SequencesBase {
    public static final ArrayList toList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
