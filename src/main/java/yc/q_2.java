/*
 * Function-style interface with three parameters, applied through g, returning R.
 */
package yc;

public interface q_2<P1, P2, P3, R> extends nc.c_2<R> {
    R g(P1 p0, P2 p1, P3 p2);
}
