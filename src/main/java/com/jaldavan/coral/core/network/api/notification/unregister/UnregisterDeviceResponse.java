/*
 * Models the reply to an unregister-device call, which extends the shared response base with an
 * empty result type. Decoding collects up to four fields and records each one as a bit in a "seen"
 * mask. The constructor requires status and correlationId, and it resets the two optional fields
 * to null whenever their bits are missing. Encoding always writes the required fields. It writes
 * the optional ones only when they are non-null or when the encoder's X check asks for them, so
 * what is omitted on encode reads back as null.
 */
package com.jaldavan.coral.core.network.api.notification.unregister;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UnregisterDeviceResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {

    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final String errorMessage;
    public final String correlationId;
    public final CoralApiResponse.EmptyResult result;

    // Used by the serializer; bits of "seen" mark decoded fields, status and correlationId are required.
    public UnregisterDeviceResponse(int seen, CoralApiResponse.EmptyResult result, CoralApiStatus status, String errorMessage, String correlationId) {
        super();
        // The mask 5 is bit 0 (status) plus bit 2 (correlationId). For example, seen = 6
        // (errorMessage and correlationId only) gives 6 & 5 = 4 ≠ 5, so construction fails. The
        // constructor never returns when either required field is missing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, UnregisterDeviceResponse.UnregisterDeviceResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Bit 1 (value 2) marks errorMessage. Without that bit the field is set to null, whatever
        // argument was passed.
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
        // Bit 3 (value 8) marks result, which follows the same rule as errorMessage.
        if ((seen & 8) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

    /**
     * These overrides expose the fields through the base type, and the encoder reads status,
     * errorMessage and correlationId through them.
     */
    @Override
    public final String getCorrelationId() {
        return correlationId;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnregisterDeviceResponse)) {
            return false;
        }
        UnregisterDeviceResponse unregisterDeviceResponse = (UnregisterDeviceResponse) obj;
        CoralApiStatus otherStatus = unregisterDeviceResponse.status;
        // Status is compared by reference, while the other three fields go through wc.i_2.a.
        if (status != otherStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, unregisterDeviceResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(correlationId, unregisterDeviceResponse.correlationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, unregisterDeviceResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before the next field is added. A null
        // errorMessage or result contributes 0, so for example a null message gives ((statusHash *
        // 31) + 0) * 31 before correlationId is mixed in.
        int statusHash = status.hashCode() * 31;
        String message = errorMessage;
        int messageHash = (statusHash + (message == null ? 0 : message.hashCode())) * 31;
        int hash = androidx.activity.n_2.g(correlationId.hashCode(), messageHash, 31);
        CoralApiResponse.EmptyResult emptyResult = result;
        return hash + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UnregisterDeviceResponse(status=" + status + ", errorMessage=" + errorMessage + ", correlationId=" + correlationId + ", result=" + result
                + ")";
    }

    public static final class Companion {
        public final KSerializer<UnregisterDeviceResponse> serializer() {
            return UnregisterDeviceResponse.UnregisterDeviceResponseSerializer.INSTANCE;
        }
    }

    public static final class UnregisterDeviceResponseSerializer implements GeneratedSerializer {
        public static final UnregisterDeviceResponse.UnregisterDeviceResponseSerializer INSTANCE = new UnregisterDeviceResponse.UnregisterDeviceResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indexes follow registration order: status 0, errorMessage 1, correlationId 2, result
            // 3. Only the two fields the constructor may reset to null are registered with true.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.notification.unregister.UnregisterDeviceResponse", INSTANCE, 4);
            desc.addElement("status", false);
            desc.addElement("errorMessage", true);
            desc.addElement("correlationId", false);
            desc.addElement("result", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor index order. The optional elements 1 and 3 are wrapped
            // with c5.v_2.V, while the required ones use their serializers directly.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            Object result = null;
            boolean running = true;
            int seen = 0;
            // Decoded values are held as Object and are cast only when the response is
            // constructed.
            Object correlationId = null;
            Object errorMessage = null;
            Object status = null;
            while (running) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    status = composite.decodeSerializableElement(desc, 0, coralApiStatusSerializer, status);
                    seen |= 1;
                } else if (index == 1) {
                    errorMessage = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                } else if (index == 2) {
                    correlationId = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    result = composite.decodeNullableSerializableElement(desc, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, result);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Arguments go to the constructor in its own order, with result first, not in element
            // index order. The constructor then applies the required and optional bit rules.
            return new UnregisterDeviceResponse(seen, (CoralApiResponse.EmptyResult) result, (CoralApiStatus) status, (String) errorMessage, (String) correlationId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UnregisterDeviceResponse unregisterDeviceResponse = (UnregisterDeviceResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(unregisterDeviceResponse, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeNullableSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, unregisterDeviceResponse.getStatus());
            // When X returns false and the message is null, index 1 is skipped entirely. Decoding
            // then leaves bit 1 clear, and the constructor restores null.
            if (composite.shouldEncodeElementDefault(desc, 1) || unregisterDeviceResponse.getErrorMessage() != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, unregisterDeviceResponse.getErrorMessage());
            }
            // correlationId is required, so it is always written, with no null or X check.
            composite.encodeStringElement(desc, 2, unregisterDeviceResponse.getCorrelationId());
            // Same skip rule as errorMessage: a null result is written only when X asks for it.
            if (composite.shouldEncodeElementDefault(desc, 3) || unregisterDeviceResponse.result != null) {
                composite.encodeNullableSerializableElement(desc, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, unregisterDeviceResponse.result);
            }
            composite.endStructure(desc);
        }
    }
}
