/*
 * Holds the server's reply to the event lookup: a required status, an optional Event result, an
 * optional error message and a required correlation id, exposed through the CoralApiResponse
 * getters. The nested serializer reads keys in any order into locals. It records each key it sees
 * as a bit in seenMask, then passes everything to the mask-checking constructor. That constructor
 * throws when status or correlationId is missing and stores null for absent optional keys.
 * Encoding always writes status and correlationId. It writes result and errorMessage only when
 * they are non-null or when the X call on the encoder returns true.
 */
package com.jaldavan.coral.core.network.api.event.show;



import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventShowResponse extends CoralApiResponse<Event> {
    /**
     * Required, element index 3, read and written as a plain string.
     */
    public final String correlationId;
    /**
     * Optional, element index 2; it is null both when the key is absent and when it is sent as
     * null.
     */
    public final String errorMessage;
    /**
     * Optional, element index 1; may be null, so callers must check it before use.
     */
    public final Event result;
    /**
     * Required, element index 0.
     */
    public final CoralApiStatus status;
    public static final Companion Companion = new Companion();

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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventShowResponse)) {
            return false;
        }
        EventShowResponse eventShowResponse = (EventShowResponse) obj;
        // Status uses ==, so it must be the same instance; the nullable fields use the null-aware
        // areEqual.
        return this.status == eventShowResponse.status && Intrinsics.areEqual(this.result, eventShowResponse.result) && Intrinsics.areEqual(this.errorMessage, eventShowResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, eventShowResponse.correlationId);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order status, result, errorMessage,
        // correlationId; null result or message adds 0, so with both null the hash is c + s *
        // 29791 for status hash s and correlation hash c.
        int statusHash = this.status.hashCode() * 31;
        Event event = this.result;
        int resultHash = (statusHash + (event == null ? 0 : event.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((resultHash + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventShowResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        return androidx.activity.b_2.i(sb, this.correlationId, ')');
    }

    public static final class Companion {
        public final KSerializer<EventShowResponse> serializer() {
            return EventShowResponseSerializer.INSTANCE;
        }
    }

    public static final class EventShowResponseSerializer implements GeneratedSerializer {
        public static final EventShowResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EventShowResponseSerializer eventShowResponseSerializer = new EventShowResponseSerializer();
            INSTANCE = eventShowResponseSerializer;
            // Element indices follow the order of the addElement calls: 0 status, 1 result, 2
            // errorMessage, 3 correlationId; the count 4 must match.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.show.EventShowResponse", eventShowResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // true marks result as optional; the same holds for errorMessage below, and that is
            // why an absent key ends up as null.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the element indices; result and errorMessage are wrapped by
            // CoroutineHelpersKt.nullable, in line with their nullable decoding below.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Event.EventSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            int decoding = 1;
            CoralApiStatus coralApiStatus = null;
            Event event = null;
            String message = null;
            String correlation = null;
            // Bits: 1 status, 2 result, 4 errorMessage, 8 correlationId.
            int seenMask = 0;
            while (decoding != 0) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    decoding = 0;
                } else if (elementIndex == 0) {
                    // The previous value is passed back in; if the key repeats, the last read is
                    // kept.
                    coralApiStatus = (CoralApiStatus) beginStructure.decodeSerializableElement(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, coralApiStatus);
                    seenMask |= 1;
                } else if (elementIndex == 1) {
                    // An explicit null is accepted here and bit 2 is still set, so
                    // present-but-null and absent both leave result null.
                    event = (Event) beginStructure.decodeNullableSerializableElement(descriptor, 1, Event.EventSerializer.INSTANCE, event);
                    seenMask |= 2;
                } else if (elementIndex == 2) {
                    message = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
                    seenMask |= 4;
                } else {
                    if (elementIndex != 3) {
                        // Any index above 3 is reported as UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                    }
                    correlation = beginStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: keys status, errorMessage and correlationId give seenMask 1|4|8 = 13, which
            // passes the required check and leaves result null.
            return new EventShowResponse(seenMask, coralApiStatus, event, message, correlation);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            EventShowResponse eventShowResponse = (EventShowResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventShowResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeSerializableElement(serialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, eventShowResponse.status);
            // result is written only when the X call on the encoder returns true or the value is
            // non-null; leaving it out is fine, because decoding treats the element as optional.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || eventShowResponse.result != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, Event.EventSerializer.INSTANCE, eventShowResponse.result);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || eventShowResponse.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, eventShowResponse.errorMessage);
            }
            // correlationId is always written, in line with its required flag.
            beginStructure.encodeStringElement(serialDescriptor, 3, eventShowResponse.correlationId);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // seenMask has one bit per decoded field; status and correlationId are required
    public EventShowResponse(int seenMask, CoralApiStatus status, Event result, String errorMessage, String correlationId) {
        // 9 is bits 1 and 8, status and correlationId; e.g. seenMask 7, which lacks correlationId,
        // gives 7 & 9 = 1 and takes the exception path.
        if (9 != (seenMask & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 9, EventShowResponseSerializer.descriptor);
            // throw null makes sure the constructor can't finish normally if the call above
            // returns.
            throw null;
        }
        this.status = status;
        // For an absent optional key the field is set to null, whatever value was passed in.
        if ((seenMask & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seenMask & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }
}
