/*
 * Wraps the CoralApiStatus serializer singleton in a zero-argument Function0 so it can be handed
 * out as a provider.
 */
package com.jaldavan.coral.core.network.exception;

import functions.Function0;

import zc.Lambda;

public final class CoralApiStatusSerializerProvider extends Lambda implements Function0 {
    public static final CoralApiStatusSerializerProvider INSTANCE = new CoralApiStatusSerializerProvider();

    public CoralApiStatusSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds nothing; each call returns that same shared serializer object.
        return CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
    }
}
