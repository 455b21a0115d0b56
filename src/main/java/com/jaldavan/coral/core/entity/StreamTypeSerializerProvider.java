/*
 * Supplies the StreamType serializer singleton through a no-argument Kotlin function that
 * initializes the enum's lazy serializer holder on first request.
 */
package com.jaldavan.coral.core.entity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamTypeSerializerProvider extends Lambda implements Function0 {
    public static final StreamTypeSerializerProvider INSTANCE = new StreamTypeSerializerProvider();

    public StreamTypeSerializerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VoipConfigDynamic.StreamType.StreamTypeSerializer.INSTANCE;
    }
}
