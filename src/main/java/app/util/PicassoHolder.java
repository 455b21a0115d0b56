/*
 * Static holder for one zb.t_2 instance shared across the process. The public field must be
 * assigned before Companion.getPicasso is called.
 */
package app.util;

import android.annotation.SuppressLint;

import zb.t_2;

public final class PicassoHolder {
    public static final Companion Companion = new Companion();
    @SuppressLint("StaticFieldLeak")
    public static t_2 picasso;

    public static final class Companion {
        // Throws if the instance has not been set yet
        public static t_2 getPicasso() {
            t_2 instance = PicassoHolder.picasso;
            if (instance != null) {
                return instance;
            }
            // The throw after this call means getPicasso never returns null, even when the slot is
            // empty.
            wc.i_2.k("picasso");
            throw null;
        }
    }
}
