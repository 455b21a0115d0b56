/*
 * Turns any value into a y by passing it to Serializer.serialize, along with the contentType and
 * loader fixed at construction.
 */
package app.retrofit.converter;

import he.f_2;

import serialization.k_2;

import rd.t_2;
import rd.y;

import zc.i_2;

public final class ResponseBodyConverter<T> implements f_2<Object, y> {
    public final t_2 contentType;
    public final k_2<T> loader;
    public final Serializer serializer;

    public ResponseBodyConverter(t_2 contentType, kd.b_2 saver, Serializer serializer) {
        // contentType and serializer are rejected when null; saver is stored unchecked.
        i_2.f(contentType, "contentType");
        i_2.f(serializer, "serializer");
        this.contentType = contentType;
        this.loader = saver;
        this.serializer = serializer;
    }

    @Override // he.f_2
    public final y a(Object value) {
        return this.serializer.serialize(this.contentType, this.loader, value);
    }
}
