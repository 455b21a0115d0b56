/*
 * Function-style interface with two parameters, applied through i, returning R.
 */
package yc;

public interface p_2<P1, P2, R> extends nc.c_2<R> {
    R i(P1 p0, P2 p1);
}
