/*
 * Models a response to the share-hash conversion call with four fields: status, an optional result
 * wrapping a numeric eventId, an optional errorMessage and correlationId. The class also serves as
 * a CoralApiResponse through the status, error and correlation getters. Both the response and its
 * EventId are decoded by serializers that collect a seen bit mask per element. Their constructors
 * require bits 0 and 3 (status and correlationId) for the response and bit 0 for EventId, and
 * reset absent optional fields to null. When encoding, a null optional field is left out unless
 * the format asks for default values to be written.
 */
package com.jaldavan.coral.networks.api.event.convert_share_hash;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.core.network.api.status.ResponseStatus;
import app.core.serialization.util.SerializationUtilKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventConvertShareHashResponse extends CoralApiResponse<EventConvertShareHashResponse.EventId> {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, required, and written through ResponseStatus.ResponseStatusSerializer.
     */
    public final ResponseStatus status;
    /**
     * Element 1, optional, and null whenever it was absent from the input or decoded as an
     * explicit null.
     */
    public final EventConvertShareHashResponse.EventId result;
    /**
     * Element 2, optional, with the same null rules as result.
     */
    public final String errorMessage;
    /**
     * Element 3, a required string.
     */
    public final String correlationId;

    @Serializable
    public static final class EventId {
        public static final Companion Companion = new Companion(null);
        /**
         * Required element 0 of EventId's descriptor; as a primitive long it cannot be null.
         */
        public final long eventId;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            public final KSerializer<EventConvertShareHashResponse.EventId> serializer() {
                return EventConvertShareHashResponse.EventId.EventIdSerializer.INSTANCE;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventConvertShareHashResponse.EventId)) {
                return false;
            }
            return this.eventId == ((EventConvertShareHashResponse.EventId) obj).eventId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones; for eventId 5 the result is
            // 5.
            return Long.hashCode(this.eventId);
        }

        @Override
        public String toString() {
            return new StringBuilder("EventId(eventId=").append(this.eventId).append(')').toString();
        }

        /**
         * seen=1 keeps the decoded number. Otherwise the app's SerializationUtilKt helper reports
         * "eventId" as missing from the expected mask 1.
         */
        public EventId(int seen, long eventId) {
            // bit 0 of seen tells whether the required field was present
            if (1 == (seen & 1)) {
                this.eventId = eventId;
                return;
            }
            EventConvertShareHashResponse.EventId.EventIdSerializer eventIdSerializer = EventConvertShareHashResponse.EventId.EventIdSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(seen, 1, EventConvertShareHashResponse.EventId.EventIdSerializer.descriptor);
            throw null;
        }

        public static final class EventIdSerializer implements GeneratedSerializer {
            public static final EventConvertShareHashResponse.EventId.EventIdSerializer INSTANCE = new EventConvertShareHashResponse.EventId.EventIdSerializer();
            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.convert_share_hash.EventConvertShareHashResponse.EventId", INSTANCE, 1);
                serialDescriptor.addElement("eventId", false);
                descriptor = serialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // LongSerializer sits at index 0, matching the single "eventId" element.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder structure = decoder.beginStructure(desc);
                // eventId starts as 0L, so only the seen mask, not the value, distinguishes a
                // missing element from a real 0.
                long eventId = 0L;
                int seen = 0;
                if (structure.decodeSequentially()) {
                    eventId = structure.decodeLongElement(desc, 0);
                    seen = 1;
                } else {
                    boolean reading = true;
                    while (reading) {
                        int index = structure.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // A repeated key overwrites the earlier number, and the bit stays set.
                            eventId = structure.decodeLongElement(desc, 0);
                            seen |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                structure.endStructure(desc);
                return new EventConvertShareHashResponse.EventId(seen, eventId);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                EventConvertShareHashResponse.EventId eventId = (EventConvertShareHashResponse.EventId) obj;
                SerialDescriptor desc = descriptor;
                CompositeEncoder structure = encoder.beginStructure(desc);
                // Always written, since the element is required.
                structure.encodeLongElement(desc, 0, eventId.eventId);
                structure.endStructure(desc);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<EventConvertShareHashResponse> serializer() {
            return EventConvertShareHashResponseSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventConvertShareHashResponse)) {
            return false;
        }
        EventConvertShareHashResponse eventConvertShareHashResponse = (EventConvertShareHashResponse) obj;
        // status is compared by identity, while the three other fields go through areEqual, which
        // accepts nulls.
        if (this.status != eventConvertShareHashResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, eventConvertShareHashResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, eventConvertShareHashResponse.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.correlationId, eventConvertShareHashResponse.correlationId);
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Combines fields in declared order with multiplier 31, counting a null result or
        // errorMessage as 0. With those two null the sum reduces to statusHash*29791 +
        // correlationIdHash, since 31*31*31 = 29791.
        int statusHash = this.status.hashCode();
        EventId eventId = this.result;
        int resultHash = eventId == null ? 0 : eventId.hashCode();
        String message = this.errorMessage;
        int errorMessageHash = message != null ? message.hashCode() : 0;
        return this.correlationId.hashCode() + ((errorMessageHash + ((resultHash + (statusHash * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventConvertShareHashResponse(status=");
        builder.append(this.status);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        builder.append((Object) this.errorMessage);
        builder.append(", correlationId=");
        return builder.append(this.correlationId).append(')').toString();
    }

    public EventConvertShareHashResponse(int seen, ResponseStatus status, EventId result, String errorMessage, String correlationId) {
        // bits 0 and 3 of seen mark the required fields; bits 1 and 2 the optional ones
        if (9 == (seen & 9)) {
            this.status = status;
            // A cleared optional bit overrides whatever argument was passed, so an absent field is
            // always stored as null.
            if ((seen & 2) == 0) {
                this.result = null;
            } else {
                this.result = result;
            }
            if ((seen & 4) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = errorMessage;
            }
            this.correlationId = correlationId;
            return;
        }
        EventConvertShareHashResponseSerializer eventConvertShareHashResponseSerializer = EventConvertShareHashResponse.EventConvertShareHashResponseSerializer.INSTANCE;
        // The expected mask 9 and the descriptor let the helper name whichever of "status" and
        // "correlationId" is missing.
        SerializationUtilKt.throwMissingFieldException(seen, 9, EventConvertShareHashResponse.EventConvertShareHashResponseSerializer.descriptor);
        throw null;
    }

    public static final class EventConvertShareHashResponseSerializer implements GeneratedSerializer {
        public static final EventConvertShareHashResponse.EventConvertShareHashResponseSerializer INSTANCE = new EventConvertShareHashResponse.EventConvertShareHashResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // There are four elements in index order. The true flag on result and errorMessage
            // marks them optional, which is why they get no bits in the required mask 9.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.convert_share_hash.EventConvertShareHashResponse", INSTANCE, 4);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow element indices; result and errorMessage are wrapped as nullable, so
            // an explicit null in the input decodes cleanly.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(EventId.EventIdSerializer.INSTANCE), SerializationUtilKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder structure = decoder.beginStructure(desc);
            int seen = 0;
            ResponseStatus responseStatus = null;
            EventId eventId = null;
            String message = null;
            String correlationId = null;
            if (structure.decodeSequentially()) {
                responseStatus = (ResponseStatus) structure.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                eventId = (EventId) structure.decodeNullableSerializableElement(desc, 1, EventId.EventIdSerializer.INSTANCE, null);
                message = (String) structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                correlationId = structure.decodeStringElement(desc, 3);
                // The sequential path reads all four elements in order, so the mask is set to 15
                // with every bit present.
                seen = 15;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = structure.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                message = (String) structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                                seen |= 4;
                            } else if (index == 3) {
                                correlationId = structure.decodeStringElement(desc, 3);
                                seen |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            // Decoding an explicit null still sets bit 1, so the constructor keeps
                            // the null rather than treating the field as absent.
                            eventId = (EventId) structure.decodeNullableSerializableElement(desc, 1, EventId.EventIdSerializer.INSTANCE, eventId);
                            seen |= 2;
                        }
                    } else {
                        responseStatus = (ResponseStatus) structure.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, responseStatus);
                        seen |= 1;
                    }
                }
            }
            structure.endStructure(desc);
            // The constructor validates the mask and throws if status or correlationId never
            // appeared.
            return new EventConvertShareHashResponse(seen, responseStatus, eventId, message, correlationId);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            EventConvertShareHashResponse eventConvertShareHashResponse = (EventConvertShareHashResponse) obj;
            SerialDescriptor desc = descriptor;
            CompositeEncoder structure = encoder.beginStructure(desc);
            structure.encodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, eventConvertShareHashResponse.status);
            // A null optional field is left out unless the format requests defaults. On decoding,
            // the missing element reads back as null, so a round trip keeps the value.
            if (structure.shouldEncodeElementDefault(desc, 1) || eventConvertShareHashResponse.result != null) {
                structure.encodeNullableSerializableElement(desc, 1, EventId.EventIdSerializer.INSTANCE, eventConvertShareHashResponse.result);
            }
            if (structure.shouldEncodeElementDefault(desc, 2) || eventConvertShareHashResponse.errorMessage != null) {
                structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, eventConvertShareHashResponse.errorMessage);
            }
            // correlationId is written unconditionally as the last element, matching its required
            // flag in the descriptor.
            structure.encodeStringElement(desc, 3, eventConvertShareHashResponse.correlationId);
            structure.endStructure(desc);
        }
    }
}
