/*
 * Defines the request body for the mute call, shaped as
 * {"parameter":{"muteUserIds":[...],"id":<long>}}. The outer serializer hands "parameter" to
 * Parameter.VoipMuteRequestParameterSerializer. That serializer reads and writes the id list
 * through muteUserIdsSerializers[0] and the id as a long. Decoding gathers fields into locals,
 * tracks the keys it saw in a bitmask, and passes both to the int-first constructors, which stop
 * construction when a required key is missing. Both descriptors are built once in static blocks,
 * and their element order is the index contract shared by deserialize, serialize and
 * childSerializers.
 */
package com.jaldavan.coral.core.network.api.voip.mute;


import java.util.ArrayList;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class VoipMuteRequest {
    /**
     * Required element at index 0 of the outer descriptor.
     */
    public final Parameter parameter;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of i marks a field that was read.
    public VoipMuteRequest(int i, Parameter parameter) {
        // Bit 0 is "parameter". An input such as {} gives i = 0, so construction stops in
        // o6.a_2.c0 and the throw that follows.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, VoipMuteRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * For callers building a request directly, with no mask involved.
     */
    public VoipMuteRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipMuteRequest)) {
            return false;
        }
        // Requests are equal when their nested Parameters are, meaning the same id and an equal
        // list.
        return Intrinsics.areEqual(this.parameter, ((VoipMuteRequest) obj).parameter);
    }

    @Override
    public int hashCode() {
        // Delegates to Parameter.hashCode so equal requests hash alike.
        return this.parameter.hashCode();
    }

    public String toString() {
        return "VoipMuteRequest(parameter=" + this.parameter + ')';
    }

    public static final class Companion {
        public final KSerializer<VoipMuteRequest> serializer() {
            // Returns the singleton serializer set up in VoipMuteRequestSerializer's static block.
            return VoipMuteRequestSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class Parameter {
        /**
         * Element 1, written after the list.
         */
        public final long id;
        /**
         * Element 0 and declared required, yet read and written through nullable element calls. It
         * can therefore hold null, and equals, hashCode and toString all accept that.
         */
        public final List<Long> muteUserIds;
        public static final Companion Companion = new Companion();

        // Element serializers by field index; only muteUserIds needs one.
        public static final KSerializer<Object>[] muteUserIdsSerializers = new KSerializer[]{new ArrayListSerializer(LongSerializer.INSTANCE), null};

        // Used by the serializer; each bit of i marks a field that was read.
        public Parameter(int i, long j, List<Long> list) {
            // Bits 0 and 1 are muteUserIds and id, and both are required. Example: input with only
            // "id" gives i = 2, 2 & 3 == 2, so construction stops before either field is set.
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, VoipMuteRequestParameterSerializer.descriptor);
                throw null;
            }
            this.muteUserIds = list;
            this.id = j;
        }

        /**
         * Takes the list first and the id second, and the list must be an ArrayList. The list is
         * stored as given.
         */
        public Parameter(ArrayList<Long> list, long j) {
            this.muteUserIds = list;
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
            Parameter parameter = (Parameter) obj;
            // The lists are compared with areEqual, so two null lists count as equal and non-null
            // lists compare element by element.
            if (!Intrinsics.areEqual(this.muteUserIds, parameter.muteUserIds) || this.id != parameter.id) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = this.muteUserIds;
            // Example: id 5 with a null list gives 5 + 0 * 31 = 5. With a list present, its hash
            // times 31 is added to Long.hashCode(id).
            return Long.hashCode(this.id) + ((list == null ? 0 : list.hashCode()) * 31);
        }

        public String toString() {
            // The list prints first, in element order, as in Parameter(muteUserIds=[1, 2], id=5).
            return "Parameter(muteUserIds=" + this.muteUserIds + ", id=" + this.id + ')';
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return VoipMuteRequestParameterSerializer.INSTANCE;
            }
        }

        public static final class VoipMuteRequestParameterSerializer implements GeneratedSerializer {
            public static final VoipMuteRequestParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                VoipMuteRequestParameterSerializer voipMuteRequestParameterSerializer = new VoipMuteRequestParameterSerializer();
                INSTANCE = voipMuteRequestParameterSerializer;
                // The count of 2 matches the two addElement calls, which give muteUserIds index 0
                // and id index 1.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.mute.VoipMuteRequest.Parameter", voipMuteRequestParameterSerializer, 2);
                // Both elements are flagged required (false), which lines up with the mask 3
                // checked in the constructor.
                pluginGeneratedSerialDescriptor.addElement("muteUserIds", false);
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
                KSerializer[] kSerializerArr = Parameter.muteUserIdsSerializers;
                // Index 0 wraps muteUserIdsSerializers[0] with v_2.V, in step with the nullable
                // read and write of the list. Index 1 is the long id.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0]), LongSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder valueReader) {
                Intrinsics.checkNotNullParameter(valueReader, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
                // Read once before the loop so the list serializer is at hand whenever index 0
                // arrives.
                KSerializer[] kSerializerArr = Parameter.muteUserIdsSerializers;
                beginStructure.decodeSequentially();
                // j, i and obj start at 0, 0 and null, so a key that never appears leaves its bit
                // clear for the constructor to reject.
                long j = 0;
                int i = 0;
                Object obj = null;
                boolean z = true;
                while (z) {
                    int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        z = false;
                    } else if (elementIndex == 0) {
                        // An explicit null list still sets bit 0, so {"muteUserIds":null,"id":5}
                        // passes the check and stores a null list.
                        obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, kSerializerArr[0], obj);
                        i |= 1;
                    } else if (elementIndex == 1) {
                        j = beginStructure.decodeLongElement(serialDescriptor, 1);
                        // Example: {"muteUserIds":[3,4],"id":5} ends with i = 3, j = 5 and the
                        // decoded list.
                        i |= 2;
                    } else {
                        // Indices other than 0 and 1 are outside the descriptor, so decoding stops
                        // with UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The cast relies on muteUserIdsSerializers[0] having produced a List of Long.
                return new Parameter(i, j, (List<Long>) obj);
            }

            @Override
            public void serialize(Encoder valueWriter, Object obj) {
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(valueWriter, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
                // Writes the list and then the id, the same order as the descriptor. A null list
                // goes through the nullable call instead of being left out.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, Parameter.muteUserIdsSerializers[0], parameter.muteUserIds);
                beginStructure.encodeLongElement(serialDescriptor, 1, parameter.id);
                beginStructure.endStructure(serialDescriptor);
            }
        }
    }

    public static final class VoipMuteRequestSerializer implements GeneratedSerializer {
        public static final VoipMuteRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            VoipMuteRequestSerializer voipMuteRequestSerializer = new VoipMuteRequestSerializer();
            INSTANCE = voipMuteRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.mute.VoipMuteRequest", voipMuteRequestSerializer, 1);
            // Required, which is why the outer constructor checks bit 0.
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
            // descriptors.
            return new KSerializer[]{Parameter.VoipMuteRequestParameterSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Null until "parameter" is read. If it never is, bit 0 stays clear and the
            // constructor rejects the object.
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
                    // The earlier value is passed as the old-value argument, which only matters if
                    // the key repeats.
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, Parameter.VoipMuteRequestParameterSerializer.INSTANCE, obj);
                    i |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: {"parameter":{"muteUserIds":[3],"id":5}} gives i = 1 and a Parameter
            // holding [3] and 5.
            return new VoipMuteRequest(i, (Parameter) obj);
        }

        @Override
        public void serialize(Encoder valueWriter, Object obj) {
            VoipMuteRequest voipMuteRequest = (VoipMuteRequest) obj;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(voipMuteRequest, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
            // Writes the nested object with the same serializer used for reading, keeping the two
            // directions in step.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Parameter.VoipMuteRequestParameterSerializer.INSTANCE, voipMuteRequest.parameter);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
