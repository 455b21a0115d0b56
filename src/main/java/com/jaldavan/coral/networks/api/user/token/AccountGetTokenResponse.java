/*
 * Models the reply to a token request as immutable values, with kotlinx.serialization serializers
 * for each level of nesting. Decoding runs top-down. The outer Serializer reads status,
 * correlationId and an optional LoginResult, and the LoginResult Serializer in turn reads two
 * credential objects and a CoralUser through their own serializers. Each Serializer records in a
 * bit mask which elements it actually read and passes that mask to the matching constructor. The
 * constructor rejects the object when a required bit is missing and leaves an optional field null
 * when its bit is clear. Encoding walks the same element indices in order, and each Companion
 * hands out its class's single shared Serializer.
 */
package com.jaldavan.coral.networks.api.user.token;

import com.jaldavan.coral.models.entity.CoralUser;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.network.ResponseStatus;
import app.util.DataClassUtils;
import app.util.serialization.SerializationUtilKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Outer response type. After construction, status and correlationId hold the decoded or passed
 * values. result and errorMessage stay null unless their mask bits were set.
 */
@kotlinx.serialization.Serializable
public final class AccountGetTokenResponse extends CoralApiResponse<AccountGetTokenResponse.LoginResult> {

    /**
     * Shared Companion through which callers obtain the outer serializer without touching the
     * nested Serializer class directly.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, mask bit 1. It is returned by getStatus and compared by reference in equals.
     */
    public final ResponseStatus status;

    /**
     * Element 1, mask bit 2, required. A reply without it fails to decode.
     */
    public final String correlationId;

    /**
     * Element 2, mask bit 4, optional. It is null when the bit is clear, so a failed call with no
     * payload still decodes.
     */
    public final LoginResult result;

    /**
     * Element 3, mask bit 8, optional. It is exposed through getErrorMessage.
     */
    public final String errorMessage;

    /**
     * Payload of a successful call. All three of its elements are required, so a partial payload
     * fails to decode instead of producing an object with null members.
     */
    @kotlinx.serialization.Serializable
    public static final class LoginResult {

        public static final Companion Companion = new Companion(null);

        /**
         * Element indices follow declaration order: webApiServerCredential is 0, user is 1 and
         * firebaseCredential is 2. These map to mask bits 1, 2 and 4.
         */
        public final WebApiServerCredential webApiServerCredential;

        public final CoralUser user;

        public final FirebaseCredential firebaseCredential;

        /**
         * Token and lifetime pair, with accessToken at index 0 and expiresIn at index 1. The
         * sibling FirebaseCredential uses the reverse order, so the two layouts must not be mixed
         * up when editing.
         */
        @kotlinx.serialization.Serializable
        public static final class WebApiServerCredential {

            public static final Companion Companion = new Companion(null);

            public final String accessToken;

            public final int expiresIn;
            public static final class Companion {
                public Companion() {
                }

                public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Returns the singleton, so every caller shares one descriptor instance.
                 */
                public final KSerializer<WebApiServerCredential> serializer() {
                    return AccountGetTokenResponse.LoginResult.WebApiServerCredential.Serializer.INSTANCE;
                }
            }

            /**
             * Serializer for WebApiServerCredential. Its element indices, child serializer order
             * and constructor mask bits must all agree.
             */
            public static final class Serializer implements GeneratedSerializer {

                public static final Serializer INSTANCE;

                public static final SerialDescriptor descriptor;

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Order must match the indices registered in the static block: String for
                    // index 0, Int for index 1.
                    return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    String accessToken;
                    int expiresIn;
                    int seen;
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    // Sequential mode means the format delivers every element in index order. Both
                    // elements are therefore read directly, and the mask is set to 3 (bits 1 and
                    // 2) without per-element tracking.
                    if (input.decodeSequentially()) {
                        accessToken = input.decodeStringElement(desc, 0);
                        expiresIn = input.decodeIntElement(desc, 1);
                        seen = 3;
                    } else {
                        accessToken = null;
                        expiresIn = 0;
                        seen = 0;
                        // Otherwise elements may arrive in any order or be absent. The loop reads
                        // indices until -1 signals the end, OR-ing one bit per element it sees. A
                        // repeated index simply overwrites the earlier value.
                        int reading = 1;
                        while (reading != 0) {
                            int index = input.decodeElementIndex(desc);
                            if (index == -1) {
                                reading = 0;
                            } else if (index == 0) {
                                accessToken = input.decodeStringElement(desc, 0);
                                seen |= 1;
                            } else if (index == 1) {
                                expiresIn = input.decodeIntElement(desc, 1);
                                seen |= 2;
                            } else {
                                // Any index beyond the two registered elements is rejected rather
                                // than skipped.
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    // The structure is closed before the constructor runs, so a missing field is
                    // reported only after the decoder has consumed the whole object.
                    input.endStructure(desc);
                    // Example: input holding only accessToken leaves seen at 1. Since 1 & 3 = 1,
                    // which is not 3, the constructor reports expiresIn as missing.
                    return new WebApiServerCredential(seen, accessToken, expiresIn);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    WebApiServerCredential webApiServerCredential = (WebApiServerCredential) value;
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    // Both elements are always written because neither is registered as optional.
                    output.encodeStringElement(desc, 0, webApiServerCredential.accessToken);
                    output.encodeIntElement(desc, 1, webApiServerCredential.expiresIn);
                    output.endStructure(desc);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                static {
                    Serializer serializer = new Serializer();
                    INSTANCE = serializer;
                    // INSTANCE is assigned before the descriptor is built because the descriptor
                    // constructor takes the serializer. The 2 is the element count.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.token.AccountGetTokenResponse.LoginResult.WebApiServerCredential", serializer, 2);
                    // The false flag marks the element as not optional. These names are the keys
                    // the format reads and writes.
                    serialDescriptor.addElement("accessToken", false);
                    serialDescriptor.addElement("expiresIn", false);
                    descriptor = serialDescriptor;
                }
            }

            /**
             * Mask constructor used by deserialize. Bit 1 stands for accessToken and bit 2 for
             * expiresIn, so a complete decode passes 3.
             */
            public WebApiServerCredential(int seen, String accessToken, int expiresIn) {
                // Both fields are required.
                if (3 != (seen & 3)) {
                    Serializer serializer = Serializer.INSTANCE;
                    SerializationUtilKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
                    throw null;
                }
                this.accessToken = accessToken;
                this.expiresIn = expiresIn;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WebApiServerCredential)) {
                    return false;
                }
                WebApiServerCredential webApiServerCredential = (WebApiServerCredential) other;
                if (!Intrinsics.areEqual(this.accessToken, webApiServerCredential.accessToken)) {
                    return false;
                }
                // Value equality: the token text is compared null-tolerantly, then the integer
                // lifetime.
                return this.expiresIn == webApiServerCredential.expiresIn;
            }

            @Override
            public int hashCode() {
                // Combines with multiplier 31 and wraps on int overflow. Example: a token hashing
                // to 10 with expiresIn 3600 gives 310 + 3600 = 3910.
                return (this.accessToken.hashCode() * 31) + this.expiresIn;
            }

            @Override
            public String toString() {
                // Produces WebApiServerCredential(accessToken=..., expiresIn=...) with the field
                // values in declaration order.
                StringBuilder builder = DataClassUtils.startBuilder("WebApiServerCredential(accessToken=");
                builder.append(this.accessToken);
                builder.append(", expiresIn=");
                return DataClassUtils.finishWithInt(builder, this.expiresIn, ')');
            }
        }

        /**
         * Same shape as WebApiServerCredential but with expiresIn at index 0 and accessToken at
         * index 1. Mask bit 1 therefore means expiresIn here, and the two serializers are not
         * interchangeable.
         */
        @kotlinx.serialization.Serializable
        public static final class FirebaseCredential {

            public static final Companion Companion = new Companion(null);

            public final String accessToken;

            public final int expiresIn;
            public static final class Companion {
                public Companion() {
                }

                public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final KSerializer<FirebaseCredential> serializer() {
                    return AccountGetTokenResponse.LoginResult.FirebaseCredential.Serializer.INSTANCE;
                }
            }

            public static final class Serializer implements GeneratedSerializer {

                public static final Serializer INSTANCE;

                public static final SerialDescriptor descriptor;

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Int comes first and String second, mirroring this class's element order.
                    return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    String accessToken;
                    int expiresIn;
                    int seen;
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    // The sequential read follows index order, so the int is read before the
                    // string.
                    if (input.decodeSequentially()) {
                        expiresIn = input.decodeIntElement(desc, 0);
                        accessToken = input.decodeStringElement(desc, 1);
                        seen = 3;
                    } else {
                        accessToken = null;
                        expiresIn = 0;
                        seen = 0;
                        boolean reading = true;
                        while (reading) {
                            int index = input.decodeElementIndex(desc);
                            if (index == -1) {
                                reading = false;
                            } else if (index == 0) {
                                // Index 0 is the lifetime in this class, so it is read as an int
                                // and sets bit 1.
                                expiresIn = input.decodeIntElement(desc, 0);
                                seen |= 1;
                            } else if (index == 1) {
                                accessToken = input.decodeStringElement(desc, 1);
                                seen |= 2;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    input.endStructure(desc);
                    // Constructor arguments are ordered (seen, expiresIn, accessToken), unlike the
                    // sibling class.
                    return new FirebaseCredential(seen, expiresIn, accessToken);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    FirebaseCredential firebaseCredential = (FirebaseCredential) value;
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    // Written in index order, lifetime first.
                    output.encodeIntElement(desc, 0, firebaseCredential.expiresIn);
                    output.encodeStringElement(desc, 1, firebaseCredential.accessToken);
                    output.endStructure(desc);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                static {
                    Serializer serializer = new Serializer();
                    INSTANCE = serializer;
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.token.AccountGetTokenResponse.LoginResult.FirebaseCredential", serializer, 2);
                    // Registration order fixes the indices. Swapping these two lines would change
                    // which bit and which decode call each key maps to.
                    serialDescriptor.addElement("expiresIn", false);
                    serialDescriptor.addElement("accessToken", false);
                    descriptor = serialDescriptor;
                }
            }

            /**
             * Bit 1 stands for expiresIn and bit 2 for accessToken. Both must be set for the check
             * to pass.
             */
            public FirebaseCredential(int seen, int expiresIn, String accessToken) {
                // Both fields are required.
                if (3 != (seen & 3)) {
                    Serializer serializer = Serializer.INSTANCE;
                    SerializationUtilKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
                    throw null;
                }
                this.expiresIn = expiresIn;
                this.accessToken = accessToken;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FirebaseCredential)) {
                    return false;
                }
                FirebaseCredential firebaseCredential = (FirebaseCredential) other;
                // The integer is compared before the token text, following declaration order.
                if (this.expiresIn != firebaseCredential.expiresIn) {
                    return false;
                }
                return Intrinsics.areEqual(this.accessToken, firebaseCredential.accessToken);
            }

            @Override
            public int hashCode() {
                // Folds fields in declaration order, lifetime first. Example: expiresIn 3600 with
                // a token hashing to 10 gives 111600 + 10 = 111610, not the 3910 of
                // WebApiServerCredential for the same values.
                int hash = this.expiresIn * 31;
                return this.accessToken.hashCode() + hash;
            }

            @Override
            public String toString() {
                StringBuilder builder = DataClassUtils.startBuilder("FirebaseCredential(expiresIn=");
                builder.append(this.expiresIn);
                builder.append(", accessToken=");
                // Produces FirebaseCredential(expiresIn=..., accessToken=...).
                return DataClassUtils.finishWithString(builder, this.accessToken, ')');
            }
        }

        /**
         * Reads the nested objects by delegating to their serializers. A decode failure inside
         * either credential or the user propagates out of this decode unchanged.
         */
        public static final class Serializer implements GeneratedSerializer {

            public static final Serializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                // CoralUser's serializer sits between the two credential serializers, matching
                // index 1.
                return new KSerializer[]{WebApiServerCredential.Serializer.INSTANCE, CoralUser.$serializer.INSTANCE, FirebaseCredential.Serializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Object firebaseCredential;
                Object webApiServerCredential;
                Object user;
                int seen;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // Sequential reads pass null as the previous value because nothing has been
                    // decoded for these elements yet.
                    webApiServerCredential = input.decodeSerializableElement(desc, 0, WebApiServerCredential.Serializer.INSTANCE, null);
                    user = input.decodeSerializableElement(desc, 1, CoralUser.$serializer.INSTANCE, null);
                    firebaseCredential = input.decodeSerializableElement(desc, 2, FirebaseCredential.Serializer.INSTANCE, null);
                    seen = 7;
                } else {
                    firebaseCredential = null;
                    webApiServerCredential = null;
                    user = null;
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // Inside the loop, the value decoded so far is handed back as the
                            // previous value. A format that supports merging can then combine a
                            // repeated element instead of replacing it.
                            webApiServerCredential = input.decodeSerializableElement(desc, 0, WebApiServerCredential.Serializer.INSTANCE, webApiServerCredential);
                            seen |= 1;
                        } else if (index == 1) {
                            user = input.decodeSerializableElement(desc, 1, CoralUser.$serializer.INSTANCE, (CoralUser) user);
                            seen |= 2;
                        } else if (index == 2) {
                            firebaseCredential = input.decodeSerializableElement(desc, 2, FirebaseCredential.Serializer.INSTANCE, firebaseCredential);
                            seen |= 4;
                        } else {
                            // Unknown indices abort the decode rather than being ignored.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(desc);
                // Example: a payload missing user ends with seen = 1 | 4 = 5. Since 5 & 7 = 5, the
                // constructor check fails.
                return new LoginResult(seen, (WebApiServerCredential) webApiServerCredential, (CoralUser) user, (FirebaseCredential) firebaseCredential);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                LoginResult loginResult = (LoginResult) value;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // All three elements are encoded through their non-nullable element call, with no
                // optional skipping.
                output.encodeSerializableElement(desc, 0, WebApiServerCredential.Serializer.INSTANCE, loginResult.webApiServerCredential);
                output.encodeSerializableElement(desc, 1, CoralUser.$serializer.INSTANCE, loginResult.user);
                output.encodeSerializableElement(desc, 2, FirebaseCredential.Serializer.INSTANCE, loginResult.firebaseCredential);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                // Three elements, none of them optional.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.token.AccountGetTokenResponse.LoginResult", serializer, 3);
                serialDescriptor.addElement("webApiServerCredential", false);
                serialDescriptor.addElement("user", false);
                serialDescriptor.addElement("firebaseCredential", false);
                descriptor = serialDescriptor;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<LoginResult> serializer() {
                return AccountGetTokenResponse.LoginResult.Serializer.INSTANCE;
            }
        }

        /**
         * Bit 1 covers webApiServerCredential, bit 2 user and bit 4 firebaseCredential, so a
         * complete decode passes 7.
         */
        public LoginResult(int seen, WebApiServerCredential webApiServerCredential, CoralUser user, FirebaseCredential firebaseCredential) {
            // All three fields are required.
            if (7 != (seen & 7)) {
                Serializer serializer = Serializer.INSTANCE;
                SerializationUtilKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
                throw null;
            }
            this.webApiServerCredential = webApiServerCredential;
            this.user = user;
            this.firebaseCredential = firebaseCredential;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginResult)) {
                return false;
            }
            LoginResult loginResult = (LoginResult) other;
            // Nested values are compared with their own equals, so equality is deep across both
            // credentials and the user.
            if (!Intrinsics.areEqual(this.webApiServerCredential, loginResult.webApiServerCredential)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, loginResult.user)) {
                return false;
            }
            return Intrinsics.areEqual(this.firebaseCredential, loginResult.firebaseCredential);
        }

        @Override
        public int hashCode() {
            // Folds in declaration order as ((w * 31) + u) * 31 + f, where each letter is the
            // member's own hash.
            return this.firebaseCredential.hashCode() + ((this.user.hashCode() + (this.webApiServerCredential.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            // Relies on each member's toString, so the nested credential output appears inline.
            StringBuilder builder = DataClassUtils.startBuilder("LoginResult(webApiServerCredential=");
            builder.append(this.webApiServerCredential);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", firebaseCredential=");
            builder.append(this.firebaseCredential);
            builder.append(')');
            return builder.toString();
        }
    }
    /**
     * Companion for the outer type, returning the outer Serializer singleton.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AccountGetTokenResponse> serializer() {
            return AccountGetTokenResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Outer serializer. Its first two elements are required and its last two optional, and status
     * is decoded through ResponseStatus's own serializer.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The result and errorMessage serializers are wrapped as nullable, so an explicit null
            // in the input is accepted for those two elements.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, StringSerializer.INSTANCE, SerializationUtilKt.nullable(LoginResult.Serializer.INSTANCE), SerializationUtilKt.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Object errorMessage;
            Object result;
            Object status;
            Object correlationId;
            // The loop accumulates bits into mask and copies it to seen when the loop ends.
            // Sequential mode writes seen directly.
            int mask;
            int seen;
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode all four elements are read, including the optional ones, and seen
            // becomes 15 (bits 1, 2, 4 and 8).
            if (input.decodeSequentially()) {
                status = input.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                correlationId = input.decodeStringElement(desc, 1);
                result = input.decodeNullableSerializableElement(desc, 2, LoginResult.Serializer.INSTANCE, null);
                errorMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                seen = 15;
            } else {
                result = null;
                errorMessage = null;
                status = null;
                correlationId = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The status decoded so far is passed back as the previous value, as for
                        // the nested objects.
                        status = input.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, (ResponseStatus) status);
                        mask |= 1;
                    } else if (index == 1) {
                        correlationId = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // The nullable decode accepts an explicit null for result and still sets
                        // bit 4, so the constructor keeps that null as given.
                        result = input.decodeNullableSerializableElement(desc, 2, LoginResult.Serializer.INSTANCE, result);
                        mask |= 4;
                    } else if (index == 3) {
                        errorMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, (String) errorMessage);
                        mask |= 8;
                    } else {
                        // Indices above 3 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                // Example: input with status, correlationId and errorMessage yields mask 1 | 2 | 8
                // = 11. The constructor accepts it because 11 & 3 = 3, and leaves result null
                // because bit 4 is clear.
                seen = mask;
            }
            input.endStructure(desc);
            return new AccountGetTokenResponse(seen, (ResponseStatus) status, (String) correlationId, (LoginResult) result, (String) errorMessage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            AccountGetTokenResponse accountGetTokenResponse = (AccountGetTokenResponse) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both required elements are always written.
            output.encodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, accountGetTokenResponse.status);
            output.encodeStringElement(desc, 1, accountGetTokenResponse.correlationId);
            // Optional fields are written only when set or when defaults are to be encoded.
            if (output.shouldEncodeElementDefault(desc, 2) || accountGetTokenResponse.result != null) {
                // When written, a null value goes through the nullable path, producing an explicit
                // null rather than an absent key.
                output.encodeNullableSerializableElement(desc, 2, LoginResult.Serializer.INSTANCE, accountGetTokenResponse.result);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || accountGetTokenResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, accountGetTokenResponse.errorMessage);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.token.AccountGetTokenResponse", serializer, 4);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("correlationId", false);
            // The true flag makes result and errorMessage optional, which lets them be left out of
            // both input and output.
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Bits 4 and 8 decide whether result and errorMessage take the passed values or null. Example:
     * seen = 7 keeps result but sets errorMessage to null even if a non-null string was passed.
     */
    public AccountGetTokenResponse(int seen, ResponseStatus status, String correlationId, LoginResult result, String errorMessage) {
        // status and correlationId are required; result and errorMessage are optional.
        if (3 != (seen & 3)) {
            Serializer serializer = Serializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        if ((seen & 4) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountGetTokenResponse)) {
            return false;
        }
        AccountGetTokenResponse accountGetTokenResponse = (AccountGetTokenResponse) other;
        // status is compared with != (reference identity), while the other fields use
        // null-tolerant value comparison.
        if (this.status != accountGetTokenResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, accountGetTokenResponse.correlationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, accountGetTokenResponse.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, accountGetTokenResponse.errorMessage);
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getErrorMessage() {
        // Returns null when the reply carried no errorMessage element, since the constructor
        // clears it when bit 8 is absent.
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // status and correlationId are folded first through combineHash with multiplier 31, then
        // result and errorMessage are added in turn.
        int combined = DataClassUtils.combineHash(this.correlationId, this.status.hashCode() * 31, 31);
        LoginResult loginResult = this.result;
        // A missing optional field contributes 0. Example: with result null, this line is just the
        // running hash times 31.
        int hashCode = (combined + (loginResult == null ? 0 : loginResult.hashCode())) * 31;
        String message = this.errorMessage;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces AccountGetTokenResponse(status=..., correlationId=..., result=...,
        // errorMessage=...), printing null for unset optional fields.
        StringBuilder builder = DataClassUtils.startBuilder("AccountGetTokenResponse(status=");
        builder.append(this.status);
        builder.append(", correlationId=");
        builder.append(this.correlationId);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(')');
        return builder.toString();
    }
}
