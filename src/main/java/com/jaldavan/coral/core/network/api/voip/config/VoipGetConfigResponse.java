/*
 * Holds the result of a config call and converts it to and from a serialized form. It carries
 * status, correlationId, an optional VoipConfigDynamic result and an optional errorMessage, and
 * returns the first, second and fourth through the overridden CoralApiResponse getters. Serializer
 * decodes the four elements into a seenFields mask. The synthetic constructor requires status and
 * correlationId, and sets result or errorMessage to null when their bits are absent. Encoding
 * always writes the two required elements, and writes the optional ones only when they are
 * non-null or the encoder asks for defaults.
 */
package com.jaldavan.coral.core.network.api.voip.config;

import com.jaldavan.coral.core.entity.VoipConfigDynamic;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;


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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoipGetConfigResponse extends CoralApiResponse<VoipConfigDynamic> {
    public static final Companion Companion = new Companion();
    public final String correlationId;
    public final String errorMessage;
    /**
     * result and errorMessage are the optional elements. A payload that leaves out their keys
     * gives null here.
     */
    public final VoipConfigDynamic result;
    public final CoralApiStatus status;

    /**
     * Mask 3 requires bits 0 (status) and 1 (correlationId). Example: a payload with status,
     * correlationId and errorMessage gives 1 | 2 | 8 = 11. Then 11 & 3 = 3 passes, bit 4 is clear
     * so result becomes null, and bit 8 is set so errorMessage keeps the decoded text.
     */
    public VoipGetConfigResponse(int seenFields, CoralApiStatus coralApiStatus, String correlationId, VoipConfigDynamic voipConfigDynamic, String errorMessage) {
        super();
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        this.correlationId = correlationId;
        // For an absent element, null is assigned explicitly, so the default does not depend on
        // what the caller passed for it.
        if ((seenFields & 4) == 0) {
            this.result = null;
        } else {
            this.result = voipConfigDynamic;
        }
        if ((seenFields & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public final int hashCode() {
        // status and correlationId are dereferenced directly. The two optional fields each add 0
        // when null.
        int combined = androidx.activity.n_2.g(this.correlationId.hashCode(), this.status.hashCode() * 31, 31);
        VoipConfigDynamic voipConfigDynamic = this.result;
        int lastHash = 0;
        int hashCode = (combined + (voipConfigDynamic == null ? 0 : voipConfigDynamic.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            lastHash = errorMessage.hashCode();
        }
        return hashCode + lastHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("VoipGetConfigResponse(status=");
        sb2.append(this.status);
        sb2.append(", correlationId=");
        sb2.append(this.correlationId);
        sb2.append(", result=");
        sb2.append(this.result);
        sb2.append(", errorMessage=");
        return androidx.activity.b_2.i(sb2, this.errorMessage, ')');
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipGetConfigResponse)) {
            return false;
        }
        VoipGetConfigResponse voipGetConfigResponse = (VoipGetConfigResponse) obj;
        // status is compared by reference, and the other three fields through areEqual, which
        // handles null.
        if (this.status != voipGetConfigResponse.status || !Intrinsics.areEqual(this.correlationId, voipGetConfigResponse.correlationId) || !Intrinsics.areEqual(this.result, voipGetConfigResponse.result) || !Intrinsics.areEqual(this.errorMessage, voipGetConfigResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<VoipGetConfigResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigResponse", serializer, 4);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("correlationId", false);
            // The true flag marks result and errorMessage as optional. This matches the
            // constructor's branches that default them to null.
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // result and errorMessage are held as Object during the loop and cast to their types
            // only when the constructor is called.
            Object errorMessage = null;
            CoralApiStatus coralApiStatus = null;
            String correlationId = null;
            Object result = null;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // status goes through CoralApiStatus's own serializer rather than a plain
                        // string decode.
                        coralApiStatus = (CoralApiStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, coralApiStatus);
                        seenFields |= 1;
                    } else if (index == 1) {
                        correlationId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        result = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, VoipConfigDynamic.componentSerializer.INSTANCE, result);
                        seenFields |= 4;
                    } else if (index == 3) {
                        errorMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                        seenFields |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VoipGetConfigResponse(seenFields, coralApiStatus, correlationId, (VoipConfigDynamic) result, (String) errorMessage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: the status serializer, a string for
            // correlationId, then nullable serializers for result and errorMessage.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(VoipConfigDynamic.componentSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VoipGetConfigResponse voipGetConfigResponse = (VoipGetConfigResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(voipGetConfigResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, coralApiStatusSerializer, voipGetConfigResponse.status);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, voipGetConfigResponse.correlationId);
            // Optional elements are written when defaults must be encoded or the value is present.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || voipGetConfigResponse.result != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, VoipConfigDynamic.componentSerializer.INSTANCE, voipGetConfigResponse.result);
            }
            // Same rule as element 2: with defaults off, a null errorMessage is left out, so on
            // decode its bit stays clear and the constructor sets it to null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || voipGetConfigResponse.errorMessage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, voipGetConfigResponse.errorMessage);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }
}
