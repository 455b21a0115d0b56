/*
 * Builds and serializes the body sent to request a game web service token. Companion.create stamps
 * the current time and a random request id, and derives f from idToken, timestamp and requestId
 * through the native LibvoipJni call; it wraps all of this in a Parameter. buildRequestBody then
 * encodes that request as a JSON body. The nested serializers map one parameter object to five
 * named elements, id, registrationToken, f, requestId and timestamp. When reading input, they
 * rebuild instances through constructors that check a bitmask and reject input that lacks any
 * element.
 */
package com.jaldavan.coral.core.network.api.game.token;

import ab.h_2;

import com.jaldavan.coral.core.services.voip.LibvoipJni;

import dd.j_2;

import hd.b_2;
import hd.i_2;
import hd.m_2;

import id.e;

import java.util.Date;
import java.util.UUID;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.l1_2;
import kd.r0_2;

import od.t_2;
import od.y_2;
import od.z;

import coral.network.client.VoipAudioUtil;

import wc.q_2;

/**
 * An API request to get a web token for a specific game
 */
@i_2
public final class ZenriVoRequest {
    /**
     * This is the only payload; the serializer writes it as the single element named parameter.
     */
    public final Parameter parameter;

    /**
     * Factory helpers. Each call builds a new request, so two calls with the same arguments still
     * differ in timestamp and requestId.
     */
    public static final class Companion {
        /**
         * Creates a [ZenriVoRequest] with the specified body arguments.
         * @param id the game or service id
         * @param idToken the ID token; when blank, f is left empty
         * @param registrationToken the registration token
         */
        public static ZenriVoRequest create(final String id, final String idToken, String registrationToken) {
            wc.i_2.f(id, "id");
            wc.i_2.f(idToken, "idToken");
            wc.i_2.f(registrationToken, "registrationToken");

            // Milliseconds since the epoch. The same value goes to the native call and into the
            // Parameter, so f always matches the timestamp sent beside it.
            long timestamp = new Date().getTime();
            // A random id for each request, shared in the same way between the f computation and
            // the Parameter.
            String requestId = UUID.randomUUID().toString();
            String fToken;

            // A blank idToken skips the native call, so no lock is taken and f becomes the empty
            // string rather than null.
            if (j_2.Z0(idToken)) {
                fToken = "";
            } else {
                VoipAudioUtil.Companion.getClass();
                // Native f computation is serialized on a shared lock
                synchronized (VoipAudioUtil.lock) {
                    LibvoipJni.Companion.getClass();
                    // The timestamp is passed as its decimal string; for example, 123 becomes
                    // "123".
                    String timestampString = String.valueOf(timestamp);
                    // The inputs are idToken, the timestamp string and requestId, in that order;
                    // the returned string becomes the f element.
                    fToken = LibvoipJni.genAudioH2(idToken, timestampString, requestId);
                }
            }

            // This constructor takes timestamp first, unlike the serialized element order, where
            // timestamp comes last at index 4.
            Parameter parameter = new Parameter(timestamp, id, registrationToken, fToken, requestId);
            return new ZenriVoRequest(parameter);
        }

        /**
         * Builds a JSON request body from a [ZenriVoRequest] created with the specified arguments.
         * @param id the game or service id
         * @param idToken the ID token; when blank, f is left empty
         * @param registrationToken the registration token
         */
        public static y_2 buildRequestBody(final String id, final String idToken, String registrationToken) {
            wc.i_2.f(id, "id");
            wc.i_2.f(idToken, "idToken");
            wc.i_2.f(registrationToken, "registrationToken");

            // Goes through create, so every body carries a newly generated timestamp, requestId
            // and f.
            ZenriVoRequest request = create(id, idToken, registrationToken);
            z.a_2 companion = z.a;
            ld.a_2 json = ld.a_2.d;
            // Encoded by ld.a_2.d with the serializer found for ZenriVoRequest, which gives
            // the shape
            // {"parameter":{"id":…,"registrationToken":…,"f":…,"requestId":…,"timestamp":…}}.
            String jsonString = json.b(o6.a_2.Y(json.b, q_2.c(ZenriVoRequest.class)), request);
            t_2.f.getClass();
            t_2 mediaType = t_2.a_2.a("application/json");
            companion.getClass();
            // The JSON string is paired with the application/json media type to form the returned
            // body.
            return z.a_2.a(jsonString, mediaType);
        }

        /**
         * Returns the single shared serializer instance created in that serializer's static block.
         */
        public final b_2<ZenriVoRequest> serializer() {
            return ZenriVoRequestSerializer.INSTANCE;
        }
    }

    /**
     * A value object with five fields. Only fToken has a different name on the wire, where it is
     * called f.
     */
    @i_2
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String fToken;
        public final String id;
        public final String registrationToken;
        public final String requestId;
        public final long timestamp;

        public static final class Companion {
            public final b_2<Parameter> serializer() {
                return Parameter.ParameterSerializer.INSTANCE;
            }
        }

        /**
         * Serializer for Parameter. Element indexes 0 to 4 follow the order in which names are
         * registered in the static block, and decode, encode and the child list must all keep that
         * same order.
         */
        public static final class ParameterSerializer implements b0_2 {
            public static final Parameter.ParameterSerializer INSTANCE;
            public static final a1_2 descriptor;

            @Override
            public final b_2<?>[] b() {
                l1_2 stringSerializer = l1_2.a;
                // One child serializer for each element index: the four strings first, then the
                // last entry for the long timestamp at index 4.
                return new b_2[]{
                    stringSerializer, stringSerializer, stringSerializer, stringSerializer, r0_2.a
                };
            }

            @Override
            public final Object c(c_2 decoder) {
                wc.i_2.f(decoder, "decoder");
                a1_2 descriptor = Parameter.ParameterSerializer.descriptor;

                jd.a_2 beginStructure = decoder.c_5(descriptor);
                beginStructure.L();
                String id = null;
                String registrationToken = null;
                String fToken = null;
                String requestId = null;
                long timestamp = 0L;
                // Each element read sets its own bit: id 1, registrationToken 2, f 4, requestId 8,
                // timestamp 16. A complete input therefore ends with 31.
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // A result of -1 ends the loop. Elements may arrive in any order, and a
                    // repeated element overwrites the earlier value.
                    int index = beginStructure.h0(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = beginStructure.Y(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            registrationToken = beginStructure.Y(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            fToken = beginStructure.Y(descriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            requestId = beginStructure.Y(descriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            timestamp = beginStructure.E(descriptor, 4);
                            seenMask |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 stops decoding by throwing m_2 with that
                            // index.
                            throw new m_2(index);
                    }
                }

                beginStructure.b(descriptor);
                // Completeness is checked by the constructor, not here, so a missing element fails
                // only after all input has been read.
                return new Parameter(seenMask, timestamp, id, registrationToken, fToken, requestId);
            }

            @Override
            public final e a() {
                return descriptor;
            }

            @Override
            public final void e(d_2 encoder, Object value) {
                Parameter parameter = (Parameter) value;
                wc.i_2.f(encoder, "encoder");
                wc.i_2.f(parameter, "value");
                a1_2 descriptor = Parameter.ParameterSerializer.descriptor;
                jd.b_2 beginStructure = encoder.c(descriptor);
                // Writes all five elements every time, in index order; none of them is optional.
                beginStructure.A0(descriptor, 0, parameter.id);
                beginStructure.A0(descriptor, 1, parameter.registrationToken);
                beginStructure.A0(descriptor, 2, parameter.fToken);
                beginStructure.A0(descriptor, 3, parameter.requestId);
                beginStructure.i0(descriptor, 4, parameter.timestamp);
                beginStructure.b(descriptor);
            }

            @Override
            public final void d() {}

            static {
                ZenriVoRequest.Parameter.ParameterSerializer serializer = new ZenriVoRequest.Parameter.ParameterSerializer();
                INSTANCE = serializer;
                // Five elements, all registered with false, the same flag the response uses for
                // its required elements. The registration order fixes the indexes used above.
                a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest.Parameter", serializer, 5);
                desc.m("id", false);
                desc.m("registrationToken", false);
                // The fToken field goes on the wire under the name f.
                desc.m("f", false);
                desc.m("requestId", false);
                desc.m("timestamp", false);
                descriptor = desc;
            }
        }

        /**
         * Constructor used when reading input; seenMask is the bitmask the decoder built.
         */
        public Parameter(int seenMask, long timestamp, String id, String registrationToken, String fToken, String requestId) {
            // Every field is required when deserializing
            if (31 != (seenMask & 0x1f)) {
                // Example: input without requestId gives mask 23, and 23 & 31 is 23, not 31, so
                // this branch runs. The throw null makes sure construction never completes even if
                // that call returns.
                o6.a_2.c0(seenMask, 31, ParameterSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.registrationToken = registrationToken;
            this.fToken = fToken;
            this.requestId = requestId;
            this.timestamp = timestamp;
        }

        /**
         * Constructor used by create; requestId and timestamp come straight from the caller.
         */
        public Parameter(long timestamp, String id, String registrationToken, String fToken, String requestId) {
            wc.i_2.f(id, "id");
            wc.i_2.f(registrationToken, "registrationToken");
            wc.i_2.f(fToken, "f");
            this.id = id;
            this.registrationToken = registrationToken;
            this.fToken = fToken;
            this.requestId = requestId;
            this.timestamp = timestamp;
        }

        /**
         * Compares all five fields. Requests from separate create calls differ at least in
         * requestId, because each call draws a new random UUID.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof ZenriVoRequest.Parameter) {
                    ZenriVoRequest.Parameter parameter = (ZenriVoRequest.Parameter)other;
                    if (wc.i_2.a(this.id, parameter.id) && wc.i_2.a(this.registrationToken, parameter.registrationToken) && wc.i_2.a(this.fToken, parameter.fToken) && wc.i_2.a(this.requestId, parameter.requestId) && this.timestamp == parameter.timestamp) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Chains id, registrationToken, f and requestId with a factor of 31 at each step, then
         * adds the timestamp's hash. It uses the same five fields as equals, so the two stay
         * consistent.
         */
        @Override
        public final int hashCode() {
            int hash = this.id.hashCode() * 31;
            int withRegistrationToken = h_2.d(this.registrationToken, hash, 31);
            int withFToken = h_2.d(this.fToken, withRegistrationToken, 31);
            int withRequestId = h_2.d(this.requestId, withFToken, 31);
            return Long.hashCode(this.timestamp) + withRequestId;
        }

        @Override
        public final String toString() {
            // Prints f and every other field in full.
            return androidx.activity.b_2.i(new StringBuilder("Parameter(id=").append(this.id).append(", registrationToken=")
                    .append(this.registrationToken).append(", f=").append(this.fToken).append(", requestId=").append(this.requestId).append(", timestamp="), this.timestamp, ')');
        }

    }

    /**
     * Wrapper serializer with a single element, parameter, that hands its content to
     * ParameterSerializer.
     */
    public static final class ZenriVoRequestSerializer implements b0_2 {
        public static final ZenriVoRequest.ZenriVoRequestSerializer INSTANCE;
        public static final a1_2 descriptor;

        @Override
        public final b_2<?>[] b() {
            return new b_2[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final Object c(c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            a1_2 descriptor = ZenriVoRequestSerializer.descriptor;

            jd.a_2 beginStructure = decoder.c_5(descriptor);
            beginStructure.L();
            // Starts as null and is passed back into r as the previous value whenever element 0 is
            // read again.
            ZenriVoRequest.Parameter parameter = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.h0(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                // Index 0 is the only valid element; any other index that is not -1 is rejected
                // with m_2.
                if (index != 0) {
                    throw new m_2(index);
                }

                parameter = (Parameter)beginStructure.r(descriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                seenMask |= 1;
            }

            beginStructure.b(descriptor);
            // An empty object leaves seenMask at 0, which the constructor rejects.
            return new ZenriVoRequest(seenMask, parameter);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            ZenriVoRequest request = (ZenriVoRequest) value;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(request, "value");
            a1_2 descriptor = ZenriVoRequestSerializer.descriptor;
            jd.b_2 beginStructure = encoder.c(descriptor);
            Parameter parameter = request.parameter;

            // Always writes parameter through ParameterSerializer; this wrapper has no optional
            // element.
            beginStructure.t0(descriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
            beginStructure.b(descriptor);
        }

        @Override
        public final void d() {}

        static {
            ZenriVoRequest.ZenriVoRequestSerializer serializer = new ZenriVoRequest.ZenriVoRequestSerializer();
            INSTANCE = serializer;
            a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest", serializer, 1);
            desc.m("parameter", false);
            descriptor = desc;
        }
    }

    /**
     * Constructor used when reading input. Only bit 1 matters: mask 1 passes and mask 0 fails.
     */
    public ZenriVoRequest(int seenMask, Parameter parameter) {
        // The parameter field is required when deserializing
        if (1 != (seenMask & 1)) {
            o6.a_2.c0(seenMask, 1, ZenriVoRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Used by create; the parameter is stored as given.
     */
    public ZenriVoRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ZenriVoRequest && wc.i_2.a(this.parameter, ((ZenriVoRequest)other).parameter)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses Parameter's hash, matching equals, which compares only parameter.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "ZenriVoRequest(parameter=" + this.parameter + ')';
    }

    /**
     * Holder for the static factories, reached as ZenriVoRequest.Companion.
     */
    public static final ZenriVoRequest.Companion Companion = new ZenriVoRequest.Companion();
}
