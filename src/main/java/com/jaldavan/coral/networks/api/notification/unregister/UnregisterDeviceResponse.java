/*
 * Models the reply to a device-unregister call as a CoralApiResponse with a status, an optional
 * error message, a correlation id and an optional EmptyResult. The first three are exposed through
 * overridden getters. A companion returns a singleton serializer with four elements: status and
 * correlationId are required, errorMessage and result optional. Decoding collects a seen mask that
 * the constructor checks against mask 5 and uses to set absent optional fields to null. Encoding
 * skips a null optional field unless the format asks for defaults, which keeps a write followed by
 * a read consistent.
 */
package com.jaldavan.coral.networks.api.notification.unregister;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import coral.shared.core.network.status.ResponseStatus;
import coral.shared.util.serialization.SerializationUtilKt;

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
public final class UnregisterDeviceResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public static final Companion Companion = new Companion(null);

    /**
     * Required element 0, bit 0 of the seen mask; equals compares it by reference.
     */
    public final ResponseStatus status;

    /**
     * Optional element 1, bit 1; it is null when absent from the input.
     */
    public final String errorMessage;

    /**
     * Required element 2, bit 2; hashCode calls its hashCode, so it must be non-null.
     */
    public final String correlationId;

    /**
     * Optional element 3, bit 3; it is null when absent.
     */
    public final CoralApiResponse.EmptyResult result;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public UnregisterDeviceResponse(int seen, ResponseStatus status, String errorMessage, String correlationId, CoralApiResponse.EmptyResult result) {
        // Mask 5 is bit 0 (status) plus bit 2 (correlationId). For example, seen 13 (8|4|1)
        // passes, keeps result and sets errorMessage to null because bit 1 is clear, while seen 6
        // fails because 6 & 5 = 4.
        if (5 == (seen & 5)) {
            this.status = status;
            // An absent optional element gets null rather than whatever argument the caller
            // passed.
            if ((seen & 2) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = errorMessage;
            }
            this.correlationId = correlationId;
            if ((seen & 8) == 0) {
                this.result = null;
            } else {
                this.result = result;
            }
        } else {
            UnregisterDeviceResponseSerializer unregisterDeviceResponseSerializer = UnregisterDeviceResponseSerializer.instance;
            // The failing path reports against this descriptor with required mask 5; the following
            // throw means no object is built without both required fields.
            SerializationUtilKt.throwMissingFieldException(seen, 5, UnregisterDeviceResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnregisterDeviceResponse)) {
            return false;
        }
        UnregisterDeviceResponse unregisterDeviceResponse = (UnregisterDeviceResponse) obj;
        // status is compared with !=, meaning by reference; the other three fields use null-safe
        // equality.
        if (this.status != unregisterDeviceResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, unregisterDeviceResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, unregisterDeviceResponse.correlationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, unregisterDeviceResponse.result);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int statusHash = this.status.hashCode();
        int errorMessageHash = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        // With field hashes s, e, c and r, the result is ((s*31 + e)*31 + c)*31 + r. A null
        // errorMessage or result counts as 0, but status and correlationId are dereferenced, so
        // they must be non-null.
        int combined = (this.correlationId.hashCode() + (errorMessageHash + (statusHash * 31)) * 31) * 31;
        CoralApiResponse.EmptyResult emptyResult = this.result;
        return combined + (emptyResult == null ? 0 : emptyResult.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        // Null optional fields print as "null", as in "UnregisterDeviceResponse(status=...,
        // errorMessage=null, correlationId=c, result=null)".
        StringBuilder r = new StringBuilder("UnregisterDeviceResponse(status=");
        r.append(this.status);
        r.append(", errorMessage=");
        r.append(this.errorMessage);
        r.append(", correlationId=");
        r.append(this.correlationId);
        r.append(", result=");
        r.append(this.result);
        r.append(')');
        return r.toString();
    }

    /**
     * These getters hand the stored fields back unchanged to code that works with
     * CoralApiResponse.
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

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UnregisterDeviceResponse> serializer() {
            return UnregisterDeviceResponseSerializer.instance;
        }
    }

    public static final class UnregisterDeviceResponseSerializer implements GeneratedSerializer {
        public static final UnregisterDeviceResponseSerializer instance;
        public static final SerialDescriptor descriptor;

        static {
            UnregisterDeviceResponseSerializer unregisterDeviceResponseSerializer = new UnregisterDeviceResponseSerializer();
            instance = unregisterDeviceResponseSerializer;
            // Four elements in index order; true in addElement marks errorMessage and result as
            // optional, matching the bits the constructor allows to be clear.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.notification.unregister.UnregisterDeviceResponse", unregisterDeviceResponseSerializer, 4);
            pluginDescriptor.addElement("status", false);
            pluginDescriptor.addElement("errorMessage", true);
            pluginDescriptor.addElement("correlationId", false);
            pluginDescriptor.addElement("result", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Optional elements use nullable serializers so an explicit null can be read and
            // written; the entries follow element index order.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.instance, SerializationUtilKt.getNullable(stringSerializer), stringSerializer, SerializationUtilKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            ResponseStatus responseStatus;
            String errorMessage;
            String correlationId;
            CoralApiResponse.EmptyResult emptyResult;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // On the non-sequential path, elements may arrive in any order; each sets its own bit,
            // and -1 ends the loop.
            if (!input.decodeSequentially()) {
                int decoding = 1;
                int seenMask = 0;
                ResponseStatus decodedStatus = null;
                String decodedErrorMessage = null;
                String decodedCorrelationId = null;
                CoralApiResponse.EmptyResult decodedResult = null;
                while (decoding != 0) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        decodedStatus = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.instance, decodedStatus);
                        seenMask |= 1;
                    } else if (index == 1) {
                        // An explicit null still sets bit 1, so the constructor keeps the null
                        // that was read instead of defaulting it.
                        decodedErrorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedErrorMessage);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedCorrelationId = input.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else if (index == 3) {
                        decodedResult = (CoralApiResponse.EmptyResult) input.decodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, decodedResult);
                        seenMask |= 8;
                    } else {
                        // Any index outside 0 to 3 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = seenMask;
                responseStatus = decodedStatus;
                errorMessage = decodedErrorMessage;
                correlationId = decodedCorrelationId;
                emptyResult = decodedResult;
            } else {
                responseStatus = (ResponseStatus) input.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.instance, null);
                errorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                correlationId = input.decodeStringElement(serialDescriptor, 2);
                emptyResult = (CoralApiResponse.EmptyResult) input.decodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, null);
                // On the sequential path all four elements are read in order and seen is set to
                // 15, so the constructor keeps every value exactly as read.
                seen = 15;
            }
            input.endStructure(serialDescriptor);
            return new UnregisterDeviceResponse(seen, responseStatus, errorMessage, correlationId, emptyResult);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            UnregisterDeviceResponse unregisterDeviceResponse = (UnregisterDeviceResponse) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.instance, unregisterDeviceResponse.status);
            // When the format does not request defaults, a null errorMessage is left out. Decoding
            // then restores it to null because bit 1 stays clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || unregisterDeviceResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, unregisterDeviceResponse.errorMessage);
            }
            // correlationId is required, so it is always written.
            output.encodeStringElement(serialDescriptor, 2, unregisterDeviceResponse.correlationId);
            // The same rule applies to result: it is written only if it is non-null or the encoder
            // asks for defaults at index 3.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || unregisterDeviceResponse.result != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, unregisterDeviceResponse.result);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The response has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
