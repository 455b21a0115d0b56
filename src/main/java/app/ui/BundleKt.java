/*
 * Reads a Serializable from a Bundle by key. It uses the class-checked lookup on API 33 and later,
 * and the untyped lookup on older versions.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 後方互換性を保持しつつ、[Serializable] をデシリアライズするユーティリティ。
 */
public final class BundleKt {
    public static Serializable getSerializableCompat(Bundle bundle, String key, Class clazz) {
        Intrinsics.checkNotNullParameter(key, "key");
        Serializable serializable;
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = bundle.getSerializable(key, clazz);
        } else {
            // Before API 33 the class argument is ignored, so any Serializable type comes back.
            // The result is null when the key is absent.
            Serializable legacy = bundle.getSerializable(key);
            if (!(legacy instanceof Serializable)) {
                legacy = null;
            }
            serializable = legacy;
        }
        return serializable;
    }
}
