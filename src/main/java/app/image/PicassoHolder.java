/*
 * Holds the app-wide Picasso instance in a static field that must be assigned before getPicasso is
 * called. The getter returns the instance or throws UninitializedPropertyAccessException while the
 * field is still null.
 */
package app.image;

import com.squareup.picasso.Picasso;

import android.annotation.SuppressLint;

public final class PicassoHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static Picasso picasso;
    public static final Companion Companion = new Companion();

    // Kotlin callers name the Companion's static on this class.
    public static Picasso getPicasso() {
        return Companion.getPicasso();
    }

    public static final class Companion {
        public static Picasso getPicasso() {
            Picasso instance = PicassoHolder.picasso;
            if (instance != null) {
                return instance;
            }
            // This Kotlin helper always throws, so the following throw null is never reached and
            // only ends the method.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("picasso");
            throw null;
        }
    }
}
