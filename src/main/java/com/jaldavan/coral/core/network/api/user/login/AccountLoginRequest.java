/*
 * Holds the request body for an account login: an outer AccountLoginRequest wrapping one Parameter
 * with seven values (naIdToken, naBirthday, naCountry, language, timestamp, requestId, f). Each
 * class has a nested singleton serializer whose descriptor fixes element names and indices 0..n,
 * and the encoder, the decoder and the child-serializer array must all keep that same index order.
 * Decoding collects fields into locals and a bit mask, then passes both to the mask-taking
 * constructor, which rejects the object unless every required bit is set. Companion.serializer()
 * is the entry point that hands out the singletons.
 */
package com.jaldavan.coral.core.network.api.user.login;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AccountLoginRequest {

    public static final Companion Companion = new Companion();
    public final Parameter parameter;

    // Used by the serializer; each bit of seenMask marks a field that was read.
    public AccountLoginRequest(int seenMask, Parameter parameter) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AccountLoginRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    public static final class AccountLoginRequestSerializer implements GeneratedSerializer {
        public static final AccountLoginRequestSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The singleton is created and stored first because the descriptor constructor
            // receives it; the final argument 1 is the element count and must match the m calls
            // below.
            AccountLoginRequestSerializer accountLoginRequestSerializer = new AccountLoginRequestSerializer();
            instance = accountLoginRequestSerializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.login.AccountLoginRequest", accountLoginRequestSerializer, 1);
            generatedDescriptor.addElement("parameter", false);
            descriptor = generatedDescriptor;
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
        public final KSerializer<?>[] childSerializers() {
            // Position 0 here must be the Parameter serializer because the descriptor registered
            // parameter at index 0 and both e and c use that index.
            return new KSerializer[]{Parameter.ParameterSerializer.instance};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AccountLoginRequest value = (AccountLoginRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Writing opens a structure on the descriptor, writes element 0 with the Parameter
            // serializer, and then calls b on the same descriptor; the opening and closing calls
            // must stay paired.
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Companion companion = AccountLoginRequest.Companion;
            beginStructure.encodeSerializableElement(desc, 0, Parameter.ParameterSerializer.instance, value.parameter);
            beginStructure.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // The loop below runs until the index it reads is -1; index 0 is the only valid
            // element and any other index throws m_2 carrying that index.
            beginStructure.decodeSequentially();
            boolean reading = true;
            Object value = null;
            int seenMask = 0;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(desc);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // The previous value is passed back in, so a repeated index 0 still ends with
                    // one value and the mask bit set only once.
                    value = beginStructure.decodeSerializableElement(desc, 0, Parameter.ParameterSerializer.instance, value);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // Construction goes through the mask constructor, so a missing parameter is reported
            // there rather than returning an object with a null field.
            return new AccountLoginRequest(seenMask, (Parameter) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor instance.
         */
        public final KSerializer<AccountLoginRequest> serializer() {
            return AccountLoginRequestSerializer.instance;
        }
    }

    @Serializable
    public static final class Parameter {

        public static final Companion Companion = new Companion();
        public final String f;
        public final String language;
        public final String naBirthday;
        public final String naCountry;
        public final String naIdToken;
        public final String requestId;
        public final long timestamp;

        // Used by the serializer; each bit of seenMask marks a field that was read.
        public Parameter(int seenMask, String naIdToken, String naBirthday, String naCountry, String language, long timestamp, String requestId, String f) {
            if (127 != (seenMask & 127)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 127, ParameterSerializer.descriptor);
                throw null;
            }
            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.naCountry = naCountry;
            this.language = language;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.f = f;
        }

        public Parameter(String naIdToken, String naBirthday, String naCountry, String language, long timestamp, String requestId, String f) {
            // Only f is checked for null here; the other six values are stored as given.
            Intrinsics.checkNotNullParameter(f, "f");
            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.naCountry = naCountry;
            this.language = language;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.f = f;
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                instance = parameterSerializer;
                // The count 7 must equal the number of m calls, and the call order sets each
                // name's index, from naIdToken at 0 to f at 6.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.login.AccountLoginRequest.Parameter", parameterSerializer, 7);
                generatedDescriptor.addElement("naIdToken", false);
                generatedDescriptor.addElement("naBirthday", false);
                generatedDescriptor.addElement("naCountry", false);
                generatedDescriptor.addElement("language", false);
                generatedDescriptor.addElement("timestamp", false);
                generatedDescriptor.addElement("requestId", false);
                generatedDescriptor.addElement("f", false);
                descriptor = generatedDescriptor;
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
            public final KSerializer<?>[] childSerializers() {
                // The array is indexed like the descriptor, so position 4 takes r0_2.a, unlike the
                // l1_2.a entries used at every String position, matching the long timestamp;
                // reordering fields means changing this array, e and c together.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Parameter value = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(desc);
                // Elements are written by index 0 to 6 in descriptor order, with timestamp at
                // index 4 written through i0 instead of A0 like the others.
                beginStructure.encodeStringElement(desc, 0, value.naIdToken);
                beginStructure.encodeStringElement(desc, 1, value.naBirthday);
                beginStructure.encodeStringElement(desc, 2, value.naCountry);
                beginStructure.encodeStringElement(desc, 3, value.language);
                beginStructure.encodeLongElement(desc, 4, value.timestamp);
                beginStructure.encodeStringElement(desc, 5, value.requestId);
                beginStructure.encodeStringElement(desc, 6, value.f);
                beginStructure.endStructure(desc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(desc);
                beginStructure.decodeSequentially();
                // Locals start at null or 0 so that absent fields are left unset and only seenMask
                // records which ones arrived; timestamp's 0 is never trusted because bit 16 is
                // still required.
                int seenMask = 0;
                long timestamp = 0;
                String naIdToken = null;
                String naBirthday = null;
                String naCountry = null;
                String language = null;
                String requestId = null;
                String f = null;
                boolean reading = true;
                while (reading) {
                    int elementIndex = beginStructure.decodeElementIndex(desc);
                    // Each case stores one field and sets its bit (index n sets 1 << n, e.g. index
                    // 5 sets 32); -1 ends the loop and an unknown index throws m_2 with that
                    // index.
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            naIdToken = beginStructure.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            naBirthday = beginStructure.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            naCountry = beginStructure.decodeStringElement(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            language = beginStructure.decodeStringElement(desc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            timestamp = beginStructure.decodeLongElement(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            requestId = beginStructure.decodeStringElement(desc, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            f = beginStructure.decodeStringElement(desc, 6);
                            seenMask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
                beginStructure.endStructure(desc);
                // The mask constructor performs the 127 check, so this return fails whenever any
                // of the seven bits is missing.
                return new Parameter(seenMask, naIdToken, naBirthday, naCountry, language, timestamp, requestId, f);
            }
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                // Gives callers the shared ParameterSerializer singleton used for nested encoding
                // above.
                return ParameterSerializer.instance;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) other;
            // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal,
            // while timestamp is compared with ==.
            return Intrinsics.areEqual(this.naIdToken, parameter.naIdToken) && Intrinsics.areEqual(this.naBirthday, parameter.naBirthday) && Intrinsics.areEqual(this.naCountry, parameter.naCountry) && Intrinsics.areEqual(this.language, parameter.language) && this.timestamp == parameter.timestamp && Intrinsics.areEqual(this.requestId, parameter.requestId) && Intrinsics.areEqual(this.f, parameter.f);
        }

        @Override
        public final int hashCode() {
            // The fold starts from naIdToken's hash times 31, then passes the running value and 31
            // to a helper step by step in field order naBirthday, naCountry, language, timestamp,
            // requestId, and finally adds f's hash; changing this order changes every hash value,
            // so it must stay consistent with equals.
            int hashCode = this.naIdToken.hashCode() * 31;
            return this.f.hashCode() + androidx.activity.n_2.g(this.requestId.hashCode(), androidx.activity.n_2.g(Long.hashCode(this.timestamp), androidx.activity.n_2.g(this.language.hashCode(), androidx.activity.n_2.g(this.naCountry.hashCode(), androidx.activity.n_2.g(this.naBirthday.hashCode(), hashCode, 31), 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            // Produces Parameter(naIdToken=..., ..., f=...) with fields in declaration order,
            // handing the builder, f and the closing ')' to EventTypes.appendValue for the last
            // part.
            StringBuilder builder = new StringBuilder("Parameter(naIdToken=");
            builder.append(this.naIdToken);
            builder.append(", naBirthday=");
            builder.append(this.naBirthday);
            builder.append(", naCountry=");
            builder.append(this.naCountry);
            builder.append(", language=");
            builder.append(this.language);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", requestId=");
            builder.append(this.requestId);
            builder.append(", f=");
            return androidx.activity.b_2.i(builder, this.f, ')');
        }
    }

    /**
     * Unlike the mask constructor, this one stores parameter without any check.
     */
    public AccountLoginRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountLoginRequest)) {
            return false;
        }
        // Equality delegates to Parameter.equals, so two requests match only when all seven values
        // match.
        return Intrinsics.areEqual(this.parameter, ((AccountLoginRequest) other).parameter);
    }

    @Override
    public final int hashCode() {
        // Delegates to Parameter.hashCode so hashing stays consistent with equals, which compares
        // only parameter.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        // Output nests Parameter's own toString, e.g.
        // AccountLoginRequest(parameter=Parameter(naIdToken=..., f=...)).
        StringBuilder builder = new StringBuilder("AccountLoginRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }
}
