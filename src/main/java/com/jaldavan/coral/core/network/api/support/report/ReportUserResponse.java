/*
 * Models the reply to a report-user call as a CoralApiResponse carrying a status, an optional
 * error message, a correlation id and an optional empty result, plus a serializer that reads and
 * writes it. Decoding reads the four fields in any order into locals, setting one bit per field.
 * It hands the mask to a constructor that throws unless both status and correlation id were seen,
 * and that sets an unseen error message or result to null. Encoding always writes status and
 * correlation id, but omits a null optional field unless the format asks for defaults to be
 * written.
 */
package com.jaldavan.coral.core.network.api.support.report;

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
public final class ReportUserResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    /**
     * Companion through which the serialization library and callers obtain
     * ReportUserResponseSerializer.
     */
    public static final Companion Companion = new Companion();

    public final CoralApiStatus status;

    public final String errorMessage;

    public final String correlationId;

    /**
     * Null when the input had no result key, and also when the key held an explicit null.
     */
    public final CoralApiResponse.EmptyResult result;

    // Each bit of seen marks a field read from the input; status and correlationId are required.
    public ReportUserResponse(int seen, CoralApiResponse.EmptyResult emptyResult, CoralApiStatus coralApiStatus, String errorMessage, String correlationId) {
        // The mask 5 covers bit 1 (status) and bit 4 (correlationId). For example, seen = 3
        // (status and errorMessage) gives 3 & 5 = 1, which is not 5, so the error names
        // correlationId as missing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, ReportUserResponseSerializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // Bit 2 clear means errorMessage was absent, so it takes its default of null and the local
        // is ignored.
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
        // Bit 8 clear means result was absent; with seen = 5, both optional fields end up null.
        if ((seen & 8) == 0) {
            this.result = null;
        } else {
            this.result = emptyResult;
        }
    }

    /**
     * These getters fulfil the accessors of CoralApiResponse, so code that holds the base type
     * reads the decoded values.
     */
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
    public final int hashCode() {
        // The required status and correlationId are hashed without null guards, while a null
        // errorMessage or result counts as 0.
        int hashCode = this.status.hashCode() * 31;
        String message = this.errorMessage;
        return (this.result == null ? 0 : this.result.hashCode()) + androidx.activity.n_2.g(this.correlationId.hashCode(), (hashCode + (message == null ? 0 : message.hashCode())) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Status is compared by reference and the other three fields null-safely, so two responses
        // with null results can still be equal.
        return (obj instanceof ReportUserResponse) && this.status == ((ReportUserResponse) obj).status && Intrinsics.areEqual(this.errorMessage, ((ReportUserResponse) obj).errorMessage) && Intrinsics.areEqual(this.correlationId, ((ReportUserResponse) obj).correlationId) && Intrinsics.areEqual(this.result, ((ReportUserResponse) obj).result);
    }

    @Override
    public final String toString() {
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

    public static final class ReportUserResponseSerializer implements GeneratedSerializer {

        public static final ReportUserResponseSerializer INSTANCE = new ReportUserResponseSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The second argument marks each element as optional (true) or required (false); this
            // must agree with the bits 1 and 4 that the constructor enforces.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.support.report.ReportUserResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Status is decoded through its own serializer, not as a plain primitive.
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            String errorMessage = null;
            boolean reading = true;
            Object result = null;
            Object status = null;
            String correlationId = null;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, and on the first read it is null.
                    status = compositeDecoder.decodeSerializableElement(descriptor, 0, statusSerializer, status);
                    seen |= 1;
                } else if (index == 1) {
                    // The nullable decode accepts an explicit null, and bit 2 is still set, so a
                    // null in the input and a missing key both lead to a null errorMessage.
                    errorMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                } else if (index == 2) {
                    // Decoded as a non-null string, so a null in this position makes decoding fail
                    // instead of being stored.
                    correlationId = compositeDecoder.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // Read with the EmptyResult serializer inside a nullable wrapper, so a null
                    // result is accepted just like a null errorMessage.
                    result = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, result);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Casts are needed because status and result are held as Object while being read;
            // unread required fields are caught by the constructor's mask check.
            return new ReportUserResponse(seen, (CoralApiResponse.EmptyResult) result, (CoralApiStatus) status, errorMessage, correlationId);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ReportUserResponse response = (ReportUserResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeSerializableElement(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, response.status);
            // Asks the format whether default values should be written; when it says no, a null
            // errorMessage is left out entirely.
            boolean encodeErrorMessage = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
            String errorMessage = response.errorMessage;
            if (encodeErrorMessage || errorMessage != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
            }
            // Written unconditionally as a non-null string, because the descriptor marks it as
            // required.
            compositeEncoder.encodeStringElement(descriptor, 2, response.correlationId);
            boolean encodeResult = compositeEncoder.shouldEncodeElementDefault(descriptor, 3);
            CoralApiResponse.EmptyResult result = response.result;
            // Same rule as errorMessage: a non-null result is always written, and a null one only
            // when the format asks for defaults.
            if (encodeResult || result != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, result);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array positions follow element indices 0 to 3, and the two optional elements are
            // wrapped as nullable to match their decoding.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters of its own; its base type's argument is fixed to
            // EmptyResult.
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public final KSerializer<ReportUserResponse> serializer() {
            return ReportUserResponseSerializer.INSTANCE;
        }
    }
}
