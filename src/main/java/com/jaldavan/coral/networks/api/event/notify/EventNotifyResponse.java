/*
 * Models the reply to an event notify call: a ResponseStatus, an optional Map<String, String>
 * result, an optional error message and a correlation id, returned through the CoralApiResponse
 * getters. NotifyResponseSerializer lays the four fields out at indices 0 to 3 and decodes them
 * while recording a bit per index. It hands the mask to the constructor, which requires status and
 * correlationId and sets to null the optional fields whose bits are absent. On encode, status and
 * correlationId are written every time and the two optional fields can be skipped. The layout
 * mirrors EventListResponse, differing only in the result type.
 */
package com.jaldavan.coral.networks.api.event.notify;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import d.a.a.f.k.ResponseStatus;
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
public final class EventNotifyResponse extends CoralApiResponse<Map<String, ? extends String>> {
    public final String correlationId;
    public final String errorMessage;
    public final Map<String, String> result;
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
        StringBuilder builder = new StringBuilder("EventNotifyResponse(status=");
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
        // Uses the same 31-step fold as the list response: ((status*31 + result)*31 + message)*31
        // + correlationId, with 0 for a null map or message. status and correlationId must be
        // non-null, as they are dereferenced directly.
        int hashCode = this.status.hashCode() * 31;
        Map<String, String> map = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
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
        if (!(obj instanceof EventNotifyResponse)) {
            return false;
        }
        EventNotifyResponse eventNotifyResponse = (EventNotifyResponse) obj;
        // status uses reference comparison; the map, message and id are compared through j_2.a.
        if (this.status != eventNotifyResponse.status) {
            return false;
        }
        if (!j_2.a(this.result, eventNotifyResponse.result)) {
            return false;
        }
        if (!j_2.a(this.errorMessage, eventNotifyResponse.errorMessage)) {
            return false;
        }
        return j_2.a(this.correlationId, eventNotifyResponse.correlationId);
    }

    // Used by the generated serializer; each bit of i marks a decoded field.
    public EventNotifyResponse(int i, ResponseStatus responseStatus, Map map, String message, String id) {
        // The required mask 9 (bits 1 and 8) means status and correlationId. For example, a
        // decoded i = 13 (status, errorMessage, correlationId) passes since 13 & 9 = 9, and result
        // becomes null because bit 2 is clear.
        if (9 != (i & 9)) {
            NotifyResponseSerializer notifyResponseSerializer = NotifyResponseSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(i, 9, NotifyResponseSerializer.descriptor);
            throw null;
        }
        this.status = responseStatus;
        if ((i & 2) == 0) {
            this.result = null;
        } else {
            this.result = map;
        }
        // errorMessage is taken from the argument only when bit 4 is set, and is null otherwise;
        // for example, for i = 9.
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = message;
        }
        this.correlationId = id;
    }

    public static final class NotifyResponseSerializer implements x<EventNotifyResponse> {
        public static final NotifyResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new NotifyResponseSerializer();
            // INSTANCE must already be set when passed here. Four j calls follow to match the
            // count 4, and their order fixes the indices used by childSerializers, deserialize and
            // serialize.
            x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.event.notify.EventNotifyResponse", INSTANCE, 4);
            descriptorBuilder.j("status", false);
            // The true flag marks the two fields the constructor allows to be absent.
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
            // The same j1.b value is reused for both map type arguments, the nullable message and
            // the plain correlationId; getNullable wraps only the two optional positions.
            j1 stringSerializer = j1.b;
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.getNullable(new i0(stringSerializer, stringSerializer)), SerializationUtilKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public EventNotifyResponse deserialize(Decoder decoder) {
            int i;
            Object status;
            Object result;
            Object errorMessage;
            String correlationId;
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c composite = decoder.b(serialDescriptor);
            // When composite.z() returns true, all four indices are read once in order,
            // correlationId via o. The mask is then set to 15 so every field counts as present.
            if (composite.z()) {
                status = composite.B(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                j1 stringSerializer = j1.b;
                result = composite.q(serialDescriptor, 1, new i0(stringSerializer, stringSerializer), null);
                errorMessage = composite.q(serialDescriptor, 2, stringSerializer, null);
                correlationId = composite.o(serialDescriptor, 3);
                i = 15;
            } else {
                status = null;
                result = null;
                errorMessage = null;
                correlationId = null;
                i = 0;
                boolean reading = true;
                // Otherwise each index from y reads its element and ORs in its bit (1, 2, 4 or 8);
                // -1 ends the loop and any other index throws k_2. Values not seen stay null for
                // the constructor to check.
                while (reading) {
                    int index = composite.y(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        status = composite.B(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                        i |= 1;
                    } else if (index == 1) {
                        j1 stringSerializer = j1.b;
                        result = composite.q(serialDescriptor, 1, new i0(stringSerializer, stringSerializer), result);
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
            // c is called after the elements are read. For example, input with status and result
            // only gives i = 3, 3 & 9 = 1, and the constructor refuses it.
            composite.c(serialDescriptor);
            return new EventNotifyResponse(i, (ResponseStatus) status, (Map) result, (String) errorMessage, correlationId);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, EventNotifyResponse eventNotifyResponse) {
            j_2.e(encoder, "encoder");
            j_2.e(eventNotifyResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            j_2.e(eventNotifyResponse, "self");
            j_2.e(output, "output");
            j_2.e(serialDescriptor, "serialDesc");
            output.j(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, eventNotifyResponse.status);
            // The result map is written when output.z reports true for index 1 or when the map is
            // non-null. Otherwise index 1 is omitted, and a later decode sees bit 2 clear and
            // restores null.
            if (output.z(serialDescriptor, 1) || eventNotifyResponse.result != null) {
                j1 stringSerializer = j1.b;
                output.w(serialDescriptor, 1, new i0(stringSerializer, stringSerializer), eventNotifyResponse.result);
            }
            if (output.z(serialDescriptor, 2) || eventNotifyResponse.errorMessage != null) {
                output.w(serialDescriptor, 2, j1.b, eventNotifyResponse.errorMessage);
            }
            // correlationId is always written last, as a plain value with D.
            output.D(serialDescriptor, 3, eventNotifyResponse.correlationId);
            output.c(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(g marker) {
        }

        public Companion() {
        }

        /**
         * The entry point that hands callers the shared NotifyResponseSerializer.INSTANCE.
         */
        public final KSerializer<EventNotifyResponse> serializer() {
            return NotifyResponseSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);

}
