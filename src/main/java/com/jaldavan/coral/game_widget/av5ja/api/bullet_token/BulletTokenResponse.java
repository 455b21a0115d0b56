/*
 * Holds the bulletToken and lang strings of a bullet token reply, with value equality over both
 * and a nested serializer. Decoding records each element index it reads in a bitmask and passes
 * that mask to the constructor, which refuses a mask lacking either field. Encoding writes the two
 * indices in descriptor order.
 */
package com.jaldavan.coral.game_widget.av5ja.api.bullet_token;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * `BulletTokenResponse` is the data class that contains the response of bullet token.
 * It contains the Bullet token.
 */
@Serializable(with = BulletTokenResponse.BulletTokenResponseSerializer.class)
public final class BulletTokenResponse {
    public final String lang;
    public final String bulletToken;
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer<BulletTokenResponse> serializer() {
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
        boolean z3 = Intrinsics.areEqual(bullet_token, other2.bulletToken);
        if(!z3) return false;
        String lang = this.lang;
        boolean z4 = Intrinsics.areEqual(lang, other2.lang);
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
        return new StringBuilder("BulletTokenResponse(bulletToken=").append(this.bulletToken).append(", lang=").append(this.lang).append(')').toString();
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
            PluginExceptionsKt.throwMissingFieldException(n, 3, BulletTokenResponseSerializer.descriptor);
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

    public static final class BulletTokenResponseSerializer implements GeneratedSerializer<BulletTokenResponse> {
        public static final BulletTokenResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            BulletTokenResponseSerializer bulletTokenResponseSerializer = new BulletTokenResponseSerializer();
            INSTANCE = bulletTokenResponseSerializer;
            // The element count is 2, and the two m calls fix index 0 as bulletToken and index 1
            // as lang; c and e rely on that order.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse", bulletTokenResponseSerializer, 2);
            desc.addElement("bulletToken", false);
            desc.addElement("lang", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final BulletTokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = BulletTokenResponseSerializer.descriptor;
            String lang_id = null;
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            String bullet_token = null;
            boolean bool = true;
            int cursor = 0;
            // Runs until h0 returns -1 and sets one bit per index read, so cursor is 3 when both
            // arrived; a repeated index overwrites the value and leaves the mask as it is.
            while(bool) {
                int cursor2 = composite.decodeElementIndex(desc);
                if(cursor2 != -1) {
                    switch(cursor2) {
                        case 0: {
                            bullet_token = composite.decodeStringElement(desc, 0);
                            cursor |= 1;
                            break;
                        }
                        case 1: {
                            lang_id = composite.decodeStringElement(desc, 1);
                            cursor |= 2;
                            break;
                        }
                        // An index other than 0 or 1 ends decoding by throwing m_2 with that
                        // index.
                        default: throw new UnknownFieldException(cursor2);
                    }
                } else {
                    bool = false;
                }
            }
            composite.endStructure(desc);
            // Missing fields are rejected by the constructor, not here: decoding only lang leaves
            // cursor at 2.
            return new BulletTokenResponse(cursor, bullet_token, lang_id);
        }

        @Override
        public final void serialize(Encoder encoder, BulletTokenResponse value) {
            BulletTokenResponse value_ = (BulletTokenResponse)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value_, "value");
            PluginGeneratedSerialDescriptor desc = BulletTokenResponseSerializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value_.bulletToken);
            composite.encodeStringElement(desc, 1, value_.lang);
            composite.endStructure(desc);
        }
    }

}
