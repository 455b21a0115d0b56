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


import com.jaldavan.coral.core.services.voip.LibvoipJni;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Date;
import java.util.UUID;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.RequestBody;

import coral.network.client.VoipAudioUtil;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.SerializersKt;

/**
 * An API request to get a web token for a specific game
 */
@Serializable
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
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(idToken, "idToken");
            Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");

            // Milliseconds since the epoch. The same value goes to the native call and into the
            // Parameter, so f always matches the timestamp sent beside it.
            long timestamp = new Date().getTime();
            // A random id for each request, shared in the same way between the f computation and
            // the Parameter.
            String requestId = UUID.randomUUID().toString();
            String fToken;

            // A blank idToken skips the native call, so no lock is taken and f becomes the empty
            // string rather than null.
            if (kotlin.text.StringsKt.isBlank(idToken)) {
                fToken = "";
            } else {
                // Native f computation is serialized on a shared lock
                synchronized (VoipAudioUtil.lock) {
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
        public static RequestBody buildRequestBody(final String id, final String idToken, String registrationToken) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(idToken, "idToken");
            Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");

            // Goes through create, so every body carries a newly generated timestamp, requestId
            // and f.
            ZenriVoRequest request = create(id, idToken, registrationToken);
            RequestBody.Companion companion = RequestBody.Companion;
            Json json = Json.Default;
            // Encoded by ld.a_2.d with the serializer found for ZenriVoRequest, which gives
            // the shape
            // {"parameter":{"id":…,"registrationToken":…,"f":…,"requestId":…,"timestamp":…}}.
            String jsonString = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ZenriVoRequest.class)), request);
            MediaType mediaType = MediaType.get("application/json");
            companion.getClass();
            // The JSON string is paired with the application/json media type to form the returned
            // body.
            return RequestBody.create(jsonString, mediaType);
        }

        /**
         * Returns the single shared serializer instance created in that serializer's static block.
         */
        public final KSerializer<ZenriVoRequest> serializer() {
            return ZenriVoRequestSerializer.INSTANCE;
        }
    }

    /**
     * A value object with five fields. Only fToken has a different name on the wire, where it is
     * called f.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String fToken;
        public final String id;
        public final String registrationToken;
        public final String requestId;
        public final long timestamp;

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return Parameter.ParameterSerializer.INSTANCE;
            }
        }

        /**
         * Serializer for Parameter. Element indexes 0 to 4 follow the order in which names are
         * registered in the static block, and decode, encode and the child list must all keep that
         * same order.
         */
        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final Parameter.ParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // One child serializer for each element index: the four strings first, then the
                // last entry for the long timestamp at index 4.
                return new KSerializer[]{
                    stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE
                };
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor = Parameter.ParameterSerializer.descriptor;

                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                beginStructure.decodeSequentially();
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
                    int index = beginStructure.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = beginStructure.decodeStringElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            registrationToken = beginStructure.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            fToken = beginStructure.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            requestId = beginStructure.decodeStringElement(descriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            timestamp = beginStructure.decodeLongElement(descriptor, 4);
                            seenMask |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 stops decoding by throwing m_2 with that
                            // index.
                            throw new UnknownFieldException(index);
                    }
                }

                beginStructure.endStructure(descriptor);
                // Completeness is checked by the constructor, not here, so a missing element fails
                // only after all input has been read.
                return new Parameter(seenMask, timestamp, id, registrationToken, fToken, requestId);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor descriptor = Parameter.ParameterSerializer.descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                // Writes all five elements every time, in index order; none of them is optional.
                beginStructure.encodeStringElement(descriptor, 0, parameter.id);
                beginStructure.encodeStringElement(descriptor, 1, parameter.registrationToken);
                beginStructure.encodeStringElement(descriptor, 2, parameter.fToken);
                beginStructure.encodeStringElement(descriptor, 3, parameter.requestId);
                beginStructure.encodeLongElement(descriptor, 4, parameter.timestamp);
                beginStructure.endStructure(descriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

            static {
                ZenriVoRequest.Parameter.ParameterSerializer serializer = new ZenriVoRequest.Parameter.ParameterSerializer();
                INSTANCE = serializer;
                // Five elements, all registered with false, the same flag the response uses for
                // its required elements. The registration order fixes the indexes used above.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest.Parameter", serializer, 5);
                desc.addElement("id", false);
                desc.addElement("registrationToken", false);
                // The fToken field goes on the wire under the name f.
                desc.addElement("f", false);
                desc.addElement("requestId", false);
                desc.addElement("timestamp", false);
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
                PluginExceptionsKt.throwMissingFieldException(seenMask, 31, ParameterSerializer.descriptor);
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
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");
            Intrinsics.checkNotNullParameter(fToken, "f");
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
                    if (Intrinsics.areEqual(this.id, parameter.id) && Intrinsics.areEqual(this.registrationToken, parameter.registrationToken) && Intrinsics.areEqual(this.fToken, parameter.fToken) && Intrinsics.areEqual(this.requestId, parameter.requestId) && this.timestamp == parameter.timestamp) {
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
            int withRegistrationToken = androidx.activity.n_2.g(this.registrationToken.hashCode(), hash, 31);
            int withFToken = androidx.activity.n_2.g(this.fToken.hashCode(), withRegistrationToken, 31);
            int withRequestId = androidx.activity.n_2.g(this.requestId.hashCode(), withFToken, 31);
            return Long.hashCode(this.timestamp) + withRequestId;
        }

        @Override
        public final String toString() {
            // Prints f and every other field in full.
            return androidx.activity.b_2.h(new StringBuilder("Parameter(id=").append(this.id).append(", registrationToken=")
                    .append(this.registrationToken).append(", f=").append(this.fToken).append(", requestId=").append(this.requestId).append(", timestamp="), this.timestamp, ')');
        }

    }

    /**
     * Wrapper serializer with a single element, parameter, that hands its content to
     * ParameterSerializer.
     */
    public static final class ZenriVoRequestSerializer implements GeneratedSerializer {
        public static final ZenriVoRequest.ZenriVoRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ZenriVoRequestSerializer.descriptor;

            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            // Starts as null and is passed back into r as the previous value whenever element 0 is
            // read again.
            ZenriVoRequest.Parameter parameter = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                // Index 0 is the only valid element; any other index that is not -1 is rejected
                // with m_2.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                parameter = (Parameter)beginStructure.decodeSerializableElement(descriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                seenMask |= 1;
            }

            beginStructure.endStructure(descriptor);
            // An empty object leaves seenMask at 0, which the constructor rejects.
            return new ZenriVoRequest(seenMask, parameter);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ZenriVoRequest request = (ZenriVoRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor descriptor = ZenriVoRequestSerializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Parameter parameter = request.parameter;

            // Always writes parameter through ParameterSerializer; this wrapper has no optional
            // element.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        static {
            ZenriVoRequest.ZenriVoRequestSerializer serializer = new ZenriVoRequest.ZenriVoRequestSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.game.token.ZenriVoRequest", serializer, 1);
            desc.addElement("parameter", false);
            descriptor = desc;
        }
    }

    /**
     * Constructor used when reading input. Only bit 1 matters: mask 1 passes and mask 0 fails.
     */
    public ZenriVoRequest(int seenMask, Parameter parameter) {
        // The parameter field is required when deserializing
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ZenriVoRequestSerializer.descriptor);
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
        } else if (other instanceof ZenriVoRequest && Intrinsics.areEqual(this.parameter, ((ZenriVoRequest)other).parameter)) {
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
