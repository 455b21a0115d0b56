/*
 * Models the reply to the favorite-delete call: a status, an optional error message, a correlation
 * id and an optional empty result, exposed through getters the superclass declares. Its Serializer
 * maps these to element indices 0 to 3. Decoding records each index seen in a bit mask and passes
 * it to the constructor, which requires status and correlationId and turns absent optional fields
 * into null. Encoding always writes the two required slots and writes the optional ones only when
 * they are non-null or when X on the structure returns true.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.delete;



import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.api.CoralApiResponse.EmptyResult;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteDeleteResponse extends CoralApiResponse<EmptyResult> {

    public static final Companion Companion = new Companion();

    /**
     * Required field, tracked by bit 1 of the decode mask.
     */
    public final CoralApiStatus status;

    /**
     * Optional field, bit 2; null whenever the input has no errorMessage.
     */
    public final String errorMessage;

    /**
     * Required field, bit 4.
     */
    public final String correlationId;

    /**
     * Optional field, bit 8, typed as the superclass's result type.
     */
    public final EmptyResult result;

    /**
     * Arguments come in a different order from the fields, with result first and status second, so
     * Serializer.c must pass them exactly so. The required mask 5 covers bits 1 and 4, status and
     * correlationId. A mask of 13 passes because 13 & 5 = 5, leaving errorMessage null. A mask of
     * 3 fails because 3 & 5 = 1, so correlationId is missing.
     */
    public FavoriteDeleteResponse(int seenMask, EmptyResult emptyResult, CoralApiStatus coralApiStatus, String errorMessage, String correlationId) {
        super();
        if (5 != (seenMask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 5, Serializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // Optional slots take the argument only when their bit is set, so an unread field is null
        // whatever was passed in.
        if ((seenMask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
        if ((seenMask & 8) == 0) {
            this.result = null;
        } else {
            this.result = emptyResult;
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
    public CoralApiStatus getStatus() {
        return this.status;
    }

    /**
     * status is compared by reference with !=, while the other three fields go through wc.i_2.a in
     * turn; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FavoriteDeleteResponse)) {
                return false;
            }
            FavoriteDeleteResponse favoriteDeleteResponse = (FavoriteDeleteResponse) other;
            if (this.status != favoriteDeleteResponse.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, favoriteDeleteResponse.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.correlationId, favoriteDeleteResponse.correlationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, favoriteDeleteResponse.result)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in equals order with multiplier 31: status, then errorMessage counting 0
     * when null, then correlationId through EnumNames.hashWith, then result counting 0 when null.
     */
    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        String message = this.errorMessage;
        int hashWith = androidx.activity.n_2.g(this.correlationId.hashCode(), (hashCode + (message == null ? 0 : message.hashCode())) * 31, 31);
        EmptyResult emptyResult = this.result;
        return hashWith + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteDeleteResponse(status=");
        sb.append(this.status);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        sb.append(this.correlationId);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<FavoriteDeleteResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // Element count 4 matches the four names registered next. Their order fixes indices 0
            // to 3 used by b, c and e, and the true flag goes to errorMessage and result, the two
            // slots the constructor treats as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.favorite.delete.FavoriteDeleteResponse", INSTANCE, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("correlationId", false);
            generatedDescriptor.addElement("result", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per index; the optional slots 1 and 3 are wrapped with
            // CoroutineHelpersKt.nullable, while correlationId at index 2 uses l1_2.a directly.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(generatedDescriptor);
            beginStructure.decodeSequentially();
            Object statusValue = null;
            Object errorMessageValue = null;
            String correlationIdValue = null;
            Object resultValue = null;
            boolean reading = true;
            int seenMask = 0;
            // Each index sets its own bit: index 0 sets 1, index 1 sets 2, index 2 sets 4, and
            // index 3 sets 8. -1 ends the loop, and any other index throws m_2.
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // Status and the two optional slots pass their current value back in on a
                    // repeated index, while correlationId is read with Y and simply replaced.
                    statusValue = beginStructure.decodeSerializableElement(generatedDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, statusValue);
                    seenMask |= 1;
                } else if (elementIndex == 1) {
                    errorMessageValue = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, errorMessageValue);
                    seenMask |= 2;
                } else if (elementIndex == 2) {
                    correlationIdValue = beginStructure.decodeStringElement(generatedDescriptor, 2);
                    seenMask |= 4;
                } else if (elementIndex == 3) {
                    resultValue = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, resultValue);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(generatedDescriptor);
            // The casts rely on each slot having been read with the serializer listed for its
            // index in b.
            return new FavoriteDeleteResponse(seenMask, (EmptyResult) resultValue, (CoralApiStatus) statusValue, (String) errorMessageValue, correlationIdValue);
        }

        @Override
        public void serialize(Encoder valueWriter, Object value) {
            FavoriteDeleteResponse favoriteDeleteResponse = (FavoriteDeleteResponse) value;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(favoriteDeleteResponse, "value");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(generatedDescriptor);
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, favoriteDeleteResponse.status);
            // A null errorMessage is left out of the output unless X on the structure returns
            // true; a non-null one is always written.
            if (beginStructure.shouldEncodeElementDefault(generatedDescriptor, 1) || favoriteDeleteResponse.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, favoriteDeleteResponse.errorMessage);
            }
            // correlationId is written every time, matching its required bit on decode.
            beginStructure.encodeStringElement(generatedDescriptor, 2, favoriteDeleteResponse.correlationId);
            if (beginStructure.shouldEncodeElementDefault(generatedDescriptor, 3) || favoriteDeleteResponse.result != null) {
                beginStructure.encodeNullableSerializableElement(generatedDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, favoriteDeleteResponse.result);
            }
            beginStructure.endStructure(generatedDescriptor);
        }
    }
}
