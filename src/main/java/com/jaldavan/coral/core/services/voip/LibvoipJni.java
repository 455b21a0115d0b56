/*
 * Declares static native methods into a native library: lifecycle calls, key and text-value
 * configuration, raw control data as byte arrays, a record level, and the string results of
 * genAudioH and genAudioH2. Calling any of them before the native code is loaded throws
 * UnsatisfiedLinkError.
 */
package com.jaldavan.coral.core.services.voip;

import android.content.Context;

public final class LibvoipJni {
    public static final Companion Companion = new Companion();

    public static final native void constructor();
    public static final native void destructor();
    public static final native double getRecordLevel();
    public static final native void init(Context context);
    public static final native byte[] recvCtrlDataRaw();
    public static final native String genAudioH(String first, String second, String third);
    public static final native String genAudioH2(String first, String second, String third);
    public static final native void sendCtrlDataRaw(byte[] data);
    public static final native void setConfig(String key, String value);
    public static final native void start();

    public static final class Companion {
    }
}
