/*
 * Describes a request with no elements and the serializer that converts it. Encoding opens and
 * closes an empty structure. Decoding accepts only a structure that ends at once and returns a
 * fresh instance. The Companion hands out the single FriendCodeUrlRequestSerializer instance.
 */
package com.jaldavan.coral.core.network.api.friend.friendcodeurl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class FriendCodeUrlRequest {

    public static final Companion Companion = new Companion();

    public FriendCodeUrlRequest() {
    }

    /**
     * Used by the decoder; the int is ignored because there are no elements whose presence it
     * could record.
     */
    public FriendCodeUrlRequest(int seen) {
    }

    public static final class FriendCodeUrlRequestSerializer implements GeneratedSerializer {

        public static final FriendCodeUrlRequestSerializer INSTANCE = new FriendCodeUrlRequestSerializer();
        /**
         * Built after INSTANCE because static initializers run in textual order, so INSTANCE is
         * already set here; the 0 is the element count.
         */
        public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.friendcodeurl.FriendCodeUrlRequest", INSTANCE, 0);

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            boolean reading = true;
            // The first index returned either ends the loop as -1 or raises m_2, so the loop body
            // runs exactly once.
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                // The request has no fields, so any element index is unknown
                if (index != -1) {
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
            reader.endStructure(desc);
            return new FriendCodeUrlRequest(0);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FriendCodeUrlRequest request = (FriendCodeUrlRequest) value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            Companion companion = FriendCodeUrlRequest.Companion;
            writer.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<FriendCodeUrlRequest> serializer() {
            return FriendCodeUrlRequestSerializer.INSTANCE;
        }
    }
}
