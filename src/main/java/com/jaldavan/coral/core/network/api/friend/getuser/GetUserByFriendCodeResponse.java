/*
 * Holds the reply to a lookup of a user by friend code and converts it to and from
 * kotlinx.serialization formats. The nested Serializer describes four elements in a fixed order:
 * status, result, errorMessage, correlationId. Its deserialize reads them in any order into locals
 * and records each one seen as a bit in a mask. The five-argument constructor uses that mask to
 * reject input missing status or correlationId and to set absent optional elements to null.
 * serialize writes the same indices back out, leaving out null optional fields unless the encoder
 * asks for defaults.
 */
package com.jaldavan.coral.core.network.api.friend.getuser;

import androidx.activity.b_2;

import com.jaldavan.coral.core.entity.FriendRequestUser;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetUserByFriendCodeResponse extends CoralApiResponse<FriendRequestUser> {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    /**
     * Payload element; null when the input omitted result or sent an explicit null.
     */
    public final FriendRequestUser result;
    public final String errorMessage;
    public final String correlationId;

    /**
     * Stateless singleton that converts between the wire structure and this class. Element index i
     * in every method is the i-th addElement call below. Adding or reordering a field therefore
     * means changing the descriptor, childSerializers, both loops and the constructor together.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is created first because the descriptor constructor takes it as its
            // serializer; the 4 must equal the number of addElement calls.
            INSTANCE = new Serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeResponse", INSTANCE, 4);
            // The boolean marks optionality: status and correlationId are required, while result
            // and errorMessage may be left out.
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches element indices 0 to 3. result and errorMessage get nullable wrappers
            // so a literal null is accepted; correlationId uses the plain string serializer.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FriendRequestUser.Companion.serializer()), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            Object result = null;
            int seenFields = 0;
            Object status = null;
            Object errorMessage = null;
            String correlationId = null;
            while (reading) {
                // Yields the index of the next element present in the input, or -1 (the library's
                // DECODE_DONE) once the structure ends, so fields may arrive in any order.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = composite.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                    // Each element sets its own bit: status 1, result 2, errorMessage 4,
                    // correlationId 8. A repeated key is decoded again with the earlier value
                    // passed in and sets the same bit.
                    seenFields |= 1;
                } else if (index == 1) {
                    result = composite.decodeNullableSerializableElement(desc, 1, FriendRequestUser.Companion.serializer(), result);
                    seenFields |= 2;
                } else if (index == 2) {
                    errorMessage = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                    seenFields |= 4;
                } else {
                    // Any index outside 0 to 3 stops decoding with an exception instead of being
                    // skipped.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    correlationId = composite.decodeStringElement(desc, 3);
                    seenFields |= 8;
                }
            }
            composite.endStructure(desc);
            // Example: input with only status and correlationId gives seenFields 1|8 = 9. That
            // passes the constructor's check and leaves result and errorMessage null.
            return new GetUserByFriendCodeResponse(seenFields, (CoralApiStatus) status, (FriendRequestUser) result, (String) errorMessage, correlationId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GetUserByFriendCodeResponse value = (GetUserByFriendCodeResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeNullableSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.status);
            // Optional fields are written when defaults are encoded or the value is present
            if (composite.shouldEncodeElementDefault(desc, 1) || value.result != null) {
                // With default Json settings, shouldEncodeElementDefault is false, so a null
                // result is left out entirely instead of being written as null.
                composite.encodeNullableSerializableElement(desc, 1, FriendRequestUser.Companion.serializer(), value.result);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || value.errorMessage != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.errorMessage);
            }
            composite.encodeStringElement(desc, 3, value.correlationId);
            composite.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
    }

    public static final class Companion {
        public final KSerializer<GetUserByFriendCodeResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public GetUserByFriendCodeResponse(int seenFields, CoralApiStatus status, FriendRequestUser result, String errorMessage, String correlationId) {
        super();
        // status (bit 0) and correlationId (bit 3) are required
        if (9 != (seenFields & 9)) {
            // Example: status, result and errorMessage without correlationId give seenFields 7,
            // and 7 & 9 = 1, so this throws MissingFieldException.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 9, Serializer.descriptor);
            // Not reached, because the call above always throws; it ends the branch for Java so
            // the final fields need no assignment on this path.
            throw null;
        }
        this.status = status;
        // An unset optional bit stores null whatever argument was passed, so the mask, not the
        // argument, decides.
        if ((seenFields & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seenFields & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserByFriendCodeResponse)) {
            return false;
        }
        GetUserByFriendCodeResponse getUserByFriendCodeResponse = (GetUserByFriendCodeResponse) obj;
        // status is compared by identity; the other three fields use the null-tolerant
        // Intrinsics.areEqual.
        return this.status == getUserByFriendCodeResponse.status && Intrinsics.areEqual(this.result, getUserByFriendCodeResponse.result) && Intrinsics.areEqual(this.errorMessage, getUserByFriendCodeResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, getUserByFriendCodeResponse.correlationId);
    }

    @Override
    public final int hashCode() {
        // Fields are combined as ((status*31 + result)*31 + errorMessage)*31 + correlationId, with
        // null counting as 0 and int overflow wrapping. Example: hashes 1, null, null, 5 give
        // 29796.
        int hashCode = this.status.hashCode() * 31;
        FriendRequestUser friendRequestUser = this.result;
        int hashCode2 = (hashCode + (friendRequestUser == null ? 0 : friendRequestUser.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        CoralApiStatus coralApiStatus = this.status;
        FriendRequestUser friendRequestUser = this.result;
        String message = this.errorMessage;
        String id = this.correlationId;
        StringBuilder sb = new StringBuilder("GetUserByFriendCodeResponse(status=");
        sb.append(coralApiStatus);
        sb.append(", result=");
        sb.append(friendRequestUser);
        sb.append(", errorMessage=");
        sb.append(message);
        sb.append(", correlationId=");
        return b_2.i(sb, id, ')');
    }
}
