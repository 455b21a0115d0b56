/*
 * Supplies the RecordingPreset serializer singleton through a no-argument Kotlin function, which
 * the enum's lazy holder runs the first time its serializer is requested.
 */
package com.jaldavan.coral.core.entity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordingPresetSerializerProvider extends Lambda implements Function0 {
    public static final RecordingPresetSerializerProvider INSTANCE = new RecordingPresetSerializerProvider();

    public RecordingPresetSerializerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VoipConfigDynamic.RecordingPreset.RecordingPresetSerializer.INSTANCE;
    }
}
