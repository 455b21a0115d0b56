/*
 * Builds the body for device registration: an outer object that holds a nested Parameter carrying
 * the registration token, plus a request id. Each class has its own serializer, reached through
 * its Companion. The outer serializer encodes Parameter at index 0 by delegating to
 * ParameterSerializer and then requestId at index 1, and decoding uses the same delegation. Both
 * decoders build a presence mask and pass it to a mask constructor, which accepts the object only
 * when every element was read. Equality, hashing and printing combine the two fields, and
 * Parameter contributes through its own implementations.
 */
package com.jaldavan.coral.core.network.api.notification.register;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request body for registering the device's notification token with the server.
 */
@Serializable
public final class RegisterDeviceRequest {
    public static final Companion Companion = new Companion();
    public final Parameter parameter;
    public final String requestId;

    /**
     * Stores both values as given, without checks; hashCode dereferences each one, so both must be
     * non-null for hashCode to work.
     */
    public RegisterDeviceRequest(Parameter parameter, String str) {
        this.parameter = parameter;
        this.requestId = str;
    }

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();

        public final String registrationToken;

        /**
         * Used by the serializer; bit 0 of the mask tells whether registrationToken was read.
         */
        public Parameter(int i, String str) {
            // When bit 0 is clear, c0 receives the mask, the required pattern 1 and the
            // descriptor, and throw null ends the branch so the final field is never left unset.
            if ((i & 1) == 1) {
                this.registrationToken = str;
            } else {
                PluginExceptionsKt.throwMissingFieldException(i, 1, ParameterSerializer.descriptor);
                throw null;
            }
        }

        public Parameter(String registrationToken) {
            // Unlike the outer constructor, this one rejects a null token up front.
            Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");
            this.registrationToken = registrationToken;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // Another instance is equal only if it is a Parameter with an equal token; null
                // and other types give false.
                return !(obj instanceof Parameter) ? false : Intrinsics.areEqual(this.registrationToken, ((Parameter) obj).registrationToken);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.registrationToken.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("Parameter(registrationToken="), this.registrationToken, ')');
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Its single element is required, so decoding an object without registrationToken
                // fails in the mask constructor.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.notification.register.RegisterDeviceRequest.Parameter", INSTANCE, 1);
                generatedDescriptor.addElement("registrationToken", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
                final CompositeDecoder compositeDecoder = decoder.beginStructure(generatedDescriptor);
                compositeDecoder.decodeSequentially();
                int decoding = 1;
                int i = 0;
                String str = null;
                // Reads until decodeElementIndex returns -1; index 0 sets bit 0, and any other
                // index is unknown to this one-element descriptor.
                while (decoding != 0) {
                    final int elementIndex = compositeDecoder.decodeElementIndex(generatedDescriptor);
                    if (elementIndex == -1) {
                        decoding = 0;
                    } else {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        str = compositeDecoder.decodeStringElement(generatedDescriptor, 0);
                        i |= 1;
                    }
                }
                compositeDecoder.endStructure(generatedDescriptor);
                return new Parameter(i, str);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(generatedDescriptor);
                // The token is always written as element 0, inside the structure opened just
                // above.
                compositeEncoder.encodeStringElement(generatedDescriptor, 0, parameter.registrationToken);
                compositeEncoder.endStructure(generatedDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDeviceRequest)) {
            return false;
        }
        RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
        return Intrinsics.areEqual(this.parameter, registerDeviceRequest.parameter) && Intrinsics.areEqual(this.requestId, registerDeviceRequest.requestId);
    }

    @Override
    public final int hashCode() {
        // Folds parameter first and then requestId; for example, hashes of 2 and 5 give 2 * 31 + 5
        // = 67.
        return this.requestId.hashCode() + (this.parameter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterDeviceRequest(parameter=");
        sb.append(this.parameter);
        sb.append(", requestId=");
        return androidx.activity.b_2.i(sb, this.requestId, ')');
    }

    public static final class RegisterDeviceRequestSerializer implements GeneratedSerializer {
        public static final RegisterDeviceRequestSerializer INSTANCE = new RegisterDeviceRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two required elements: parameter at index 0 with mask bit 1, and requestId at index
            // 1 with mask bit 2.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.notification.register.RegisterDeviceRequest", INSTANCE, 2);
            generatedDescriptor.addElement("parameter", false);
            generatedDescriptor.addElement("requestId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot 0 delegates to ParameterSerializer, so the token is encoded as a nested
            // structure; slot 1 is a plain string.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(generatedDescriptor);
            compositeDecoder.decodeSequentially();
            String str = null;
            int decoding = 1;
            Object obj = null;
            int i = 0;
            while (decoding != 0) {
                final int elementIndex = compositeDecoder.decodeElementIndex(generatedDescriptor);
                if (elementIndex == -1) {
                    decoding = 0;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    str = compositeDecoder.decodeStringElement(generatedDescriptor, 1);
                    i |= 2;
                } else {
                    obj = compositeDecoder.decodeSerializableElement(generatedDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, obj);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(generatedDescriptor);
            // For example, when both elements are present i is 3 and the object is built; when
            // requestId is missing i is 1 and the mask constructor takes its failure branch.
            return new RegisterDeviceRequest(i, (Parameter) obj, str);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerDeviceRequest, "value");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(generatedDescriptor);
            // Parameter is encoded before requestId to keep descriptor index order, and its
            // serializer opens and closes its own nested structure inside this one.
            compositeEncoder.encodeSerializableElement(generatedDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, registerDeviceRequest.parameter);
            compositeEncoder.encodeStringElement(generatedDescriptor, 1, registerDeviceRequest.requestId);
            compositeEncoder.endStructure(generatedDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<RegisterDeviceRequest> serializer() {
            return RegisterDeviceRequestSerializer.INSTANCE;
        }
    }

    /**
     * Used by the serializer; bits of the mask tell which fields were read.
     */
    public RegisterDeviceRequest(int i, Parameter parameter, String str) {
        // 3 requires both bits; a partial mask such as 1 or 2 is passed to c0 with the pattern 3
        // and the descriptor, followed by throw null.
        if ((i & 3) == 3) {
            this.parameter = parameter;
            this.requestId = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RegisterDeviceRequestSerializer.descriptor);
            throw null;
        }
    }
}
