/*
 * Holds a request object and the kotlinx.serialization code that reads and writes it: a
 * VoipJoinRequest wraps one Parameter made of an id, a list of mute user ids and a device
 * identifier. Each type has a Companion whose serializer() returns one shared serializer instance,
 * and each serializer builds a static descriptor that lists its elements in index order. Decoding
 * collects element values and sets one bit per element in seenFields, then passes both to the
 * constructor that takes an int first, which refuses to build the object unless every required bit
 * is set. Encoding writes the fields at the same indices, and VoipJoinRequestSerializer hands the
 * nested value to ParameterSerializer.
 */
package com.jaldavan.coral.networks.api.voip.join;

import app.common.util.serialization.SerializationUtilKt;
import app.support.generated.outline.OutlineSupport;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.e;
import h.b.n.j1;
import h.b.n.p0;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;

/**
 * Immutable holder of a single Parameter, and equality and hashing depend only on that field.
 */
@f
public final class VoipJoinRequest {
    /**
     * Created with a null marker, and its serializer() is how callers get the KSerializer for this
     * type.
     */
    public static final Companion Companion = new Companion(null);
    public final Parameter parameter;

    /**
     * Used by VoipJoinRequestSerializer.deserialize, where bit 1 of seenFields means the parameter
     * element was read. With seenFields 0, 0 & 1 = 0, so the missing-field path runs and the field
     * is never assigned.
     */
    public VoipJoinRequest(int seenFields, Parameter parameter) {
        // The required field must have been decoded
        if (1 != (seenFields & 1)) {
            SerializationUtilKt.throwMissingFieldException(seenFields, 1, VoipJoinRequestSerializer.descriptor);
            // If throwMissingFieldException returns, this throw still ends construction with a
            // NullPointerException before the field is set.
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * For callers that build a request directly; no seenFields check is needed because the value
     * is passed explicitly.
     */
    public VoipJoinRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoipJoinRequest)) {
            return false;
        }
        VoipJoinRequest request = (VoipJoinRequest) o;
        if (!l.v.c.j_2.a(parameter, request.parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only parameter.
        return parameter.hashCode();
    }

    @Override
    public String toString() {
        return OutlineSupport.startBuilder("VoipJoinRequest(parameter=").append(parameter).append(')').toString();
    }

    /**
     * Three required values, and every decode path must supply all of them or construction fails.
     */
    @f
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        public final long id;
        public final List<Long> muteUserIds;
        public final String deviceIdentifier;

        /**
         * Bits 1, 2 and 4 mark id, muteUserIds and deviceIdentifier. If only id and
         * deviceIdentifier were read, seenFields is 1 | 4 = 5, and 5 & 7 = 5 is not 7, so decoding
         * fails instead of building a Parameter with a null list.
         */
        public Parameter(int seenFields, long id, List muteUserIds, String deviceIdentifier) {
            // All three required fields must have been decoded
            if (7 != (seenFields & 7)) {
                SerializationUtilKt.throwMissingFieldException(seenFields, 7, ParameterSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.muteUserIds = muteUserIds;
            this.deviceIdentifier = deviceIdentifier;
        }

        public Parameter(long id, List<Long> muteUserIds, String deviceIdentifier) {
            this.id = id;
            this.muteUserIds = muteUserIds;
            this.deviceIdentifier = deviceIdentifier;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) o;
            if (id != parameter.id) {
                return false;
            }
            if (!l.v.c.j_2.a(muteUserIds, parameter.muteUserIds)) {
                return false;
            }
            if (!l.v.c.j_2.a(deviceIdentifier, parameter.deviceIdentifier)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Result is ((Long.hashCode(id) * 31 + hash of list) * 31) +
            // deviceIdentifier.hashCode(), and a null list adds 0.
            int result = Long.hashCode(id) * 31;
            List<Long> muteUserIds = this.muteUserIds;
            result = (result + (muteUserIds == null ? 0 : muteUserIds.hashCode())) * 31;
            return deviceIdentifier.hashCode() + result;
        }

        @Override
        public String toString() {
            return OutlineSupport.finishWithString(OutlineSupport.startBuilder("Parameter(id=").append(id)
                    .append(", muteUserIds=").append(muteUserIds)
                    .append(", deviceIdentifier="), deviceIdentifier, ')');
        }

        public static final class Companion {
            public Companion(g marker) {}

            public Companion() {}

            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton. Its descriptor is built once in the static block and is shared by
         * deserialize, serialize and the error report in the Parameter constructor.
         */
        public static final class ParameterSerializer implements x {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // Elements are registered as id, muteUserIds, deviceIdentifier, the same order as
                // indices 0, 1 and 2 in deserialize, serialize and childSerializers. Reordering
                // only here would pair values with the wrong names.
                x0 elements = new x0("com.jaldavan.coral.networks.api.voip.join.VoipJoinRequest.Parameter", INSTANCE, 3);
                elements.j("id", false);
                elements.j("muteUserIds", false);
                elements.j("deviceIdentifier", false);
                descriptor = elements;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                long id = 0L;
                c input = decoder.b(desc);
                String deviceIdentifier = null;
                Object muteUserIds;
                int seenFields;
                // When z() returns true, the three elements are read at their fixed indices in one
                // pass and seenFields is set to 7 at once, so the constructor check passes on this
                // branch.
                if (input.z()) {
                    id = input.E(desc, 0);
                    muteUserIds = input.q(desc, 1, new e<>(p0.b), null);
                    deviceIdentifier = input.o(desc, 2);
                    seenFields = 7;
                } else {
                    // Otherwise y() is asked for the next index until it returns -1. Each case
                    // stores its value and ORs in its bit, so a repeated index sets the same bit
                    // again and is not counted twice. Fields that never appear keep 0L or null.
                    muteUserIds = null;
                    seenFields = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.y(desc);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                id = input.E(desc, 0);
                                seenFields |= 1;
                                break;
                            case 1:
                                // The list read so far is passed as the last argument, so a second
                                // occurrence of index 1 is read with the earlier value in hand.
                                muteUserIds = input.q(desc, 1, new e<>(p0.b), muteUserIds);
                                seenFields |= 2;
                                break;
                            case 2:
                                deviceIdentifier = input.o(desc, 2);
                                seenFields |= 4;
                                break;
                            default:
                                // Any index outside 0 to 2 ends decoding with k_2, which carries
                                // that index.
                                throw new k_2(index);
                        }
                    }
                }
                // c is called on the same descriptor after either branch, before the constructor
                // checks seenFields.
                input.c(desc);
                return new Parameter(seenFields, id, (List) muteUserIds, deviceIdentifier);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                Parameter parameter = (Parameter) o;
                SerialDescriptor desc = descriptor;
                // Writes the three elements in index order and closes with c. muteUserIds goes
                // through w with the list serializer, and the other two use typed calls.
                d_2 output = encoder.b(desc);
                output.u(desc, 0, parameter.id);
                output.w(desc, 1, new e<>(p0.b), parameter.muteUserIds);
                output.D(desc, 2, parameter.deviceIdentifier);
                output.c(desc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Entries follow element order, and only index 1 is wrapped with nullable.
                KSerializer[] serializers = new KSerializer[3];
                serializers[0] = p0.b;
                serializers[1] = SerializationUtilKt.nullable(new e<>(p0.b));
                serializers[2] = j1.b;
                return serializers;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }
        }
    }

    public static final class Companion {
        public Companion(g marker) {}

        public Companion() {}

        public final KSerializer<VoipJoinRequest> serializer() {
            return VoipJoinRequestSerializer.INSTANCE;
        }
    }

    public static final class VoipJoinRequestSerializer implements x {
        public static final VoipJoinRequestSerializer INSTANCE = new VoipJoinRequestSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // A single element, parameter, at index 0, whose bit is 1 in the VoipJoinRequest
            // constructor check.
            x0 elements = new x0("com.jaldavan.coral.networks.api.voip.join.VoipJoinRequest", INSTANCE, 1);
            elements.j("parameter", false);
            descriptor = elements;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            Object parameter = null;
            c input = decoder.b(desc);
            int seenFields;
            // Follows the same two paths as ParameterSerializer: the z() path reads index 0
            // directly and sets bit 1, and the loop stops at -1 and rejects any other index with
            // k_2. The nested value is decoded by ParameterSerializer, so its own required-field
            // check runs first.
            if (input.z()) {
                parameter = input.B(desc, 0, Parameter.ParameterSerializer.INSTANCE, null);
                seenFields = 1;
            } else {
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        parameter = input.B(desc, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                        seenFields |= 1;
                    } else {
                        throw new k_2(index);
                    }
                }
            }
            input.c(desc);
            return new VoipJoinRequest(seenFields, (Parameter) parameter);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            VoipJoinRequest request = (VoipJoinRequest) o;
            SerialDescriptor desc = descriptor;
            d_2 output = encoder.b(desc);
            // The nested Parameter is written at index 0 through ParameterSerializer.INSTANCE, the
            // same serializer deserialize passes to B.
            output.j(desc, 0, Parameter.ParameterSerializer.INSTANCE, request.parameter);
            output.c(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }
    }
}
