/*
 * Models the reply to an event list call: a ResponseStatus, an optional list of Event, an optional
 * error message and a correlation id, exposed through the CoralApiResponse getters.
 * ListResponseSerializer lays the four fields out at indices 0 to 3. Its deserialize gathers the
 * values plus a bit mask of which indices arrived, and the mask-taking constructor requires status
 * and correlationId (mask 9) while setting any absent optional field to null. serialize writes
 * status and correlationId every time and may skip the two optional fields. Companion.serializer()
 * returns the shared serializer.
 */
package com.jaldavan.coral.networks.api.event.list;

import com.jaldavan.coral.models.entity.Event;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import d.a.a.f.k.ResponseStatus;
import d.a.b.a.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.e;
import h.b.n.j1;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;
import l.v.c.j_2;

@f
public final class EventListResponse extends CoralApiResponse<List<? extends Event>> {
    public final String correlationId;
    public final String errorMessage;
    public final List<Event> result;
    public final ResponseStatus status;

    @Override
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventListResponse(status=");
        builder.append(this.status);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", correlationId=");
        builder.append(this.correlationId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier fold over status, result, errorMessage and correlationId in
        // that order, with 0 for a null result or message. For example, hashes s, 0, 0, c give
        // ((s*31+0)*31+0)*31+c. status and correlationId are dereferenced directly, so they must
        // be non-null here.
        int hashCode = this.status.hashCode() * 31;
        List<Event> list = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String message = this.errorMessage;
        if (message != null) {
            i = message.hashCode();
        }
        return this.correlationId.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListResponse)) {
            return false;
        }
        EventListResponse eventListResponse = (EventListResponse) obj;
        // status is compared by reference with !=; the remaining fields go through j_2.a in the
        // same order as hashCode.
        if (this.status != eventListResponse.status) {
            return false;
        }
        if (!j_2.a(this.result, eventListResponse.result)) {
            return false;
        }
        if (!j_2.a(this.errorMessage, eventListResponse.errorMessage)) {
            return false;
        }
        return j_2.a(this.correlationId, eventListResponse.correlationId);
    }

    // Used by the generated serializer; each bit of i marks a decoded field.
    public EventListResponse(int i, ResponseStatus responseStatus, List list, String message, String id) {
        // Mask 9 = 1 | 8 covers index 0 (status) and index 3 (correlationId), the two required
        // fields. For example, i = 3 (status and result only) gives 3 & 9 = 1, so construction
        // does not complete.
        if (9 != (i & 9)) {
            ListResponseSerializer listResponseSerializer = ListResponseSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(i, 9, ListResponseSerializer.descriptor);
            throw null;
        }
        this.status = responseStatus;
        // The optional fields fall back to null when their bit is clear (2 for result, 4 for
        // errorMessage), whatever value was passed; for example, i = 9 leaves both null.
        if ((i & 2) == 0) {
            this.result = null;
        } else {
            this.result = list;
        }
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = message;
        }
        this.correlationId = id;
    }

    public static final class ListResponseSerializer implements x<EventListResponse> {
        public static final ListResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ListResponseSerializer();
            // INSTANCE must be set before this line because it is passed in. The count 4 equals
            // the number of j calls, whose order fixes indices 0 to 3 for deserialize and
            // serialize.
            x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.event.list.EventListResponse", INSTANCE, 4);
            descriptorBuilder.j("status", false);
            // The true flag goes to exactly the two fields the constructor treats as optional;
            // status and correlationId get false.
            descriptorBuilder.j("result", true);
            descriptorBuilder.j("errorMessage", true);
            descriptorBuilder.j("correlationId", false);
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

        @Override // h.b.n.x
        public KSerializer<?>[] childSerializers() {
            // Entries line up with indices 0 to 3. result and errorMessage are wrapped by
            // getNullable, matching their nullable fields, while correlationId is not.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.getNullable(new e(Event.$serializer.INSTANCE)), SerializationUtilKt.getNullable(j1.b), j1.b};
        }

        @Override // kotlinx.serialization.KSerializer
        public EventListResponse deserialize(Decoder decoder) {
            int i;
            Object status;
            Object result;
            Object errorMessage;
            String correlationId;
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c composite = decoder.b(serialDescriptor);
            // When composite.z() is true, every element is read once in index order and the mask
            // is set to 15, all four bits. correlationId is read with o and the others with B or
            // q.
            if (composite.z()) {
                status = composite.B(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                result = composite.q(serialDescriptor, 1, new e(Event.$serializer.INSTANCE), null);
                errorMessage = composite.q(serialDescriptor, 2, j1.b, null);
                correlationId = composite.o(serialDescriptor, 3);
                i = 15;
            } else {
                status = null;
                result = null;
                errorMessage = null;
                correlationId = null;
                i = 0;
                boolean reading = true;
                // Otherwise elements may arrive in any order. Each known index reads its value,
                // passing the previous one to B or q, and ORs in its bit; -1 ends the loop and any
                // other index throws k_2. A repeated index overwrites the earlier value.
                while (reading) {
                    int index = composite.y(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        status = composite.B(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                        i |= 1;
                    } else if (index == 1) {
                        result = composite.q(serialDescriptor, 1, new e(Event.$serializer.INSTANCE), result);
                        i |= 2;
                    } else if (index == 2) {
                        errorMessage = composite.q(serialDescriptor, 2, j1.b, errorMessage);
                        i |= 4;
                    } else if (index == 3) {
                        correlationId = composite.o(serialDescriptor, 3);
                        i |= 8;
                    } else {
                        throw new k_2(index);
                    }
                }
            }
            // c runs only after the elements are read. The constructor then applies the mask-9
            // check: for example, input with only status yields i = 1 and fails there.
            composite.c(serialDescriptor);
            return new EventListResponse(i, (ResponseStatus) status, (List) result, (String) errorMessage, correlationId);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, EventListResponse eventListResponse) {
            j_2.e(encoder, "encoder");
            j_2.e(eventListResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            j_2.e(eventListResponse, "self");
            j_2.e(output, "output");
            j_2.e(serialDescriptor, "serialDesc");
            output.j(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, eventListResponse.status);
            // The optional result is written when output.z returns true for index 1 or when it is
            // non-null. A null result with z false is skipped, so on decode bit 2 stays clear and
            // the field comes back null.
            if (output.z(serialDescriptor, 1) || eventListResponse.result != null) {
                output.w(serialDescriptor, 1, new e(Event.$serializer.INSTANCE), eventListResponse.result);
            }
            if (output.z(serialDescriptor, 2) || eventListResponse.errorMessage != null) {
                output.w(serialDescriptor, 2, j1.b, eventListResponse.errorMessage);
            }
            // correlationId is written with D and no null check, in line with its required flag in
            // the descriptor.
            output.D(serialDescriptor, 3, eventListResponse.correlationId);
            output.c(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(g marker) {
        }

        public Companion() {
        }

        public final KSerializer<EventListResponse> serializer() {
            // Gives callers the single ListResponseSerializer.INSTANCE rather than a new
            // serializer.
            return ListResponseSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);

}
