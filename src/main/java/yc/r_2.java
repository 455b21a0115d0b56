/*
 * Four-argument interface whose o takes Objects and returns SQLiteCursor, not R.
 */
package yc;

import android.database.sqlite.SQLiteCursor;

public interface r_2<P1, P2, P3, P4, R> extends nc.c_2<R> {
    SQLiteCursor o(Object p0, Object p1, Object p2, Object p3);
}
