/*
 * Supplies the AudioManagerMode serializer singleton through a no-argument Kotlin function, which
 * the enum's lazy serializer holder runs on first use.
 */
package com.jaldavan.coral.core.entity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioManagerModeSerializerProvider extends Lambda implements Function0 {
    public static final AudioManagerModeSerializerProvider INSTANCE = new AudioManagerModeSerializerProvider();

    public AudioManagerModeSerializerProvider() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VoipConfigDynamic.AudioManagerMode.AudioManagerModeSerializer.INSTANCE;
    }
}
