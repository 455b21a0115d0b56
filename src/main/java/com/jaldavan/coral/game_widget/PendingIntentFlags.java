/*
 * Zero-argument function object that GameWebLinkLauncher passes to Kotlin's lazy; it picks the
 * PendingIntent flag value by SDK level once and returns it boxed.
 */
package com.jaldavan.coral.game_widget;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingIntentFlags
extends Lambda
implements Function0 {
    public static final PendingIntentFlags INSTANCE = new PendingIntentFlags();

    public PendingIntentFlags() {
        super(0);
    }

    // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE on API 31 and above.
    @Override
    public final Object invoke() {
        int flags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
        return flags;
    }
}
