/*
 * Maps the JSON body of the account login call to and from Java objects: a response envelope with
 * a required status and correlationId plus an optional result and errorMessage, where the result
 * nests two credential objects and an AccountUser. Each serializable class has a singleton
 * Serializer, reached through its Companion, whose descriptor fixes each field's element index.
 * Decoding reads elements in any order and sets one bit per field in a "seen" mask. The class
 * constructors then check that mask and reject input that lacks a required field.
 */
package com.jaldavan.coral.core.network.api.user.login;




import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import com.jaldavan.coral.core.entity.CoralUser;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The status, correlationId and errorMessage getters below return these fields, so
 * CoralApiResponse callers see the decoded values. The result field is only reachable directly.
 */
@Serializable
public final class AccountLoginResponse extends CoralApiResponse<AccountLoginResponse.LoginResult> {
    public static final Companion Companion = new Companion();
    public final String correlationId;
    public final String errorMessage;
    /**
     * Null whenever the input had no "result" key, and also when the key was present with a null
     * value.
     */
    public final LoginResult result;
    public final CoralApiStatus status;

    @Serializable
    public static final class LoginResult {
        public static final Companion Companion = new Companion();
        public final WebApiServerCredential webApiServerCredential;
        public final CoralUser user;
        public final FirebaseCredential firebaseCredential;

        @Serializable
        public static final class WebApiServerCredential {
            public static final Companion Companion = new Companion();
            public final String accessToken;
            public final int expiresIn;

            public static final class Companion {
                /**
                 * Returns the one shared Serializer instance; every call yields the same object.
                 */
                public final KSerializer<WebApiServerCredential> serializer() {
                    return WebApiServerCredential.Serializer.INSTANCE;
                }
            }

            public static final class Serializer implements GeneratedSerializer {
                public static final Serializer INSTANCE;
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    Serializer serializer = new Serializer();
                    INSTANCE = serializer;
                    // The order of the addElement calls sets the element indices that serialize,
                    // deserialize and childSerializers all rely on, so reordering them without the
                    // others would map values to the wrong fields.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.login.AccountLoginResponse.LoginResult.WebApiServerCredential", serializer, 2);
                    // The false flag marks the element as not optional, matching the mask check in
                    // the constructor.
                    pluginGeneratedSerialDescriptor.addElement("accessToken", false);
                    pluginGeneratedSerialDescriptor.addElement("expiresIn", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    // Entry i must be the serializer for element i: a String for index 0 and an
                    // int for index 1.
                    return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
                }

                @Override
                public final void serialize(Encoder encoder, Object obj) {
                    // Throws ClassCastException if handed anything other than a
                    // WebApiServerCredential.
                    WebApiServerCredential self = (WebApiServerCredential) obj;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(self, "value");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    // Every beginStructure call is paired with endStructure on the same descriptor
                    // so the encoder can close the object.
                    CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
                    beginStructure.encodeStringElement(serialDesc, 0, self.accessToken);
                    beginStructure.encodeIntElement(serialDesc, 1, self.expiresIn);
                    beginStructure.endStructure(serialDesc);
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                    beginStructure.decodeSequentially();
                    // Bit 0 records accessToken and bit 1 records expiresIn. A field absent from
                    // the input leaves its bit clear.
                    int seen = 0;
                    String accessToken = null;
                    int expiresIn = 0;
                    boolean reading = true;
                    while (reading) {
                        // An index of -1 means the structure has no more elements, which ends the
                        // loop. If a key repeats, the later value overwrites the earlier one.
                        int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                        if (elementIndex == -1) {
                            reading = false;
                        } else if (elementIndex == 0) {
                            accessToken = beginStructure.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        } else if (elementIndex == 1) {
                            expiresIn = beginStructure.decodeIntElement(serialDesc, 1);
                            seen |= 2;
                        } else {
                            // Any index outside 0..1 aborts decoding rather than being skipped.
                            throw new UnknownFieldException(elementIndex);
                        }
                    }
                    beginStructure.endStructure(serialDesc);
                    // The arguments go in the order (seen, expiresIn, accessToken), which differs
                    // from the descriptor order, so a new caller must match the constructor
                    // signature.
                    return new WebApiServerCredential(seen, expiresIn, accessToken);
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return new KSerializer[0];
                }
            }

            // seen is the bit mask of the fields present in the input; both are required.
            public WebApiServerCredential(int seen, int expiresIn, String accessToken) {
                // For example, seen = 1 (only accessToken read) gives 1 & 3 = 1, which differs
                // from 3, so decoding fails; seen = 3 passes. Extra high bits are ignored by the
                // mask.
                if (3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
                    // If throwMissingField ever returned, throwing null would still raise a
                    // NullPointerException, so a half-built object is never returned.
                    throw null;
                }
                this.accessToken = accessToken;
                this.expiresIn = expiresIn;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WebApiServerCredential)) {
                    return false;
                }
                WebApiServerCredential credential = (WebApiServerCredential) other;
                if (!Intrinsics.areEqual(this.accessToken, credential.accessToken)) {
                    return false;
                }
                // Two credentials are equal only when both the token text and expiresIn match.
                return this.expiresIn == credential.expiresIn;
            }

            @Override
            public final int hashCode() {
                // The result is accessToken.hashCode() * 31 + expiresIn. With accessToken "a"
                // (hash 97) and expiresIn 10 it gives 97 * 31 + 10 = 3017.
                return Integer.hashCode(this.expiresIn) + (this.accessToken.hashCode() * 31);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("WebApiServerCredential(accessToken=");
                builder.append(this.accessToken);
                builder.append(", expiresIn=");
                return androidx.activity.b_2.h(builder, this.expiresIn, ')');
            }
        }

        @Serializable
        public static final class FirebaseCredential {
            public static final Companion Companion = new Companion();
            public final int expiresIn;
            public final String accessToken;

            public static final class Companion {
                public final KSerializer<FirebaseCredential> serializer() {
                    return FirebaseCredential.Serializer.INSTANCE;
                }
            }

            public static final class Serializer implements GeneratedSerializer {
                public static final Serializer INSTANCE;
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    Serializer serializer = new Serializer();
                    INSTANCE = serializer;
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.login.AccountLoginResponse.LoginResult.FirebaseCredential", serializer, 2);
                    // Index 0 here is expiresIn, so the bit and serializer assignments below are
                    // swapped compared with WebApiServerCredential.
                    pluginGeneratedSerialDescriptor.addElement("expiresIn", false);
                    pluginGeneratedSerialDescriptor.addElement("accessToken", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    // The int serializer comes first to match index 0 being expiresIn.
                    return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
                }

                @Override
                public final void serialize(Encoder encoder, Object obj) {
                    FirebaseCredential self = (FirebaseCredential) obj;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(self, "value");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
                    beginStructure.encodeIntElement(serialDesc, 0, self.expiresIn);
                    beginStructure.encodeStringElement(serialDesc, 1, self.accessToken);
                    beginStructure.endStructure(serialDesc);
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                    beginStructure.decodeSequentially();
                    int seen = 0;
                    String accessToken = null;
                    int expiresIn = 0;
                    boolean reading = true;
                    while (reading) {
                        int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                        if (elementIndex == -1) {
                            reading = false;
                        } else if (elementIndex == 0) {
                            expiresIn = beginStructure.decodeIntElement(serialDesc, 0);
                            // Bit 0 now stands for expiresIn, because the bits follow element
                            // indices rather than field names.
                            seen |= 1;
                        } else if (elementIndex == 1) {
                            accessToken = beginStructure.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(elementIndex);
                        }
                    }
                    beginStructure.endStructure(serialDesc);
                    return new FirebaseCredential(seen, expiresIn, accessToken);
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return new KSerializer[0];
                }
            }

            public FirebaseCredential(int seen, int expiresIn, String accessToken) {
                // Both bits must be set: seen = 2 (only accessToken read) fails, and seen = 3
                // passes.
                if (3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
                    throw null;
                }
                this.expiresIn = expiresIn;
                this.accessToken = accessToken;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FirebaseCredential)) {
                    return false;
                }
                FirebaseCredential credential = (FirebaseCredential) other;
                if (this.expiresIn != credential.expiresIn) {
                    return false;
                }
                return Intrinsics.areEqual(this.accessToken, credential.accessToken);
            }

            @Override
            public final int hashCode() {
                // The hash is expiresIn * 31 + accessToken.hashCode(). With expiresIn 10 and "a"
                // it gives 310 + 97 = 407, so it differs from the other credential type's hash for
                // the same values.
                return this.accessToken.hashCode() + (Integer.hashCode(this.expiresIn) * 31);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("FirebaseCredential(expiresIn=");
                builder.append(this.expiresIn);
                builder.append(", accessToken=");
                return androidx.activity.b_2.i(builder, this.accessToken, ')');
            }
        }

        public static final class Companion {
            public final KSerializer<LoginResult> serializer() {
                return LoginResult.Serializer.INSTANCE;
            }
        }

        /**
         * Decodes the nested objects by delegating to their own Serializer singletons, so their
         * missing-field checks run before this object's mask is checked.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.login.AccountLoginResponse.LoginResult", serializer, 3);
                pluginGeneratedSerialDescriptor.addElement("webApiServerCredential", false);
                pluginGeneratedSerialDescriptor.addElement("user", false);
                pluginGeneratedSerialDescriptor.addElement("firebaseCredential", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // The order must match indices 0, 1 and 2: credential, user, then the Firebase
                // credential.
                return new KSerializer[]{WebApiServerCredential.Serializer.INSTANCE, CoralUser.CoralUserSerializer.INSTANCE, FirebaseCredential.Serializer.INSTANCE};
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                LoginResult self = (LoginResult) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(self, "value");
                PluginGeneratedSerialDescriptor serialDesc = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
                Companion companion = LoginResult.Companion;
                // The values are written in index order. None is guarded by an optional check, so
                // every LoginResult always emits all three fields.
                beginStructure.encodeSerializableElement(serialDesc, 0, WebApiServerCredential.Serializer.INSTANCE, self.webApiServerCredential);
                beginStructure.encodeSerializableElement(serialDesc, 1, CoralUser.CoralUserSerializer.INSTANCE, self.user);
                beginStructure.encodeSerializableElement(serialDesc, 2, FirebaseCredential.Serializer.INSTANCE, self.firebaseCredential);
                beginStructure.endStructure(serialDesc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDesc = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                beginStructure.decodeSequentially();
                int seen = 0;
                Object webApiServerCredential = null;
                Object user = null;
                Object firebaseCredential = null;
                boolean reading = true;
                while (reading) {
                    int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        // The previously decoded value is passed back in, so the decoder can
                        // receive the earlier object if the key appears twice.
                        webApiServerCredential = beginStructure.decodeSerializableElement(serialDesc, 0, WebApiServerCredential.Serializer.INSTANCE, webApiServerCredential);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        user = beginStructure.decodeSerializableElement(serialDesc, 1, CoralUser.CoralUserSerializer.INSTANCE, user);
                        seen |= 2;
                    } else if (elementIndex == 2) {
                        firebaseCredential = beginStructure.decodeSerializableElement(serialDesc, 2, FirebaseCredential.Serializer.INSTANCE, firebaseCredential);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
                beginStructure.endStructure(serialDesc);
                // These casts are unchecked until runtime; each value came from the matching child
                // serializer, so the types line up.
                return new LoginResult(seen, (WebApiServerCredential) webApiServerCredential, (CoralUser) user, (FirebaseCredential) firebaseCredential);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }

        public LoginResult(int seen, WebApiServerCredential webApiServerCredential, CoralUser user, FirebaseCredential firebaseCredential) {
            // All three bits are required. For example, seen = 5 (binary 101) lacks bit 1, so a
            // missing "user" is rejected, since 5 & 7 = 5 and not 7.
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
                throw null;
            }
            this.webApiServerCredential = webApiServerCredential;
            this.user = user;
            this.firebaseCredential = firebaseCredential;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginResult)) {
                return false;
            }
            LoginResult result = (LoginResult) other;
            WebApiServerCredential otherCredential = result.webApiServerCredential;
            if (!Intrinsics.areEqual(this.webApiServerCredential, otherCredential)) {
                return false;
            }
            CoralUser otherUser = result.user;
            if (!Intrinsics.areEqual(this.user, otherUser)) {
                return false;
            }
            FirebaseCredential otherFirebaseCredential = result.firebaseCredential;
            return Intrinsics.areEqual(this.firebaseCredential, otherFirebaseCredential);
        }

        @Override
        public final int hashCode() {
            // This evaluates to (w * 31 + u) * 31 + f over the three fields' hashes, with no null
            // handling, which relies on the constructor having received all three.
            return this.firebaseCredential.hashCode() + ((this.user.hashCode() + (this.webApiServerCredential.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("LoginResult(webApiServerCredential=");
            builder.append(this.webApiServerCredential);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", firebaseCredential=");
            builder.append(this.firebaseCredential);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Companion {
        public final KSerializer<AccountLoginResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Serializes the top-level envelope, in which indices 0 and 1 are required and indices 2 and 3
     * are optional.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.login.AccountLoginResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            // The true flag marks result and errorMessage as optional, so input without them still
            // decodes.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The last two entries are wrapped by nullable because both fields may hold null.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LoginResult.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AccountLoginResponse self = (AccountLoginResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Status and correlationId are read through the getters and written unconditionally,
            // since every response carries them.
            beginStructure.encodeSerializableElement(serialDesc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, self.getStatus());
            beginStructure.encodeStringElement(serialDesc, 1, self.getCorrelationId());
            // Optional fields are written only when set or when defaults are to be encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || self.result != null) {
                // Uses the nullable encode path, so a null result can still be written when the
                // condition holds because of the first operand.
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, LoginResult.Serializer.INSTANCE, self.result);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || self.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorMessage);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            int seen = 0;
            Object status = null;
            String correlationId = null;
            // The optional locals start as null, and that value survives into the constructor when
            // their keys never appear.
            Object errorMessage = null;
            Object result = null;
            boolean reading = true;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    status = beginStructure.decodeSerializableElement(serialDesc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    correlationId = beginStructure.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (elementIndex == 2) {
                    // A JSON null here still sets bit 2. The field then stays null, the same as
                    // when the key is absent.
                    result = beginStructure.decodeNullableSerializableElement(serialDesc, 2, LoginResult.Serializer.INSTANCE, result);
                    seen |= 4;
                } else if (elementIndex == 3) {
                    errorMessage = beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, errorMessage);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            // The cast of status to CoralApiStatus relies on element 0 having been decoded by the
            // CoralApiStatus serializer.
            return new AccountLoginResponse(seen, (CoralApiStatus) status, correlationId, (LoginResult) result, (String) errorMessage);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    // seen is the bit mask of the fields present in the input; status and correlationId are required.
    public AccountLoginResponse(int seen, CoralApiStatus status, String correlationId, LoginResult result, String errorMessage) {
        // Only status (bit 0) and correlationId (bit 1) are enforced. For example, seen = 3 yields
        // a response with null result and errorMessage, while seen = 7 also keeps the decoded
        // result.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // When bit 2 is clear, the field is set to null explicitly instead of taking the passed-in
        // argument.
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
        if (!(other instanceof AccountLoginResponse)) {
            return false;
        }
        AccountLoginResponse response = (AccountLoginResponse) other;
        CoralApiStatus coralApiStatus = response.status;
        // Status is compared by reference with !=, not through equals, unlike the other fields.
        if (this.status != coralApiStatus) {
            return false;
        }
        String otherCorrelationId = response.correlationId;
        if (!Intrinsics.areEqual(this.correlationId, otherCorrelationId)) {
            return false;
        }
        LoginResult loginResult = response.result;
        if (!Intrinsics.areEqual(this.result, loginResult)) {
            return false;
        }
        String otherErrorMessage = response.errorMessage;
        return Intrinsics.areEqual(this.errorMessage, otherErrorMessage);
    }

    @Override
    public final int hashCode() {
        // The required fields are mixed first, then each optional field is folded in with a factor
        // of 31.
        int hash = androidx.activity.n_2.g(this.correlationId.hashCode(), this.status.hashCode() * 31, 31);
        LoginResult loginResult = this.result;
        int hashCode = (hash + (loginResult == null ? 0 : loginResult.hashCode())) * 31;
        String message = this.errorMessage;
        // A null errorMessage contributes 0, just as a null result does above, so two responses
        // with both optionals null hash equally if the required fields match.
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountLoginResponse(status=");
        builder.append(this.status);
        builder.append(", correlationId=");
        builder.append(this.correlationId);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        return androidx.activity.b_2.i(builder, this.errorMessage, ')');
    }
}
