/*
 * Models the reply to a game web token request and converts it to and from four elements. These
 * are status, an optional result holding accessToken and expiresIn, an optional errorMessage, and
 * correlationId. The decoder records each element it sees in a bitmask. The constructor then
 * rejects input that lacks status or correlationId, and sets result or errorMessage to null when
 * either is missing. The getters fulfil CoralApiResponse, which takes the nested ZenriVo as
 * its result type.
 */
package com.jaldavan.coral.core.network.api.game.token;

import a9.b_2;

import c5.v_2;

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

/**
 * An API response including the game web service token and expiry time
 */
@i_2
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
        public final hd.b_2<ZenriVoResponse> serializer() {
            return ZenriVoResponseSerializer.INSTANCE;
        }
    }

    @i_2
    public static final class ZenriVo {
        public final String accessToken;
        public final int expiresIn;

        public static final class Companion {
            public final hd.b_2<ZenriVo> serializer() {
                return ZenriVo.ZenriVoSerializer.INSTANCE;
            }
        }

        public static final class ZenriVoSerializer implements b0_2 {
            public static final ZenriVoResponse.ZenriVo.ZenriVoSerializer INSTANCE;
            public static final a1_2 descriptor;

            @Override
            public final hd.b_2<?>[] b() {
                return new hd.b_2[]{l1_2.a, i0_2.a};
            }

            @Override
            public final Object c(c_2 decoder) {
                wc.i_2.f(decoder, "decoder");
                a1_2 descriptor = ZenriVoResponse.ZenriVo.ZenriVoSerializer.descriptor;

                jd.a_2 beginStructure = decoder.c_5(descriptor);
                beginStructure.L();
                String accessToken = null;
                int expiresIn = 0;
                // Bits: accessToken 1, expiresIn 2, so a complete token ends with mask 3. A
                // repeated element overwrites the earlier value.
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.h0(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        accessToken = beginStructure.Y(descriptor, 0);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            // Indexes other than 0 and 1 are rejected with m_2.
                            throw new m_2(index);
                        }

                        expiresIn = beginStructure.n(descriptor, 1);
                        seenMask |= 2;
                    }
                }

                beginStructure.b(descriptor);
                return new ZenriVo(seenMask, expiresIn, accessToken);
            }

            @Override
            public final e a() {
                return descriptor;
            }

            @Override
            public final void e(d_2 encoder, Object value) {
                ZenriVo token = (ZenriVo) value;
                wc.i_2.f(encoder, "encoder");
                wc.i_2.f(token, "value");
                a1_2 descriptor = ZenriVoResponse.ZenriVo.ZenriVoSerializer.descriptor;
                jd.b_2 beginStructure = encoder.c(descriptor);
                // Writes both elements every time, accessToken first, then expiresIn.
                beginStructure.A0(descriptor, 0, token.accessToken);
                beginStructure.O(1, token.expiresIn, descriptor);
                beginStructure.b(descriptor);
            }

            @Override
            public final void d() {}

            static {
                ZenriVoResponse.ZenriVo.ZenriVoSerializer serializer = new ZenriVoResponse.ZenriVo.ZenriVoSerializer();
                INSTANCE = serializer;
                a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.game.token.ZenriVoResponse.ZenriVo", serializer, 2);
                // Both elements are registered with false, the same flag the response uses for
                // status and correlationId, which it requires.
                desc.m("accessToken", false);
                desc.m("expiresIn", false);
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
                o6.a_2.c0(seenMask, 3, ZenriVoSerializer.descriptor);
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
                    if (wc.i_2.a(this.accessToken, token.accessToken) && this.expiresIn == token.expiresIn) {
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
    public static final class ZenriVoResponseSerializer implements b0_2 {
        public static final ZenriVoResponse.ZenriVoResponseSerializer INSTANCE;
        public static final a1_2 descriptor;

        @Override
        public final hd.b_2<?>[] b() {
            l1_2 stringSerializer = l1_2.a;
            // Child serializers in index order. result and errorMessage pass through v_2.V; they
            // are the two elements registered as optional below.
            return new hd.b_2[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, v_2.V(ZenriVo.ZenriVoSerializer.INSTANCE), v_2.V(stringSerializer), stringSerializer};
        }

        @Override
        public final Object c(c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            a1_2 descriptor = ZenriVoResponseSerializer.descriptor;

            jd.a_2 beginStructure = decoder.c_5(descriptor);
            beginStructure.L();
            CoralApiStatus status = null;
            ZenriVoResponse.ZenriVo result = null;
            String errorMessage = null;
            String correlationId = null;
            // Bits: status 1, result 2, errorMessage 4, correlationId 8.
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.h0(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = (CoralApiStatus)beginStructure.r(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                    seenMask |= 1;
                } else if (index == 1) {
                    result = (ZenriVo)beginStructure.Z(descriptor, 1, ZenriVo.ZenriVoSerializer.INSTANCE, result);
                    seenMask |= 2;
                } else if (index == 2) {
                    errorMessage = (String)beginStructure.Z(descriptor, 2, l1_2.a, errorMessage);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any unknown index stops decoding with m_2.
                        throw new m_2(index);
                    }

                    correlationId = beginStructure.Y(descriptor, 3);
                    seenMask |= 8;
                }
            }

            beginStructure.b(descriptor);
            // The constructor checks the mask and fills in the defaults.
            return new ZenriVoResponse(seenMask, status, result, errorMessage, correlationId);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            ZenriVoResponse response = (ZenriVoResponse) value;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(response, "value");
            a1_2 descriptor = ZenriVoResponseSerializer.descriptor;
            jd.b_2 beginStructure = encoder.c(descriptor);
            CoralApiStatus status = response.getStatus();

            beginStructure.t0(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
            // result is written only when it is non-null or the encoder's X check on the
            // descriptor is true, so a null result is left out unless that check holds.
            if (beginStructure.X(descriptor) || response.result != null) {
                beginStructure.G(descriptor, 1, ZenriVo.ZenriVoSerializer.INSTANCE, response.result);
            }

            // errorMessage follows the same rule as result.
            if (beginStructure.X(descriptor) || response.getErrorMessage() != null) {
                beginStructure.G(descriptor, 2, l1_2.a, response.getErrorMessage());
            }

            // correlationId is always written, as a plain string.
            beginStructure.A0(descriptor, 3, response.getCorrelationId());
            beginStructure.b(descriptor);
        }

        @Override
        public final void d() {}

        static {
            ZenriVoResponse.ZenriVoResponseSerializer serializer = new ZenriVoResponse.ZenriVoResponseSerializer();
            INSTANCE = serializer;
            a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.game.token.ZenriVoResponse", serializer, 4);
            desc.m("status", false);
            // result and errorMessage are registered with true; these are the two elements the
            // constructor lets default to null.
            desc.m("result", true);
            desc.m("errorMessage", true);
            desc.m("correlationId", false);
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
            o6.a_2.c0(seenMask, 9, ZenriVoResponseSerializer.descriptor);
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
                if (this.status == response.status && wc.i_2.a(this.result, response.result) && wc.i_2.a(this.errorMessage, response.errorMessage) && wc.i_2.a(this.correlationId, response.correlationId)) {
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
        return b_2.h(new StringBuilder("ZenriVoResponse(status=").append(this.status).append(", result=").append(this.result)
                .append(", errorMessage=").append(this.errorMessage).append(", correlationId="), this.correlationId, ')');
    }

    /**
     * Holder for the serializer accessor, reached as ZenriVoResponse.Companion.
     */
    public static final ZenriVoResponse.Companion Companion = new ZenriVoResponse.Companion();
}
