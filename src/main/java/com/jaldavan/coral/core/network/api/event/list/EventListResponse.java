/*
 * Models the event-list reply: a status, an optional list of Event values as result, an optional
 * error message and a required correlation id, exposed through the getters inherited from
 * CoralApiResponse. EventListResponseSerializer maps these to descriptor elements 0 to 3 in that
 * order. Its deserialize collects values in locals while setting one bit per element (1, 2, 4, 8),
 * then passes the mask to the constructor. The constructor requires bits 1 and 8 and turns absent
 * optionals into null. Serialize always writes status and correlationId, and writes the two
 * optionals when non-null or when X returns true.
 */
package com.jaldavan.coral.core.network.api.event.list;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.List;

import kd.e;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventListResponse extends CoralApiResponse<List<? extends Event>> {
    /**
     * Element 3, required; it is read through the non-nullable string decode, unlike errorMessage.
     */
    public final String correlationId;
    public static final Companion Companion = new Companion();
    /**
     * Slots follow element order; only slot 1 holds a serializer, built around
     * Event.EventSerializer, while the null slots belong to elements whose serializers are named
     * directly in childSerializers() and deserialize.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new e(Event.EventSerializer.INSTANCE, 0), null, null};
    public final String errorMessage;
    public final CoralApiStatus status;
    public final List<Event> result;

    /**
     * Mask 9 is bits 1 and 8, i.e. status and correlationId. Example: seen = 13 (1 + 4 + 8) gives
     * 13 & 9 = 9 and passes, with result set to null because bit 2 is clear; seen = 7 gives 7 & 9
     * = 1 and throws.
     */
    public EventListResponse(int seen, CoralApiStatus coralApiStatus, List list, String errorMessage, String correlationId) {
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, EventListResponseSerializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // An absent optional element is set to null from its bit, independent of the argument
        // passed in.
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = list;
        }
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EventListResponse)) {
                return false;
            }
            EventListResponse eventListResponse = (EventListResponse) other;
            // status is compared by reference and the other fields with null-safe equality, so a
            // null result or errorMessage on both sides still counts as equal.
            if (this.status != eventListResponse.status || !Intrinsics.areEqual(this.result, eventListResponse.result) || !Intrinsics.areEqual(this.errorMessage, eventListResponse.errorMessage) || !Intrinsics.areEqual(this.correlationId, eventListResponse.correlationId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over status, result, errorMessage and correlationId in field
        // order; a null optional adds 0, and the required fields are dereferenced directly.
        int hashCode = this.status.hashCode() * 31;
        List<Event> list = this.result;
        int combined = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((combined + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventListResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        sb.append(this.correlationId);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<EventListResponse> serializer() {
            return EventListResponseSerializer.INSTANCE;
        }
    }

    public static final class EventListResponseSerializer implements GeneratedSerializer {
        public static final EventListResponseSerializer INSTANCE = new EventListResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The indices given here (status 0, result 1, errorMessage 2, correlationId 3) must
            // match the bit positions in deserialize and the constructor's masks; true marks
            // result and errorMessage as optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.list.EventListResponse", INSTANCE, 4);
            desc.addElement("status", false);
            desc.addElement("result", true);
            desc.addElement("errorMessage", true);
            desc.addElement("correlationId", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = EventListResponse.childSerializers;
            // result and errorMessage are wrapped as nullable so a null value in the input is
            // accepted for them; status and correlationId are not wrapped.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = EventListResponse.childSerializers;
            // The returned flag is ignored, so every element is located through
            // decodeElementIndex.
            composite.decodeSequentially();
            CoralApiStatus coralApiStatus = null;
            String errorMessage = null;
            boolean reading = true;
            int seen = 0;
            String correlationId = null;
            Object result = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    coralApiStatus = (CoralApiStatus) composite.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, coralApiStatus);
                    seen |= 1;
                } else if (index == 1) {
                    // A null result in the input still sets bit 2, so the constructor keeps the
                    // decoded null; an absent result ends up null too.
                    result = composite.decodeNullableSerializableElement(desc, 1, serializers[1], result);
                    seen |= 2;
                } else if (index == 2) {
                    errorMessage = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                    seen |= 4;
                } else {
                    // Only indices 0 to 3 and -1 are valid; anything else aborts the decode with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    correlationId = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                }
            }
            composite.endStructure(desc);
            // The untyped result is cast to List only here, after the element serializer has
            // produced it.
            return new EventListResponse(seen, coralApiStatus, (List) result, errorMessage, correlationId);
        }

        @Override
        public final void d() {
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EventListResponse eventListResponse = (EventListResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventListResponse, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // status is written first and unconditionally, matching its required element at index
            // 0.
            composite.encodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, eventListResponse.status);
            // optional elements are written when set or when defaults are to be encoded
            boolean encodeResult = composite.X(desc);
            List<Event> result = eventListResponse.result;
            if (encodeResult || result != null) {
                composite.encodeNullableSerializableElement(desc, 1, EventListResponse.childSerializers[1], result);
            }
            // X is queried again for errorMessage rather than reusing encodeResult, so each
            // optional element gets its own check.
            boolean encodeErrorMessage = composite.X(desc);
            String errorMessage = eventListResponse.errorMessage;
            if (encodeErrorMessage || errorMessage != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
            }
            // correlationId is written last, completing elements 0 to 3 in descriptor order.
            composite.encodeStringElement(desc, 3, eventListResponse.correlationId);
            composite.endStructure(desc);
        }
    }
}
