/*
 * Supplies the single GameWebViaTypeSerializer instance from a(); GameWebViaType builds
 * serializerProvider from INSTANCE, so its Companion's serializer() resolves through this class.
 */
package com.jaldavan.coral.core.platform.firebase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GameWebViaTypeSerializerSupplier extends Lambda implements Function0 {
    public static final GameWebViaTypeSerializerSupplier INSTANCE = new GameWebViaTypeSerializerSupplier();

    public GameWebViaTypeSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CAScreen.GameWebViaType.GameWebViaTypeSerializer.INSTANCE;
    }
}
