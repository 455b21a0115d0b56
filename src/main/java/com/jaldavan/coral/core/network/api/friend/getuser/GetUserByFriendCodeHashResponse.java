/*
 * Models the reply to the friend-code-hash lookup and decodes it from, or encodes it to, a
 * serialized form. It carries a status and a correlation id that must always be present, plus an
 * optional FriendRequestUser result and an optional error message. Status, error message and
 * correlation id are exposed through the CoralApiResponse accessors it overrides. The serializer
 * records each decoded element as a bit in a mask; the constructor rejects the object when a
 * required bit is missing and sets absent optional fields to null. Encoding always writes the
 * required elements and writes the optional ones only under the condition shown in serialize.
 */
package com.jaldavan.coral.core.network.api.friend.getuser;

import com.jaldavan.coral.core.entity.FriendRequestUser;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Response whose generic base type is bound to FriendRequestUser, the type of the result field.
 */
@Serializable
public final class GetUserByFriendCodeHashResponse extends CoralApiResponse<FriendRequestUser> {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final FriendRequestUser result;
    public final String errorMessage;
    public final String correlationId;

    /**
     * Mask bit values follow element indices: 1 status, 2 result, 4 errorMessage, 8 correlationId;
     * the required pair is 1 + 8 = 9.
     */
    public GetUserByFriendCodeHashResponse(int seenMask, CoralApiStatus status, FriendRequestUser result,
            String errorMessage, String correlationId) {
        super();
        // "status" (bit 0) and "correlationId" (bit 3) are required
        if (9 != (seenMask & 9)) {
            // Example: input lacking "correlationId" yields at most seenMask 7, and 7 & 9 = 1, so
            // this throws naming correlationId.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 9, Serializer.descriptor);
            throw null;
        }
        this.status = status;
        // When the result element was absent, the field is set to null whatever was passed, so a
        // missing result and an explicit null end up the same.
        if ((seenMask & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        // Same rule as for result: without bit value 4 the error message is null.
        if ((seenMask & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    /**
     * Overrides of the base type's accessors; each returns its field unchanged.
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
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserByFriendCodeHashResponse)) {
            return false;
        }
        GetUserByFriendCodeHashResponse response = (GetUserByFriendCodeHashResponse) o;
        CoralApiStatus otherStatus = response.status;
        // status is compared by reference identity; the other fields use Intrinsics.areEqual,
        // under which two nulls are equal.
        if (status != otherStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(result, response.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, response.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(correlationId, response.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null optional fields contribute 0; with both null the result is statusHash * 29791 +
        // correlationId.hashCode(), since ((s * 31 + 0) * 31 + 0) * 31 = s * 29791.
        int statusHash = status.hashCode() * 31;
        FriendRequestUser result = this.result;
        int resultHash = (statusHash + (result == null ? 0 : result.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        int errorMessageHash = (resultHash + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
        return correlationId.hashCode() + errorMessageHash;
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.i(new StringBuilder("GetUserByFriendCodeHashResponse(status=")
                .append(status).append(", result=").append(result).append(", errorMessage=").append(errorMessage)
                .append(", correlationId="), correlationId, ')');
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements in this index order; status and correlationId are required, while
            // result and errorMessage are optional (the true flag), which both the constructor and
            // serialize rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeHashResponse", INSTANCE,
                    4);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers by index; result and the error message are wrapped by
            // getNullable so explicit nulls decode, while correlationId uses the plain string
            // serializer and must be a non-null string.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(FriendRequestUser.Companion.serializer());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            Object result = null;
            boolean reading = true;
            Object status = null;
            Object errorMessage = null;
            String correlationId = null;
            int seenMask = 0;
            while (reading) {
                // Element indices may come in any order; -1 ends the loop, and any index other
                // than 0 to 3 throws UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                correlationId = composite.decodeStringElement(desc, 3);
                                seenMask |= 8;
                                continue;
                            }
                            // For optional elements the bit is set even when the decoded value is
                            // null, so the constructor keeps that null.
                            errorMessage = composite.decodeNullableSerializableElement(desc, 2,
                                    StringSerializer.INSTANCE, errorMessage);
                            seenMask |= 4;
                            continue;
                        }
                        result = composite.decodeNullableSerializableElement(desc, 1,
                                FriendRequestUser.Companion.serializer(), result);
                        seenMask |= 2;
                        continue;
                    }
                    // Each branch ORs in the bit for its index before looping; the temporaries are
                    // held as Object, which is why the constructor call below casts them.
                    status = composite.decodeSerializableElement(desc, 0, statusSerializer, status);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(desc);
            return new GetUserByFriendCodeHashResponse(seenMask, (CoralApiStatus) status, (FriendRequestUser) result,
                    (String) errorMessage, correlationId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            GetUserByFriendCodeHashResponse response = (GetUserByFriendCodeHashResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            // status is written unconditionally at index 0 and correlationId at index 3, so the
            // output always contains both required elements.
            composite.encodeSerializableElement(desc, 0, statusSerializer, response.status);
            // optional elements are written when not null or when defaults are to be encoded
            boolean encodeResultDefault = composite.shouldEncodeElementDefault(desc, 1);
            FriendRequestUser result = response.result;
            if (encodeResultDefault || result != null) {
                composite.encodeNullableSerializableElement(desc, 1, FriendRequestUser.Companion.serializer(), result);
            }
            boolean encodeErrorMessageDefault = composite.shouldEncodeElementDefault(desc, 2);
            String errorMessage = response.errorMessage;
            if (encodeErrorMessageDefault || errorMessage != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
            }
            composite.encodeStringElement(desc, 3, response.correlationId);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<GetUserByFriendCodeHashResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
