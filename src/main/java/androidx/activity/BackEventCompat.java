/*
 * Holds a snapshot of a platform back gesture event: the constructor copies touch position,
 * progress and swipe edge out of an android.window.BackEvent through the shared a_2 accessor, and
 * toString prints all four values.
 */
package androidx.activity;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * The fields are final and set only here, so an instance never changes after it is built.
     */
    public BackEventCompat(BackEvent backEvent) {
        zc.i_2.f(backEvent, "backEvent");
        a_2 accessor = a_2.a;
        float touchX = accessor.d(backEvent);
        float touchY = accessor.e(backEvent);
        float progress = accessor.b(backEvent);
        int swipeEdge = accessor.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append('}');
        return sb.toString();
    }
}
