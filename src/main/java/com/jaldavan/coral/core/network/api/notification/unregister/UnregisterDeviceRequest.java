/*
 * Models the request body for unregistering a device's notification token, with a nested Parameter
 * that holds that token. Each class pairs a singleton serializer with a static descriptor. The
 * descriptor fixes the element indexes, and the serializer's decode and encode methods use those
 * indexes. On decode, a loop collects fields and sets one bit per field in a "seen" mask. The mask
 * then goes to a constructor that rejects the object unless every required bit is present.
 * Encoding writes the outer fields in index order and hands the nested Parameter to its own
 * serializer.
 */
package com.jaldavan.coral.core.network.api.notification.unregister;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UnregisterDeviceRequest {

    public static final Companion Companion = new Companion();
    /**
     * Element index 0; encoded and decoded through Parameter's own serializer, so it appears as a
     * nested object.
     */
    public final UnregisterDeviceRequest.Parameter parameter;
    /**
     * Element index 1; read and written as a plain string.
     */
    public final String requestId;

    // Used by the serializer; each bit of "seen" marks a decoded field, both are required.
    public UnregisterDeviceRequest(int seen, UnregisterDeviceRequest.Parameter parameter, String requestId) {
        // Both bits must be set: parameter is bit 0 (1) and requestId is bit 1 (2). For example,
        // with only parameter decoded, seen is 1, and 1 & 3 = 1 ≠ 3, so construction fails. The
        // call below either throws or is followed by throw null, so this constructor never returns
        // with a field missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UnregisterDeviceRequest.UnregisterDeviceRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
        this.requestId = requestId;
    }

    /**
     * Constructor for code that builds a request directly; it stores both values exactly as given.
     */
    public UnregisterDeviceRequest(UnregisterDeviceRequest.Parameter parameter, String requestId) {
        this.parameter = parameter;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnregisterDeviceRequest)) {
            return false;
        }
        UnregisterDeviceRequest unregisterDeviceRequest = (UnregisterDeviceRequest) obj;
        UnregisterDeviceRequest.Parameter otherParameter = unregisterDeviceRequest.parameter;
        // Fields are compared in declaration order, and a mismatch on either one makes the objects
        // unequal.
        if (!Intrinsics.areEqual(parameter, otherParameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, unregisterDeviceRequest.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as parameterHash * 31 + requestIdHash. For example, a parameter hash
        // of 2 and a requestId hash of 5 give 2 * 31 + 5 = 67.
        return requestId.hashCode() + (parameter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.i(new StringBuilder("UnregisterDeviceRequest(parameter=").append(parameter).append(", requestId="), requestId, ')');
    }

    public static final class Companion {
        /**
         * Always returns the one shared serializer instance, so every caller uses the same
         * descriptor.
         */
        public final KSerializer<UnregisterDeviceRequest> serializer() {
            return UnregisterDeviceRequest.UnregisterDeviceRequestSerializer.INSTANCE;
        }
    }

    public static final class UnregisterDeviceRequestSerializer implements GeneratedSerializer {
        public static final UnregisterDeviceRequest.UnregisterDeviceRequestSerializer INSTANCE = new UnregisterDeviceRequest.UnregisterDeviceRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registration order fixes the indexes that c and e depend on: "parameter" is 0 and
            // "requestId" is 1. The final argument 2 matches the number of m calls. Both are
            // registered with false, while the response marks its nullable fields true.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.notification.unregister.UnregisterDeviceRequest", INSTANCE, 2);
            desc.addElement("parameter", false);
            desc.addElement("requestId", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{UnregisterDeviceRequest.Parameter.ParameterSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object parameter = null;
            composite.decodeSequentially();
            String requestId = null;
            boolean running = true;
            int seen = 0;
            // Reads element indexes until h0 reports -1, so fields may arrive in any order. Each
            // index sets its bit in seen, which the constructor later checks.
            while (running) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The value decoded so far is passed back in, so a repeated index updates the
                    // same slot rather than starting fresh.
                    parameter = composite.decodeSerializableElement(desc, 0, UnregisterDeviceRequest.Parameter.ParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                } else if (index == 1) {
                    requestId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or -1 ends decoding with an m_2 carrying that
                    // index.
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the composite only after the loop has consumed every element, and before the
            // object is built.
            composite.endStructure(desc);
            return new UnregisterDeviceRequest(seen, (UnregisterDeviceRequest.Parameter) parameter, requestId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UnregisterDeviceRequest unregisterDeviceRequest = (UnregisterDeviceRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(unregisterDeviceRequest, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            Companion companion = UnregisterDeviceRequest.Companion;
            // Both elements are always written, in index order: parameter through its nested
            // serializer, then requestId as a string.
            composite.encodeNullableSerializableElement(desc, 0, UnregisterDeviceRequest.Parameter.ParameterSerializer.INSTANCE, unregisterDeviceRequest.parameter);
            composite.encodeStringElement(desc, 1, unregisterDeviceRequest.requestId);
            composite.endStructure(desc);
        }
    }

    @Serializable
    public static final class Parameter {

        public static final Companion Companion = new Companion();
        public final String registrationToken;

        // Used by the serializer; bit 0 of "seen" marks the required token.
        public Parameter(int seen, String registrationToken) {
            // The single required bit is bit 0. If seen lacks it (for example seen = 0, since 0 &
            // 1 = 0), construction never completes.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, UnregisterDeviceRequest.Parameter.ParameterSerializer.descriptor);
                throw null;
            }
            this.registrationToken = registrationToken;
        }

        /**
         * The token is passed to wc.i_2.f together with its own name before it is stored.
         */
        public Parameter(String registrationToken) {
            Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");
            this.registrationToken = registrationToken;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            if (!Intrinsics.areEqual(registrationToken, ((Parameter) obj).registrationToken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses only the token's hash, so two Parameters that are equal under equals always
            // hash the same.
            return registrationToken.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("Parameter(registrationToken="), registrationToken, ')');
        }

        public static final class Companion {
            public final KSerializer<UnregisterDeviceRequest.Parameter> serializer() {
                return UnregisterDeviceRequest.Parameter.ParameterSerializer.INSTANCE;
            }
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final UnregisterDeviceRequest.Parameter.ParameterSerializer INSTANCE = new UnregisterDeviceRequest.Parameter.ParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The descriptor has one element, so "registrationToken" is index 0.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.notification.unregister.UnregisterDeviceRequest.Parameter", INSTANCE, 1);
                desc.addElement("registrationToken", false);
                descriptor = desc;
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
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                composite.decodeSequentially();
                String registrationToken = null;
                boolean running = true;
                int seen = 0;
                // Same loop as the outer decoder, but only index 0 is valid; every other index
                // except -1 throws m_2.
                while (running) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        registrationToken = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(desc);
                return new UnregisterDeviceRequest.Parameter(seen, registrationToken);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                UnregisterDeviceRequest.Parameter parameter = (UnregisterDeviceRequest.Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder composite = encoder.beginStructure(desc);
                // The token is the only element, so it is always written at index 0.
                composite.encodeStringElement(desc, 0, parameter.registrationToken);
                composite.endStructure(desc);
            }
        }
    }
}
