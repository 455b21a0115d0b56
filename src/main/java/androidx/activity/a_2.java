/*
 * Thin wrapper over android.window.BackEvent, used through the single shared instance a: method a
 * builds an event from touch position, progress and swipe edge, and b through e each read one of
 * those values back, passing the event to zc.i_2.f first.
 */
package androidx.activity;

import android.window.BackEvent;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        zc.i_2.f(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        zc.i_2.f(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        zc.i_2.f(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        zc.i_2.f(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
