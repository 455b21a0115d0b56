/*
 * Defines the request body for the leave call, shaped as {"parameter":{"id":<long>}}, together
 * with the kotlinx.serialization serializers for both levels. VoipLeaveRequestSerializer writes
 * the outer object and hands the nested "parameter" value to
 * Parameter.VoipLeaveRequestParameterSerializer, which writes the single long. Decoding follows
 * the same path in reverse. Each serializer loops over element indices, keeps a bitmask of the
 * keys it saw, and passes that mask to the matching int-first constructor, which refuses to finish
 * when a required bit is missing. Each serializer builds its descriptor once in a static block and
 * shares it across all calls.
 */
package com.jaldavan.coral.core.network.api.voip.leave;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoipLeaveRequest {
    /**
     * Required element at index 0 of the outer descriptor, and the only value this class reads or
     * writes.
     */
    public final Parameter parameter;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of i marks a field that was read.
    public VoipLeaveRequest(int i, Parameter parameter) {
        // Bit 0 stands for "parameter". Input without that key gives i = 0, and 1 != 0, so
        // o6.a_2.c0 is called with the mask, the required mask 1 and the descriptor, and the throw
        // that follows means the field is never assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, VoipLeaveRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * For callers building a request directly, so no mask check applies here.
     */
    public VoipLeaveRequest(Parameter parameter) {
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
        // Equality rests only on the nested Parameter, so two requests match exactly when their
        // ids match.
        return Intrinsics.areEqual(this.parameter, ((VoipLeaveRequest) obj).parameter);
    }

    @Override
    public int hashCode() {
        // Delegates to Parameter.hashCode, which keeps equal requests hashing alike as equals
        // requires.
        return this.parameter.hashCode();
    }

    public String toString() {
        // Produces text such as VoipLeaveRequest(parameter=Parameter(id=42)) for id 42.
        return "VoipLeaveRequest(parameter=" + this.parameter + ')';
    }

    public static final class Companion {
        /**
         * Returns the singleton serializer whose descriptor is built once in its static block.
         */
        public final KSerializer<VoipLeaveRequest> serializer() {
            return VoipLeaveRequestSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class Parameter {
        /**
         * Written under the key "id". The 0 it holds inside deserialize before reading is only a
         * local start value, because the mask check rejects input that omits the key.
         */
        public final long id;
        public static final Companion Companion = new Companion();

        // Used by the serializer; each bit of i marks a field that was read.
        public Parameter(int i, long j) {
            // Same required-bit rule as the outer class: bit 0 is "id", and a mask without it
            // never reaches the assignment.
            if (1 != (i & 1)) {
                PluginExceptionsKt.throwMissingFieldException(i, 1, VoipLeaveRequestParameterSerializer.descriptor);
                throw null;
            }
            this.id = j;
        }

        public Parameter(long j) {
            this.id = j;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            return this.id == ((Parameter) obj).id;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low 32, so a small id such as 7 hashes
            // to 7.
            return Long.hashCode(this.id);
        }

        public String toString() {
            return androidx.activity.b_2.h(new StringBuilder("Parameter(id="), this.id, ')');
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return VoipLeaveRequestParameterSerializer.INSTANCE;
            }
        }

        public static final class VoipLeaveRequestParameterSerializer implements GeneratedSerializer {
            public static final VoipLeaveRequestParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                VoipLeaveRequestParameterSerializer voipLeaveRequestParameterSerializer = new VoipLeaveRequestParameterSerializer();
                INSTANCE = voipLeaveRequestParameterSerializer;
                // The element count 1 must match the single addElement call below, because
                // decodeElementIndex may only return indices 0 to count-1.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveRequest.Parameter", voipLeaveRequestParameterSerializer, 1);
                // false marks "id" as required, which lines up with the mask 1 checked in the
                // constructor.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Order mirrors the descriptor indices: index 0 is the long id.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder valueReader) {
                Intrinsics.checkNotNullParameter(valueReader, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                // Opens the object for reading; it must be paired with the endStructure call after
                // the loop.
                CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
                // Its result is ignored, so fields are always read through the index loop below.
                beginStructure.decodeSequentially();
                // If "id" never appears, j stays 0 and i stays 0, and the constructor then rejects
                // the object.
                long j = 0;
                int i = 0;
                boolean z = true;
                while (z) {
                    int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements remain in this
                    // object.
                    if (elementIndex == -1) {
                        z = false;
                    } else if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        j = beginStructure.decodeLongElement(serialDescriptor, 0);
                        // A repeated "id" key overwrites j and sets the same bit again, so the
                        // last value wins.
                        i |= 1;
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // Example: {"id":42} ends with i = 1 and j = 42, so the constructor accepts it and
                // stores 42.
                return new Parameter(i, j);
            }

            @Override
            public void serialize(Encoder valueWriter, Object obj) {
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(valueWriter, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
                // The id is always written, including 0, since the descriptor marks it required.
                beginStructure.encodeLongElement(serialDescriptor, 0, parameter.id);
                beginStructure.endStructure(serialDescriptor);
            }
        }
    }

    public static final class VoipLeaveRequestSerializer implements GeneratedSerializer {
        public static final VoipLeaveRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            VoipLeaveRequestSerializer voipLeaveRequestSerializer = new VoipLeaveRequestSerializer();
            INSTANCE = voipLeaveRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveRequest", voipLeaveRequestSerializer, 1);
            // Required, so the outer constructor checks bit 0 of the mask.
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The child for index 0 is the nested Parameter serializer, which links the two
            // descriptors into one tree.
            return new KSerializer[]{Parameter.VoipLeaveRequestParameterSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Holds the nested Parameter and stays null if "parameter" never appears, in which
            // case bit 0 also stays clear.
            Object obj = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // The previous value is passed as the old-value argument, which only matters
                    // if the key repeats.
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, Parameter.VoipLeaveRequestParameterSerializer.INSTANCE, obj);
                    i |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: {"parameter":{"id":42}} gives i = 1 and a Parameter with id 42, while {}
            // gives i = 0 and is stopped in the constructor.
            return new VoipLeaveRequest(i, (Parameter) obj);
        }

        @Override
        public void serialize(Encoder valueWriter, Object obj) {
            VoipLeaveRequest voipLeaveRequest = (VoipLeaveRequest) obj;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(voipLeaveRequest, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
            // Writes the nested object with the same serializer used for reading, so the written
            // shape matches what deserialize expects.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Parameter.VoipLeaveRequestParameterSerializer.INSTANCE, voipLeaveRequest.parameter);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
