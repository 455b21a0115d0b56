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

import hd.i_2;
import hd.m_2;

import id.e;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.i0_2;
import kd.l1_2;

import unnamed.AccountUser;

/**
 * Immutable value type: all four fields are assigned once in the constructor, and equals, hashCode
 * and toString cover every one of them.
 */
@i_2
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
            o6.a_2.c0(seen, 3, AccountGetTokenResponse.AccountGetTokenResponseSerializer.descriptor);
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
        if(!wc.i_2.a(this.correlationId, ((AccountGetTokenResponse)other).correlationId)) {
            return false;
        }
        if(!wc.i_2.a(this.result, ((AccountGetTokenResponse)other).result)) {
            return false;
        }
        return wc.i_2.a(this.errorMessage, ((AccountGetTokenResponse)other).errorMessage);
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
    public static final class AccountGetTokenResponseSerializer implements b0_2 {
        public static final AccountGetTokenResponseSerializer INSTANCE = new AccountGetTokenResponseSerializer();
        public static final a1_2 descriptor;

        static {
            // The descriptor records the qualified type name, this serializer and a field count of
            // 4. The order of the m calls below fixes indices 0 to 3, which b(), c() and e() all
            // rely on.
            a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse", INSTANCE, 4);
            desc.m("status", false);
            desc.m("correlationId", false);
            // The true flag is set only on the two fields whose constructor bits (4 and 8) are
            // optional.
            desc.m("result", true);
            desc.m("errorMessage", true);
            descriptor = desc;
        }

        @Override
        public final e a() {
            return AccountGetTokenResponseSerializer.descriptor;
        }

        @Override
        public final hd.b_2<?>[] b() {
            // Child serializers are listed in index order and must stay aligned with the m calls.
            // The two optional fields have their serializers passed through c5.v_2.V, matching
            // their nullable fields.
            return new hd.b_2[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, l1_2.a, c5.v_2.V(AccountGetTokenResponse.LoginResult.LoginResultSerializer.INSTANCE), c5.v_2.V(l1_2.a)};
        }

        @Override
        public final Object c(c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            a1_2 desc = AccountGetTokenResponseSerializer.descriptor;
            // Opens a structure reader for this descriptor; the input.b call after the loop closes
            // it, so every decode path that finishes the loop pairs the two.
            jd.a_2 input = decoder.c_5(desc);
            input.L();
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
                int index = input.h0(desc);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        status = input.r(desc, 0, statusSerializer, status);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        correlationId = input.Y(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        result = input.Z(desc, 2, AccountGetTokenResponse.LoginResult.LoginResultSerializer.INSTANCE, result);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        errorMessage = input.Z(desc, 3, l1_2.a, errorMessage);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 aborts decoding with m_2 carrying that index,
                        // before any object is built.
                        throw new m_2(index);
                    }
                }
            }
            input.b(desc);
            // For example, input with only status and correlationId ends with seen = 3, which
            // passes the 3-mask check and leaves result and errorMessage null; input with only
            // status ends with seen = 1 and fails the check.
            return new AccountGetTokenResponse(seen, ((CoralApiStatus)status), correlationId, ((LoginResult)result), ((String)errorMessage));
        }

        @Override
        public final void d() {
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            AccountGetTokenResponse response = (AccountGetTokenResponse)value;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(response, "value");
            a1_2 desc = AccountGetTokenResponseSerializer.descriptor;
            jd.b_2 output = encoder.c(desc);
            // The two required fields are always written, status at index 0 and correlationId at
            // index 1.
            output.t0(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, response.status);
            output.A0(desc, 1, response.correlationId);
            // An optional field is written when output.X(desc) is true or its value is non-null;
            // otherwise it is left out of the output, and decoding such output yields null again
            // because its bit stays clear.
            if(output.X(desc) || response.result != null) {
                output.G(desc, 2, AccountGetTokenResponse.LoginResult.LoginResultSerializer.INSTANCE, response.result);
            }
            if(output.X(desc) || response.errorMessage != null) {
                output.G(desc, 3, l1_2.a, response.errorMessage);
            }
            // Closes the structure opened by encoder.c; it must come after every field write.
            output.b(desc);
        }
    }

    public static final class Companion {
        public final hd.b_2<AccountGetTokenResponse> serializer() {
            return AccountGetTokenResponse.AccountGetTokenResponseSerializer.INSTANCE;
        }
    }

    @i_2
    public static final class LoginResult {
        /**
         * All three LoginResult fields are marked non-optional (false) below, and the constructor
         * enforces this with mask 7.
         */
        public static final class LoginResultSerializer implements b0_2 {
            public static final LoginResultSerializer INSTANCE = new LoginResultSerializer();
            public static final a1_2 descriptor;

            static {
                a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse.LoginResult", INSTANCE, 3);
                desc.m("webApiServerCredential", false);
                desc.m("user", false);
                desc.m("firebaseCredential", false);
                descriptor = desc;
            }

            @Override
            public final e a() {
                return LoginResultSerializer.descriptor;
            }

            @Override
            public final hd.b_2<?>[] b() {
                return new hd.b_2[]{WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE, AccountUser.AccountUserSerializer.INSTANCE, FirebaseCredential.FirebaseCredentialSerializer.INSTANCE};
            }

            @Override
            public final Object c(c_2 decoder) {
                wc.i_2.f(decoder, "decoder");
                a1_2 desc = LoginResultSerializer.descriptor;
                jd.a_2 input = decoder.c_5(desc);
                // L() is called right after opening the reader, the same sequence the outer
                // serializer uses.
                input.L();
                WebApiServerCredential.WebApiServerCredentialSerializer webApiSerializer = WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE;
                Object firebaseCredential = null;
                FirebaseCredential.FirebaseCredentialSerializer firebaseSerializer = FirebaseCredential.FirebaseCredentialSerializer.INSTANCE;
                Object webApiServerCredential = null;
                Object user = null;
                int seen = 0;
                int reading = 1;
                while(reading != 0) {
                    int index = input.h0(desc);
                    switch(index) {
                        case -1: {
                            reading = 0;
                            break;
                        }
                        case 0: {
                            // Indices map to webApiServerCredential (0), user (1) and
                            // firebaseCredential (2), each decoded by its own nested serializer.
                            webApiServerCredential = input.r(desc, 0, webApiSerializer, webApiServerCredential);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            user = input.r(desc, 1, AccountUser.AccountUserSerializer.INSTANCE, user);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            firebaseCredential = input.r(desc, 2, firebaseSerializer, firebaseCredential);
                            seen |= 4;
                            break;
                        }
                        default: {
                            throw new m_2(index);
                        }
                    }
                }
                input.b(desc);
                // For example, seen = 3 (no firebaseCredential) gives 3 & 7 = 3, which is not 7,
                // so the constructor rejects it.
                return new LoginResult(seen, ((WebApiServerCredential)webApiServerCredential), ((AccountUser)user), ((FirebaseCredential)firebaseCredential));
            }

            @Override
            public final void d() {
            }

            @Override
            public final void e(d_2 encoder, Object value) {
                LoginResult loginResult = (LoginResult)value;
                wc.i_2.f(encoder, "encoder");
                wc.i_2.f(loginResult, "value");
                a1_2 desc = LoginResultSerializer.descriptor;
                jd.b_2 output = encoder.c(desc);
                output.t0(desc, 0, WebApiServerCredential.WebApiServerCredentialSerializer.INSTANCE, loginResult.webApiServerCredential);
                output.t0(desc, 1, AccountUser.AccountUserSerializer.INSTANCE, loginResult.user);
                // All three fields are written unconditionally, in index order.
                output.t0(desc, 2, FirebaseCredential.FirebaseCredentialSerializer.INSTANCE, loginResult.firebaseCredential);
                output.b(desc);
            }
        }

        public static final class Companion {
            public final hd.b_2<LoginResult> serializer() {
                return LoginResult.LoginResultSerializer.INSTANCE;
            }
        }

        @i_2
        public static final class FirebaseCredential {
            public static final class FirebaseCredentialSerializer implements b0_2 {
                public static final FirebaseCredentialSerializer INSTANCE = new FirebaseCredentialSerializer();
                public static final a1_2 descriptor;

                static {
                    // Here expiresIn is index 0 and accessToken index 1, the reverse of
                    // WebApiServerCredential, so the two credential types must not share index
                    // constants.
                    a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse.LoginResult.FirebaseCredential", INSTANCE, 2);
                    desc.m("expiresIn", false);
                    desc.m("accessToken", false);
                    descriptor = desc;
                }

                @Override
                public final e a() {
                    return FirebaseCredentialSerializer.descriptor;
                }

                @Override
                public final hd.b_2<?>[] b() {
                    return new hd.b_2[]{i0_2.a, l1_2.a};
                }

                @Override
                public final Object c(c_2 decoder) {
                    wc.i_2.f(decoder, "decoder");
                    a1_2 desc = FirebaseCredentialSerializer.descriptor;
                    jd.a_2 input = decoder.c_5(desc);
                    input.L();
                    int seen = 0;
                    int reading = 1;
                    String accessToken = null;
                    // expiresIn stays 0 until index 0 is read; bit 1 in seen is what shows that it
                    // was actually decoded.
                    int expiresIn = 0;
                    while(reading != 0) {
                        int index = input.h0(desc);
                        if(index == -1) {
                            reading = 0;
                        }
                        else if(index != 0) {
                            if(index != 1) {
                                throw new m_2(index);
                            }
                            // Index 1 carries the access token string; reading it sets bit 2.
                            accessToken = input.Y(desc, 1);
                            seen |= 2;
                        }
                        else {
                            expiresIn = input.n(desc, 0);
                            seen |= 1;
                        }
                    }
                    input.b(desc);
                    // The constructor takes expiresIn before accessToken no matter which order the
                    // fields arrived in.
                    return new FirebaseCredential(seen, expiresIn, accessToken);
                }

                @Override
                public final void d() {
                }

                @Override
                public final void e(d_2 encoder, Object value) {
                    FirebaseCredential credential = (FirebaseCredential)value;
                    wc.i_2.f(encoder, "encoder");
                    wc.i_2.f(credential, "value");
                    a1_2 desc = FirebaseCredentialSerializer.descriptor;
                    jd.b_2 output = encoder.c(desc);
                    // O takes the index first and the descriptor last, unlike A0 on the next line.
                    output.O(0, credential.expiresIn, desc);
                    output.A0(desc, 1, credential.accessToken);
                    output.b(desc);
                }
            }

            public static final class Companion {
                public final hd.b_2<FirebaseCredential> serializer() {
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
                    o6.a_2.c0(seen, 3, FirebaseCredential.FirebaseCredentialSerializer.descriptor);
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
                return wc.i_2.a(this.accessToken, ((FirebaseCredential)other).accessToken);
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
        public final AccountUser user;
        public final WebApiServerCredential webApiServerCredential;

        public LoginResult(int seen, WebApiServerCredential webApiServerCredential, AccountUser user, FirebaseCredential firebaseCredential) {
            // Mask 7 requires bits 1, 2 and 4, so all three parts must have been decoded.
            if((seen & 7) != 7) {
                o6.a_2.c0(seen, 7, LoginResult.LoginResultSerializer.descriptor);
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
            if(!wc.i_2.a(this.webApiServerCredential, ((LoginResult)other).webApiServerCredential)) {
                return false;
            }
            if(!wc.i_2.a(this.user, ((LoginResult)other).user)) {
                return false;
            }
            return wc.i_2.a(this.firebaseCredential, ((LoginResult)other).firebaseCredential);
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

        @i_2
        public static final class WebApiServerCredential {
            public static final class WebApiServerCredentialSerializer implements b0_2 {
                public static final WebApiServerCredentialSerializer INSTANCE = new WebApiServerCredentialSerializer();
                public static final a1_2 descriptor;

                static {
                    // accessToken takes index 0 and expiresIn index 1; c() and e() use these same
                    // indices.
                    a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.user.token.AccountGetTokenResponse.LoginResult.WebApiServerCredential", INSTANCE, 2);
                    desc.m("accessToken", false);
                    desc.m("expiresIn", false);
                    descriptor = desc;
                }

                @Override
                public final e a() {
                    return WebApiServerCredentialSerializer.descriptor;
                }

                @Override
                public final hd.b_2<?>[] b() {
                    return new hd.b_2[]{l1_2.a, i0_2.a};
                }

                @Override
                public final Object c(c_2 decoder) {
                    wc.i_2.f(decoder, "decoder");
                    a1_2 desc = WebApiServerCredentialSerializer.descriptor;
                    jd.a_2 input = decoder.c_5(desc);
                    input.L();
                    int reading = 1;
                    String accessToken = null;
                    int expiresIn = 0;
                    int seen = 0;
                    while(reading != 0) {
                        int index = input.h0(desc);
                        if(index == -1) {
                            reading = 0;
                        }
                        else if(index != 0) {
                            if(index != 1) {
                                throw new m_2(index);
                            }
                            // Index 1 is read as an int through n and sets bit 2.
                            expiresIn = input.n(desc, 1);
                            seen |= 2;
                        }
                        else {
                            // Index 0 is read as a string through Y and sets bit 1.
                            accessToken = input.Y(desc, 0);
                            seen |= 1;
                        }
                    }
                    input.b(desc);
                    // As with FirebaseCredential, the constructor argument order is seen,
                    // expiresIn, accessToken, which differs from this type's wire order.
                    return new WebApiServerCredential(seen, expiresIn, accessToken);
                }

                @Override
                public final void d() {
                }

                @Override
                public final void e(d_2 encoder, Object value) {
                    WebApiServerCredential credential = (WebApiServerCredential)value;
                    wc.i_2.f(encoder, "encoder");
                    wc.i_2.f(credential, "value");
                    a1_2 desc = WebApiServerCredentialSerializer.descriptor;
                    jd.b_2 output = encoder.c(desc);
                    output.A0(desc, 0, credential.accessToken);
                    // The int is written with index first and descriptor last, after the string at
                    // index 0.
                    output.O(1, credential.expiresIn, desc);
                    output.b(desc);
                }
            }

            public static final class Companion {
                public final hd.b_2<WebApiServerCredential> serializer() {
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
                    o6.a_2.c0(seed, 3, WebApiServerCredential.WebApiServerCredentialSerializer.descriptor);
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
                if(!wc.i_2.a(this.accessToken, ((WebApiServerCredential)other).accessToken)) {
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
