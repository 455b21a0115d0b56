/*
 * Builds and serializes the body for the account get-token call. The body is an outer object with
 * one required "parameter" element, which wraps five required elements: naIdToken, naBirthday, a
 * long timestamp, requestId and f. New requests come from Companion.create, which stamps the
 * current time, draws a random UUID, computes f from these and the token, and wraps everything
 * through the constructors that skip mask checks. The nested serializers go the other way.
 * deserialize collects elements in any order into a bit mask, and the mask constructors reject the
 * object unless every required bit is set. Equality, hashing and text form cover all five values.
 */
package com.jaldavan.coral.core.network.api.user.token;

import coral.network.client.VoipAudioUtil;

import java.util.Date;
import java.util.UUID;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccountGetTokenRequest {
    public static final Companion Companion = new Companion();
    /**
     * The only element of the outer object. It is encoded through the Parameter serializer.
     */
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        /**
         * Field declaration order differs from wire order. Wire order is fixed by the descriptor
         * below: naIdToken 0, naBirthday 1, timestamp 2, requestId 3, f 4.
         */
        public final String naBirthday;
        public final String naIdToken;
        public final String requestId;
        public final String f;
        /**
         * When built through create, this holds Date.getTime(), which is milliseconds since the
         * epoch. After a decode it is whatever the input held.
         */
        public final long timestamp;

        public static final class AccountGetTokenParameterSerializer implements GeneratedSerializer {
            /**
             * INSTANCE is declared before the static block, so the descriptor receives a non-null
             * serializer when it is built.
             */
            public static final AccountGetTokenParameterSerializer INSTANCE = new AccountGetTokenParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The element count 5 must match the five addElement calls. Each call's position
                // becomes the index used by the decode branches and the encode calls.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest.Parameter", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("naIdToken", false);
                pluginGeneratedSerialDescriptor.addElement("naBirthday", false);
                pluginGeneratedSerialDescriptor.addElement("timestamp", false);
                pluginGeneratedSerialDescriptor.addElement("requestId", false);
                pluginGeneratedSerialDescriptor.addElement("f", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Array positions follow the descriptor indexes. The long serializer sits at
                // position 2, for timestamp.
                return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                beginStructure.decodeSequentially();
                // one bit per element that was read
                int seen = 0;
                String naIdToken = null;
                String naBirthday = null;
                String requestId = null;
                String f = null;
                // Strings start as null and timestamp as 0. A missing element leaves these
                // defaults, but the constructor throws before any of them is stored.
                long timestamp = 0L;
                boolean reading = true;
                while (reading) {
                    // An index of -1 ends the loop. Each recognized index sets its own bit (1, 2,
                    // 4, 8, 16). A repeated element overwrites the earlier value.
                    int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        naIdToken = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        naBirthday = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (elementIndex == 2) {
                        timestamp = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (elementIndex == 3) {
                        requestId = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (elementIndex == 4) {
                        f = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // Any index outside 0..4 aborts the decode.
                        throw new UnknownFieldException(elementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // Arguments follow the constructor's parameter order, with timestamp first, not
                // the descriptor order. Swapping the string arguments would compile silently and
                // store values in the wrong fields.
                return new Parameter(seen, timestamp, naIdToken, naBirthday, requestId, f);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // Elements are written in index order 0 to 4, all unconditionally, because every
                // one is required.
                beginStructure.encodeStringElement(serialDescriptor, 0, parameter.naIdToken);
                beginStructure.encodeStringElement(serialDescriptor, 1, parameter.naBirthday);
                beginStructure.encodeLongElement(serialDescriptor, 2, parameter.timestamp);
                beginStructure.encodeStringElement(serialDescriptor, 3, parameter.requestId);
                beginStructure.encodeStringElement(serialDescriptor, 4, parameter.f);
                beginStructure.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return AccountGetTokenParameterSerializer.INSTANCE;
            }
        }

        public Parameter(int seen, long timestamp, String naIdToken, String naBirthday, String requestId, String f) {
            // all five elements are required
            if (31 != (seen & 0x1f)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, AccountGetTokenParameterSerializer.descriptor);
                throw null;
            }
            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.f = f;
        }

        /**
         * Does no mask or null check. Callers must pass non-null strings, because hashCode
         * dereferences all four.
         */
        public Parameter(long timestamp, String naIdToken, String naBirthday, String requestId, String f) {
            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.f = f;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) obj;
            // The strings are compared with the null-safe Intrinsics.areEqual, and timestamp with
            // ==. All five must match.
            if (!Intrinsics.areEqual(this.naIdToken, parameter.naIdToken) || !Intrinsics.areEqual(this.naBirthday, parameter.naBirthday) || this.timestamp != parameter.timestamp || !Intrinsics.areEqual(this.requestId, parameter.requestId) || !Intrinsics.areEqual(this.f, parameter.f)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 31-multiplier hash over the values in descriptor order: (((naIdToken*31 +
            // naBirthday)*31 + timestamp)*31 + requestId)*31 + f, with timestamp folded by
            // Long.hashCode.
            int hash = this.naIdToken.hashCode() * 31;
            hash = (this.naBirthday.hashCode() + hash) * 31;
            hash = (Long.hashCode(this.timestamp) + hash) * 31;
            hash = (this.requestId.hashCode() + hash) * 31;
            return this.f.hashCode() + hash;
        }

        @Override
        public final String toString() {
            // Lists all five values in descriptor order.
            return new StringBuilder("Parameter(naIdToken=").append(this.naIdToken).append(", naBirthday=").append(this.naBirthday)
                    .append(", timestamp=").append(this.timestamp).append(", requestId=").append(this.requestId)
                    .append(", f=").append(this.f).append(')').toString();
        }
    }

    public static final class AccountGetTokenRequestSerializer implements GeneratedSerializer {
        /**
         * The outer serializer mirrors the one in the show-fast request and delegates the nested
         * object to the Parameter serializer.
         */
        public static final AccountGetTokenRequestSerializer INSTANCE = new AccountGetTokenRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.AccountGetTokenParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            Object parameter = null;
            // one bit per element that was read
            int seen = 0;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // The earlier value is passed for merging. The nested serializer enforces its
                    // own five-bit check.
                    parameter = beginStructure.decodeSerializableElement(serialDescriptor, 0, Parameter.AccountGetTokenParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // A missing "parameter" leaves seen at 0, so the constructor throws before the null is
            // stored.
            return new AccountGetTokenRequest(seen, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AccountGetTokenRequest request = (AccountGetTokenRequest) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = AccountGetTokenRequest.Companion;
            // Writes the nested object as element 0, with its five elements inside.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Parameter.AccountGetTokenParameterSerializer.INSTANCE, request.parameter);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public static AccountGetTokenRequest create(String naIdToken, String naBirthday) {
            // Read once, so the same millisecond value feeds both f and the stored timestamp.
            long time = new Date().getTime();
            // A fresh random UUID on every call, so two requests made within the same millisecond
            // still differ in requestId.
            String requestId = UUID.randomUUID().toString();
            // "f" is derived from the timestamp, the token and the request id
            String f = VoipAudioUtil.VoipAudioCompanion.generateAudioHash(time, naIdToken, requestId);
            // The exact time and requestId used to compute f are stored here. Reading the clock
            // again or drawing a new UUID at this point would send values that differ from those f
            // was computed from.
            Parameter parameter = new Parameter(time, naIdToken, naBirthday, requestId, f);
            return new AccountGetTokenRequest(parameter);
        }

        public final KSerializer<AccountGetTokenRequest> serializer() {
            return AccountGetTokenRequestSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit 0 stands for "parameter", and a clear bit throws.
     */
    public AccountGetTokenRequest(int seen, Parameter parameter) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AccountGetTokenRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Used by create. It does no check, so parameter must be non-null for hashCode to work.
     */
    public AccountGetTokenRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountGetTokenRequest)) {
            return false;
        }
        // Delegates to Parameter.equals through the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.parameter, ((AccountGetTokenRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        // Equal to the nested Parameter hash, so equal requests hash alike.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountGetTokenRequest(parameter=" + this.parameter + ")";
    }
}
