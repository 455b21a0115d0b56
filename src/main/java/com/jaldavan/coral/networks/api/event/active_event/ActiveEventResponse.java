/*
 * Response carrying a status, an optional Event result, an optional error message and a
 * correlation id, plus its kotlinx.serialization serializer. Decoding accepts the four elements in
 * any order and tracks which were seen in a bit mask: status 1, result 2, errorMessage 4,
 * correlationId 8. It passes that mask to the five-argument constructor, which requires status and
 * correlationId and sets any absent optional element to null. Encoding writes the elements in
 * index order and leaves out a null result or error message unless the encoder asks for defaults.
 * The overridden getters let code typed as CoralApiResponse read status, error and correlation id.
 */
package com.jaldavan.coral.networks.api.event.active_event;

import com.jaldavan.coral.models.entity.Event;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ActiveEventResponse extends CoralApiResponse<Event> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String correlationId;
    public final String errorMessage;
    /**
     * Null when the payload had no result element, or when it carried an explicit null.
     */
    public final Event result;
    public final ResponseStatus status;

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ActiveEventResponse> serializer() {
            return ActiveEventResponseSerializer.INSTANCE;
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
     * Bits 0 and 3 (mask 9) must both be set, meaning status and correlationId were read. Example:
     * mask 9 stores status and correlationId and nulls result and errorMessage, even if non-null
     * arguments were passed. Mask 13 also keeps errorMessage. Mask 7 lacks correlationId and goes
     * to the missing-field report.
     */
    public ActiveEventResponse(int i, ResponseStatus responseStatus, Event event, String str, String str2) {
        if (9 == (i & 9)) {
            this.status = responseStatus;
            if ((i & 2) == 0) {
                this.result = null;
            } else {
                this.result = event;
            }
            if ((i & 4) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = str;
            }
            this.correlationId = str2;
            return;
        }
        SerializationUtilKt.throwMissingFieldException(i, 9, ActiveEventResponseSerializer.INSTANCE.getDescriptor());
        // Reached only if the helper returns, so construction cannot finish without both required
        // fields.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveEventResponse)) {
            return false;
        }
        ActiveEventResponse activeEventResponse = (ActiveEventResponse) obj;
        // Status is compared by reference; the other three fields use null-safe equality.
        if (this.status != activeEventResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, activeEventResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, activeEventResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, activeEventResponse.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, with null optionals contributing 0. Example:
        // status hash h, no result, no error and correlation hash c give h * 29791 + c.
        int hashCode = this.status.hashCode() * 31;
        Event event = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (event == null ? 0 : event.hashCode())) * 31;
        String str = this.errorMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return this.correlationId.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActiveEventResponse(status=");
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

    public final static class ActiveEventResponseSerializer implements GeneratedSerializer {
        public static final ActiveEventResponseSerializer INSTANCE = new ActiveEventResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            ActiveEventResponseSerializer activeEventResponseSerializer = INSTANCE;
            // Four elements indexed 0 to 3 in the order added. The boolean marks result and
            // errorMessage as optional. The two non-optional elements, at bits 1 and 8, make up
            // the required mask 9.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.active_event.ActiveEventResponse", activeEventResponseSerializer, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("correlationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Same index order as the descriptor. result and errorMessage are wrapped as nullable
            // so an explicit null in the input is accepted.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(Event.$serializer.INSTANCE), SerializationUtilKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            ActiveEventResponse activeEventResponse;
            ResponseStatus status;
            String correlationId;
            Event result;
            int i;
            String errorMessage;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // A sequential format supplies every element in order, so all four are read and the
            // mask is set to 15.
            if (input.decodeSequentially()) {
                status = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                result = (Event) input.decodeNullableSerializableElement(serialDescriptor, 1, Event.$serializer.INSTANCE, null);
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
                    // Each element read sets its bit, and -1 ends the loop. Any index above 3 is
                    // rejected. Absent elements keep their null start value, and their bit stays
                    // clear.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        status = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                        i2 |= 1;
                    } else if (index == 1) {
                        result = (Event) input.decodeNullableSerializableElement(serialDescriptor, 1, Event.$serializer.INSTANCE, result);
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
            // This method does not check the mask itself. The constructor rejects the result if
            // status or correlationId never arrived.
            activeEventResponse = new ActiveEventResponse(i, status, result, errorMessage, correlationId);
            return activeEventResponse;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ActiveEventResponse activeEventResponse = (ActiveEventResponse) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, activeEventResponse.getStatus());
            // A null result is omitted unless the encoder asks for defaults; a non-null one is
            // always written. Decoding an omitted result yields null again, so the round trip is
            // preserved.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || activeEventResponse.result != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, Event.$serializer.INSTANCE, activeEventResponse.result);
            }
            // The same rule applies to errorMessage: an error-free response normally carries no
            // errorMessage element.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || activeEventResponse.getErrorMessage() != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activeEventResponse.getErrorMessage());
            }
            // The required correlationId is written unconditionally, last, to keep index order.
            output.encodeStringElement(serialDescriptor, 3, activeEventResponse.getCorrelationId());
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
