/*
 * Wraps one required string value and converts it to and from kotlinx.serialization formats as a
 * structure with a single element named value. Companion.serializer returns the shared
 * TokenSerializer. Its deserialize reads index 0, sets bit 1 and passes that mask to the mask
 * constructor, which throws if the value was absent. Code that builds an instance directly uses
 * the single-argument constructor, which rejects null. No equals or hashCode is defined, so two
 * instances with the same value are still unequal under Object equality.
 */
package com.jaldavan.coral.core.entity;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ZenriVo {
    public static final Companion Companion = new Companion();
    public final String value;

    public static final class Companion {
        public final KSerializer<ZenriVo> serializer() {
            return TokenSerializer.INSTANCE;
        }
    }

    public static final class TokenSerializer implements GeneratedSerializer {
        public static final TokenSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TokenSerializer serializer = new TokenSerializer();
            INSTANCE = serializer;
            // One element at index 0; serialize and deserialize both use that index.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.ZenriVo", serializer, 1);
            desc.addElement("value", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            String value = null;
            boolean reading = true;
            int seen = 0;
            // Loops until -1; a repeated value key overwrites the earlier one.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    value = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            composite.endStructure(desc);
            // seen is 1 if value appeared and 0 otherwise, and 0 makes the constructor throw.
            return new ZenriVo(seen, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ZenriVo token = (ZenriVo) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(token, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            // Writes the value as element 0 of a structure rather than as a bare string, matching
            // what deserialize expects.
            writer.encodeStringElement(desc, 0, token.value);
            writer.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Entry point for the deserializer, which checks only bit 1 of mask. For example, mask 0 gives
     * 0 & 1 = 0 and throws, reporting value as missing.
     */
    public ZenriVo(int mask, String value) {
        if (1 == (mask & 1)) {
            this.value = value;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TokenSerializer.descriptor);
            // Unreachable after the throwing library call; it only ends the branch.
            throw null;
        }
    }

    public ZenriVo(String value) {
        // Throws before assignment when value is null, so an instance built this way always holds
        // a non-null value.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
