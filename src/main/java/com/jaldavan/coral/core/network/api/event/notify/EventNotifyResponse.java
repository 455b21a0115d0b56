/*
 * Models the reply to the activated-users notification: a required status and correlation id plus
 * an optional string-to-string map as result and an optional error message, surfaced through the
 * CoralApiResponse getters. EventNotifyResponseSerializer lays these out as elements 0 to 3. Its
 * deserialize walks the decoder's indices, stores each value in a local and ORs one bit per
 * element (1, 2, 4, 8) into seen. The constructor then requires bits 1 and 8 and sets result and
 * errorMessage to null when their bits are absent. Serialize writes status and correlationId
 * always, and the two optionals only when non-null or when X returns true.
 */
package com.jaldavan.coral.core.network.api.event.notify;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.Map;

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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventNotifyResponse extends CoralApiResponse<Map<String, ? extends String>> {
    /**
     * Element 3, required and read with the non-nullable string decode.
     */
    public final String correlationId;
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 is the map serializer for result, with strings for keys and values, decoding into a
     * LinkedHashMap; the other slots are null because those elements' serializers are referenced
     * directly.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null};
    public final String errorMessage;
    public final CoralApiStatus status;
    public final Map<String, String> result;

    /**
     * 9 = 1 + 8 selects status and correlationId. Example: seen = 11 (1 + 2 + 8) passes, keeps the
     * decoded map, and leaves errorMessage null because bit 4 is clear; seen = 6 gives 6 & 9 = 0
     * and throws.
     */
    public EventNotifyResponse(int seen, CoralApiStatus coralApiStatus, Map map, String errorMessage, String correlationId) {
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, EventNotifyResponseSerializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // Absent optional elements become null from their bit, independent of the argument passed
        // in.
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = map;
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
            if (!(other instanceof EventNotifyResponse)) {
                return false;
            }
            EventNotifyResponse eventNotifyResponse = (EventNotifyResponse) other;
            // status is compared by reference and the other fields with null-safe equality, so
            // matching nulls in the optional fields count as equal.
            if (this.status != eventNotifyResponse.status || !Intrinsics.areEqual(this.result, eventNotifyResponse.result) || !Intrinsics.areEqual(this.errorMessage, eventNotifyResponse.errorMessage) || !Intrinsics.areEqual(this.correlationId, eventNotifyResponse.correlationId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With result and errorMessage both null the value reduces to status.hashCode() * 29791 +
        // correlationId.hashCode(), since 31 cubed is 29791; int overflow simply wraps.
        int hashCode = this.status.hashCode() * 31;
        Map<String, String> map = this.result;
        int combined = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((combined + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventNotifyResponse(status=");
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
        public final KSerializer<EventNotifyResponse> serializer() {
            return EventNotifyResponseSerializer.INSTANCE;
        }
    }

    public static final class EventNotifyResponseSerializer implements GeneratedSerializer {
        public static final EventNotifyResponseSerializer INSTANCE = new EventNotifyResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // These indices must match the bit values 1, 2, 4 and 8 used in deserialize and the
            // constructor; true marks result and errorMessage as optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.notify.EventNotifyResponse", INSTANCE, 4);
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
            KSerializer<Object>[] serializers = EventNotifyResponse.childSerializers;
            // result and errorMessage are wrapped as nullable so a null in the input is accepted
            // for them, while status and correlationId are not.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = EventNotifyResponse.childSerializers;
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
                    // A null result in the input still sets bit 2, so the constructor assigns the
                    // decoded null.
                    result = composite.decodeNullableSerializableElement(desc, 1, serializers[1], result);
                    seen |= 2;
                } else if (index == 2) {
                    errorMessage = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                    seen |= 4;
                } else {
                    // Only indices 0 to 3 and -1 are valid; anything else aborts with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    correlationId = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                }
            }
            composite.endStructure(desc);
            // The untyped result is cast to Map only here, after the structure is closed.
            return new EventNotifyResponse(seen, coralApiStatus, (Map) result, errorMessage, correlationId);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EventNotifyResponse eventNotifyResponse = (EventNotifyResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventNotifyResponse, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // status is written first and unconditionally, as element 0 is required.
            composite.encodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, eventNotifyResponse.status);
            // optional elements are written when set or when defaults are to be encoded
            boolean encodeResult = composite.shouldEncodeElementDefault(desc, 1);
            Map<String, String> result = eventNotifyResponse.result;
            if (encodeResult || result != null) {
                composite.encodeNullableSerializableElement(desc, 1, EventNotifyResponse.childSerializers[1], result);
            }
            // X is queried separately for errorMessage, so each optional element gets its own
            // check.
            boolean encodeErrorMessage = composite.shouldEncodeElementDefault(desc, 2);
            String errorMessage = eventNotifyResponse.errorMessage;
            if (encodeErrorMessage || errorMessage != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
            }
            // correlationId is written last and always, completing elements 0 to 3 in descriptor
            // order.
            composite.encodeStringElement(desc, 3, eventNotifyResponse.correlationId);
            composite.endStructure(desc);
        }
    }
}
