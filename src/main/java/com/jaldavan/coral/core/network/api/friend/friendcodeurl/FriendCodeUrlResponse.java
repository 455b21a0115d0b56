/*
 * Holds a status-bearing reply with an optional FriendCodeUrl result and an optional error
 * message, plus the serializer that converts it. The serializer's decoder collects up to four
 * elements by index, records each one it sees as a bit in an int mask, and passes the values with
 * the mask to the constructor. The constructor rejects replies lacking status or correlationId and
 * sets result and errorMessage to null when their bits are clear. The encoder always writes status
 * and correlationId, and writes the other two only when they are non-null or when writer.X returns
 * true.
 */
package com.jaldavan.coral.core.network.api.friend.friendcodeurl;



import com.jaldavan.coral.core.entity.FriendCodeUrl;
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
public final class FriendCodeUrlResponse extends CoralApiResponse<FriendCodeUrl> {

    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final FriendCodeUrl result;
    public final String errorMessage;
    public final String correlationId;

    // Bits 0 and 3 of the mask (status and correlationId) are required
    public FriendCodeUrlResponse(int seen, CoralApiStatus status, FriendCodeUrl result, String errorMessage, String correlationId) {
        // The mask 9 is 1|8. For example, seen = 11 (status, result, correlationId) gives 11 & 9 =
        // 9 and passes, with errorMessage left null. seen = 3 gives 1 and reaches c0; if c0
        // returns, throw null raises a NullPointerException, so no instance is built without both
        // required elements.
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, FriendCodeUrlResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Bit 1 marks result as read; when it is clear the field is null even if a value was
        // passed.
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return this.status;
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
    public final int hashCode() {
        // Computes ((status*31 + result)*31 + errorMessage)*31 + correlationId, using 0 for a null
        // result or errorMessage; status and correlationId are dereferenced directly, so both must
        // be non-null.
        int hash = this.status.hashCode() * 31;
        FriendCodeUrl friendCodeUrl = this.result;
        int hash2 = (hash + (friendCodeUrl == null ? 0 : friendCodeUrl.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hash2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        // status is compared by identity, the other three fields through wc.i_2.a.
        return this == other || ((other instanceof FriendCodeUrlResponse) && this.status == ((FriendCodeUrlResponse) other).status && Intrinsics.areEqual(this.result, ((FriendCodeUrlResponse) other).result) && Intrinsics.areEqual(this.errorMessage, ((FriendCodeUrlResponse) other).errorMessage) && Intrinsics.areEqual(this.correlationId, ((FriendCodeUrlResponse) other).correlationId));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FriendCodeUrlResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        // a9.b_2.h receives the builder, the last field and the closing parenthesis to finish the
        // text.
        return androidx.activity.b_2.i(sb, this.correlationId, ')');
    }

    public static final class Companion {
        public final KSerializer<FriendCodeUrlResponse> serializer() {
            return FriendCodeUrlResponseSerializer.INSTANCE;
        }
    }

    public static final class FriendCodeUrlResponseSerializer implements GeneratedSerializer {

        public static final FriendCodeUrlResponseSerializer INSTANCE = new FriendCodeUrlResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Names are registered in index order 0 to 3, matching the cases in c and the writes
            // in e; the flag is true only for result and errorMessage, the two that the
            // constructor allows to be absent.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.friendcodeurl.FriendCodeUrlResponse", INSTANCE, 4);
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
            // Serializers follow the same index order; those for result and errorMessage pass
            // through v_2.V, while correlationId uses the plain l1_2.a.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(FriendCodeUrl.Companion.serializer());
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
            // Each case sets its own bit (status 1, result 2, errorMessage 4, correlationId 8), so
            // the constructor can tell a missing element from one that was read.
            int seen = 0;
            boolean reading = true;
            Object status = null;
            Object result = null;
            Object errorMessage = null;
            String correlationId = null;
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The prior value goes in as the last argument and the returned one
                        // replaces it; a repeated index only sets the same bit again.
                        status = reader.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                        seen |= 1;
                        break;
                    case 1:
                        result = reader.decodeNullableSerializableElement(desc, 1, FriendCodeUrl.Companion.serializer(), result);
                        seen |= 2;
                        break;
                    case 2:
                        errorMessage = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                        seen |= 4;
                        break;
                    case 3:
                        correlationId = reader.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 stops decoding with m_2 carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(desc);
            return new FriendCodeUrlResponse(seen, (CoralApiStatus) status, (FriendCodeUrl) result, (String) errorMessage, correlationId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FriendCodeUrlResponse response = (FriendCodeUrlResponse) value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, response.status);
            // A null optional element is skipped unless writer.X(desc) returns true, so decoding
            // the output again leaves bit 1 or bit 2 clear and the field null.
            if (writer.shouldEncodeElementDefault(desc, 1) || response.result != null) {
                writer.encodeNullableSerializableElement(desc, 1, FriendCodeUrl.Companion.serializer(), response.result);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || response.errorMessage != null) {
                writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, response.errorMessage);
            }
            writer.encodeStringElement(desc, 3, response.correlationId);
            writer.endStructure(desc);
        }
    }
}
