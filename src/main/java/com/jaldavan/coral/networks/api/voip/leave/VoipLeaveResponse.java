/*
 * VoipLeaveResponse is a CoralApiResponse with a status, a correlation id, an optional error
 * message and an optional EmptyResult, read and written by the nested VoipLeaveResponseSerializer.
 * Decoding collects the four elements into locals and marks each one seen as a bit in a mask: 1
 * for status, 2 for correlationId, 4 for errorMessage and 8 for result. The mask constructor then
 * requires the first two and sets the others to null when they are absent. Encoding always writes
 * status and correlationId. The getters override CoralApiResponse's, and equals, hashCode and
 * toString cover all four fields.
 */
package com.jaldavan.coral.networks.api.voip.leave;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.build.tools.outline.OutlineSupport;
import app.shared.core.network.response.ResponseStatus;
import app.shared.common.serialization.SerializationUtilKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VoipLeaveResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public static final Companion Companion = new Companion(null);

    /**
     * Required on the wire and read with decodeStringElement, so a decoded instance never holds
     * null here.
     */
    public final String correlationId;
    /**
     * Null when the element was absent, or when it was present with an explicit null.
     */
    public final String errorMessage;
    /**
     * Required element 0, decoded through ResponseStatusSerializer.
     */
    public final ResponseStatus status;
    /**
     * Optional; absent and explicit null both leave this null.
     */
    public final CoralApiResponse.EmptyResult result;

    // Used by the generated serializer; the bits of mask tell which fields were decoded,
    // status and correlationId are required.
    public VoipLeaveResponse(int mask, ResponseStatus responseStatus, String correlationId, String errorMessage, CoralApiResponse.EmptyResult result) {
        // Checks bits 1 and 2 together. A mask of 13 (status, errorMessage and result, but no
        // correlationId) gives 13 & 3 = 1, which is not 3, so a missing field is reported.
        if (3 != (mask & 3)) {
            VoipLeaveResponseSerializer serializer = VoipLeaveResponseSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(mask, 3, VoipLeaveResponseSerializer.descriptor);
            throw null;
        }
        this.status = responseStatus;
        this.correlationId = correlationId;
        // Bit 4 clear means errorMessage was not in the input, so it takes the null default the
        // descriptor declares optional.
        if ((mask & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        // Bit 8 works the same way for result.
        if ((mask & 8) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<VoipLeaveResponse> serializer() {
            return VoipLeaveResponseSerializer.INSTANCE;
        }
    }

    public static final class VoipLeaveResponseSerializer implements GeneratedSerializer {
        public static final VoipLeaveResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int mask;
            Object responseStatus;
            Object result;
            String errorMessage;
            String correlationId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // On the in-order path all four elements are read, including nullable ones, so the
            // mask is 15 with every bit set.
            if (composite.decodeSequentially()) {
                responseStatus = composite.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                correlationId = composite.decodeStringElement(serialDescriptor, 1);
                // decodeNullableSerializableElement accepts an explicit null here, unlike
                // correlationId, which goes through decodeStringElement.
                errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                result = composite.decodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, null);
                mask = 15;
            } else {
                // Every local starts null and the mask starts at 0, so any element not met in the
                // loop stays unset and unmarked.
                errorMessage = null;
                result = null;
                responseStatus = null;
                correlationId = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passes the status read so far as the previous value, so a repeated key
                        // replaces or merges according to the format.
                        responseStatus = composite.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, responseStatus);
                        mask |= 1;
                    } else if (index == 1) {
                        correlationId = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                        mask |= 4;
                    } else if (index == 3) {
                        result = composite.decodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, result);
                        mask |= 8;
                    } else {
                        // Any index outside 0..3 other than DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // The casts can pass nulls for missing elements; the constructor's mask check, not
            // these casts, decides which missing ones are errors.
            return new VoipLeaveResponse(mask, (ResponseStatus) responseStatus, correlationId, errorMessage, (CoralApiResponse.EmptyResult) result);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            VoipLeaveResponse voipLeaveResponse = (VoipLeaveResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(voipLeaveResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(voipLeaveResponse, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // status and correlationId are required in the descriptor, so they are written
            // unconditionally.
            output.encodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, voipLeaveResponse.status);
            output.encodeStringElement(serialDescriptor, 1, voipLeaveResponse.correlationId);
            // Optional fields are written only when they differ from null or the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || voipLeaveResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, voipLeaveResponse.errorMessage);
            }
            // A null result is left out unless defaults are requested, and decoding then yields
            // null through the clear mask bit 8, so null survives a round trip either way.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || voipLeaveResponse.result != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, voipLeaveResponse.result);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches element indices 0 to 3; the two optional elements use nullable
            // wrappers because their values may be null.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, StringSerializer.INSTANCE, SerializationUtilKt.nullable(StringSerializer.INSTANCE), SerializationUtilKt.nullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        static {
            VoipLeaveResponseSerializer voipLeaveResponseSerializer = new VoipLeaveResponseSerializer();
            INSTANCE = voipLeaveResponseSerializer;
            // Serial name is the fully qualified class name, with four elements in index order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.voip.leave.VoipLeaveResponse", voipLeaveResponseSerializer, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("correlationId", false);
            // true marks errorMessage and result as optional, which matches bits 4 and 8
            // defaulting to null in the constructor.
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("result", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public String toString() {
        // Lists all four fields in descriptor order; null optional fields appear as "null".
        StringBuilder builder = OutlineSupport.newStringBuilder("VoipLeaveResponse(status=");
        builder.append(this.status);
        builder.append(", correlationId=");
        builder.append(this.correlationId);
        builder.append(", errorMessage=");
        builder.append((Object) this.errorMessage);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds status and correlationId first, using status's hash times 31; status is required,
        // so calling hashCode on it is not guarded.
        int hash = OutlineSupport.combineHashCode(this.correlationId, this.status.hashCode() * 31, 31);
        int errorMessageHash;
        if (this.errorMessage == null) {
            errorMessageHash = 0;
        } else {
            errorMessageHash = this.errorMessage.hashCode();
        }
        // A null errorMessage adds 0 before the next factor of 31, and a null result below adds 0
        // as well.
        int i = (hash + errorMessageHash) * 31;
        int resultHash = 0;
        CoralApiResponse.EmptyResult result = this.result;
        if (result != null) {
            resultHash = result.hashCode();
        }
        return i + resultHash;
    }

    @Override
    public ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public String getErrorMessage() {
        // May be null, both when the element was absent and when it was decoded as an explicit
        // null.
        return this.errorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference skips all field checks and falls through to true.
        if (this != obj) {
            if (!(obj instanceof VoipLeaveResponse)) {
                return false;
            }
            VoipLeaveResponse voipLeaveResponse = (VoipLeaveResponse) obj;
            // status is compared by reference, not with equals; the other three fields go through
            // Intrinsics.areEqual, which allows nulls.
            if (this.status != voipLeaveResponse.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.correlationId, voipLeaveResponse.correlationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, voipLeaveResponse.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, voipLeaveResponse.result)) {
                return false;
            }
        }
        return true;
    }
}
