package com.jaldavan.coral.core.entity;

import androidx.activity.b_2;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;

/**
 * Share payload whose text and url keys are both required. The encoder always writes both.
 */
@i_2
public final class GameWebShareURLModel {
    public static final Companion Companion = new Companion();
    public final String text;
    public final String url;

    public static final class Companion {
        public final kd.b_2<GameWebShareURLModel> serializer() {
            return URLModelSerializer.INSTANCE;
        }
    }

    public static final class URLModelSerializer implements b0_2 {
        public static final URLModelSerializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            URLModelSerializer serializer = new URLModelSerializer();
            INSTANCE = serializer;
            // Element order fixes the indices: text 0, url 1. The decode branches and the seen
            // bits depend on this order.
            a1_2 desc = new a1_2("com.jaldavan.coral.core.entity.GameWebShareURLModel", serializer, 2);
            desc.m("text", false);
            desc.m("url", false);
            descriptor = desc;
        }

        @Override
        public final kd.b_2<?>[] c() {
            l1_2 stringSerializer = l1_2.a;
            return new kd.b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            composite.I();
            String text = null;
            String url = null;
            // Bit 1 marks text and bit 2 marks url, so input with both keys gives 3.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.q(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = composite.C(desc, 0);
                    seen |= 1;
                } else {
                    // An index other than 0 or 1 ends decoding with m_2, which carries that index.
                    if (index != 1) {
                        throw new m_2(index);
                    }
                    url = composite.C(desc, 1);
                    seen |= 2;
                }
            }
            composite.c(desc);
            return new GameWebShareURLModel(seen, text, url);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            GameWebShareURLModel model = (GameWebShareURLModel) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(model, "value");
            a1_2 desc = descriptor;
            md.b_2 writer = encoder.b(desc);
            writer.U(desc, 0, model.text);
            writer.U(desc, 1, model.url);
            writer.c(desc);
        }

        @Override
        public final void d() {
        }
    }

    /**
     * mask comes from b. Input with only text gives mask 1, and 1 & 3 = 1 fails the check. throw
     * null runs only if p6.a_2.h0 returns, and then raises NullPointerException.
     */
    public GameWebShareURLModel(int mask, String text, String url) {
        // both fields are required
        if (3 != (mask & 3)) {
            p6.a_2.h0(mask, 3, URLModelSerializer.descriptor);
            throw null;
        }
        this.text = text;
        this.url = url;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebShareURLModel)) {
            return false;
        }
        GameWebShareURLModel model = (GameWebShareURLModel) obj;
        return zc.i_2.a(this.text, model.text) && zc.i_2.a(this.url, model.url);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here. The result is 31 times the
        // text hash plus the url hash.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GameWebShareURLModel(text=");
        sb.append(this.text);
        sb.append(", url=");
        return b_2.i(sb, this.url, ')');
    }
}
