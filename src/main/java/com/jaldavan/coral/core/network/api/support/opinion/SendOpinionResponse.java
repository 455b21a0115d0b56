/*
 * Models the reply to the send-opinion call as a CoralApiResponse carrying an EmptyResult, with a
 * status, an optional error message, a correlation id and an optional result. The serializer
 * writes and reads four elements in a fixed order, where status and correlationId are required and
 * errorMessage and result are optional and nullable. Deserializing collects a bitmask of the
 * elements seen; the mask-taking constructor rejects input lacking status or correlationId and
 * sets any missing optional field to null. The getters override the base-class accessors and feed
 * equals, hashCode and toString.
 */
package com.jaldavan.coral.core.network.api.support.opinion;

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
public final class SendOpinionResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public static final Companion Companion = new Companion();
    public final String correlationId;
    public final String errorMessage;
    /**
     * Null when the "result" element was absent or decoded as null.
     */
    public final CoralApiResponse.EmptyResult result;
    public final CoralApiStatus status;

    public static final class Companion {
        public final KSerializer<SendOpinionResponse> serializer() {
            return SendOpinionResponseSerializer.INSTANCE;
        }
    }

    public static final class SendOpinionResponseSerializer implements GeneratedSerializer {
        public static final SendOpinionResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SendOpinionResponseSerializer sendOpinionResponseSerializer = new SendOpinionResponseSerializer();
            INSTANCE = sendOpinionResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.support.opinion.SendOpinionResponse", sendOpinionResponseSerializer, 4);
            // Indexes are status 0, errorMessage 1, correlationId 2 and result 3; true marks an
            // element as optional, and the mask bits used below are 1 << index.
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder subReader = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            subReader.decodeSequentially();
            boolean z = true;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            String str = null;
            int i2 = 0;
            // Reads elements in any order until DECODE_DONE (-1); any index above 3 throws
            // UnknownFieldException.
            while (z) {
                int readCount = subReader.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (readCount != -1) {
                    if (readCount != 0) {
                        if (readCount != 1) {
                            if (readCount == 2) {
                                str = subReader.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                                i2 |= 4;
                            } else if (readCount == 3) {
                                // A nullable decode, so an explicit null for "result" is accepted
                                // and still sets bit 3.
                                obj3 = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, obj3);
                                i2 |= 8;
                            } else {
                                throw new UnknownFieldException(readCount);
                            }
                        } else {
                            // errorMessage may likewise be explicitly null; its bit is still set,
                            // so the constructor stores null.
                            obj2 = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj2);
                            i2 |= 2;
                        }
                    } else {
                        // status uses its own serializer and is not nullable; a missing status is
                        // caught by the mask check in the constructor.
                        obj = subReader.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, obj);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            subReader.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor takes its arguments as result, status, errorMessage and then
            // correlationId, which is not the element order, so changes here must keep that
            // mapping.
            return new SendOpinionResponse(i2, (CoralApiResponse.EmptyResult) obj3, (CoralApiStatus) obj, (String) obj2, str);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Indexes 1 and 3 are wrapped as nullable to match their nullable decode and encode
            // calls.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SendOpinionResponse response = (SendOpinionResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder nestedWriter = encoder.beginStructure(descriptor2);
            nestedWriter.encodeSerializableElement(descriptor2, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, response.status);
            // Optional elements are written only when set or when defaults are to be encoded
            if (nestedWriter.shouldEncodeElementDefault(descriptor2, 1) || response.errorMessage != null) {
                nestedWriter.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, response.errorMessage);
            }
            // correlationId is required, so it is always written, with no default check.
            nestedWriter.encodeStringElement(descriptor2, 2, response.correlationId);
            if (nestedWriter.shouldEncodeElementDefault(descriptor2, 3) || response.result != null) {
                nestedWriter.encodeNullableSerializableElement(descriptor2, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, response.result);
            }
            nestedWriter.endStructure(descriptor2);
        }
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOpinionResponse)) {
            return false;
        }
        SendOpinionResponse sendOpinionResponse = (SendOpinionResponse) obj;
        // status is compared with !=, that is by reference, while the other three fields use
        // null-aware Intrinsics.areEqual.
        if (getStatus() != sendOpinionResponse.getStatus() || !Intrinsics.areEqual(getErrorMessage(), sendOpinionResponse.getErrorMessage()) || !Intrinsics.areEqual(this.correlationId, sendOpinionResponse.correlationId) || !Intrinsics.areEqual(this.result, sendOpinionResponse.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null errorMessage adds 0 to the hash, so it does not throw, whereas status must be
        // non-null here.
        int hashCode = ((getStatus().hashCode() * 31) + (getErrorMessage() == null ? 0 : getErrorMessage().hashCode())) * 31;
        int combined = androidx.activity.n_2.g(this.correlationId.hashCode(), hashCode, 31);
        // A null result adds 0, matching the nullable handling above.
        return combined + (this.result != null ? this.result.hashCode() : 0);
    }

    public final String toString() {
        return "SendOpinionResponse(status=" + getStatus() + ", errorMessage=" + getErrorMessage() + ", correlationId=" + this.correlationId + ", result=" + this.result + ")";
    }

    // Used by the generated serializer; i holds one bit per decoded element.
    public SendOpinionResponse(int i, CoralApiResponse.EmptyResult emptyResult, CoralApiStatus coralApiStatus, String str, String str2) {
        if (5 != (i & 5)) {
            PluginExceptionsKt.throwMissingFieldException(i, 5, SendOpinionResponseSerializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // A clear bit 1 means errorMessage was absent, so it defaults to null and the argument is
        // ignored.
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        this.correlationId = str2;
        // Similarly, a clear bit 3 sets result to null, whatever was passed in.
        if ((i & 8) == 0) {
            this.result = null;
        } else {
            this.result = emptyResult;
        }
    }
}
