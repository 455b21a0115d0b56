/*
 * Holds the bulletToken and lang strings of a bullet token reply, with value equality over both
 * and a nested serializer. Decoding records each element index it reads in a bitmask and passes
 * that mask to the constructor, which refuses a mask lacking either field. Encoding writes the two
 * indices in descriptor order.
 */
package com.jaldavan.coral.game_widget.av5ja.api.bullet_token;

import hd.b_2;
import hd.i_2;
import hd.m_2;

import id.e;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.l1_2;

/**
 * `BulletTokenResponse` is the data class that contains the response of bullet token.
 * It contains the Bullet token.
 */
@i_2
public final class BulletTokenResponse {
    public final String lang;
    public final String bulletToken;
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final b_2<BulletTokenResponse> serializer() {
            return BulletTokenResponseSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        boolean z2 = other instanceof BulletTokenResponse;
        if(!z2) return false;
        BulletTokenResponse other2 = (BulletTokenResponse)other;
        String bullet_token = bulletToken;
        // Compares bulletToken first, then lang, each through wc.i_2.a; the first mismatch returns
        // false.
        boolean z3 = wc.i_2.a(bullet_token, other2.bulletToken);
        if(!z3) return false;
        String lang = this.lang;
        boolean z4 = wc.i_2.a(lang, other2.lang);
        if(!z4) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For string hash codes 1 and 2 the result is 1*31+2 = 33.
        return this.bulletToken.hashCode() * 31 + this.lang.hashCode();
    }

    @Override
    public final String toString() {
        return a9.b_2.h(new StringBuilder("BulletTokenResponse(bulletToken=").append(this.bulletToken).append(", lang="), this.lang, ')');
    }
    /**
     * n is the bitmask of decoded fields, and the arguments come as bulletToken then lang, not in
     * field declaration order.
     */
    public BulletTokenResponse(int n, String bulletToken, String str2) {
        // both fields are required: bits 0 and 1 must be set
        if(3 != (n & 3)) {
            // With n=1 only bulletToken arrived, 1&3 is 1, and this failure path runs; bits above
            // the lowest two are ignored.
            o6.a_2.c0(n, 3, BulletTokenResponseSerializer.descriptor);
            // Should c0 return rather than throw, throw null raises a NullPointerException, so no
            // object is built.
            throw null;
        }
        else {
            this.bulletToken = bulletToken;
            this.lang = str2;
            return;
        }
    }

    public static final class BulletTokenResponseSerializer implements b0_2 {
        public static final BulletTokenResponseSerializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            BulletTokenResponseSerializer bulletTokenResponseSerializer = new BulletTokenResponseSerializer();
            INSTANCE = bulletTokenResponseSerializer;
            // The element count is 2, and the two m calls fix index 0 as bulletToken and index 1
            // as lang; c and e rely on that order.
            a1_2 desc = new a1_2("com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse", bulletTokenResponseSerializer, 2);
            desc.m("bulletToken", false);
            desc.m("lang", false);
            descriptor = desc;
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] b() {
            b_2 stringSerializer = l1_2.a;
            return new b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final void d() {
        }

        @Override
        public final Object c(c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            a1_2 desc = BulletTokenResponseSerializer.descriptor;
            String lang_id = null;
            jd.a_2 composite = decoder.c_5(desc);
            composite.L();
            String bullet_token = null;
            boolean bool = true;
            int cursor = 0;
            // Runs until h0 returns -1 and sets one bit per index read, so cursor is 3 when both
            // arrived; a repeated index overwrites the value and leaves the mask as it is.
            while(bool) {
                int cursor2 = composite.h0(desc);
                if(cursor2 != -1) {
                    switch(cursor2) {
                        case 0: {
                            bullet_token = composite.Y(desc, 0);
                            cursor |= 1;
                            break;
                        }
                        case 1: {
                            lang_id = composite.Y(desc, 1);
                            cursor |= 2;
                            break;
                        }
                        // An index other than 0 or 1 ends decoding by throwing m_2 with that
                        // index.
                        default: throw new m_2(cursor2);
                    }
                } else {
                    bool = false;
                }
            }
            composite.b(desc);
            // Missing fields are rejected by the constructor, not here: decoding only lang leaves
            // cursor at 2.
            return new BulletTokenResponse(cursor, bullet_token, lang_id);
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            BulletTokenResponse value_ = (BulletTokenResponse)value;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(value_, "value");
            a1_2 desc = BulletTokenResponseSerializer.descriptor;
            jd.b_2 composite = encoder.c(desc);
            composite.A0(desc, 0, value_.bulletToken);
            composite.A0(desc, 1, value_.lang);
            composite.b(desc);
        }
    }

}
