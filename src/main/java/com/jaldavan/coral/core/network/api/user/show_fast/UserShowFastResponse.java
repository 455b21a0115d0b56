/*
 * Holds the decoded reply to the show-fast call and exposes it through the CoralApiResponse
 * getters. It has a required status and correlation id, plus an optional OtherUser result and an
 * optional error message. The nested serializer reads elements in any order into locals and sets
 * one bit per element: status 1, result 2, errorMessage 4, correlationId 8. The mask constructor
 * demands bits 1 and 8 and nulls out optional fields whose bits are unset. Encoding always writes
 * status and correlation id. It writes each optional element only when it is non-null or when
 * beginStructure.X on the descriptor returns true.
 */
package com.jaldavan.coral.core.network.api.user.show_fast;

import com.jaldavan.coral.core.entity.OtherUser;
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

@Serializable
public final class UserShowFastResponse extends CoralApiResponse<OtherUser> {
    public static final Companion Companion = new Companion();
    /**
     * Required. It is always present after a successful decode and always written on encode.
     */
    public final String correlationId;
    /**
     * Null when the element is absent or given as an explicit null.
     */
    public final String errorMessage;
    public final CoralApiStatus status;
    /**
     * The OtherUser payload. Null when the element is absent or explicitly null.
     */
    public final OtherUser result;

    public static final class Companion {
        public final KSerializer<UserShowFastResponse> serializer() {
            return UserShowFastResponseSerializer.INSTANCE;
        }
    }

    public UserShowFastResponse(int seen, CoralApiStatus status, OtherUser result, String errorMessage, String correlationId) {
        // status and correlationId are required
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, UserShowFastResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // When bit 2 is unset, the passed argument is ignored and result becomes null. For seen =
        // 9, both result and errorMessage end up null.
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserShowFastResponse)) {
            return false;
        }
        UserShowFastResponse userShowFastResponse = (UserShowFastResponse) other;
        // status is compared by reference with !=. The other three fields use the null-safe
        // Intrinsics.areEqual.
        if (this.status != userShowFastResponse.status || !Intrinsics.areEqual(this.result, userShowFastResponse.result) || !Intrinsics.areEqual(this.errorMessage, userShowFastResponse.errorMessage) || !Intrinsics.areEqual(this.correlationId, userShowFastResponse.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: ((status*31 + result)*31 + errorMessage)*31 +
        // correlationId. Only the two optional fields are null-guarded, and each counts as 0 when
        // null.
        int hash = this.status.hashCode() * 31;
        OtherUser otherUser = this.result;
        hash = (hash + (otherUser == null ? 0 : otherUser.hashCode())) * 31;
        String message = this.errorMessage;
        hash = (hash + (message != null ? message.hashCode() : 0)) * 31;
        // correlationId is dereferenced without a check, which relies on the constructor's
        // requirement that bit 8 is set.
        return this.correlationId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserShowFastResponse(status=").append(this.status).append(", result=").append(this.result)
                .append(", errorMessage=").append(this.errorMessage).append(", correlationId=").append(this.correlationId)
                .append(')').toString();
    }

    public static final class UserShowFastResponseSerializer implements GeneratedSerializer {
        public static final UserShowFastResponseSerializer INSTANCE = new UserShowFastResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements in index order: status 0, result 1, errorMessage 2, correlationId 3.
            // The optional flags (true for indexes 1 and 2) match the constructor's mask 9.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.show_fast.UserShowFastResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each position matches an element index. Indexes 1 and 2 are wrapped as nullable so
            // an explicit null decodes. Index 3 uses the plain, non-null string serializer.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.instance;
            serializers[1] = BuiltinSerializersKt.getNullable(OtherUser.OtherUserSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Fetched once and reused for every read of index 0.
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.instance;
            Object result = null;
            boolean reading = true;
            Object status = null;
            Object errorMessage = null;
            String correlationId = null;
            // one bit per element that was read
            int seen = 0;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // The earlier status is passed for merging. It is null on the first read.
                    status = beginStructure.decodeSerializableElement(serialDescriptor, 0, statusSerializer, status);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    // An explicit null is accepted and still sets bit 2, so the constructor keeps
                    // the null.
                    result = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, OtherUser.OtherUserSerializer.INSTANCE, result);
                    seen |= 2;
                } else if (elementIndex == 2) {
                    errorMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                    seen |= 4;
                } else if (elementIndex == 3) {
                    // Reads a non-null string. If correlationId repeats, the last value wins.
                    correlationId = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0..3 other than -1 aborts the decode.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The casts pass null for elements never read. The constructor then throws for a
            // missing status or correlationId, and forces null for the optional ones.
            return new UserShowFastResponse(seen, (CoralApiStatus) status, (OtherUser) result, (String) errorMessage, correlationId);
        }

        @Override
        public final void d() {
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UserShowFastResponse response = (UserShowFastResponse) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.instance;
            // status is always written first, at index 0.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, statusSerializer, response.status);
            boolean encodeResult = beginStructure.X(serialDescriptor);
            OtherUser result = response.result;
            // The result element is left out entirely when it is null, unless X returns true, in
            // which case an explicit null is written.
            if (encodeResult || result != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, OtherUser.OtherUserSerializer.INSTANCE, result);
            }
            boolean encodeErrorMessage = beginStructure.X(serialDescriptor);
            String errorMessage = response.errorMessage;
            // Same rule as result: a null error message is skipped unless X returns true.
            if (encodeErrorMessage || errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
            }
            // Always written, because the descriptor marks it required.
            beginStructure.encodeStringElement(serialDescriptor, 3, response.correlationId);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
