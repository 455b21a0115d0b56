/*
 * Models a list response that carries a status, an optional list of GameWebService entries, an
 * optional error message and a correlation identifier, and maps it to and from a serial format
 * with kotlinx.serialization. It extends CoralApiResponse and exposes status, error message and
 * correlation id through overridden getters. The nested serializer's descriptor fixes the element
 * order status, result, errorMessage, correlationId at indices 0 to 3. deserialize collects the
 * elements into a bit mask and passes everything to the mask-taking constructor, which requires
 * status and correlationId and leaves absent optional fields null. serialize always writes the
 * required elements, and writes the optional ones only when they are non-null or when the format
 * asks for defaults.
 */
package com.jaldavan.coral.networks.api.game_web_service.list;

import com.jaldavan.coral.models.entity.GameWebService;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.core.data.network.status.ResponseStatus;
import app.core.util.serialization.SerializationUtilKt;
import app.support.outline.text.StringOutlines;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GameWebServiceListResponse extends CoralApiResponse<List<? extends GameWebService>> {

    /**
     * Required in the input; hashCode dereferences it with no null check.
     */
    public final String correlationId;

    public final String errorMessage;

    /**
     * Null when the input left out "result" or carried an explicit null for it.
     */
    public final List<GameWebService> result;

    /**
     * Compared by reference in equals, and dereferenced without a guard in hashCode.
     */
    public final ResponseStatus status;

    public static final Companion Companion = new Companion(null);

    // Used by the serializer; "status" (bit 0) and "correlationId" (bit 3) are required.
    public GameWebServiceListResponse(int seen, ResponseStatus status, List result, String errorMessage, String correlationId) {
        super();
        // Mask 9 is binary 1001, which selects bit 0 (status) and bit 3 (correlationId). For
        // example, seen = 7 (status, result and errorMessage present, correlationId missing) gives
        // 7 & 9 = 1, which is not 9, so construction fails.
        if (9 != (seen & 9)) {
            SerializationUtilKt.throwMissingFieldException(seen, 9, GameWebServiceListResponseSerializer.descriptor);
            // Throwing null raises a NullPointerException, so execution never continues past a
            // missing required field.
            throw null;
        }
        this.status = status;
        // Bit 1 (value 2) is clear when result was never decoded, and null is then its default.
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        // Bit 2 (value 4) guards errorMessage the same way.
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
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
        if (!(obj instanceof GameWebServiceListResponse)) {
            return false;
        }
        GameWebServiceListResponse gameWebServiceListResponse = (GameWebServiceListResponse) obj;
        // status is compared with == (by reference); the other three fields use null-tolerant
        // equality.
        return this.status == gameWebServiceListResponse.status && Intrinsics.areEqual(this.result, gameWebServiceListResponse.result) && Intrinsics.areEqual(this.errorMessage, gameWebServiceListResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, gameWebServiceListResponse.correlationId);
    }

    @Override
    public int hashCode() {
        // A chain with multiplier 31 over status, result, errorMessage and correlationId in that
        // order, using 0 for null optional fields, so responses that are equal under equals hash
        // alike.
        int statusHash = this.status.hashCode() * 31;
        List<GameWebService> list = this.result;
        int resultHash = (statusHash + (list == null ? 0 : list.hashCode())) * 31;
        String message = this.errorMessage;
        return ((resultHash + (message != null ? message.hashCode() : 0)) * 31) + this.correlationId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringOutlines.builderOf("GameWebServiceListResponse(status=");
        builder.append(this.status);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        // Prints "null" when no error message is present.
        builder.append((Object) this.errorMessage);
        builder.append(", correlationId=");
        return StringOutlines.appendAndFinish(builder, this.correlationId, ')');
    }

    /**
     * The shared stateless serializer; INSTANCE is assigned before the descriptor that refers to
     * it is built.
     */
    public static final class GameWebServiceListResponseSerializer implements GeneratedSerializer {

        public static final GameWebServiceListResponseSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            GameWebServiceListResponseSerializer serializer = new GameWebServiceListResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.game_web_service.list.GameWebServiceListResponse", serializer, 4);
            serialDescriptor.addElement("status", false);
            // true marks result as optional, which is why it may be missing from the input and
            // then defaults to null.
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            // correlationId is required (false), which makes it bit 3 of the required mask 9.
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per index. The two optional fields wrap their serializers so that they
            // accept null, and result uses an ArrayList serializer over GameWebService elements.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(new ArrayListSerializer<>(GameWebService.$serializer.INSTANCE)), SerializationUtilKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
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
            List list;
            String errorMessage;
            String correlationId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode all four elements arrive in order, so seen is set to 15 (binary
            // 1111) and every field counts as present.
            if (input.decodeSequentially()) {
                status = (ResponseStatus) input.decodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                // A new list serializer is created on each call; the last argument is the previous
                // value, which is null here because nothing has been read yet.
                list = (List) input.decodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(GameWebService.$serializer.INSTANCE), null);
                errorMessage = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                correlationId = input.decodeStringElement(serialDesc, 3);
                seen = 15;
            } else {
                boolean reading = true;
                ResponseStatus decodedStatus = null;
                List decodedList = null;
                String decodedErrorMessage = null;
                String decodedCorrelationId = null;
                int decodedSeen = 0;
                while (reading) {
                    // Returns -1 when no elements remain; elements may arrive in any order or be
                    // skipped entirely.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read earlier for the same element is passed back to the
                        // decoder, and the bit is set whether or not this is the first read.
                        decodedStatus = (ResponseStatus) input.decodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, decodedStatus);
                        decodedSeen |= 1;
                    } else if (index == 1) {
                        decodedList = (List) input.decodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(GameWebService.$serializer.INSTANCE), decodedList);
                        decodedSeen |= 2;
                    } else if (index == 2) {
                        decodedErrorMessage = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedErrorMessage);
                        decodedSeen |= 4;
                    } else if (index != 3) {
                        // An index outside 0 to 3 does not belong to the descriptor, so decoding
                        // aborts.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedCorrelationId = input.decodeStringElement(serialDesc, 3);
                        decodedSeen |= 8;
                    }
                }
                // For example, an input with only status and correlationId yields seen = 1 | 8 =
                // 9. That passes the constructor check and leaves result and errorMessage null.
                seen = decodedSeen;
                errorMessage = decodedErrorMessage;
                correlationId = decodedCorrelationId;
                list = decodedList;
                status = decodedStatus;
            }
            // Closes the structure before the constructor runs, so a failure of the mask check
            // happens after decoding has ended cleanly.
            input.endStructure(serialDesc);
            return new GameWebServiceListResponse(seen, status, list, errorMessage, correlationId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast comes first, so a value of another type fails with a ClassCastException
            // before the null checks run.
            GameWebServiceListResponse gameWebServiceListResponse = (GameWebServiceListResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gameWebServiceListResponse, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(gameWebServiceListResponse, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Required elements are written unconditionally, in descriptor order.
            output.encodeSerializableElement(serialDesc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, gameWebServiceListResponse.status);
            // A null result is skipped unless the format asks for default values to be encoded, so
            // a null list is normally left out of the output rather than written as null.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || gameWebServiceListResponse.result != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(GameWebService.$serializer.INSTANCE), gameWebServiceListResponse.result);
            }
            // errorMessage follows the same rule: it is written only when non-null or when the
            // format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || gameWebServiceListResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, gameWebServiceListResponse.errorMessage);
            }
            // Always written last at index 3, which keeps the output in descriptor order.
            output.encodeStringElement(serialDesc, 3, gameWebServiceListResponse.correlationId);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Gives static access to the shared serializer; the outer class creates its single instance
     * through the constructor that takes the marker.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GameWebServiceListResponse> serializer() {
            return GameWebServiceListResponseSerializer.INSTANCE;
        }
    }
}
