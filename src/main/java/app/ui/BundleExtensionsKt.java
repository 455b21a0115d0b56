/*
 * Reads a Serializable from a Bundle, using the class-checked getter on API 33 and newer and an
 * untyped read on older levels.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class BundleExtensionsKt {
    public static Serializable getSerializableCompat(Bundle bundle, String key, Class clazz) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(key, clazz);
        }
        Object serializable = bundle.getSerializable(key);
        // A missing key or a non-Serializable value yields null, and clazz is not checked on this
        // path.
        if (!(serializable instanceof Serializable)) {
            serializable = null;
        }
        return (Serializable) serializable;
    }
}
