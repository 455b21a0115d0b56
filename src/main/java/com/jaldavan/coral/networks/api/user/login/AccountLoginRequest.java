/*
 * Models a login request that wraps one Parameter object under the key "parameter". Parameter
 * holds six strings and a long timestamp, and all seven elements are required. Both classes carry
 * their own kotlinx.serialization serializer; the outer one delegates element 0 to Parameter's
 * serializer. Each deserializer collects elements into a bit mask that the matching mask-taking
 * constructor checks before assigning fields, while the public constructors reject null strings
 * instead. Companion objects on both classes return the singleton serializers.
 */
package com.jaldavan.coral.networks.api.user.login;

import com.android.tools.r8.GeneratedOutlineSupport;

import shared.core.lib.serialization.SerializationUtilKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccountLoginRequest {
    public static final Companion Companion = new Companion(null);

    /**
     * The wrapped login parameters; hashCode dereferences this field, so it must be non-null.
     */
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);

        /**
         * Serialized under the name "f", and shown as "f=" by toString; the public constructor's
         * null check also reports it as "f".
         */
        public final String extra;

        public final String language;

        public final String naBirthday;

        public final String naCountry;

        public final String naIdToken;

        public final String requestId;

        /**
         * Primitive long, so it is never null and needs no null check; equals compares it by
         * value.
         */
        public final long timestamp;

        /**
         * seen has one bit per element in index order, from 1 for naIdToken to 64 for extra; 127
         * means all seven. Example: a missing requestId gives 127 - 32 = 95, which fails the
         * check.
         */
        public Parameter(int seen, String naIdToken, String naBirthday, String naCountry, String language, long timestamp, String requestId, String extra) {
            // When any bit is clear the constructor never completes. The helper gets the mask, the
            // required mask 127 and the descriptor, and throw null ends the path if the helper
            // returns.
            if (127 != (seen & 127)) {
                ParameterSerializer serializer = ParameterSerializer.INSTANCE;
                SerializationUtilKt.throwMissingFieldException(seen, 127, ParameterSerializer.descriptor);
                throw null;
            }
            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.naCountry = naCountry;
            this.language = language;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.extra = extra;
        }

        /**
         * Public constructor for building a request by hand. The six strings are checked for null
         * and timestamp is taken as given; no bit mask is involved.
         */
        public Parameter(String naIdToken, String naBirthday, String naCountry, String language, long timestamp, String requestId, String extra) {
            Intrinsics.checkNotNullParameter(naIdToken, "naIdToken");
            Intrinsics.checkNotNullParameter(naBirthday, "naBirthday");
            Intrinsics.checkNotNullParameter(naCountry, "naCountry");
            Intrinsics.checkNotNullParameter(language, "language");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            Intrinsics.checkNotNullParameter(extra, "f");
            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.naCountry = naCountry;
            this.language = language;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Parameter)) return false;
            Parameter parameter = (Parameter) other;
            if (!Intrinsics.areEqual(this.naIdToken, parameter.naIdToken)) return false;
            if (!Intrinsics.areEqual(this.naBirthday, parameter.naBirthday)) return false;
            if (!Intrinsics.areEqual(this.naCountry, parameter.naCountry)) return false;
            if (!Intrinsics.areEqual(this.language, parameter.language)) return false;
            // Every string field uses null-aware equality, while timestamp compares as a
            // primitive.
            if (this.timestamp != parameter.timestamp) return false;
            if (!Intrinsics.areEqual(this.requestId, parameter.requestId)) return false;
            if (!Intrinsics.areEqual(this.extra, parameter.extra)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order, starting from naIdToken.hashCode() * 31 and
            // finishing by adding extra.hashCode(), with timestamp mixed in through Long.hashCode.
            // naIdToken and extra are dereferenced here, so they must be non-null.
            return this.extra.hashCode() + GeneratedOutlineSupport.m(this.requestId,
                    (Long.hashCode(this.timestamp) + GeneratedOutlineSupport.m(this.language,
                            GeneratedOutlineSupport.m(this.naCountry,
                                    GeneratedOutlineSupport.m(this.naBirthday, this.naIdToken.hashCode() * 31, 31), 31), 31)) * 31,
                    31);
        }

        @Override
        public String toString() {
            // Lists all seven fields in element order, printing extra under its serial name f.
            StringBuilder builder = GeneratedOutlineSupport.r("Parameter(naIdToken=");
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
            return GeneratedOutlineSupport.o(builder, this.extra, ')');
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            static {
                // INSTANCE is assigned before the descriptor is created, because the descriptor
                // constructor takes the serializer.
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                // Seven elements, all marked required with false, whose names in index order 0 to
                // 6 must match the indices used by serialize and deserialize.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.login.AccountLoginRequest.Parameter", parameterSerializer, 7);
                serialDescriptor.addElement("naIdToken", false);
                serialDescriptor.addElement("naBirthday", false);
                serialDescriptor.addElement("naCountry", false);
                serialDescriptor.addElement("language", false);
                serialDescriptor.addElement("timestamp", false);
                serialDescriptor.addElement("requestId", false);
                serialDescriptor.addElement("f", false);
                descriptor = serialDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Serializers in element order; only index 4, the timestamp, uses the long
                // serializer.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                String extra;
                long timestamp;
                int seen;
                String naIdToken;
                String naBirthday;
                String naCountry;
                String language;
                String requestId;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Sequential mode reads the seven elements in index order and sets seen to 127
                // directly.
                if (compositeDecoder.decodeSequentially()) {
                    naIdToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    naBirthday = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    naCountry = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    language = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    requestId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    extra = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen = 127;
                } else {
                    boolean decoding = true;
                    // Placeholders for elements not yet seen. They reach the mask-taking
                    // constructor only with a clear bit, and the constructor then fails, so
                    // timestamp 0 and the nulls never end up as field values.
                    timestamp = 0;
                    seen = 0;
                    extra = null;
                    requestId = null;
                    language = null;
                    naCountry = null;
                    naIdToken = null;
                    naBirthday = null;
                    while (decoding) {
                        // Each index n from 0 to 6 sets bit 1 << n, and a repeated element
                        // overwrites the earlier value. -1 ends the loop and any other index
                        // throws UnknownFieldException.
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                naIdToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                naBirthday = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                naCountry = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                language = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                                seen |= 8;
                                break;
                            case 4:
                                timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                                seen |= 16;
                                break;
                            case 5:
                                requestId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                                seen |= 32;
                                break;
                            case 6:
                                extra = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                                seen |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Built only after endStructure; the constructor rejects any mask other than 127
                // in its low seven bits.
                return new Parameter(seen, naIdToken, naBirthday, naCountry, language, timestamp, requestId, extra);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // value is cast without a check, so any other type throws ClassCastException.
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Intrinsics.checkNotNullParameter(parameter, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
                // All seven elements are written in index order with no skipping, since none is
                // optional.
                output.encodeStringElement(serialDescriptor, 0, parameter.naIdToken);
                output.encodeStringElement(serialDescriptor, 1, parameter.naBirthday);
                output.encodeStringElement(serialDescriptor, 2, parameter.naCountry);
                output.encodeStringElement(serialDescriptor, 3, parameter.language);
                output.encodeLongElement(serialDescriptor, 4, parameter.timestamp);
                output.encodeStringElement(serialDescriptor, 5, parameter.requestId);
                output.encodeStringElement(serialDescriptor, 6, parameter.extra);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            public final KSerializer<Parameter> serializer() {
                // Returns the same serializer instance on every call.
                return ParameterSerializer.INSTANCE;
            }
        }
    }

    public static final class AccountLoginRequestSerializer implements GeneratedSerializer {
        public static final AccountLoginRequestSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is created, because the descriptor
            // constructor takes the serializer.
            AccountLoginRequestSerializer accountLoginRequestSerializer = new AccountLoginRequestSerializer();
            INSTANCE = accountLoginRequestSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.login.AccountLoginRequest", accountLoginRequestSerializer, 1);
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The one child is Parameter's serializer, so the outer element is a nested structure
            // rather than a flat string.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int decodeElementIndex;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean decoding = true;
            Object parameterValue = null;
            // Sequential mode reads the nested Parameter once and sets seen to 1.
            if (compositeDecoder.decodeSequentially()) {
                parameterValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, null);
                seen = 1;
            } else {
                while (decoding) {
                    // -1 ends the loop, and index 0 decodes the nested Parameter, passing any
                    // earlier one as the previous value. Any other index throws
                    // UnknownFieldException.
                    decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        parameterValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameterValue);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A request with no "parameter" element leaves seen at 0, and the constructor then
            // fails.
            return new AccountLoginRequest(seen, (Parameter) parameterValue);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            AccountLoginRequest accountLoginRequest = (AccountLoginRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountLoginRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(accountLoginRequest, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Delegates the whole Parameter to its own serializer as element 0, inside this
            // structure's begin and end calls.
            output.encodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, accountLoginRequest.parameter);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Public constructor for code building a request directly; it rejects a null Parameter.
     */
    public AccountLoginRequest(Parameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountLoginRequest)) return false;
        AccountLoginRequest accountLoginRequest = (AccountLoginRequest) other;
        // Delegates to Parameter.equals, so two requests with field-for-field equal parameters are
        // equal.
        if (!Intrinsics.areEqual(this.parameter, accountLoginRequest.parameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same hash as the wrapped Parameter, consistent with equals.
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.r("AccountLoginRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Used after decoding: bit 1 of seen must be set, as in the other mask-taking constructors, or
     * the constructor never completes.
     */
    public AccountLoginRequest(int seen, Parameter parameter) {
        if (1 != (seen & 1)) {
            AccountLoginRequestSerializer accountLoginRequestSerializer = AccountLoginRequestSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(seen, 1, AccountLoginRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<AccountLoginRequest> serializer() {
            // Returns the same serializer instance on every call.
            return AccountLoginRequestSerializer.INSTANCE;
        }
    }
}
