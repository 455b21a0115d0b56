/*
 * Models the reply to a game web token request and converts it to and from four elements. These
 * are status, an optional result holding accessToken and expiresIn, an optional errorMessage, and
 * correlationId. The decoder records each element it sees in a bitmask. The constructor then
 * rejects input that lacks status or correlationId, and sets result or errorMessage to null when
 * either is missing. The getters fulfil CoralApiResponse, which takes the nested ZenriVo as
 * its result type.
 */
package com.jaldavan.coral.core.network.api.game.token;



import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * An API response including the game web service token and expiry time
 */
@Serializable
public final class ZenriVoResponse extends CoralApiResponse<ZenriVoResponse.ZenriVo> {
    public final String correlationId;
    public final String errorMessage;
    public final CoralApiStatus status;
    /**
     * Null whenever the body left out result, so callers must check it before reading the token.
     */
    public final ZenriVoResponse.ZenriVo result;

    /**
     * Overrides for CoralApiResponse; these getters return the decoded fields unchanged.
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

    public static final class Companion {
        public final KSerializer<ZenriVoResponse> serializer() {
            return ZenriVoResponseSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class ZenriVo {
        public final String accessToken;
        public final int expiresIn;

        public static final class Companion {
            public final KSerializer<ZenriVo> serializer() {
                return ZenriVo.ZenriVoSerializer.INSTANCE;
            }
        }

        public static final class ZenriVoSerializer implements GeneratedSerializer {
            public static final ZenriVoResponse.ZenriVo.ZenriVoSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor = ZenriVoResponse.ZenriVo.ZenriVoSerializer.descriptor;

                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                beginStructure.decodeSequentially();
                String accessToken = null;
                int expiresIn = 0;
                // Bits: accessToken 1, expiresIn 2, so a complete token ends with mask 3. A
                // repeated element overwrites the earlier value.
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        accessToken = beginStructure.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            // Indexes other than 0 and 1 are rejected with m_2.
                            throw new UnknownFieldException(index);
                        }

                        expiresIn = beginStructure.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                    }
                }

                beginStructure.endStructure(descriptor);
                return new ZenriVo(seenMask, expiresIn, accessToken);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                ZenriVo token = (ZenriVo) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(token, "value");
                PluginGeneratedSerialDescriptor descriptor = ZenriVoResponse.ZenriVo.ZenriVoSerializer.descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                // Writes both elements every time, accessToken first, then expiresIn.
                beginStructure.encodeStringElement(descriptor, 0, token.accessToken);
                beginStructure.encodeIntElement(descriptor, 1, token.expiresIn);
                beginStructure.endStructure(descriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

            static {
                ZenriVoResponse.ZenriVo.ZenriVoSerializer serializer = new ZenriVoResponse.ZenriVo.ZenriVoSerializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.game.token.ZenriVoResponse.ZenriVo", serializer, 2);
                // Both elements are registered with false, the same flag the response uses for
                // status and correlationId, which it requires.
                desc.addElement("accessToken", false);
                desc.addElement("expiresIn", false);
                descriptor = desc;
            }
        }

        /**
         * Example: input holding only accessToken yields mask 1, and 1 & 3 is 1, so construction
         * fails before any field is set.
         */
        public ZenriVo(int seenMask, int expiresIn, String accessToken) {
            // Both fields are required when deserializing
            if (3 != (seenMask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ZenriVoSerializer.descriptor);
                throw null;
            }
            this.accessToken = accessToken;
            this.expiresIn = expiresIn;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof ZenriVoResponse.ZenriVo) {
                    ZenriVoResponse.ZenriVo token = (ZenriVoResponse.ZenriVo)other;
                    if (Intrinsics.areEqual(this.accessToken, token.accessToken) && this.expiresIn == token.expiresIn) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public final int hashCode() {
            // For expiresIn 0 the result is just accessToken.hashCode() * 31, because
            // Integer.hashCode(0) is 0.
            return this.accessToken.hashCode() * 31 + Integer.hashCode(this.expiresIn);
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.h(new StringBuilder("ZenriVo(accessToken=").append(this.accessToken)
                    .append(", expiresIn="), this.expiresIn, ')');
        }

        public static final ZenriVoResponse.ZenriVo.Companion Companion = new ZenriVoResponse.ZenriVo.Companion();
    }

    /**
     * Top-level response serializer, with element indexes 0 status, 1 result, 2 errorMessage and 3
     * correlationId.
     */
    public static final class ZenriVoResponseSerializer implements GeneratedSerializer {
        public static final ZenriVoResponse.ZenriVoResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Child serializers in index order. result and errorMessage pass through v_2.V; they
            // are the two elements registered as optional below.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ZenriVo.ZenriVoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ZenriVoResponseSerializer.descriptor;

            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            CoralApiStatus status = null;
            ZenriVoResponse.ZenriVo result = null;
            String errorMessage = null;
            String correlationId = null;
            // Bits: status 1, result 2, errorMessage 4, correlationId 8.
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = (CoralApiStatus)beginStructure.decodeSerializableElement(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                    seenMask |= 1;
                } else if (index == 1) {
                    result = (ZenriVo)beginStructure.decodeNullableSerializableElement(descriptor, 1, ZenriVo.ZenriVoSerializer.INSTANCE, result);
                    seenMask |= 2;
                } else if (index == 2) {
                    errorMessage = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorMessage);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any unknown index stops decoding with m_2.
                        throw new UnknownFieldException(index);
                    }

                    correlationId = beginStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                }
            }

            beginStructure.endStructure(descriptor);
            // The constructor checks the mask and fills in the defaults.
            return new ZenriVoResponse(seenMask, status, result, errorMessage, correlationId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ZenriVoResponse response = (ZenriVoResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor descriptor = ZenriVoResponseSerializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            CoralApiStatus status = response.getStatus();

            beginStructure.encodeNullableSerializableElement(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
            // result is written only when it is non-null or the encoder's X check on the
            // descriptor is true, so a null result is left out unless that check holds.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || response.result != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, ZenriVo.ZenriVoSerializer.INSTANCE, response.result);
            }

            // errorMessage follows the same rule as result.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || response.getErrorMessage() != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, response.getErrorMessage());
            }

            // correlationId is always written, as a plain string.
            beginStructure.encodeStringElement(descriptor, 3, response.getCorrelationId());
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        static {
            ZenriVoResponse.ZenriVoResponseSerializer serializer = new ZenriVoResponse.ZenriVoResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.game.token.ZenriVoResponse", serializer, 4);
            desc.addElement("status", false);
            // result and errorMessage are registered with true; these are the two elements the
            // constructor lets default to null.
            desc.addElement("result", true);
            desc.addElement("errorMessage", true);
            desc.addElement("correlationId", false);
            descriptor = desc;
        }
    }

    /**
     * Constructor used when reading input. The value 9 is bits 1 and 8, standing for status and
     * correlationId.
     */
    public ZenriVoResponse(int seenMask, CoralApiStatus status, ZenriVoResponse.ZenriVo result, String errorMessage, String correlationId) {
        // status and correlationId are required; result and errorMessage default to null
        if (9 != (seenMask & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 9, ZenriVoResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Example: mask 9 means neither result nor errorMessage was read, so both become null.
        // Mask 15 keeps both decoded values.
        if ((seenMask & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seenMask & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ZenriVoResponse) {
                ZenriVoResponse response = (ZenriVoResponse)other;
                // status is compared with ==, and the other three fields through wc.i_2.a.
                if (this.status == response.status && Intrinsics.areEqual(this.result, response.result) && Intrinsics.areEqual(this.errorMessage, response.errorMessage) && Intrinsics.areEqual(this.correlationId, response.correlationId)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * A null result or errorMessage adds 0. Example: with status hash s, result and errorMessage
     * null, and correlationId hash c, the result is ((s*31+0)*31+0)*31+c.
     */
    @Override
    public final int hashCode() {
        int hash = this.status.hashCode();
        ZenriVo result = this.result;
        int errorMessageHash = 0;
        int resultHash;
        if (result == null) {
            resultHash = 0;
        } else {
            resultHash = result.hashCode();
        }

        hash = (hash * 31 + resultHash) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            errorMessageHash = errorMessage.hashCode();
        }

        return (hash + errorMessageHash) * 31 + this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.i(new StringBuilder("ZenriVoResponse(status=").append(this.status).append(", result=").append(this.result)
                .append(", errorMessage=").append(this.errorMessage).append(", correlationId="), this.correlationId, ')');
    }

    /**
     * Holder for the serializer accessor, reached as ZenriVoResponse.Companion.
     */
    public static final ZenriVoResponse.Companion Companion = new ZenriVoResponse.Companion();
}
