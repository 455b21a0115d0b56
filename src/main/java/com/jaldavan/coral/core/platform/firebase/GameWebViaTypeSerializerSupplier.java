/*
 * Supplies the single GameWebViaTypeSerializer instance from a(); GameWebViaType builds
 * serializerProvider from INSTANCE, so its Companion's serializer() resolves through this class.
 */
package com.jaldavan.coral.core.platform.firebase;

import vc.a_2;

import wc.j_2;

public final class GameWebViaTypeSerializerSupplier extends j_2 implements a_2 {
    public static final GameWebViaTypeSerializerSupplier INSTANCE = new GameWebViaTypeSerializerSupplier();

    public GameWebViaTypeSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object a() {
        return CAScreen.GameWebViaType.GameWebViaTypeSerializer.INSTANCE;
    }
}
