/*
 * Keeps at most one session per process and passes configuration to the native library. The
 * constructor claims the static instance slot under a lock on Companion, then runs the native
 * constructor, so any later construction throws IllegalStateException. setConfigValue is static
 * and needs no session; it turns a value into text for LibvoipJni.setConfig.
 */
package com.jaldavan.coral.core.services.voip;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class VoipSession {
    public static VoipSession instance;
    public static final Companion Companion = new Companion();

    public VoipSession() {
        // Only one session may be created.
        synchronized (VoipSession.Companion) {
            if (VoipSession.instance != null) {
                throw new IllegalStateException();
            }
            VoipSession.instance = this;
        }
        // Runs outside the lock after instance is set, so if it throws, instance still holds this
        // object and every later construction fails.
        LibvoipJni.constructor();
    }

    public static void setConfigValue(Object value, String key) {
        Object converted;
        String text;
        LibvoipJni.Companion companion;
        Intrinsics.checkNotNullParameter(key, "key");
        // These keys are not passed on to the native library.
        if (!Intrinsics.areEqual(key, "channel_id") && !Intrinsics.areEqual(key, "android_audio_mode")) {
            Objects.toString(value);
            if (value != null) {
                // Booleans are sent as 1 or 0.
                if (value instanceof Boolean) {
                    converted = ((Boolean) value).booleanValue() ? 1 : 0;
                } else {
                    converted = value;
                }
                // Other values go by toString, e.g. an Integer 48000 is sent as "48000"; a null
                // value, skipped above, sends nothing for that key.
                text = converted.toString();
                companion = LibvoipJni.Companion;
                companion.getClass();
                LibvoipJni.setConfig(key, text);
            }
        }
    }

    public static final class Companion {
    }
}
