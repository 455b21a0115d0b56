/*
 * Represents a Coral API reply that has a status, an optional error message and a correlation id
 * but no result payload, and provides its kotlinx.serialization serializer. Serializer.deserialize
 * reads elements by index into locals and records each one seen in a bitmask. It passes that mask
 * to the constructor, which rejects input lacking status or correlationId. Serializer.serialize
 * writes the same three elements in descriptor order and skips a null errorMessage unless defaults
 * are encoded. Companion.serializer hands out the shared Serializer instance.
 */
package com.jaldavan.coral.core.network.api;


import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Objects;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class CoralApiResponseNoResult {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final String errorMessage;
    public final String correlationId;

    // seenFields is a bitmask of the properties present in the input: bit 0 status, bit 1 errorMessage, bit 2 correlationId
    public CoralApiResponseNoResult(int seenFields, CoralApiStatus status, String errorMessage, String correlationId) {
        // Mask 5 covers bits 0 and 2, the required status and correlationId. For example,
        // seenFields 3 (status and errorMessage only) gives 3 & 5 = 1, not 5, so the missing-field
        // exception is thrown.
        if (5 != (seenFields & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 5, Serializer.descriptor);
            // The library helper throws, so this line is never reached. It only ends the path so
            // the final fields are not left unassigned.
            throw null;
        }
        this.status = status;
        // An absent errorMessage becomes null whatever value was passed in.
        if ((seenFields & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoralApiResponseNoResult)) {
            return false;
        }
        CoralApiResponseNoResult other = (CoralApiResponseNoResult) o;
        // Status values are compared by identity rather than by equals.
        if (status != other.status) {
            return false;
        }
        if (!Objects.equals(errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Objects.equals(correlationId, other.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Status and correlationId are dereferenced without null checks because the constructor
        // requires both, and a null errorMessage contributes 0. The result is (status·31 +
        // message)·31 + correlationId, using the same fields as equals.
        int result = status.hashCode() * 31;
        String message = errorMessage;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        return correlationId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoralApiResponseNoResult(status=").append(status).append(", errorMessage=").append(errorMessage)
                .append(", correlationId=").append(correlationId).append(')').toString();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element positions 0, 1 and 2 here match the indices used by deserialize, serialize
            // and childSerializers, and the bit positions in seenFields. Only errorMessage is
            // marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.CoralApiResponseNoResult", INSTANCE, 3);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array order must follow the descriptor indices. Slot 1 wraps the string serializer
            // as nullable because errorMessage may be null.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            Object errorMessage = null;
            boolean decoding = true;
            Object status = null;
            String correlationId = null;
            int seenFields = 0;
            // Reading stops when decodeElementIndex returns -1. Any index other than 0 to 2 raises
            // UnknownFieldException. A key that appears twice is decoded again, receives the
            // earlier value, and sets the same bit.
            while (decoding) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        status = composite.decodeSerializableElement(desc, 0, statusSerializer, status);
                        seenFields |= 1;
                        break;
                    case 1:
                        errorMessage = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                        seenFields |= 2;
                        break;
                    case 2:
                        correlationId = composite.decodeStringElement(desc, 2);
                        seenFields |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Required-field checks happen in the constructor, not here, so incomplete input fails
            // only after the structure has been fully read.
            return new CoralApiResponseNoResult(seenFields, (CoralApiStatus) status, (String) errorMessage, correlationId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            CoralApiResponseNoResult value = (CoralApiResponseNoResult) o;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeNullableSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.status);
            // The format decides whether an element still at its default value, here a null
            // errorMessage, should be written.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 1);
            String errorMessage = value.errorMessage;
            // errorMessage is optional and only written when set or when defaults are encoded
            if (encodeDefaults || errorMessage != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
            }
            // correlationId is written as a plain string, so the constructor's requirement that it
            // is present is what keeps it non-null.
            composite.encodeStringElement(desc, 2, value.correlationId);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton, so every caller shares one descriptor and one serializer.
         */
        public final KSerializer<CoralApiResponseNoResult> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
