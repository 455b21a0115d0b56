/*
 * Wraps the Map<String, String> parameter of an event list request and carries a
 * kotlinx.serialization KSerializer for it. The public constructor stores the map.
 * ListRequestSerializer.deserialize reads the single "parameter" element, records in a bit mask
 * whether it arrived, and passes both to the mask-taking constructor, which refuses input that
 * lacks the field. serialize writes the map as element 0 and then calls c, and
 * Companion.serializer() hands out the shared INSTANCE.
 */
package com.jaldavan.coral.networks.api.event.list;

import d.a.b.a.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.i0;
import h.b.n.j1;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;
import l.v.c.j_2;

@f
public final class EventListRequest {
    public final Map<String, String> parameter;

    /**
     * Public constructor for callers; it keeps the caller's map reference itself, so equals,
     * hashCode and toString read that same map.
     */
    public EventListRequest(Map<String, String> parameter) {
        j_2.e(parameter, "parameter");
        this.parameter = parameter;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventListRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Delegates entirely to the map's hashCode, so the request adds no hashing of its own.
        return this.parameter.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListRequest)) {
            return false;
        }
        return j_2.a(this.parameter, ((EventListRequest) obj).parameter);
    }

    // Used by the generated serializer; each bit of i marks a decoded field.
    public EventListRequest(int i, Map map) {
        // Bit 1 is the only field bit. When it is clear, for example i = 0 because the input had
        // no "parameter" element, construction does not complete and throwMissingFieldException
        // receives the required mask 1.
        if (1 == (i & 1)) {
            this.parameter = map;
        } else {
            ListRequestSerializer listRequestSerializer = ListRequestSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(i, 1, ListRequestSerializer.descriptor);
            throw null;
        }
    }

    public static final class ListRequestSerializer implements x<EventListRequest> {
        public static final ListRequestSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ListRequestSerializer();
            // INSTANCE is assigned before this line because it is passed to x0 here; swapping the
            // two would pass null. The count 1 equals the number of j calls that follow.
            x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.event.list.EventListRequest", INSTANCE, 1);
            descriptorBuilder.j("parameter", false);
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
        public EventListRequest deserialize(Decoder decoder) {
            Object map;
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c composite = decoder.b(serialDescriptor);
            // i starts at 1 so that the branch where composite.z() is true, which reads element 0
            // once without looping, hands the constructor a mask saying the field was seen.
            int i = 1;
            if (composite.z()) {
                map = composite.B(serialDescriptor, 0, new i0(j1.b, j1.b), null);
            } else {
                map = null;
                int seen = 0;
                // In the other branch i doubles as the loop flag. Index -1 clears it to end the
                // loop, index 0 reads the map (passing the previous value to B) and sets bit 1,
                // and any other index throws k_2 carrying that index.
                while (i != 0) {
                    int index = composite.y(serialDescriptor);
                    if (index == -1) {
                        i = 0;
                    } else if (index == 0) {
                        map = composite.B(serialDescriptor, 0, new i0(j1.b, j1.b), map);
                        seen |= 1;
                    } else {
                        throw new k_2(index);
                    }
                }
                // i now becomes the seen mask. If the input ended before index 0 appeared, seen is
                // 0 and the constructor below refuses it.
                i = seen;
            }
            // c is reached only when the loop ends normally; a thrown k_2 skips it.
            composite.c(serialDescriptor);
            return new EventListRequest(i, (Map) map);
        }

        @Override // h.b.n.x
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new i0(j1.b, j1.b)};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, EventListRequest eventListRequest) {
            j_2.e(encoder, "encoder");
            j_2.e(eventListRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            j_2.e(eventListRequest, "self");
            j_2.e(output, "output");
            j_2.e(serialDescriptor, "serialDesc");
            // The map is written unconditionally as element 0, matching the false flag the
            // descriptor gives "parameter".
            output.j(serialDescriptor, 0, new i0(j1.b, j1.b), eventListRequest.parameter);
            output.c(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(g marker) {
        }

        public Companion() {
        }

        /**
         * Returns the same singleton that the static initializer above creates.
         */
        public final KSerializer<EventListRequest> serializer() {
            return ListRequestSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);

}
