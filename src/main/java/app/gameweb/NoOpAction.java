/*
 * Shared stateless action whose a() does nothing but return q_2.a; INSTANCE serves every caller.
 */
package app.gameweb;

import kc.q_2;

import vc.a_2;

import wc.j_2;

public final class NoOpAction extends j_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object a() {
        return q_2.a;
    }
}
