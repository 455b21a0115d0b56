/*
 * Reads the DeeplinkParam extra from an Intent, using the class-checked getter on API 33 and newer
 * and an untyped read on older levels.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

import deeplink.DeeplinkParam;

public final class IntentExtensionsKt {
    public static Serializable getDeeplinkParam(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getSerializableExtra("DeeplinkParam", DeeplinkParam.class);
        }
        Object serializableExtra = intent.getSerializableExtra("DeeplinkParam");
        // An absent or non-Serializable extra gives null, and older levels do not check that the
        // value is a DeeplinkParam.
        if (!(serializableExtra instanceof Serializable)) {
            serializableExtra = null;
        }
        return (Serializable) serializableExtra;
    }
}
