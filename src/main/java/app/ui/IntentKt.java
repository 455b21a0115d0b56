/*
 * Reads the DeeplinkParam extra from an intent as a Serializable.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

import app.deeplink.ShareToken;

public final class IntentKt {
    public static Serializable getDeeplinkParam(Intent intent) {
        Serializable result;
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the extra must be a ShareToken. Earlier versions accept any
            // Serializable. Both give null when the extra is absent.
            result = intent.getSerializableExtra("DeeplinkParam", ShareToken.class);
        } else {
            Serializable serializable = intent.getSerializableExtra("DeeplinkParam");
            if (!(serializable instanceof Serializable)) {
                serializable = null;
            }
            result = serializable;
        }
        return result;
    }
}
