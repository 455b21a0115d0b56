/*
 * Abstract conversion between objects and c0_2 or y values; JsonSerializer implements it using the
 * json value passed to its constructor. deserialize reads a body as text and hands it, with a
 * loader, to json.b. serialize turns a value into text with json.c and wraps it with the given
 * contentType.
 */
package app.retrofit.converter;

import fe.h_2;

import java.nio.charset.Charset;

import serialization.k_2;
import serialization.l_2;

import od.o_2;

import rd.c0_2;
import rd.t_2;
import rd.y;
import rd.z_2;

import zc.i_2;

public abstract class Serializer {

    public static final class JsonSerializer extends Serializer {
        public final l_2 json;

        public JsonSerializer(o_2 json) {
            this.json = json;
        }

        @Override // app.retrofit.converter.Serializer
        public final <T> T deserialize(kd.a_2<T> loader, c0_2 body) {
            i_2.f(loader, "loader");
            i_2.f(body, "body");
            h_2 source = body.n();
            String string;
            try {
                t_2 contentType = body.g();
                // The charset comes from the body's content type, with gd.a_2.b passed as the
                // fallback. gd.a_2.b is also used when there is no content type or it yields null.
                Charset charset = null;
                if (contentType != null) {
                    charset = contentType.a(gd.a_2.b);
                }
                if (charset == null) {
                    charset = gd.a_2.b;
                }
                string = source.X0(sd.c_2.s(source, charset));
            } catch (Throwable e) {
                // On failure, u4.b_2.k gets the source and the error before the error is rethrown.
                // On success it gets null instead, so it runs on both paths.
                try {
                    throw e;
                } finally {
                    u4.b_2.k(source, e);
                }
            }
            u4.b_2.k(source, null);
            i_2.e(string, "body.string()");
            return this.json.b(loader, string);
        }

        @Override // app.retrofit.converter.Serializer
        public final l_2 getJson() {
            return this.json;
        }

        @Override // app.retrofit.converter.Serializer
        public final y serialize(t_2 contentType, k_2 saver, Object value) {
            i_2.f(contentType, "contentType");
            i_2.f(saver, "saver");
            String content = this.json.c(saver, value);
            z_2.a.getClass();
            i_2.f(content, "content");
            return z_2.a_2.a(content, contentType);
        }
    }

    public abstract <T> T deserialize(kd.a_2<T> loader, c0_2 body);

    public abstract l_2 getJson();

    public abstract y serialize(t_2 contentType, k_2 saver, Object value);
}
