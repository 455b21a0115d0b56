/*
 * Holds a request to unregister a device: a nested Parameter carrying one registration token, plus
 * a request id string, with value equality, hashing and a text form over those fields. Each class
 * has a companion whose serializer() returns a singleton serializer. The outer serializer writes
 * and reads the Parameter through the inner serializer at element 0 and the request id as a string
 * at element 1. Decoding records each element it reads as a bit in a mask and passes that mask to
 * a checking constructor, which builds the object only when both required bits are set.
 */
package com.jaldavan.coral.networks.api.notification.unregister;

import coral.shared.util.serialization.SerializationUtilKt;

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
public final class UnregisterDeviceRequest {
    /**
     * Shared companion instance through which callers reach serializer() without naming the
     * serializer class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0 and bit 0 of the seen mask; hashCode calls its hashCode, so it must be non-null
     * before hashing.
     */
    public final Parameter parameter;
    /**
     * Element 1 and bit 1 of the seen mask; it must also be non-null for hashCode.
     */
    public final String requestId;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public UnregisterDeviceRequest(int seen, Parameter parameter, String requestId) {
        // Mask 3 is bit 0 (parameter) plus bit 1 (requestId). For example, seen 1 fails because 1
        // & 3 = 1, while seen 7 passes because 7 & 3 = 3; higher bits are ignored.
        if (3 == (seen & 3)) {
            this.parameter = parameter;
            this.requestId = requestId;
            return;
        }
        UnregisterDeviceRequestSerializer unregisterDeviceRequestSerializer = UnregisterDeviceRequestSerializer.instance;
        // The failing path reports against the outer descriptor with required mask 3, and the
        // following throw keeps the constructor from ever returning with a field unset.
        SerializationUtilKt.throwMissingFieldException(seen, 3, UnregisterDeviceRequestSerializer.descriptor);
        throw null;
    }

    /**
     * Plain constructor for callers building a request; it stores both values as given, with no
     * mask check.
     */
    public UnregisterDeviceRequest(Parameter parameter, String requestId) {
        this.parameter = parameter;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnregisterDeviceRequest)) {
            return false;
        }
        UnregisterDeviceRequest unregisterDeviceRequest = (UnregisterDeviceRequest) obj;
        // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as equal
        // and otherwise uses equals.
        if (!Intrinsics.areEqual(this.parameter, unregisterDeviceRequest.parameter)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestId, unregisterDeviceRequest.requestId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes 31 * parameterHash + requestIdHash, covering the same two fields equals
        // compares, so equal requests hash alike.
        return this.requestId.hashCode() + (this.parameter.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // The result looks like "UnregisterDeviceRequest(parameter=Parameter(registrationToken=t),
        // requestId=r)", where the nested text comes from Parameter's own toString.
        StringBuilder r = new StringBuilder("UnregisterDeviceRequest(parameter=");
        r.append(this.parameter);
        r.append(", requestId=");
        r.append(this.requestId);
        r.append(')');
        return r.toString();
    }

    /**
     * Wraps the single registration token that forms element 0 of the request.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        public final String registrationToken;

        // Used by the generated serializer; each bit of seen marks a field that was read.
        public Parameter(int seen, String registrationToken) {
            // Only bit 0 is required, so any seen value with the low bit set, such as 1 or 3,
            // passes, while 0 fails.
            if (1 == (seen & 1)) {
                this.registrationToken = registrationToken;
                return;
            }
            ParameterSerializer parameterSerializer = ParameterSerializer.instance;
            SerializationUtilKt.throwMissingFieldException(seen, 1, ParameterSerializer.descriptor);
            throw null;
        }

        public Parameter(String registrationToken) {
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

        @Override // java.lang.Object
        public int hashCode() {
            // The hash is just the token's hash, so the token must be non-null here.
            return this.registrationToken.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder r = new StringBuilder("Parameter(registrationToken=");
            r.append(this.registrationToken);
            r.append(')');
            return r.toString();
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.instance;
            }
        }

        /**
         * Singleton serializer for Parameter with one required string element, registrationToken,
         * at index 0.
         */
        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer instance;
            public static final SerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                instance = parameterSerializer;
                // The serial name is the fully qualified class name and the element count is 1;
                // false in addElement marks the element as not optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.notification.unregister.UnregisterDeviceRequest.Parameter", parameterSerializer, 1);
                pluginDescriptor.addElement("registrationToken", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Child serializers are listed in element index order.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                String registrationToken;
                int seen;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // When the format decodes sequentially, elements arrive in index order, so the
                // token is read directly and seen is set to 1. Otherwise indices are requested
                // until -1 signals the end of the structure.
                if (!input.decodeSequentially()) {
                    int decoding = 1;
                    int seenMask = 0;
                    String decodedToken = null;
                    while (decoding != 0) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = 0;
                        } else if (index == 0) {
                            decodedToken = input.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                        } else {
                            // An index outside the descriptor aborts decoding. If the token never
                            // appears, seenMask stays 0 and the constructor rejects the object.
                            throw new UnknownFieldException(index);
                        }
                    }
                    registrationToken = decodedToken;
                    seen = seenMask;
                } else {
                    registrationToken = input.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
                // endStructure closes the composite read before the object is built from the
                // collected values.
                input.endStructure(serialDescriptor);
                return new Parameter(seen, registrationToken);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // The token is always written, because its element is required and has no default
                // to skip.
                output.encodeStringElement(serialDescriptor, 0, parameter.registrationToken);
                output.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Parameter has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UnregisterDeviceRequest> serializer() {
            return UnregisterDeviceRequestSerializer.instance;
        }
    }

    /**
     * Singleton serializer for the outer request; it relies on ParameterSerializer for element 0.
     */
    public static final class UnregisterDeviceRequestSerializer implements GeneratedSerializer {
        public static final UnregisterDeviceRequestSerializer instance;
        public static final SerialDescriptor descriptor;

        static {
            UnregisterDeviceRequestSerializer unregisterDeviceRequestSerializer = new UnregisterDeviceRequestSerializer();
            instance = unregisterDeviceRequestSerializer;
            // Adds two required elements in order, parameter at index 0 and requestId at index 1.
            // These indices match the mask bits and the switch in deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.notification.unregister.UnregisterDeviceRequest", unregisterDeviceRequestSerializer, 2);
            pluginDescriptor.addElement("parameter", false);
            pluginDescriptor.addElement("requestId", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed in index order: the nested Parameter serializer for element 0, then the
            // string serializer for element 1.
            return new KSerializer[]{Parameter.ParameterSerializer.instance, StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Parameter parameter;
            String requestId;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (!input.decodeSequentially()) {
                int decoding = 1;
                int seenMask = 0;
                Parameter decodedParameter = null;
                String decodedRequestId = null;
                while (decoding != 0) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        // A repeated index 0 only sets bit 0 again, so a duplicate element never
                        // counts twice toward the mask.
                        decodedParameter = (Parameter) input.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.instance, decodedParameter);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedRequestId = input.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0, 1 or the end marker raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = seenMask;
                parameter = decodedParameter;
                requestId = decodedRequestId;
            } else {
                parameter = (Parameter) input.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.instance, null);
                requestId = input.decodeStringElement(serialDescriptor, 1);
                // On the sequential path both elements are read in order, so the mask is set to 3
                // directly.
                seen = 3;
            }
            input.endStructure(serialDescriptor);
            return new UnregisterDeviceRequest(seen, parameter, requestId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            UnregisterDeviceRequest unregisterDeviceRequest = (UnregisterDeviceRequest) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are always written, the Parameter through its own serializer and
            // requestId as a plain string.
            output.encodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.instance, unregisterDeviceRequest.parameter);
            output.encodeStringElement(serialDescriptor, 1, unregisterDeviceRequest.requestId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
