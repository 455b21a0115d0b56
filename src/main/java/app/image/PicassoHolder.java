package app.image;

import imageloading.u_2;

import android.annotation.SuppressLint;

public final class PicassoHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static u_2 picasso;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Never returns null. picasso must be assigned before first use, or this call throws.
         */
        public static u_2 getPicasso() {
            u_2 instance = PicassoHolder.picasso;
            if (instance != null) {
                return instance;
            }
            zc.i_2.k("picasso");
            throw null;
        }
    }
}
