/*
 * Models a response with a required status and correlation id, plus an optional result object and
 * an optional error message, and converts it to and from an encoded form with
 * kotlinx.serialization. The class extends CoralApiResponse and exposes status, correlation id and
 * error message through overridden getters, which the serializer, toString, hashCode and equals
 * also read. Decoding collects field values and a presence mask and hands both to the mask
 * constructor. That constructor rejects input lacking either required field and stores null for
 * each optional field that was absent.
 */
package com.jaldavan.coral.networks.api.voip.config;

import com.jaldavan.coral.models.entity.VoipConfigDynamic;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.shared.core.network.response.ResponseStatus;
import app.shared.util.serialization.SerializationUtilKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VoipGetConfigResponse extends CoralApiResponse<VoipConfigDynamic> {
    public final ResponseStatus status;
    public final String correlationId;
    public final VoipConfigDynamic result;
    public final String errorMessage;

    // Used by the generated serializer; seen1 holds one bit per decoded field, result and errorMessage are optional.
    public VoipGetConfigResponse(int seen1, ResponseStatus status, String correlationId, VoipConfigDynamic result, String errorMessage) {
        super();
        // Mask 3 covers bit 1 (status) and bit 2 (correlationId). For example, seen1 6
        // (correlationId and result present) gives 6 & 3 = 2, so the missing-field helper is
        // called with required mask 3.
        if (3 != (seen1 & 3)) {
            SerializationUtilKt.throwMissingFieldException(seen1, 3, VoipGetConfigResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // result uses bit 4 and errorMessage uses bit 8. An absent optional field is stored as
        // null whatever argument was passed; for example, seen1 7 keeps result and sets
        // errorMessage to null.
        if ((seen1 & 4) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen1 & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * These getter overrides are the accessors the serializer and the equality methods read
     * status, correlation id and error message through.
     */
    @Override
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public ResponseStatus getStatus() {
        return this.status;
    }

    public static final class VoipGetConfigResponseSerializer implements GeneratedSerializer {
        public static final VoipGetConfigResponseSerializer INSTANCE = new VoipGetConfigResponseSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            VoipGetConfigResponse self = (VoipGetConfigResponse) value;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder encode = encoder.beginStructure(serialDesc);
            CompositeEncoder output = encode;
            output.encodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, self.getStatus());
            output.encodeStringElement(serialDesc, 1, self.getCorrelationId());
            // Optional elements are written only when non-null, or when the format asks for
            // defaults through shouldEncodeElementDefault. A response without an error message
            // therefore omits that key in formats that skip defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.result != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, VoipConfigDynamic.$serializer.INSTANCE, self.result);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getErrorMessage() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getErrorMessage());
            }

            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int seen1;
            VoipConfigDynamic result;
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decode = decoder.beginStructure(serialDesc);
            ResponseStatus status;
            String correlationId;
            String errorMessage;
            // Sequential mode reads all four elements in order and sets the mask to 15, treating
            // both optional elements as present.
            if (decode.decodeSequentially()) {
                status = (ResponseStatus)decode.decodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                correlationId = decode.decodeStringElement(serialDesc, 1);
                result = (VoipConfigDynamic)decode.decodeNullableSerializableElement(serialDesc, 2, VoipConfigDynamic.$serializer.INSTANCE, null);
                errorMessage = (String)decode.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                seen1 = 15;
            } else {
                boolean done = false;
                status = null;
                correlationId = null;
                result = null;
                errorMessage = null;
                // The mask starts empty. Keys that never arrive leave their locals null and their
                // bits clear, which the constructor turns into an error for status and
                // correlationId or a null for the optional pair.
                seen1 = 0;

                while (!done) {
                    int index = decode.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            // Each case passes the current value as the old value and ORs in bit 1
                            // shifted left by the index, so a repeated key overwrites without
                            // changing the mask.
                            status = (ResponseStatus)decode.decodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                            seen1 |= 0x1;
                            break;
                        case 1:
                            correlationId = decode.decodeStringElement(serialDesc, 1);
                            seen1 |= 0x2;
                            break;
                        case 2:
                            result = (VoipConfigDynamic)decode.decodeNullableSerializableElement(serialDesc, 2, VoipConfigDynamic.$serializer.INSTANCE, result);
                            seen1 |= 0x4;
                            break;
                        case 3:
                            errorMessage = (String)decode.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, errorMessage);
                            seen1 |= 0x8;
                            break;
                        default:
                            // Any index beyond 3 raises UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decode.endStructure(serialDesc);
            return new VoipGetConfigResponse(seen1, status, correlationId, result, errorMessage);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the element indices. The two optional elements use nullable wrappers
            // so that a null in the input decodes.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, SerializationUtilKt.getNullable(VoipConfigDynamic.$serializer.INSTANCE), SerializationUtilKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The true flags mark result and errorMessage as optional, consistent with the
            // constructor storing null for them when bits 4 or 8 are clear.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.voip.config.VoipGetConfigResponse", VoipGetConfigResponse.VoipGetConfigResponseSerializer.INSTANCE, 4);
            serialDesc.addElement("status", false);
            serialDesc.addElement("correlationId", false);
            serialDesc.addElement("result", true);
            serialDesc.addElement("errorMessage", true);
            descriptor = (SerialDescriptor)serialDesc;
        }
    }

    public static final VoipGetConfigResponse.Companion Companion = new VoipGetConfigResponse.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<VoipGetConfigResponse> serializer() {
            return (KSerializer)VoipGetConfigResponse.VoipGetConfigResponseSerializer.INSTANCE;
        }
    }
    @Override
    public String toString() {
        // Reads status, correlation id and error message through their getters and result
        // directly, in element order.
        return "VoipGetConfigResponse(status=" + this.getStatus() + ", correlationId=" + this.getCorrelationId() + ", result=" + this.result + ", errorMessage=" + ((CoralApiResponse)this).getErrorMessage() + ')';
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31. A null result or error message contributes
        // 0.
        int result = this.getStatus().hashCode();
        result = result * 31 + this.getCorrelationId().hashCode();
        result = result * 31 + (this.result == null ? 0 : this.result.hashCode());
        result = result * 31 + (((CoralApiResponse)this).getErrorMessage() == null ? 0 : ((CoralApiResponse)this).getErrorMessage().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VoipGetConfigResponse)) {
            return false;
        } else {
            VoipGetConfigResponse response = (VoipGetConfigResponse)other;
            // Status is compared by reference and the other fields with Kotlin's null-safe
            // equality. The optional fields count too, so responses that differ only in
            // errorMessage are unequal.
            if (this.getStatus() != response.getStatus()) {
                return false;
            } else if (!Intrinsics.areEqual(this.getCorrelationId(), response.getCorrelationId())) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, response.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(((CoralApiResponse)this).getErrorMessage(), ((CoralApiResponse)response).getErrorMessage());
            }
        }
    }
}
