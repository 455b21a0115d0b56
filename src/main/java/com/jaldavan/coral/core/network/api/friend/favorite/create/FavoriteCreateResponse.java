/*
 * Holds the server's reply to creating a friend favourite: a required status, an optional error
 * message, a required correlation id and an optional EmptyResult, exposed through the
 * CoralApiResponse getters. The element order here differs from EventShowResponse: correlationId
 * is index 2 and result is index 3. Because of that the required-field mask is 5, not 9. The
 * serializer reads keys in any order, marks each seen key in seenMask and passes everything to the
 * mask-checking constructor, which throws when status or correlationId is missing. Optional fields
 * are written only when non-null or when the X call on the encoder returns true.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.create;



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
public final class FavoriteCreateResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    /**
     * Required, element index 2.
     */
    public final String correlationId;
    /**
     * Optional, element index 1; null when absent or sent as null.
     */
    public final String errorMessage;
    /**
     * Optional, element index 3; may be null.
     */
    public final CoralApiResponse.EmptyResult result;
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
        if (!(obj instanceof FavoriteCreateResponse)) {
            return false;
        }
        FavoriteCreateResponse favoriteCreateResponse = (FavoriteCreateResponse) obj;
        // Status uses ==, so it must be the same instance; the other fields use the null-aware
        // areEqual.
        return this.status == favoriteCreateResponse.status && Intrinsics.areEqual(this.errorMessage, favoriteCreateResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, favoriteCreateResponse.correlationId) && Intrinsics.areEqual(this.result, favoriteCreateResponse.result);
    }

    @Override
    public final int hashCode() {
        // Status hash first, then errorMessage (0 if null) and correlationId joined through
        // EnumNames.hashCombine, then the result hash (0 if null) added last; status must be
        // non-null here.
        int statusHash = this.status.hashCode() * 31;
        String message = this.errorMessage;
        int hashCombine = androidx.activity.n_2.g(this.correlationId.hashCode(), (statusHash + (message == null ? 0 : message.hashCode())) * 31, 31);
        CoralApiResponse.EmptyResult emptyResult = this.result;
        return hashCombine + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FavoriteCreateResponse(status=" + this.status + ", errorMessage=" + this.errorMessage + ", correlationId=" + this.correlationId + ", result=" + this.result + ")";
    }

    public static final class Companion {
        public final KSerializer<FavoriteCreateResponse> serializer() {
            return FavoriteCreateResponseSerializer.INSTANCE;
        }
    }

    public static final class FavoriteCreateResponseSerializer implements GeneratedSerializer {
        public static final FavoriteCreateResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FavoriteCreateResponseSerializer favoriteCreateResponseSerializer = new FavoriteCreateResponseSerializer();
            INSTANCE = favoriteCreateResponseSerializer;
            // The element count 4 must equal the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.favorite.create.FavoriteCreateResponse", favoriteCreateResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // Indices follow the order of these calls: 0 status, 1 errorMessage, 2 correlationId,
            // 3 result.
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Child serializers are listed in that same index order; the optional elements are
            // wrapped by CoroutineHelpersKt.nullable.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            CoralApiStatus coralApiStatus = null;
            String message = null;
            String correlation = null;
            CoralApiResponse.EmptyResult emptyResult = null;
            // Bits: 1 status, 2 errorMessage, 4 correlationId, 8 result.
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    coralApiStatus = (CoralApiStatus) beginStructure.decodeSerializableElement(descriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, coralApiStatus);
                    seenMask |= 1;
                } else if (elementIndex == 1) {
                    // An explicit null is accepted and bit 2 is still set, so absent and null both
                    // leave errorMessage null.
                    message = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                } else if (elementIndex == 2) {
                    // Plain string decode; correlationId has no nullable path.
                    correlation = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                } else {
                    if (elementIndex != 3) {
                        // Any index above 3 is reported as UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                    }
                    // An explicit null is accepted here and bit 8 is still set.
                    emptyResult = (CoralApiResponse.EmptyResult) beginStructure.decodeNullableSerializableElement(descriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, emptyResult);
                    seenMask |= 8;
                }
            }
            beginStructure.endStructure(descriptor);
            // The argument order follows the constructor, not the descriptor: result comes before
            // status. message and correlation are both String, so swapping those two would still
            // compile but would exchange the fields.
            return new FavoriteCreateResponse(seenMask, emptyResult, coralApiStatus, message, correlation);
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
            FavoriteCreateResponse favoriteCreateResponse = (FavoriteCreateResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favoriteCreateResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeSerializableElement(serialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, favoriteCreateResponse.status);
            // errorMessage is left out unless the X call returns true or it is non-null, which
            // decoding accepts because the element is optional.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || favoriteCreateResponse.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, favoriteCreateResponse.errorMessage);
            }
            // Always written, matching its required flag.
            beginStructure.encodeStringElement(serialDescriptor, 2, favoriteCreateResponse.correlationId);
            // result follows the same rule as errorMessage.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || favoriteCreateResponse.result != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, favoriteCreateResponse.result);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // seenMask has one bit per decoded field; status and correlationId are required
    public FavoriteCreateResponse(int seenMask, CoralApiResponse.EmptyResult result, CoralApiStatus status, String errorMessage, String correlationId) {
        // 5 is bits 1 and 4, status and correlationId; e.g. seenMask 9 (status and result) gives 9
        // & 5 = 1 and throws.
        if (5 != (seenMask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 5, FavoriteCreateResponseSerializer.descriptor);
            // throw null makes sure the constructor can't finish normally if the call above
            // returns.
            throw null;
        }
        this.status = status;
        // When the key is absent, the field is stored as null, whatever was passed in; result
        // below works the same way with bit 8.
        if ((seenMask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
        if ((seenMask & 8) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }
}
