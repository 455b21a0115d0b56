/*
 * Supplies SourceEnumSerializer.INSTANCE on request and is the factory passed in when
 * QRCheckinOption.Source.serializerLazy is built.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy provider of the generated serializer of QRCheckinOption.Source
 */
public final class SourceSerializerProvider extends Lambda implements Function0 {

    /**
     * Instance
     */
    public static final SourceSerializerProvider INSTANCE = new SourceSerializerProvider();

    public SourceSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns the same shared instance on every call, never a new serializer.
        return QRCheckinOption.Source.SourceEnumSerializer.INSTANCE;
    }
}
