/*
 * Supplies the single CoralApiStatusSerializer instance from a(); CoralApiStatus builds
 * serializerProvider from INSTANCE, so the Companion's serializer() resolves through this class.
 */
package com.jaldavan.coral.core.network.exception;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CoralApiStatusSerializerSupplier extends Lambda implements Function0 {
    public static final CoralApiStatusSerializerSupplier INSTANCE = new CoralApiStatusSerializerSupplier();

    public CoralApiStatusSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
    }
}
