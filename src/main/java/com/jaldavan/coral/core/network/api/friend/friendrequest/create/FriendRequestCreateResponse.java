/*
 * Holds a status-bearing reply whose result, when present, is a CoralApiResponse.EmptyResult, plus
 * the serializer that converts it. Decoding collects up to four elements by index into an int mask
 * and hands them to the constructor. The constructor demands status and correlationId and sets
 * result and errorMessage to null when their bits are clear. Encoding always writes status and
 * correlationId, and writes the other two only when non-null or when writer.X returns true. The
 * Companion returns the single serializer instance.
 */
package com.jaldavan.coral.core.network.api.friend.friendrequest.create;



import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class FriendRequestCreateResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {

    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final CoralApiResponse.EmptyResult result;
    public final String errorMessage;
    public final String correlationId;

    // Bits 0 and 3 of the mask (status and correlationId) are required
    public FriendRequestCreateResponse(int seen, CoralApiResponse.EmptyResult result, CoralApiStatus status, String errorMessage, String correlationId) {
        // 9 is bits 0 and 3 together. For example, seen = 13 (status, errorMessage, correlationId)
        // passes with result null, while seen = 8 gives 8 and reaches c0, after which throw null
        // raises a NullPointerException if c0 returns. In this parameter list result comes before
        // status, unlike the field order, and the decoder passes its arguments to match.
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, FriendRequestCreateResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        // Bit 2 marks errorMessage as read; when it is clear the field is null whatever value was
        // passed.
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final int hashCode() {
        // Follows the field order: ((status*31 + result)*31 + errorMessage)*31 + correlationId,
        // with 0 for a null optional field; status and correlationId must be non-null.
        int hash = this.status.hashCode() * 31;
        CoralApiResponse.EmptyResult emptyResult = this.result;
        int hash2 = (hash + (emptyResult == null ? 0 : emptyResult.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hash2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        // status is compared by identity, the remaining fields through wc.i_2.a.
        return this == other || ((other instanceof FriendRequestCreateResponse) && this.status == ((FriendRequestCreateResponse) other).status && Intrinsics.areEqual(this.result, ((FriendRequestCreateResponse) other).result) && Intrinsics.areEqual(this.errorMessage, ((FriendRequestCreateResponse) other).errorMessage) && Intrinsics.areEqual(this.correlationId, ((FriendRequestCreateResponse) other).correlationId));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FriendRequestCreateResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        return androidx.activity.b_2.i(sb, this.correlationId, ')');
    }

    public static final class FriendRequestCreateResponseSerializer implements GeneratedSerializer {

        public static final FriendRequestCreateResponseSerializer INSTANCE = new FriendRequestCreateResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements in index order; the flag is true for result and errorMessage, the two
            // that the constructor lets be absent.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateResponse", INSTANCE, 4);
            desc.addElement("status", false);
            desc.addElement("result", true);
            desc.addElement("errorMessage", true);
            desc.addElement("correlationId", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor; the result and errorMessage serializers pass
            // through v_2.V, while correlationId uses l1_2.a directly.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            // Bits are set as elements arrive: status 1, result 2, errorMessage 4, correlationId
            // 8.
            int seen = 0;
            boolean reading = true;
            Object status = null;
            Object result = null;
            Object errorMessage = null;
            String correlationId = null;
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                // -1 ends the loop; indexes 0 to 3 each read one element and set its bit; anything
                // else throws m_2 with the index.
                if (index != -1) {
                    if (index == 0) {
                        status = reader.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                        seen |= 1;
                    } else if (index == 1) {
                        result = reader.decodeNullableSerializableElement(desc, 1, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, result);
                        seen |= 2;
                    } else if (index == 2) {
                        errorMessage = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        correlationId = reader.decodeStringElement(desc, 3);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            reader.endStructure(desc);
            // Arguments follow the constructor's order, with result ahead of status.
            return new FriendRequestCreateResponse(seen, (CoralApiResponse.EmptyResult) result, (CoralApiStatus) status, (String) errorMessage, correlationId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FriendRequestCreateResponse response = (FriendRequestCreateResponse) value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, response.status);
            // A null result is skipped unless writer.X(desc) returns true, so decoding the output
            // again leaves bit 1 clear and result null.
            if (writer.shouldEncodeElementDefault(desc, 1) || response.result != null) {
                writer.encodeNullableSerializableElement(desc, 1, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, response.result);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || response.errorMessage != null) {
                writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, response.errorMessage);
            }
            // correlationId is written at index 3 every time, matching its required bit.
            writer.encodeStringElement(desc, 3, response.correlationId);
            writer.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<FriendRequestCreateResponse> serializer() {
            return FriendRequestCreateResponseSerializer.INSTANCE;
        }
    }
}
