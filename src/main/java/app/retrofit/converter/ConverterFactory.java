/*
 * Creates the two converter kinds for a given reflective type, both sharing one Serializer. Method
 * a builds a ResponseBodyConverter that also receives mediaType, and method b builds a
 * RequestBodyConverter. In both, p6.a_2.a0 derives the saver or loader from
 * serializer.getJson().a() and the type.
 */
package app.retrofit.converter;

import he.a0;
import he.f_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rd.c0_2;
import rd.t_2;
import rd.z_2;

import zc.i_2;

public final class ConverterFactory extends f_2.a_2 {
    public final t_2 mediaType;
    public final Serializer serializer;

    public ConverterFactory(t_2 mediaType, Serializer.JsonSerializer serializer) {
        this.mediaType = mediaType;
        this.serializer = serializer;
    }

    @Override // he.f_2.a_2
    public final f_2<?, z_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, a0 retrofit) {
        i_2.f(type, "type");
        i_2.f(methodAnnotations, "methodAnnotations");
        i_2.f(retrofit, "retrofit");
        Serializer serializer = this.serializer;
        // getClass() is called only for its effect of throwing NullPointerException when
        // serializer is null.
        serializer.getClass();
        kd.b_2 saver = p6.a_2.a0(serializer.getJson().a(), type);
        return new ResponseBodyConverter(this.mediaType, saver, serializer);
    }

    @Override // he.f_2.a_2
    public final f_2<c0_2, ?> b(Type type, Annotation[] annotations, a0 retrofit) {
        i_2.f(type, "type");
        i_2.f(annotations, "annotations");
        i_2.f(retrofit, "retrofit");
        Serializer serializer = this.serializer;
        serializer.getClass();
        kd.b_2 loader = p6.a_2.a0(serializer.getJson().a(), type);
        return new RequestBodyConverter(loader, serializer);
    }
}
