/*
 * Wraps the GameWebViaType serializer singleton, nested in CAScreen, in a zero-argument Function0
 * for code that expects a provider.
 */
package com.jaldavan.coral.core.platform.firebase;

import functions.Function0;

import zc.Lambda;

public final class GameWebViaTypeSerializerProvider extends Lambda implements Function0 {
    public static final GameWebViaTypeSerializerProvider INSTANCE = new GameWebViaTypeSerializerProvider();

    public GameWebViaTypeSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // No new serializer is built; every invoke returns the same instance.
        return CAScreen.GameWebViaType.GameWebViaTypeSerializer.INSTANCE;
    }
}
