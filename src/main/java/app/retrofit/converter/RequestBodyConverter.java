/*
 * Turns a c0_2 value into a T by handing it to Serializer.deserialize together with the loader
 * fixed at construction.
 */
package app.retrofit.converter;

import he.f_2;

import rd.c0_2;

import zc.i_2;

public final class RequestBodyConverter<T> implements f_2<c0_2, T> {
    public final kd.a_2<T> loader;
    public final Serializer serializer;

    public RequestBodyConverter(kd.b_2 loader, Serializer serializer) {
        // serializer is rejected when null; the loader is stored without a check.
        i_2.f(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override // he.f_2
    public final T a(c0_2 value) {
        i_2.f(value, "value");
        return this.serializer.deserialize(this.loader, value);
    }
}
