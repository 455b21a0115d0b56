/*
 * Represents the reply to a report request: a status, an optional error message, a correlation id
 * and an optional result, which the CoralApiResponse getters at the end return.
 * ReportUserResponseSerializer maps these fields to element indices 0 to 3. It hands status to
 * ResponseStatus's serializer and result to EmptyResult's. Elements 1 and 3 are optional: encoding
 * skips them when they are null unless the format asks for defaults, and decoding sets them to
 * null when they are absent. Only status and correlationId are required, which the mask-taking
 * constructor enforces with the bit mask that deserialize builds.
 */
package com.jaldavan.coral.networks.api.support.report;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.core.main.network.status.ResponseStatus;
import app.core.util.serialization.SerializationUtilKt;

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
public final class ReportUserResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public static final Companion Companion = new Companion(null);

    public final String correlationId;

    public final String errorMessage;

    /**
     * Null when the "result" element was not decoded, because the mask-taking constructor clears
     * it in that case.
     */
    public final EmptyResult result;

    public final ResponseStatus status;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<ReportUserResponse> serializer() {
            return ReportUserResponseSerializer.INSTANCE;
        }
    }

    /**
     * Encodes and decodes ReportUserResponse using the element indices fixed by the descriptor
     * below.
     */
    public static final class ReportUserResponseSerializer implements GeneratedSerializer {

        public static final ReportUserResponseSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            ReportUserResponseSerializer reportUserResponseSerializer = new ReportUserResponseSerializer();
            INSTANCE = reportUserResponseSerializer;
            // Element order fixes indices 0 to 3. Passing true marks errorMessage and result as
            // optional, which lets them be left out on encode and missing on decode.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.support.report.ReportUserResponse", reportUserResponseSerializer, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("correlationId", false);
            generatedDescriptor.addElement("result", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ReportUserResponse reportUserResponse = (ReportUserResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reportUserResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(reportUserResponse, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, reportUserResponse.status);
            boolean encodeResult = true;
            // Writes errorMessage when the format wants default values or when it is non-null, so
            // a null message is left out by default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || reportUserResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, reportUserResponse.errorMessage);
            }
            output.encodeStringElement(serialDescriptor, 2, reportUserResponse.correlationId);
            // Applies the same rule to result: it is skipped only if the format omits defaults and
            // the result is null.
            if (!output.shouldEncodeElementDefault(serialDescriptor, 3) && reportUserResponse.result == null) {
                encodeResult = false;
            }
            if (encodeResult) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, reportUserResponse.result);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            ResponseStatus status;
            int seen;
            String errorMessage;
            EmptyResult result;
            String correlationId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String errorMessageValue = null;
            // In sequential mode, all four elements are read in index order and the mask is 15,
            // meaning every field is present.
            if (input.decodeSequentially()) {
                ResponseStatus decodedStatus = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                String decodedErrorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                String decodedCorrelationId = input.decodeStringElement(serialDescriptor, 2);
                result = (EmptyResult) input.decodeNullableSerializableElement(serialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, null);
                status = decodedStatus;
                correlationId = decodedCorrelationId;
                errorMessage = decodedErrorMessage;
                seen = 15;
            } else {
                boolean reading = true;
                ResponseStatus statusValue = null;
                String correlationIdValue = null;
                EmptyResult resultValue = null;
                int seenMask = 0;
                // Otherwise, elements are read in whatever order the decoder yields them. Bits 1,
                // 2, 4 and 8 record indices 0 to 3, and any other index throws
                // UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        statusValue = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, statusValue);
                        seenMask |= 1;
                    } else if (index == 1) {
                        errorMessageValue = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessageValue);
                        seenMask |= 2;
                    } else if (index == 2) {
                        correlationIdValue = input.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (index == 3) {
                        resultValue = (EmptyResult) input.decodeNullableSerializableElement(serialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, resultValue);
                        seenMask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                status = statusValue;
                seen = seenMask;
                result = resultValue;
                correlationId = correlationIdValue;
                errorMessage = errorMessageValue;
            }
            input.endStructure(serialDescriptor);
            // The mask goes to the constructor, which checks the required fields and sets any
            // optional field that was not read to null.
            return new ReportUserResponse(seen, status, errorMessage, correlationId, result);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers are listed in element order; indices 1 and 3 are wrapped as nullable
            // to match their optional, nullable fields.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, SerializationUtilKt.nullable(EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Requires mask bits 0 and 2 (status and correlationId), which together make 5. For example,
     * seen = 14 (binary 1110) lacks status: 14 & 5 = 4, not 5, so construction stops at
     * throwMissingField. With seen = 5, the errorMessage and result arguments are ignored and both
     * fields become null.
     */
    public ReportUserResponse(int seen, ResponseStatus status, String errorMessage, String correlationId, EmptyResult result) {
        if (5 != (seen & 5)) {
            ReportUserResponseSerializer serializer = ReportUserResponseSerializer.INSTANCE;
            SerializationUtilKt.throwMissingField(seen, 5, ReportUserResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Bit 2 stands for errorMessage. If it is clear, the field is null whatever value was
        // passed in.
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
        if ((seen & 8) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

    @Override
    public String toString() {
        // Produces text such as "ReportUserResponse(status=..., errorMessage=null,
        // correlationId=..., result=null)".
        StringBuilder builder = new StringBuilder("ReportUserResponse(status=");
        builder.append(this.status);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", correlationId=");
        builder.append(this.correlationId);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUserResponse)) {
            return false;
        }
        ReportUserResponse reportUserResponse = (ReportUserResponse) obj;
        // Status is compared by reference (!=), while the remaining fields use
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.status != reportUserResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, reportUserResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, reportUserResponse.correlationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, reportUserResponse.result);
    }

    @Override
    public int hashCode() {
        // Combines status, errorMessage, correlationId and result with multiplier 31; a null
        // errorMessage or result contributes 0, which matches how equals treats nulls.
        int hashCode = this.status.hashCode() * 31;
        String message = this.errorMessage;
        int withCorrelationId = ((hashCode + (message == null ? 0 : message.hashCode())) * 31 + this.correlationId.hashCode()) * 31;
        EmptyResult emptyResult = this.result;
        return withCorrelationId + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public ResponseStatus getStatus() {
        return this.status;
    }
}
