/*
 * Generic function-style interface that takes no arguments and returns an R.
 */
package yc;

public interface a_2<R> extends nc.c_2<R> {
    R a();
}
