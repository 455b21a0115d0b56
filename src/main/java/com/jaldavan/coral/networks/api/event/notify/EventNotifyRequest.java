/*
 * Models an event notify request whose only field is a nested Parameter holding a long id and an
 * int notificationType. Each of the two classes has its own serializer and Companion.
 * NotifyRequestSerializer handles the outer object and delegates element 0 to
 * Parameter.ParameterSerializer, which reads and writes the two numbers as elements 0 and 1. Both
 * deserializers collect a bit mask of the elements seen and pass it to a mask-taking constructor
 * that refuses input lacking a required field. As a result, a request decodes only when the
 * parameter object and both of its numbers are present.
 */
package com.jaldavan.coral.networks.api.event.notify;

import d.a.b.a.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.f0;
import h.b.n.p0;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;
import l.v.c.j_2;

@f
public final class EventNotifyRequest {
    public final Parameter parameter;

    /**
     * Stores the given Parameter reference. Parameter has only primitive fields, so equality and
     * hashing of the request reduce to two numbers.
     */
    public EventNotifyRequest(Parameter parameter) {
        j_2.e(parameter, "parameter");
        this.parameter = parameter;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventNotifyRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash equals the Parameter's hash; for example, 63 for id 2 and notificationType 1
        // (see Parameter.hashCode).
        return this.parameter.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventNotifyRequest)) {
            return false;
        }
        return j_2.a(this.parameter, ((EventNotifyRequest) obj).parameter);
    }

    // Used by the generated serializer; each bit of i marks a decoded field.
    public EventNotifyRequest(int i, Parameter parameter) {
        // Bit 1 is the only bit and it is required. An i of 0, as when the input lacked
        // "parameter", stops construction through throwMissingFieldException with mask 1.
        if (1 == (i & 1)) {
            this.parameter = parameter;
        } else {
            NotifyRequestSerializer notifyRequestSerializer = NotifyRequestSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(i, 1, NotifyRequestSerializer.descriptor);
            throw null;
        }
    }

    @f
    public static final class Parameter {
        public final long id;
        public final int notificationType;

        public Parameter(long id, int notificationType) {
            this.id = id;
            this.notificationType = notificationType;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Parameter(id=");
            builder.append(this.id);
            builder.append(", notificationType=");
            builder.append(this.notificationType);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low halves of id, then the 31 step adds
            // notificationType. For id 2 and type 1 this gives 2*31+1 = 63.
            return (Long.hashCode(this.id) * 31) + this.notificationType;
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
            // Both numbers are compared with primitive ==, so no null handling is involved.
            if (this.id != parameter.id) {
                return false;
            }
            return this.notificationType == parameter.notificationType;
        }

        // Used by the generated serializer; each bit of i marks a decoded field.
        public Parameter(int i, long id, int notificationType) {
            // Mask 3 = 1 | 2 requires both id (bit 1) and notificationType (bit 2), and this class
            // has no optional bits. For example, i = 1 gives 1 & 3 = 1, not 3, and construction
            // does not complete.
            if (3 != (i & 3)) {
                ParameterSerializer parameterSerializer = ParameterSerializer.INSTANCE;
                SerializationUtilKt.throwMissingFieldException(i, 3, ParameterSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.notificationType = notificationType;
        }

        public static final class ParameterSerializer implements x<Parameter> {
            public static final ParameterSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                // INSTANCE is assigned before being passed here. The count 2 matches the two j
                // calls, whose order puts id at index 0 and notificationType at index 1.
                x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.event.notify.EventNotifyRequest.Parameter", INSTANCE, 2);
                descriptorBuilder.j("id", false);
                descriptorBuilder.j("notificationType", false);
                descriptor = descriptorBuilder;
            }

            @Override // h.b.n.x
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }

            @Override // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.KSerializer
            public Parameter deserialize(Decoder decoder) {
                j_2.e(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                // id and notificationType start at 0 so they are definitely assigned on every
                // path. If an element never arrives, its zero is not kept, because the
                // constructor's mask check fails first.
                long id = 0L;
                c composite = decoder.b(serialDescriptor);
                int notificationType;
                int i;
                // When composite.z() is true, both elements are read once in index order, id with
                // E and notificationType with r, and the mask is 3.
                if (composite.z()) {
                    id = composite.E(serialDescriptor, 0);
                    notificationType = composite.r(serialDescriptor, 1);
                    i = 3;
                } else {
                    notificationType = 0;
                    i = 0;
                    boolean reading = true;
                    // Otherwise indices come from y until -1. Index 0 reads id with E and index 1
                    // reads notificationType with r, each ORing in its bit, and any other index
                    // throws k_2 carrying it.
                    while (reading) {
                        int index = composite.y(serialDescriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            id = composite.E(serialDescriptor, 0);
                            i |= 1;
                        } else if (index == 1) {
                            notificationType = composite.r(serialDescriptor, 1);
                            i |= 2;
                        } else {
                            throw new k_2(index);
                        }
                    }
                }
                composite.c(serialDescriptor);
                return new Parameter(i, id, notificationType);
            }

            @Override // h.b.n.x
            public KSerializer<?>[] childSerializers() {
                // Order follows the indices: p0.b sits at index 0 (id) and f0.b at index 1
                // (notificationType).
                return new KSerializer[]{p0.b, f0.b};
            }

            @Override // kotlinx.serialization.KSerializer
            public void serialize(Encoder encoder, Parameter parameter) {
                j_2.e(encoder, "encoder");
                j_2.e(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                d_2 output = encoder.b(serialDescriptor);
                j_2.e(parameter, "self");
                j_2.e(output, "output");
                j_2.e(serialDescriptor, "serialDesc");
                // Both fields are written unconditionally in index order, u for the long and s for
                // the int, since neither is optional.
                output.u(serialDescriptor, 0, parameter.id);
                output.s(serialDescriptor, 1, parameter.notificationType);
                output.c(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion(g marker) {
            }

            public Companion() {
            }

            public final KSerializer<Parameter> serializer() {
                // Returns the nested ParameterSerializer singleton, which the outer serializer
                // also uses for element 0.
                return ParameterSerializer.INSTANCE;
            }
        }

        public static final Companion Companion = new Companion(null);

    }

    /**
     * This outer Companion returns NotifyRequestSerializer, while Parameter.Companion returns
     * ParameterSerializer.
     */
    public static final class Companion {
        public Companion(g marker) {
        }

        public Companion() {
        }

        public final KSerializer<EventNotifyRequest> serializer() {
            return NotifyRequestSerializer.INSTANCE;
        }
    }

    /**
     * The static block below runs when the class is initialized, even though it is written after
     * typeParametersSerializers; member order in the source has no effect on that.
     */
    public static final class NotifyRequestSerializer implements x<EventNotifyRequest> {
        public static final NotifyRequestSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // h.b.n.x
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }

        static {
            NotifyRequestSerializer notifyRequestSerializer = new NotifyRequestSerializer();
            INSTANCE = notifyRequestSerializer;
            x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.event.notify.EventNotifyRequest", INSTANCE, 1);
            descriptorBuilder.j("parameter", false);
            descriptor = descriptorBuilder;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public EventNotifyRequest deserialize(Decoder decoder) {
            Object parameter;
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c composite = decoder.b(serialDescriptor);
            // i = 1 is kept on the path where composite.z() is true, which reads element 0 once
            // through ParameterSerializer; the other path replaces it with the seen mask.
            int i = 1;
            if (composite.z()) {
                parameter = composite.B(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, null);
            } else {
                int seen = 0;
                Object decodedParameter = null;
                boolean reading = true;
                // The loop decodes the nested Parameter at index 0, passing the earlier value to
                // B, sets bit 1, ends at -1 and throws k_2 on any other index. A nested Parameter
                // missing a number already fails inside ParameterSerializer.
                while (reading) {
                    int index = composite.y(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedParameter = composite.B(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, decodedParameter);
                        seen |= 1;
                    } else {
                        throw new k_2(index);
                    }
                }
                parameter = decodedParameter;
                i = seen;
            }
            composite.c(serialDescriptor);
            // If index 0 never came, seen is 0 and the constructor's mask-1 check fails.
            return new EventNotifyRequest(i, (Parameter) parameter);
        }

        @Override // h.b.n.x
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, EventNotifyRequest eventNotifyRequest) {
            j_2.e(encoder, "encoder");
            j_2.e(eventNotifyRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            j_2.e(eventNotifyRequest, "self");
            j_2.e(output, "output");
            j_2.e(serialDescriptor, "serialDesc");
            // Delegates the nested object to ParameterSerializer as element 0, so the Parameter's
            // own descriptor and field order apply inside it.
            output.j(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, eventNotifyRequest.parameter);
            output.c(serialDescriptor);
        }
    }

    public static final Companion Companion = new Companion(null);

}
