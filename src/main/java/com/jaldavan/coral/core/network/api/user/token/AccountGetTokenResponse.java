/*
 * Holds the reply to a token request (a status, a correlation id, an optional login result and an
 * optional error message) along with nested credential and user data, and converts all of it to
 * and from an encoded form. Each nested serializer builds its field descriptor once in a static
 * block. To decode, it loops over incoming field indices and sets one bit per field it reads, then
 * passes that bit mask to the matching constructor, which refuses to build an object that lacks a
 * required field. Encoding writes fields in descriptor index order and skips a null optional field
 * unless the output asks for it.
 */
package com.jaldavan.coral.core.network.api.user.token;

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

import com.jaldavan.coral.core.entity.CoralUser;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Immutable value type: all four fields are assigned once in the constructor, and equals, hashCode
 * and toString cover every one of them.
 */
@Serializable
public final class AccountGetTokenResponse extends CoralApiResponse<AccountGetTokenResponse.LoginResult> {
    /**
     * Static holder whose serializer() returns the single AccountGetTokenResponseSerializer
     * instance.
     */
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final String correlationId;
    public final AccountGetTokenResponse.LoginResult result;
    public final String errorMessage;

    // seen holds one bit per decoded field; status and correlationId are required
    public AccountGetTokenResponse(int seen, CoralApiStatus status, String correlationId, AccountGetTokenResponse.LoginResult result, String errorMessage) {
        // Bits 1 and 2 must both be set. For example, seen = 5 (status and result decoded,
        // correlationId missing) gives 5 & 3 = 1, so c0 receives the mask, the required mask 3 and
        // the descriptor, and no object is built.
        if((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AccountGetTokenResponse.AccountGetTokenResponseSerializer.descriptor);
            // Reached only if c0 returns; in every case the constructor stops here without
            // assigning fields.
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // Without bit 4 the result argument is ignored and the field is null, so only a decoded
        // result survives.
        if((seen & 4) == 0) {
            this.result = null;
        }
        else {
            this.result = result;
        }
        // Bit 8 plays the same role for errorMessage: if it is unset, the field is null whatever
        // value was passed.
        if((seen & 8) == 0) {
            this.errorMessage = null;
        }
        else {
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
        if(this == other) {
            return true;
        }
        if(!(other instanceof AccountGetTokenResponse)) {
            return false;
        }
        // Status is compared by reference, while the remaining fields, including the possibly null
        // optional ones, go through wc.i_2.a.
        if(this.status != ((AccountGetTokenResponse)other).status) {
            return false;
        }
        if(!Intrinsics.areEqual(this.correlationId, ((AccountGetTokenResponse)other).correlationId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.result, ((AccountGetTokenResponse)other).result)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, ((AccountGetTokenResponse)other).errorMessage);
    }

    @Override
    public final int hashCode() {
        // With s, c, r and m as the four field hashes, the result is ((s*31 + c)*31 + r)*31 + m,
        // which expands to s*29791 + c*961 + r*31 + m; status and correlationId are dereferenced
        // directly.
        int hash = (this.correlationId.hashCode() + (this.status.hashCode() * 0x1F)) * 0x1F;
        LoginResult loginResult = this.result;
        // A null result or errorMessage contributes 0, so two responses that differ only in which
        // optional field is null can still collide.
        int withResult = (hash + (loginResult == null ? 0 : loginResult.hashCode())) * 0x1F;
        String message = this.errorMessage;
        return withResult + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountGetTokenResponse(status=");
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

    /**
     * Stateless serializer shared through INSTANCE; the descriptor is built once, when the class
     * is initialised.
     */
    public static final class AccountGetTokenResponseSerializer implements GeneratedSerializer {
        public static final AccountGetTokenResponseSerializer INSTANCE = new AccountGetTokenResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor records the qualified type name, this serializer and a field count of
            // 4. The order of the m calls below fixes indices 0 to 3, which b(), c() and e() all
            // rely on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse", INSTANCE, 4);
            desc.addElement("status", false);
            desc.addElement("correlationId", false);
            // The true flag is set only on the two fields whose constructor bits (4 and 8) are
            // optional.
            desc.addElement("result", true);
            desc.addElement("errorMessage", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return AccountGetTokenResponseSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Child serializers are listed in index order and must stay aligned with the m calls.
            // The two optional fields have their serializers passed through c5.v_2.V, matching
            // their nullable fields.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AccountGetTokenResponse.LoginResult.LoginResultSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = AccountGetTokenResponseSerializer.descriptor;
            // Opens a structure reader for this descriptor; the input.b call after the loop closes
            // it, so every decode path that finishes the loop pairs the two.
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            // Holders start null, and each read passes the current holder back to the read call
            // together with the field's serializer.
            Object result = null;
            Object status = null;
            Object errorMessage = null;
            String correlationId = null;
            int seen = 0;
            int reading = 1;
            while(reading != 0) {
                // h0 returns the index of the next field present, or -1 to end the loop, so fields
                // may arrive in any order and absent fields leave their bits clear.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        status = input.decodeSerializableElement(desc, 0, statusSerializer, status);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        correlationId = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        result = input.decodeNullableSerializableElement(desc, 2, AccountGetTokenResponse.LoginResult.LoginResultSerializer.INSTANCE, result);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        errorMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, errorMessage);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 aborts decoding with m_2 carrying that index,
                        // before any object is built.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // For example, input with only status and correlationId ends with seen = 3, which
            // passes the 3-mask check and leaves result and errorMessage null; input with only
            // status ends with seen = 1 and fails the check.
            return new AccountGetTokenResponse(seen, ((CoralApiStatus)status), correlationId, ((LoginResult)result), ((String)errorMessage));
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AccountGetTokenResponse response = (AccountGetTokenResponse)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor desc = AccountGetTokenResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The two required fields are always written, status at index 0 and correlationId at
            // index 1.
            output.encodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, response.status);
            output.encodeStringElement(desc, 1, response.correlationId);
            // An optional field is written when output.X(desc) is true or its value is non-null;
            // otherwise it is left out of the output, and decoding such output yields null again
            // because its bit stays clear.
            if(output.shouldEncodeElementDefault(desc, 2) || response.result != null) {
                output.encodeNullableSerializableElement(desc, 2, AccountGetTokenResponse.LoginResult.LoginResultSerializer.INSTANCE, response.result);
            }
            if(output.shouldEncodeElementDefault(desc, 3) || response.errorMessage != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, response.errorMessage);
            }
            // Closes the structure opened by encoder.c; it must come after every field write.
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<AccountGetTokenResponse> serializer() {
            return AccountGetTokenResponse.AccountGetTokenResponseSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class LoginResult {
        /**
         * All three LoginResult fields are marked non-optional (false) below, and the constructor
         * enforces this with mask 7.
         */
        public static final class LoginResultSerializer implements GeneratedSerializer {
            public static final LoginResultSerializer INSTANCE = new LoginResultSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse.LoginResult", INSTANCE, 3);
                desc.addElement("webApiServerCredential", false);
                desc.addElement("user", false);
                desc.addElement("firebaseCredential", false);
                descriptor = desc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return LoginResultSerializer.descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE, CoralUser.CoralUserSerializer.INSTANCE, FirebaseCredential.FirebaseCredentialSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = LoginResultSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // L() is called right after opening the reader, the same sequence the outer
                // serializer uses.
                input.decodeSequentially();
                WebApiServerCredential.WebApiServerCredentialSerializer webApiSerializer = WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE;
                Object firebaseCredential = null;
                FirebaseCredential.FirebaseCredentialSerializer firebaseSerializer = FirebaseCredential.FirebaseCredentialSerializer.INSTANCE;
                Object webApiServerCredential = null;
                Object user = null;
                int seen = 0;
                int reading = 1;
                while(reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        case -1: {
                            reading = 0;
                            break;
                        }
                        case 0: {
                            // Indices map to webApiServerCredential (0), user (1) and
                            // firebaseCredential (2), each decoded by its own nested serializer.
                            webApiServerCredential = input.decodeSerializableElement(desc, 0, webApiSerializer, webApiServerCredential);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            user = input.decodeSerializableElement(desc, 1, CoralUser.CoralUserSerializer.INSTANCE, user);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            firebaseCredential = input.decodeSerializableElement(desc, 2, firebaseSerializer, firebaseCredential);
                            seen |= 4;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(desc);
                // For example, seen = 3 (no firebaseCredential) gives 3 & 7 = 3, which is not 7,
                // so the constructor rejects it.
                return new LoginResult(seen, ((WebApiServerCredential)webApiServerCredential), ((CoralUser)user), ((FirebaseCredential)firebaseCredential));
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                LoginResult loginResult = (LoginResult)value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(loginResult, "value");
                PluginGeneratedSerialDescriptor desc = LoginResultSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeSerializableElement(desc, 0, WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE, loginResult.webApiServerCredential);
                output.encodeSerializableElement(desc, 1, CoralUser.CoralUserSerializer.INSTANCE, loginResult.user);
                // All three fields are written unconditionally, in index order.
                output.encodeSerializableElement(desc, 2, FirebaseCredential.FirebaseCredentialSerializer.INSTANCE, loginResult.firebaseCredential);
                output.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<LoginResult> serializer() {
                return LoginResult.LoginResultSerializer.INSTANCE;
            }
        }

        @Serializable
        public static final class FirebaseCredential {
            public static final class FirebaseCredentialSerializer implements GeneratedSerializer {
                public static final FirebaseCredentialSerializer INSTANCE = new FirebaseCredentialSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Here expiresIn is index 0 and accessToken index 1, the reverse of
                    // WebApiServerCredential, so the two credential types must not share index
                    // constants.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse.LoginResult.FirebaseCredential", INSTANCE, 2);
                    desc.addElement("expiresIn", false);
                    desc.addElement("accessToken", false);
                    descriptor = desc;
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return FirebaseCredentialSerializer.descriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor desc = FirebaseCredentialSerializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    input.decodeSequentially();
                    int seen = 0;
                    int reading = 1;
                    String accessToken = null;
                    // expiresIn stays 0 until index 0 is read; bit 1 in seen is what shows that it
                    // was actually decoded.
                    int expiresIn = 0;
                    while(reading != 0) {
                        int index = input.decodeElementIndex(desc);
                        if(index == -1) {
                            reading = 0;
                        }
                        else if(index != 0) {
                            if(index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // Index 1 carries the access token string; reading it sets bit 2.
                            accessToken = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                        else {
                            expiresIn = input.decodeIntElement(desc, 0);
                            seen |= 1;
                        }
                    }
                    input.endStructure(desc);
                    // The constructor takes expiresIn before accessToken no matter which order the
                    // fields arrived in.
                    return new FirebaseCredential(seen, expiresIn, accessToken);
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return new KSerializer[0];
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    FirebaseCredential credential = (FirebaseCredential)value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(credential, "value");
                    PluginGeneratedSerialDescriptor desc = FirebaseCredentialSerializer.descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    // O takes the index first and the descriptor last, unlike A0 on the next line.
                    output.encodeIntElement(desc, 0, credential.expiresIn);
                    output.encodeStringElement(desc, 1, credential.accessToken);
                    output.endStructure(desc);
                }
            }

            public static final class Companion {
                public final KSerializer<FirebaseCredential> serializer() {
                    return FirebaseCredential.FirebaseCredentialSerializer.INSTANCE;
                }
            }

            public final String accessToken;
            public static final Companion Companion = new Companion();
            public final int expiresIn;

            public FirebaseCredential(int seen, int expiresIn, String accessToken) {
                // Both fields are required: seen must contain bits 1 and 2, otherwise c0 is called
                // and no credential is built.
                if((seen & 3) != 3) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, FirebaseCredential.FirebaseCredentialSerializer.descriptor);
                    throw null;
                }
                this.expiresIn = expiresIn;
                this.accessToken = accessToken;
            }

            @Override
            public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }
                if(!(other instanceof FirebaseCredential)) {
                    return false;
                }
                if(this.expiresIn != ((FirebaseCredential)other).expiresIn) {
                    return false;
                }
                return Intrinsics.areEqual(this.accessToken, ((FirebaseCredential)other).accessToken);
            }

            @Override
            public final int hashCode() {
                // Computed as 31 * Integer.hashCode(expiresIn) + accessToken.hashCode(); for
                // expiresIn = 3600 the first term is 111600.
                return this.accessToken.hashCode() + Integer.hashCode(this.expiresIn) * 0x1F;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("FirebaseCredential(expiresIn=");
                builder.append(this.expiresIn);
                builder.append(", accessToken=");
                builder.append(this.accessToken);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Every LoginResult field is non-null after decoding because all three bits are required;
         * hashCode relies on this.
         */
        public final FirebaseCredential firebaseCredential;
        public static final Companion Companion = new Companion();
        public final CoralUser user;
        public final WebApiServerCredential webApiServerCredential;

        public LoginResult(int seen, WebApiServerCredential webApiServerCredential, CoralUser user, FirebaseCredential firebaseCredential) {
            // Mask 7 requires bits 1, 2 and 4, so all three parts must have been decoded.
            if((seen & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, LoginResult.LoginResultSerializer.descriptor);
                throw null;
            }
            this.webApiServerCredential = webApiServerCredential;
            this.user = user;
            this.firebaseCredential = firebaseCredential;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof LoginResult)) {
                return false;
            }
            // Each part is compared through wc.i_2.a in declaration order, so a mismatch in the
            // server credential short-circuits the rest.
            if(!Intrinsics.areEqual(this.webApiServerCredential, ((LoginResult)other).webApiServerCredential)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.user, ((LoginResult)other).user)) {
                return false;
            }
            return Intrinsics.areEqual(this.firebaseCredential, ((LoginResult)other).firebaseCredential);
        }

        @Override
        public final int hashCode() {
            // With w, u and f as the part hashes, this is (w*31 + u)*31 + f = w*961 + u*31 + f.
            return this.firebaseCredential.hashCode() + (this.user.hashCode() + this.webApiServerCredential.hashCode() * 0x1F) * 0x1F;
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

        @Serializable
        public static final class WebApiServerCredential {
            public static final class WebApiServerCredentialSerializer implements GeneratedSerializer {
                public static final WebApiServerCredentialSerializer INSTANCE = new WebApiServerCredentialSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // accessToken takes index 0 and expiresIn index 1; c() and e() use these same
                    // indices.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse.LoginResult.WebApiServerCredential", INSTANCE, 2);
                    desc.addElement("accessToken", false);
                    desc.addElement("expiresIn", false);
                    descriptor = desc;
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return WebApiServerCredentialSerializer.descriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor desc = WebApiServerCredentialSerializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    input.decodeSequentially();
                    int reading = 1;
                    String accessToken = null;
                    int expiresIn = 0;
                    int seen = 0;
                    while(reading != 0) {
                        int index = input.decodeElementIndex(desc);
                        if(index == -1) {
                            reading = 0;
                        }
                        else if(index != 0) {
                            if(index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // Index 1 is read as an int through n and sets bit 2.
                            expiresIn = input.decodeIntElement(desc, 1);
                            seen |= 2;
                        }
                        else {
                            // Index 0 is read as a string through Y and sets bit 1.
                            accessToken = input.decodeStringElement(desc, 0);
                            seen |= 1;
                        }
                    }
                    input.endStructure(desc);
                    // As with FirebaseCredential, the constructor argument order is seen,
                    // expiresIn, accessToken, which differs from this type's wire order.
                    return new WebApiServerCredential(seen, expiresIn, accessToken);
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return new KSerializer[0];
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    WebApiServerCredential credential = (WebApiServerCredential)value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(credential, "value");
                    PluginGeneratedSerialDescriptor desc = WebApiServerCredentialSerializer.descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    output.encodeStringElement(desc, 0, credential.accessToken);
                    // The int is written with index first and descriptor last, after the string at
                    // index 0.
                    output.encodeIntElement(desc, 1, credential.expiresIn);
                    output.endStructure(desc);
                }
            }

            public static final class Companion {
                public final KSerializer<WebApiServerCredential> serializer() {
                    return WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE;
                }
            }

            public final String accessToken;
            public static final Companion Companion = new Companion();
            public final int expiresIn;

            /**
             * seed is the decoded-field bit mask; both bits 1 and 2 must be set before any field
             * is assigned.
             */
            public WebApiServerCredential(int seed, int expiresIn, String accessToken) {
                if((seed & 3) != 3) {
                    PluginExceptionsKt.throwMissingFieldException(seed, 3, WebApiServerCredential.WebApiServerCredentialSerializer.descriptor);
                    throw null;
                }
                this.accessToken = accessToken;
                this.expiresIn = expiresIn;
            }

            @Override
            public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }
                if(!(other instanceof WebApiServerCredential)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.accessToken, ((WebApiServerCredential)other).accessToken)) {
                    return false;
                }
                return this.expiresIn == ((WebApiServerCredential)other).expiresIn;
            }

            @Override
            public final int hashCode() {
                // Computed as accessToken.hashCode() * 31 + expiresIn; for expiresIn = 3600 the
                // expiresIn term adds 3600.
                return Integer.hashCode(this.expiresIn) + this.accessToken.hashCode() * 0x1F;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("WebApiServerCredential(accessToken=");
                builder.append(this.accessToken);
                builder.append(", expiresIn=");
                builder.append(this.expiresIn);
                builder.append(')');
                return builder.toString();
            }
        }
    }

}
