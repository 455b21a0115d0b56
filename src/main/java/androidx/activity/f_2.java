/*
 * Callback whose a() calls reportFullyDrawn on the held ComponentActivity and returns null.
 */
package androidx.activity;

public final class f_2 implements yc.a_2 {
    public final ComponentActivity p;

    public f_2(ComponentActivity p) {
        this.p = p;
    }

    @Override
    public final Object a() {
        this.p.reportFullyDrawn();
        return null;
    }
}
