/*
 * Supplies the single CoralApiStatusSerializer instance from a(); CoralApiStatus builds
 * serializerProvider from INSTANCE, so the Companion's serializer() resolves through this class.
 */
package com.jaldavan.coral.core.network.exception;

import vc.a_2;

import wc.j_2;

public final class CoralApiStatusSerializerSupplier extends j_2 implements a_2 {
    public static final CoralApiStatusSerializerSupplier INSTANCE = new CoralApiStatusSerializerSupplier();

    public CoralApiStatusSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object a() {
        return CoralApiStatus.CoralApiStatusSerializer.instance;
    }
}
