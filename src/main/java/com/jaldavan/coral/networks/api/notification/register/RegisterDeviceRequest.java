/*
 * Models a device registration request made up of a Parameter, which holds a registration token,
 * and a request identifier, with kotlinx.serialization support at both levels. The outer
 * serializer reads or writes "parameter" at index 0 by delegating to the nested
 * ParameterSerializer, then "requestId" at index 1 as a string. Both elements are required at both
 * levels. Each level records decoded elements in a bit mask and passes it to its mask-taking
 * constructor, which throws when a required bit is missing. Equality, hashing and the string form
 * are built field by field, and the outer class relies on Parameter's own implementations for the
 * nested value.
 */
package com.jaldavan.coral.networks.api.notification.register;

import app.core.util.serialization.SerializationUtilKt;
import app.support.outline.text.StringOutlines;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RegisterDeviceRequest {

    public static final Companion Companion = new Companion(null);

    /**
     * Compared through Parameter.equals and hashed through Parameter.hashCode; it must be non-null
     * for hashCode to work.
     */
    public final Parameter parameter;

    public final String requestId;

    /**
     * Wraps the registration token as a structure of its own, so in serialized form the token sits
     * one level below the request.
     */
    @Serializable
    public static final class Parameter {

        public static final Companion Companion = new Companion(null);

        /**
         * Never null when built through the public constructor; hashCode dereferences it directly.
         */
        public final String registrationToken;

        // Used by the serializer; bit 0 of seen marks the required "registrationToken" field.
        public Parameter(int seen, String registrationToken) {
            // Mask 1 selects bit 0. For example, seen = 0 (no token in the input) fails the check,
            // and no field is assigned.
            if (1 != (seen & 1)) {
                SerializationUtilKt.throwMissingFieldException(seen, 1, ParameterSerializer.descriptor);
                // Throwing null raises a NullPointerException, so a missing token can never
                // produce a Parameter.
                throw null;
            }
            this.registrationToken = registrationToken;
        }

        public Parameter(String registrationToken) {
            // Rejects a null token at once, which keeps the non-null rule that hashCode relies on.
            Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");
            this.registrationToken = registrationToken;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            return Intrinsics.areEqual(this.registrationToken, ((Parameter) obj).registrationToken);
        }

        @Override
        public int hashCode() {
            // Hashes the token alone, which matches equals comparing only the token.
            return this.registrationToken.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringOutlines.builderOf("Parameter(registrationToken=");
            return StringOutlines.appendAndFinish(builder, this.registrationToken, ')');
        }

        /**
         * The stateless serializer for the nested structure, shared through INSTANCE and also used
         * by the outer serializer for index 0.
         */
        public static final class ParameterSerializer implements GeneratedSerializer {

            public static final ParameterSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            static {
                ParameterSerializer serializer = new ParameterSerializer();
                INSTANCE = serializer;
                // The serial name is the nested class's dotted qualified name, and the structure
                // has one element.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.notification.register.RegisterDeviceRequest.Parameter", serializer, 1);
                // false makes the token required, which gives the mask 1 checked by the
                // constructor.
                serialDescriptor.addElement("registrationToken", false);
                descriptor = serialDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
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
            public Object deserialize(Decoder decoder) {
                int seen;
                String registrationToken;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // In sequential mode the single element is guaranteed to be present, so it is read
                // directly and seen is set to 1.
                if (input.decodeSequentially()) {
                    registrationToken = input.decodeStringElement(serialDesc, 0);
                    seen = 1;
                } else {
                    // Starts as null, so a missing token leaves bit 0 clear and the constructor
                    // throws.
                    registrationToken = null;
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            reading = false;
                        } else if (index != 0) {
                            throw new UnknownFieldException(index);
                        } else {
                            registrationToken = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        }
                    }
                }
                // Closes the nested structure before the Parameter is built.
                input.endStructure(serialDesc);
                return new Parameter(seen, registrationToken);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Intrinsics.checkNotNullParameter(parameter, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // The token is the only element, written as a string at index 0.
                output.encodeStringElement(serialDesc, 0, parameter.registrationToken);
                output.endStructure(serialDesc);
            }
        }

        /**
         * Gives static access to the nested serializer; Parameter creates the single instance
         * through the constructor that takes the marker.
         */
        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }

            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }
    }

    /**
     * The stateless serializer for the outer request, shared through INSTANCE. It delegates the
     * nested element to ParameterSerializer.
     */
    public static final class RegisterDeviceRequestSerializer implements GeneratedSerializer {

        public static final RegisterDeviceRequestSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            RegisterDeviceRequestSerializer serializer = new RegisterDeviceRequestSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.notification.register.RegisterDeviceRequest", serializer, 2);
            // Both elements are required (false), which gives the mask 3 that the constructor
            // checks.
            serialDescriptor.addElement("parameter", false);
            serialDescriptor.addElement("requestId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Parameter's serializer is used directly for index 0, so the nested object is encoded
            // as a structure and not as a string.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public Object deserialize(Decoder decoder) {
            Object parameter;
            String requestId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            if (input.decodeSequentially()) {
                // The nested structure is decoded by ParameterSerializer, which enforces the token
                // requirement on its own.
                parameter = input.decodeSerializableElement(serialDesc, 0, Parameter.ParameterSerializer.INSTANCE, null);
                requestId = input.decodeStringElement(serialDesc, 1);
                // seen = 3 (binary 11) marks both elements as read.
                seen = 3;
            } else {
                boolean reading = true;
                Object decodedParameter = null;
                String decodedRequestId = null;
                int decodedSeen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passes back any parameter read earlier, and sets bit 0 whether this is
                        // the first read or a repeat.
                        decodedParameter = input.decodeSerializableElement(serialDesc, 0, Parameter.ParameterSerializer.INSTANCE, decodedParameter);
                        decodedSeen |= 1;
                    } else if (index != 1) {
                        // Only indices 0 and 1 exist; anything else aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedRequestId = input.decodeStringElement(serialDesc, 1);
                        decodedSeen |= 2;
                    }
                }
                parameter = decodedParameter;
                requestId = decodedRequestId;
                // For example, an input with only requestId gives seen = 2. Since 2 & 3 = 2, which
                // is not 3, the constructor throws for the missing parameter.
                seen = decodedSeen;
            }
            input.endStructure(serialDesc);
            // The decoded value is held as Object and cast here; it may be null on the failing
            // path, and the constructor's mask check rejects that case.
            return new RegisterDeviceRequest(seen, (Parameter) parameter, requestId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerDeviceRequest, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(registerDeviceRequest, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The nested parameter is written first at index 0, matching the descriptor order, and
            // then the identifier follows at index 1.
            output.encodeSerializableElement(serialDesc, 0, Parameter.ParameterSerializer.INSTANCE, registerDeviceRequest.parameter);
            output.encodeStringElement(serialDesc, 1, registerDeviceRequest.requestId);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Gives static access to the outer serializer; the class creates its single instance through
     * the constructor that takes the marker.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<RegisterDeviceRequest> serializer() {
            return RegisterDeviceRequestSerializer.INSTANCE;
        }
    }

    // Used by the serializer; "parameter" (bit 0) and "requestId" (bit 1) are required.
    public RegisterDeviceRequest(int seen, Parameter parameter, String requestId) {
        // Mask 3 selects bit 0 (parameter) and bit 1 (requestId), so both must have been decoded.
        if (3 != (seen & 3)) {
            SerializationUtilKt.throwMissingFieldException(seen, 3, RegisterDeviceRequestSerializer.descriptor);
            // Throwing null raises a NullPointerException, so construction never continues after a
            // missing field.
            throw null;
        }
        this.parameter = parameter;
        this.requestId = requestId;
    }

    /**
     * Stores both values as given. Callers must pass non-null values, because hashCode
     * dereferences both fields.
     */
    public RegisterDeviceRequest(Parameter parameter, String requestId, DefaultConstructorMarker marker) {
        this.parameter = parameter;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDeviceRequest)) {
            return false;
        }
        RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
        // Both fields are compared with null-tolerant equality, and parameter is compared through
        // Parameter.equals.
        return Intrinsics.areEqual(this.parameter, registerDeviceRequest.parameter) && Intrinsics.areEqual(this.requestId, registerDeviceRequest.requestId);
    }

    @Override
    public int hashCode() {
        // Equals 31 * parameter hash + requestId hash, the usual combining order for two fields.
        return this.requestId.hashCode() + (this.parameter.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringOutlines.builderOf("RegisterDeviceRequest(parameter=");
        // parameter is rendered through Parameter.toString, so the token text appears nested
        // inside the request's string form.
        builder.append(this.parameter);
        builder.append(", requestId=");
        return StringOutlines.appendAndFinish(builder, this.requestId, ')');
    }
}
