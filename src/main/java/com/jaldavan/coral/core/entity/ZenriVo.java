package com.jaldavan.coral.core.entity;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.b_2;
import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;

/**
 * Holds one required string under the key "value". equals and hashCode are not overridden, so two
 * tokens with the same value are still unequal.
 */
@i_2
public final class ZenriVo {
    public static final Companion Companion = new Companion();
    public final String value;

    public static final class Companion {
        public final kd.b_2<ZenriVo> serializer() {
            return TokenSerializer.INSTANCE;
        }
    }

    public static final class TokenSerializer implements b0_2 {
        public static final TokenSerializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            TokenSerializer serializer = new TokenSerializer();
            INSTANCE = serializer;
            a1_2 desc = new a1_2("com.jaldavan.coral.core.entity.ZenriVo", serializer, 1);
            desc.m("value", false);
            descriptor = desc;
        }

        @Override
        public final kd.b_2<?>[] c() {
            return new kd.b_2[]{l1_2.a};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            composite.I();
            String value = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.q(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Index 0 is the only declared element. Any other index throws m_2, which
                    // carries that index.
                    if (index != 0) {
                        throw new m_2(index);
                    }
                    value = composite.C(desc, 0);
                    seen |= 1;
                }
            }
            composite.c(desc);
            return new ZenriVo(seen, value);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            ZenriVo token = (ZenriVo) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(token, "value");
            a1_2 desc = descriptor;
            b_2 writer = encoder.b(desc);
            writer.U(desc, 0, token.value);
            writer.c(desc);
        }

        @Override
        public final void d() {
        }
    }

    /**
     * Decoder path: bit 1 of mask must be set, otherwise p6.a_2.h0 runs and throw null follows, so
     * no token is built without a value.
     */
    public ZenriVo(int mask, String value) {
        if (1 == (mask & 1)) {
            this.value = value;
        } else {
            p6.a_2.h0(mask, 1, TokenSerializer.descriptor);
            throw null;
        }
    }

    /**
     * Direct construction path. No mask is involved, so no presence check applies here.
     */
    public ZenriVo(String value) {
        zc.i_2.f(value, "value");
        this.value = value;
    }
}
