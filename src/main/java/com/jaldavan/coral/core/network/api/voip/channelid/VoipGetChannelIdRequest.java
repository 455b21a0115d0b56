/*
 * Defines the JSON-style request body for a VoIP channel-id lookup: an outer
 * VoipGetChannelIdRequest that wraps one required Parameter holding a numeric id and a device
 * identifier. Each class has a singleton ObjectSerializer whose ClassDescriptor fixes the element
 * names and indices, and a Companion whose serializer() hands that singleton out. Encoding writes
 * elements in index order. Decoding loops over element indices, records each one seen as a bit in
 * seenFields, and passes the mask to a constructor that rejects the object unless every required
 * bit is set.
 */
package com.jaldavan.coral.core.network.api.voip.channelid;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoipGetChannelIdRequest {
    public static final Companion Companion = new Companion();
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String deviceIdentifier;
        /**
         * Numeric part of the parameter; on the wire it is element 0 named "id", and toString also
         * labels it "id".
         */
        public final long numericId;

        /**
         * Constructor for callers building a request by hand; deviceIdentifier goes through
         * ArgChecks.checkParameter before either field is assigned, so no mask check is needed
         * here.
         */
        public Parameter(String deviceIdentifier, long numericId) {
            Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
            this.numericId = numericId;
            this.deviceIdentifier = deviceIdentifier;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) other;
            // The cheap primitive comparison runs first, and the string comparison only runs when
            // the ids match.
            if (this.numericId != parameter.numericId) {
                return false;
            }
            return Intrinsics.areEqual(this.deviceIdentifier, parameter.deviceIdentifier);
        }

        @Override
        public final int hashCode() {
            // Example: numericId 1 gives Long.hashCode(1) = 1, so the hash is
            // deviceIdentifier.hashCode() + 31; equal Parameters always produce equal hashes
            // because both fields feed in.
            return this.deviceIdentifier.hashCode() + (Long.hashCode(this.numericId) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Parameter(id=");
            sb.append(this.numericId);
            sb.append(", deviceIdentifier=");
            return androidx.activity.b_2.i(sb, this.deviceIdentifier, ')');
        }

        // Each set bit of seenFields marks a decoded field; both fields are required.
        public Parameter(int seenFields, long numericId, String deviceIdentifier) {
            // Bit 1 is id and bit 2 is deviceIdentifier, so both present gives 3. If only id was
            // decoded, seenFields is 1, 1 & 3 = 1, and the missing-field report fires.
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ParameterSerializer.descriptor);
                // If reportMissingFields returns normally, throw null raises a
                // NullPointerException, so the constructor never finishes with a missing field.
                throw null;
            }
            this.numericId = numericId;
            this.deviceIdentifier = deviceIdentifier;
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                // The element count of 2 must match the two addElement calls below. Their order
                // sets the indices 0 and 1 that deserialize and serialize use. The false flag
                // marks each element as not optional.
                PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdRequest.Parameter", parameterSerializer, 2);
                classDescriptor.addElement("id", false);
                classDescriptor.addElement("deviceIdentifier", false);
                descriptor = classDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Array positions line up with the element indices: index 0 (id) is a long and
                // index 1 (deviceIdentifier) is a string.
                return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Object deserialize(Decoder valueReader) {
                Intrinsics.checkNotNullParameter(valueReader, "decoder");
                PluginGeneratedSerialDescriptor classDescriptor = descriptor;
                CompositeDecoder beginStructure = valueReader.beginStructure(classDescriptor);
                // The result of decodeSequentially is ignored. The loop below handles elements in
                // any order, so the decoded result is the same whichever order the input uses.
                beginStructure.decodeSequentially();
                String deviceIdentifier = null;
                long numericId = 0;
                int seenFields = 0;
                int reading = 1;
                while (reading != 0) {
                    // -1 signals that the structure has no more elements and ends the loop. A
                    // repeated index simply overwrites the earlier value and sets the same bit
                    // again.
                    int elementIndex = beginStructure.decodeElementIndex(classDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            numericId = beginStructure.decodeLongElement(classDescriptor, 0);
                            seenFields |= 1;
                        } else {
                            if (elementIndex != 1) {
                                // Any index other than 0 or 1 is a field this descriptor does not
                                // declare, so decoding fails instead of skipping it.
                                throw new UnknownFieldException(elementIndex);
                            }
                            deviceIdentifier = beginStructure.decodeStringElement(classDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        reading = 0;
                    }
                }
                beginStructure.endStructure(classDescriptor);
                // Validation of required fields happens in the mask constructor, so this line can
                // receive a null deviceIdentifier when that field was absent.
                return new Parameter(seenFields, numericId, deviceIdentifier);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder valueWriter, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(valueWriter, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor classDescriptor = descriptor;
                CompositeEncoder beginStructure = valueWriter.beginStructure(classDescriptor);
                // Both fields are always written, in index order, because neither is optional.
                beginStructure.encodeLongElement(classDescriptor, 0, parameter.numericId);
                beginStructure.encodeStringElement(classDescriptor, 1, parameter.deviceIdentifier);
                beginStructure.endStructure(classDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }
    }

    public static final class Companion {
        public final KSerializer<VoipGetChannelIdRequest> serializer() {
            return RequestSerializer.INSTANCE;
        }
    }

    /**
     * Bit 1 stands for the single required "parameter" element. Without it, construction goes
     * through the same report-then-throw path as Parameter.
     */
    public VoipGetChannelIdRequest(int seenFields, Parameter parameter) {
        if (1 == (seenFields & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, RequestSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoipGetChannelIdRequest)) {
            return false;
        }
        // Delegates to Parameter.equals through ArgChecks.areEqual, so two requests are equal
        // exactly when their parameters are.
        return Intrinsics.areEqual(this.parameter, ((VoipGetChannelIdRequest) other).parameter);
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "VoipGetChannelIdRequest(parameter=" + this.parameter + ')';
    }

    public static final class RequestSerializer implements GeneratedSerializer {
        public static final RequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            RequestSerializer requestSerializer = new RequestSerializer();
            INSTANCE = requestSerializer;
            // One element, so the outer JSON-like object has a single "parameter" key wrapping the
            // nested Parameter structure.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdRequest", requestSerializer, 1);
            classDescriptor.addElement("parameter", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(classDescriptor);
            beginStructure.decodeSequentially();
            Object parameter = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(classDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // The nested structure is decoded by ParameterSerializer. The previous value
                    // of parameter is passed along, so a repeated element is decoded with the
                    // earlier result available to the reader.
                    parameter = beginStructure.decodeSerializableElement(classDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                    seenFields |= 1;
                }
            }
            beginStructure.endStructure(classDescriptor);
            return new VoipGetChannelIdRequest(seenFields, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder valueWriter, Object value) {
            VoipGetChannelIdRequest voipGetChannelIdRequest = (VoipGetChannelIdRequest) value;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(voipGetChannelIdRequest, "value");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(classDescriptor);
            // The nested Parameter is written through its own serializer, which makes the output a
            // structure inside a structure.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, voipGetChannelIdRequest.parameter);
            beginStructure.endStructure(classDescriptor);
        }
    }

    /**
     * Plain constructor for outgoing requests; unlike the mask constructor it performs no checks
     * on parameter.
     */
    public VoipGetChannelIdRequest(Parameter parameter) {
        this.parameter = parameter;
    }
}
