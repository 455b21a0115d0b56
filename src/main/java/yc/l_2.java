/*
 * Function-style interface with one parameter, applied through k, returning R.
 */
package yc;

public interface l_2<P1, R> extends nc.c_2<R> {
    R k(P1 p0);
}
