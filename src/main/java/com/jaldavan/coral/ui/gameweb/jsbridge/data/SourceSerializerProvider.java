/*
 * Supplies SourceEnumSerializer.INSTANCE on request and is the factory passed in when
 * QRCheckinOption.Source.serializerLazy is built.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import vc.a_2;

import wc.j_2;

/**
 * Lazy provider of the generated serializer of QRCheckinOption.Source
 */
public final class SourceSerializerProvider extends j_2 implements a_2 {

    /**
     * Instance
     */
    public static final SourceSerializerProvider INSTANCE = new SourceSerializerProvider();

    public SourceSerializerProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        // Returns the same shared instance on every call, never a new serializer.
        return QRCheckinOption.Source.SourceEnumSerializer.INSTANCE;
    }
}
