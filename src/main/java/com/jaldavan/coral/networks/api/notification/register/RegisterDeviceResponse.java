/*
 * Models the reply to a device registration: a status, an optional error message, a correlation
 * identifier and an optional empty result, convertible through kotlinx.serialization. It extends
 * CoralApiResponse with CoralApiResponse.EmptyResult as the result type and overrides the status,
 * error message and correlation id getters. The serializer's descriptor orders the elements
 * status, errorMessage, correlationId, result at indices 0 to 3. Decoding records each element in
 * a bit mask, which the mask-taking constructor checks; status and correlationId are required.
 * equals, hashCode and toString read the first three fields through the getters and read result
 * directly.
 */
package com.jaldavan.coral.networks.api.notification.register;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.core.data.network.status.ResponseStatus;
import app.core.util.serialization.SerializationUtilKt;
import app.support.outline.text.StringOutlines;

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
public final class RegisterDeviceResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {

    public static final Companion Companion = new Companion(null);

    public final String correlationId;

    public final String errorMessage;

    /**
     * Null unless the input carried a non-null result element.
     */
    public final CoralApiResponse.EmptyResult result;

    /**
     * Compared by reference in equals and dereferenced without a guard in hashCode.
     */
    public final ResponseStatus status;

    /**
     * Gives static access to the shared serializer; the class creates its single instance through
     * the constructor that takes the marker.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<RegisterDeviceResponse> serializer() {
            return RegisterDeviceResponseSerializer.INSTANCE;
        }
    }

    /**
     * The stateless serializer shared through INSTANCE; INSTANCE is assigned before the descriptor
     * that refers to it is built.
     */
    public static final class RegisterDeviceResponseSerializer implements GeneratedSerializer {

        public static final RegisterDeviceResponseSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            RegisterDeviceResponseSerializer serializer = new RegisterDeviceResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.notification.register.RegisterDeviceResponse", serializer, 4);
            serialDescriptor.addElement("status", false);
            // errorMessage is optional at index 1. correlationId is at index 2 and result at index
            // 3, so here the required mask is 5 and not 9.
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            // true makes result optional, so it may be missing and then defaults to null.
            serialDescriptor.addElement("result", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per index. The optional errorMessage and result are wrapped to accept
            // null, and correlationId is a plain string.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, SerializationUtilKt.nullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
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
        public Object deserialize(Decoder decoder) {
            ResponseStatus status;
            String errorMessage;
            String correlationId;
            CoralApiResponse.EmptyResult result;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode all four elements arrive in order, so seen is set to 15 and every
            // field counts as present.
            if (input.decodeSequentially()) {
                status = (ResponseStatus) input.decodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                errorMessage = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                correlationId = input.decodeStringElement(serialDesc, 2);
                result = (CoralApiResponse.EmptyResult) input.decodeNullableSerializableElement(serialDesc, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean reading = true;
                ResponseStatus decodedStatus = null;
                String decodedErrorMessage = null;
                int decodedSeen = 0;
                CoralApiResponse.EmptyResult decodedResult = null;
                String decodedCorrelationId = null;
                while (reading) {
                    // Returns -1 when no elements remain; the elements may arrive in any order or
                    // be skipped.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedStatus = (ResponseStatus) input.decodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, decodedStatus);
                        decodedSeen |= 1;
                    } else if (index == 1) {
                        decodedErrorMessage = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedErrorMessage);
                        decodedSeen |= 2;
                    } else if (index == 2) {
                        decodedCorrelationId = input.decodeStringElement(serialDesc, 2);
                        // correlationId sets bit 2 (value 4), one of the two required bits.
                        decodedSeen |= 4;
                    } else if (index != 3) {
                        // An index outside 0 to 3 is not in the descriptor, so decoding aborts.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedResult = (CoralApiResponse.EmptyResult) input.decodeNullableSerializableElement(serialDesc, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, decodedResult);
                        decodedSeen |= 8;
                    }
                }
                // For example, an input with only status and correlationId yields seen = 1 | 4 =
                // 5. That is exactly the required mask, and errorMessage and result stay null.
                seen = decodedSeen;
                correlationId = decodedCorrelationId;
                status = decodedStatus;
                errorMessage = decodedErrorMessage;
                result = decodedResult;
            }
            // Closes the structure before the constructor runs its mask check.
            input.endStructure(serialDesc);
            return new RegisterDeviceResponse(seen, status, errorMessage, correlationId, result);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast comes first, so a value of another type fails with a ClassCastException
            // before the null checks run.
            RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerDeviceResponse, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(registerDeviceResponse, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // status is required and is always written first.
            output.encodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, registerDeviceResponse.status);
            // A null errorMessage is skipped unless the format asks for default values to be
            // encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || registerDeviceResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, registerDeviceResponse.errorMessage);
            }
            // Always written, between the two optional elements, which keeps the output in index
            // order.
            output.encodeStringElement(serialDesc, 2, registerDeviceResponse.correlationId);
            // A null result is left out in the same way unless the format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || registerDeviceResponse.result != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, registerDeviceResponse.result);
            }
            output.endStructure(serialDesc);
        }
    }

    // Used by the serializer; "status" (bit 0) and "correlationId" (bit 2) are required.
    public RegisterDeviceResponse(int seen, ResponseStatus status, String errorMessage, String correlationId, CoralApiResponse.EmptyResult result) {
        super();
        // Mask 5 is binary 101, which selects bit 0 (status) and bit 2 (correlationId). For
        // example, seen = 3 (status and errorMessage, no correlationId) gives 3 & 5 = 1, so
        // construction fails.
        if (5 != (seen & 5)) {
            SerializationUtilKt.throwMissingFieldException(seen, 5, RegisterDeviceResponseSerializer.descriptor);
            // Throwing null raises a NullPointerException, so construction never continues after a
            // missing required field.
            throw null;
        }
        this.status = status;
        // Bit 1 (value 2) is clear when errorMessage was never decoded, and null is then its
        // default.
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
        // Bit 3 (value 8) guards result the same way.
        if ((seen & 8) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDeviceResponse)) {
            return false;
        }
        RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) obj;
        // Reads the first three fields through the getters, compares status by reference and
        // compares the rest with null-tolerant equality.
        return getStatus() == registerDeviceResponse.getStatus() && Intrinsics.areEqual(getErrorMessage(), registerDeviceResponse.getErrorMessage()) && Intrinsics.areEqual(getCorrelationId(), registerDeviceResponse.getCorrelationId()) && Intrinsics.areEqual(this.result, registerDeviceResponse.result);
    }

    @Override
    public int hashCode() {
        // status and errorMessage are folded together with the multiplier 31 and combined with
        // correlationId through StringOutlines.combineHash; the hash of result, or 0 when it is
        // null, is added last.
        return (this.result != null ? this.result.hashCode() : 0) + StringOutlines.combineHash(getCorrelationId(), ((getStatus().hashCode() * 31) + (getErrorMessage() == null ? 0 : getErrorMessage().hashCode())) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringOutlines.builderOf("RegisterDeviceResponse(status=");
        builder.append(getStatus());
        builder.append(", errorMessage=");
        builder.append((Object) getErrorMessage());
        builder.append(", correlationId=");
        builder.append(getCorrelationId());
        builder.append(", result=");
        // Prints "null" when result is absent.
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }
}
