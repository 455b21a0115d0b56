/*
 * Holds the one requestId string that is sent as the body of the game web service list call,
 * together with its kotlinx.serialization support. Companion.serializer() returns the shared
 * GameWebServiceListRequestSerializer, whose descriptor declares a single required element.
 * Encoding writes that element at index 0. Decoding reads elements until the decoder reports
 * completion, records each read in a bit mask, and passes the mask and the value to the mask
 * constructor, which rejects input that lacks requestId. equals, hashCode and toString all depend
 * on requestId alone.
 */
package com.jaldavan.coral.core.network.api.game_web_service.list;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request body for requesting the game web service list.
 */
@Serializable
public final class GameWebServiceListRequest {
    public static final Companion Companion = new Companion();
    /**
     * The public constructor stores this without a null check, but hashCode dereferences it, so
     * callers must pass a non-null value.
     */
    public final String requestId;

    public GameWebServiceListRequest(final String str) {
        this.requestId = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebServiceListRequest)) {
            return false;
        }
        final GameWebServiceListRequest gameWebServiceListRequest = (GameWebServiceListRequest) obj;
        if (!Intrinsics.areEqual(this.requestId, gameWebServiceListRequest.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.i(new StringBuilder("GameWebServiceListRequest(requestId="), this.requestId, ')');
    }

    public static final class Companion {
        public final KSerializer<GameWebServiceListRequest> serializer() {
            return GameWebServiceListRequestSerializer.INSTANCE;
        }
    }

    public static final class GameWebServiceListRequestSerializer implements GeneratedSerializer {
        public static final GameWebServiceListRequestSerializer INSTANCE = new GameWebServiceListRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 1 must match the number of addElement calls that follow; the false
            // flag marks requestId as not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListRequest", INSTANCE, 1);
            generatedDescriptor.addElement("requestId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot order mirrors the descriptor indices: index 0, requestId, is a plain string.
            KSerializer<?>[] serializerArr = new KSerializer[]{StringSerializer.INSTANCE};
            return serializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(generatedDescriptor);
            compositeDecoder.decodeSequentially();
            int decoding = 1;
            int i = 0;
            Object obj = null;
            // Loops until decodeElementIndex returns -1, the library's done marker, and each field
            // read sets its bit; for example, a body with requestId leaves i at 1 and an empty
            // object leaves it at 0.
            while (decoding != 0) {
                final int elementIndex = compositeDecoder.decodeElementIndex(generatedDescriptor);
                if (elementIndex == -1) {
                    decoding = 0;
                } else {
                    if (elementIndex != 0) {
                        // This one-element descriptor cannot produce any index other than 0, so
                        // any other index is reported as an unknown field.
                        throw new UnknownFieldException(elementIndex);
                    }
                    obj = compositeDecoder.decodeStringElement(generatedDescriptor, 0);
                    i |= 1;
                }
            }
            // The structure is closed after the loop and before the object is built, so the
            // decoder finishes the enclosing object first.
            compositeDecoder.endStructure(generatedDescriptor);
            // When i is 0, the mask constructor takes its failure branch instead of storing a null
            // requestId.
            return new GameWebServiceListRequest(i, (String) obj);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GameWebServiceListRequest gameWebServiceListRequest = (GameWebServiceListRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gameWebServiceListRequest, "value");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(generatedDescriptor);
            // requestId is always written as element 0, the only element, and it is not
            // null-checked here.
            compositeEncoder.encodeStringElement(generatedDescriptor, 0, gameWebServiceListRequest.requestId);
            compositeEncoder.endStructure(generatedDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Used by the serializer; bit 0 of the mask tells whether requestId was read.
     */
    public GameWebServiceListRequest(int i, String str) {
        // When bit 0 is clear, c0 receives the mask, the required pattern 1 and the descriptor,
        // and the throw null after it stops the constructor from completing with the final field
        // unset.
        if ((i & 1) == 1) {
            this.requestId = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, GameWebServiceListRequestSerializer.descriptor);
            throw null;
        }
    }
}
