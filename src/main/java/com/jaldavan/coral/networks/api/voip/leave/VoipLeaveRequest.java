/*
 * VoipLeaveRequest wraps one required Parameter, which holds one required long id, and each level
 * has a singleton serializer that its Companion's serializer() returns. Encoding opens a structure
 * for the outer object and hands element 0 to ParameterSerializer, which writes the id as a long.
 * Decoding follows the same path in reverse: each serializer records the elements it saw as bits
 * of a mask and passes the mask to a constructor that rejects input missing a field. Both
 * descriptors are built in static initializers before either INSTANCE can be used.
 */
package com.jaldavan.coral.networks.api.voip.leave;

import app.build.tools.outline.OutlineSupport;
import app.shared.common.serialization.SerializationUtilKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VoipLeaveRequest {
    /**
     * Entry point for callers that need the serializer without naming the nested serializer class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Always set and never null, because both constructors either assign a value or refuse to
     * build the object.
     */
    public final Parameter parameter;

    public VoipLeaveRequest(Parameter parameter) {
        // Rejects null at once; hashCode dereferences this field without a check, so a null here
        // would only fail later.
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipLeaveRequest)) {
            return false;
        }
        // Delegates to Parameter.equals, so two requests are equal exactly when their ids match.
        if (!Intrinsics.areEqual(this.parameter, ((VoipLeaveRequest) obj).parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal to the Parameter hash, which keeps hashCode consistent with equals above.
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        // The wrapped Parameter is appended through its own toString, and the text closes with
        // ')'.
        StringBuilder builder = OutlineSupport.newStringBuilder("VoipLeaveRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    // Used by the generated serializer; the bits of mask tell which fields were decoded.
    public VoipLeaveRequest(int mask, Parameter parameter) {
        // Bit value 1 marks the parameter element; a decoded empty structure gives mask 0, 0 & 1
        // is 0, and throwMissingFieldException is called with required mask 1.
        if (1 != (mask & 1)) {
            VoipLeaveRequestSerializer serializer = VoipLeaveRequestSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(mask, 1, VoipLeaveRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Nested request body holding only the numeric id; it is serialized as its own structure
     * inside the outer request.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        /**
         * Required on the wire, with no default value in the descriptor.
         */
        public final long id;

        public Parameter(long id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            if (this.id != ((Parameter) obj).id) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits together, so id 1 hashes to 1, and id
            // 4294967296 also hashes to 1.
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            return OutlineSupport.appendAndToString(OutlineSupport.newStringBuilder("Parameter(id="), this.id, ')');
        }

        // Used by the generated serializer; the bits of mask tell which fields were decoded.
        public Parameter(int mask, long id) {
            // Same rule as the outer class: bit value 1 stands for id, and a mask without it, such
            // as 0, is reported as a missing field.
            if (1 != (mask & 1)) {
                ParameterSerializer serializer = ParameterSerializer.INSTANCE;
                SerializationUtilKt.throwMissingFieldException(mask, 1, ParameterSerializer.descriptor);
                throw null;
            }
            this.id = id;
        }

        /**
         * Reads and writes Parameter as a structure with one long element at index 0.
         */
        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                long id;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                // Starts as 1 because sequential decoding reads every element, so id always counts
                // as present on that path.
                int mask = 1;
                // When the decoder reports that elements arrive in order, id is read straight from
                // index 0 without asking for indices.
                if (composite.decodeSequentially()) {
                    id = composite.decodeLongElement(serialDescriptor, 0);
                } else {
                    // The 0 placeholder only survives if id never appears, and then readMask stays
                    // 0, so the constructor rejects it.
                    long readId = 0;
                    int readMask = 0;
                    while (true) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index
                        // other than -1 or 0 is treated as unknown.
                        if (index == -1) {
                            mask = readMask;
                            id = readId;
                            break;
                        } else if (index != 0) {
                            throw new UnknownFieldException(index);
                        } else {
                            // A repeated id overwrites the earlier value, so the last one read
                            // wins.
                            readId = composite.decodeLongElement(serialDescriptor, 0);
                            readMask |= 1;
                        }
                    }
                }
                // Closes the structure before the object is built, so a failing constructor still
                // leaves the decoder positioned after this structure.
                composite.endStructure(serialDescriptor);
                return new Parameter(mask, id);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Intrinsics.checkNotNullParameter(parameter, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
                // id has no default, so it is written every time and never skipped.
                output.encodeLongElement(serialDescriptor, 0, parameter.id);
                output.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Order must match the descriptor's element indices: index 0 is the long id.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                // The element count 1 passed here must match the single addElement call below.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.voip.leave.VoipLeaveRequest.Parameter", parameterSerializer, 1);
                // false marks id as not optional, in line with mask bit 1 being required.
                generatedDescriptor.addElement("id", false);
                descriptor = generatedDescriptor;
            }
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }
    }

    /**
     * Reads and writes VoipLeaveRequest as a structure whose only element, index 0, is a nested
     * Parameter.
     */
    public static final class VoipLeaveRequestSerializer implements GeneratedSerializer {
        public static final VoipLeaveRequestSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Starts null and is passed back as the previous value on each read, so a repeated key
            // gives the decoder the value read so far.
            Object parameter = null;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Sequential decoding reads index 0 unconditionally, so the mask is full (1) on that
            // path.
            int mask = 1;
            if (composite.decodeSequentially()) {
                parameter = composite.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, null);
            } else {
                int readMask = 0;
                while (true) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // DECODE_DONE; readMask becomes the mask, and it stays 0 if parameter never
                    // appeared.
                    if (index == -1) {
                        mask = readMask;
                        break;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        parameter = composite.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                        readMask |= 1;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // The cast passes null when parameter was never read, but that case has mask 0 and the
            // constructor rejects it.
            return new VoipLeaveRequest(mask, (Parameter) parameter);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            VoipLeaveRequest voipLeaveRequest = (VoipLeaveRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(voipLeaveRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(voipLeaveRequest, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Nests the Parameter structure inside this one; in JSON an id of 7 is written as
            // {"parameter":{"id":7}}.
            output.encodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, voipLeaveRequest.parameter);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Single entry in element order, reusing the same Parameter serializer that serialize
            // and deserialize use.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            VoipLeaveRequestSerializer voipLeaveRequestSerializer = new VoipLeaveRequestSerializer();
            INSTANCE = voipLeaveRequestSerializer;
            // Serial name is the fully qualified class name, with one element.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.voip.leave.VoipLeaveRequest", voipLeaveRequestSerializer, 1);
            // Required element, matching the mask check in the constructor.
            generatedDescriptor.addElement("parameter", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<VoipLeaveRequest> serializer() {
            return VoipLeaveRequestSerializer.INSTANCE;
        }
    }
}
