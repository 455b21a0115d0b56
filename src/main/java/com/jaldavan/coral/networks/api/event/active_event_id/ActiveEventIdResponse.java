/*
 * Response reporting an active event id: a status, an optional ActiveEventId result wrapping one
 * long, an optional error message and a correlation id, each with a kotlinx.serialization
 * serializer. Decoding gathers elements in any order and records them in a bit mask: status 1,
 * result 2, errorMessage 4, correlationId 8. The constructor requires mask bits 9 and nulls any
 * missing optional element. The nested ActiveEventId follows the same pattern with one required
 * long, so a result object without eventId fails inside the outer decode. Encoding writes the
 * elements in index order and omits a null result or error message unless the encoder asks for
 * defaults.
 */
package com.jaldavan.coral.networks.api.event.active_event_id;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import base.app.core.network.response.ResponseStatus;
import base.app.serialization.util.SerializationUtilKt;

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
public final class ActiveEventIdResponse extends CoralApiResponse<ActiveEventIdResponse.ActiveEventId> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String correlationId;
    public final String errorMessage;
    /**
     * Null when the payload had no result element or an explicit null; otherwise it holds the
     * decoded id.
     */
    public final ActiveEventId result;
    public final ResponseStatus status;

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ActiveEventIdResponse> serializer() {
            return ActiveEventIdResponseSerializer.INSTANCE;
        }
    }

    /**
     * Wrapper for the single eventId value. It is built only through its mask-taking constructor,
     * so it cannot exist without that value.
     */
    @Serializable
    public static final class ActiveEventId {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * A primitive long, so it cannot be null. A missing value is caught by the mask check, not
         * by a null.
         */
        public final long eventId;

        public final static class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<ActiveEventId> serializer() {
                return ActiveEventIdSerializer.INSTANCE;
            }
        }

        /**
         * Bit 0 of i must be set. Example: mask 1 stores eventId; mask 0 means the element never
         * appeared and is reported as missing.
         */
        public ActiveEventId(int i, long eventId) {
            if (1 == (i & 1)) {
                this.eventId = eventId;
                return;
            }
            SerializationUtilKt.throwMissingFieldException(i, 1, ActiveEventIdSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns, so construction cannot finish without eventId.
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveEventId)) {
                return false;
            }
            // Two wrappers are equal exactly when their primitive ids match.
            return this.eventId == ((ActiveEventId) obj).eventId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, matching equals on eventId.
            return Long.hashCode(this.eventId);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ActiveEventId(eventId=");
            sb.append(this.eventId);
            sb.append(')');
            return sb.toString();
        }

        public final static class ActiveEventIdSerializer implements GeneratedSerializer {
            public static final ActiveEventIdSerializer INSTANCE = new ActiveEventIdSerializer();
            public static final SerialDescriptor descriptor;

            static {
                ActiveEventIdSerializer activeEventIdSerializer = INSTANCE;
                // Nested serial name with one non-optional element, so the required mask is 1.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.active_event_id.ActiveEventIdResponse.ActiveEventId", activeEventIdSerializer, 1);
                generatedDescriptor.addElement("eventId", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                long eventId;
                int i;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                boolean decoding = true;
                // When the format gives elements in order, the long is read directly and the mask
                // is set to 1.
                if (input.decodeSequentially()) {
                    eventId = input.decodeLongElement(serialDescriptor, 0);
                    i = 1;
                } else {
                    // The start value 0 is only a placeholder. If eventId never arrives, the mask
                    // stays 0 and the constructor rejects it, so a missing id is never returned as
                    // 0.
                    eventId = 0;
                    int i2 = 0;
                    while (decoding) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            eventId = input.decodeLongElement(serialDescriptor, 0);
                            i2 |= 1;
                        } else {
                            // Any index other than 0 is an unknown element and aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                    i = i2;
                }
                input.endStructure(serialDescriptor);
                return new ActiveEventId(i, eventId);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                ActiveEventId activeEventId = (ActiveEventId) obj;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Always written, because eventId is required.
                output.encodeLongElement(serialDescriptor, 0, activeEventId.eventId);
                output.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * These accessors, required by CoralApiResponse, return the stored fields unchanged.
     */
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

    /**
     * Bits 0 and 3 (mask 9) mark status and correlationId as read, and both are required. Example:
     * mask 11 keeps result and nulls errorMessage; mask 15 keeps all four; mask 6 lacks both
     * required fields and goes to the missing-field report.
     */
    public ActiveEventIdResponse(int i, ResponseStatus responseStatus, ActiveEventId activeEventId, String str, String str2) {
        if (9 == (i & 9)) {
            this.status = responseStatus;
            if ((i & 2) == 0) {
                this.result = null;
            } else {
                this.result = activeEventId;
            }
            if ((i & 4) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = str;
            }
            this.correlationId = str2;
            return;
        }
        SerializationUtilKt.throwMissingFieldException(i, 9, ActiveEventIdResponseSerializer.INSTANCE.getDescriptor());
        // Reached only if the helper returns, so the response is never built without its required
        // fields.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveEventIdResponse)) {
            return false;
        }
        ActiveEventIdResponse activeEventIdResponse = (ActiveEventIdResponse) obj;
        // Status is compared by reference; the other fields use null-safe equality.
        if (this.status != activeEventIdResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, activeEventIdResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, activeEventIdResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, activeEventIdResponse.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, with null optionals counting as 0. Example: status
        // hash h, a result with hash r, no error and correlation hash c give h * 29791 + r * 961 +
        // c.
        int hashCode = this.status.hashCode() * 31;
        ActiveEventId activeEventId = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (activeEventId == null ? 0 : activeEventId.hashCode())) * 31;
        String str = this.errorMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return this.correlationId.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActiveEventIdResponse(status=");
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

    public final static class ActiveEventIdResponseSerializer implements GeneratedSerializer {
        public static final ActiveEventIdResponseSerializer INSTANCE = new ActiveEventIdResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            ActiveEventIdResponseSerializer activeEventIdResponseSerializer = INSTANCE;
            // Four elements indexed 0 to 3 in the order added. result and errorMessage are
            // optional, and status and correlationId form the required mask 9.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.active_event_id.ActiveEventIdResponse", activeEventIdResponseSerializer, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("correlationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Same index order as the descriptor. The nested id serializer and the string
            // serializer for the error are wrapped as nullable so explicit nulls decode.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(ActiveEventId.ActiveEventIdSerializer.INSTANCE), SerializationUtilKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            ActiveEventIdResponse activeEventIdResponse;
            ResponseStatus status;
            String correlationId;
            ActiveEventId result;
            int i;
            String errorMessage;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Sequential formats supply all four elements in order, so the mask is set to 15
            // without a loop.
            if (input.decodeSequentially()) {
                status = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                result = (ActiveEventId) input.decodeNullableSerializableElement(serialDescriptor, 1, ActiveEventId.ActiveEventIdSerializer.INSTANCE, null);
                errorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                correlationId = input.decodeStringElement(serialDescriptor, 3);
                i = 15;
            } else {
                status = null;
                result = null;
                correlationId = null;
                errorMessage = null;
                boolean decoding = true;
                int i2 = 0;
                while (decoding) {
                    // Each index read sets its bit, -1 ends the loop, and an index above 3 is
                    // rejected. Index 1 delegates to ActiveEventIdSerializer, whose own mask check
                    // throws if eventId is absent.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        status = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                        i2 |= 1;
                    } else if (index == 1) {
                        result = (ActiveEventId) input.decodeNullableSerializableElement(serialDescriptor, 1, ActiveEventId.ActiveEventIdSerializer.INSTANCE, result);
                        i2 |= 2;
                    } else if (index == 2) {
                        errorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                        i2 |= 4;
                    } else if (index == 3) {
                        correlationId = input.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = i2;
            }
            input.endStructure(serialDescriptor);
            // The constructor, not this method, enforces the required mask.
            activeEventIdResponse = new ActiveEventIdResponse(i, status, result, errorMessage, correlationId);
            return activeEventIdResponse;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ActiveEventIdResponse activeEventIdResponse = (ActiveEventIdResponse) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, activeEventIdResponse.getStatus());
            // A null result is omitted unless the encoder asks for defaults. A non-null result is
            // written through the nested serializer.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || activeEventIdResponse.result != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, ActiveEventId.ActiveEventIdSerializer.INSTANCE, activeEventIdResponse.result);
            }
            // The error message follows the same rule, so an error-free response normally has no
            // errorMessage element.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || activeEventIdResponse.getErrorMessage() != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activeEventIdResponse.getErrorMessage());
            }
            // correlationId is required and always written, last, to keep index order.
            output.encodeStringElement(serialDescriptor, 3, activeEventIdResponse.getCorrelationId());
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
