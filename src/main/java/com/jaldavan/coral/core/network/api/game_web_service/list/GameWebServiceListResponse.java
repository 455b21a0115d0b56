/*
 * Models the server's reply to the game web service list call: a status, an optional list of
 * GameWebService entries, an optional error message and a correlation id, exposed to the
 * CoralApiResponse contract through three getters. The nested serializer's descriptor fixes the
 * element order as status, result, errorMessage, correlationId at indices 0 to 3, and every bit
 * mask in the class follows that order as 1, 2, 4, 8. Decoding collects the fields and their bits,
 * and then the mask constructor checks that status and correlationId were both present and sets
 * any absent optional field to null.
 */
package com.jaldavan.coral.core.network.api.game_web_service.list;


import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;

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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Response for requesting the game web service list.
 */
@Serializable
public final class GameWebServiceListResponse extends CoralApiResponse<List<? extends GameWebService>> {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table indexed like the descriptor; only slot 1, used for the result
     * list, is filled, and both childSerializers() and deserialize read that slot from here.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(GameWebService.Companion.serializer()), null, null};
    public final CoralApiStatus status;
    /**
     * Null both when bit 2 of the mask was clear and when the element was decoded as null, so
     * callers cannot tell the two cases apart.
     */
    public final List<GameWebService> result;
    public final String errorMessage;
    public final String correlationId;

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
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebServiceListResponse)) {
            return false;
        }
        GameWebServiceListResponse gameWebServiceListResponse = (GameWebServiceListResponse) obj;
        // status is compared by reference, while the other three fields use areEqual, which
        // accepts nulls.
        if (this.status != gameWebServiceListResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, gameWebServiceListResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, gameWebServiceListResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, gameWebServiceListResponse.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and counts a null result or
        // errorMessage as 0; with both null the value is status hash times 29791 plus the
        // correlationId hash.
        int iHashCode = this.status.hashCode() * 31;
        List list = this.result;
        int iHashCode2 = 0;
        int iHashCode3 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.errorMessage;
        if (str != null) {
            iHashCode2 = str.hashCode();
        }
        return this.correlationId.hashCode() + ((iHashCode3 + iHashCode2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GameWebServiceListResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        return androidx.activity.b_2.i(sb, this.correlationId, ')');
    }

    public static final class Companion {
        public final KSerializer<GameWebServiceListResponse> serializer() {
            return GameWebServiceListResponseSerializer.INSTANCE;
        }
    }

    /**
     * Used by the serializer; bits of the mask tell which fields were read.
     */
    public GameWebServiceListResponse(int i, CoralApiStatus coralApiStatus, List list, String str, String str2) {
        // 9 combines bits 1 and 8, the non-optional status and correlationId. For example, a body
        // with only those two gives i = 9, which passes and leaves result and errorMessage null; a
        // body missing correlationId gives i = 1, and 1 & 9 is not 9, so it fails.
        if ((i & 9) == 9) {
            this.status = coralApiStatus;
            // An optional field is taken from its argument only when its bit is set; otherwise
            // null is stored, whatever was passed.
            if ((i & 2) == 0) {
                this.result = null;
            } else {
                this.result = list;
            }
            if ((i & 4) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = str;
            }
            this.correlationId = str2;
            return;
        }
        // Reached only when a required bit is missing: c0 receives the mask, the pattern 9 and the
        // descriptor, and throw null stops the constructor from returning with final fields unset.
        PluginExceptionsKt.throwMissingFieldException(i, 9, GameWebServiceListResponseSerializer.descriptor);
        throw null;
    }

    public static final class GameWebServiceListResponseSerializer implements GeneratedSerializer {
        public static final GameWebServiceListResponseSerializer INSTANCE = new GameWebServiceListResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This element order defines the indices used by deserialize and serialize and the
            // mask bits the constructor checks, so reordering these lines alone would mis-assign
            // fields; the true flags mark result and errorMessage as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.game_web_service.list.GameWebServiceListResponse", INSTANCE, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("correlationId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializerArr = GameWebServiceListResponse.childSerializers;
            // Slots follow descriptor order; result and errorMessage pass through v_2.V, in line
            // with their nullable decoding below, while status and correlationId use their
            // serializers directly.
            KSerializer<?>[] serializerArr2 = {CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializerArr[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
            return serializerArr2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(generatedDescriptor);
            KSerializer<Object>[] serializerArr = GameWebServiceListResponse.childSerializers;
            compositeDecoder.decodeSequentially();
            // Each decode call receives the previous value of its slot, so if a field appears
            // twice in the input it is decoded again and the later result is kept.
            CoralApiStatus.CoralApiStatusSerializer instance = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            int decoding = 1;
            int i = 0;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            String str = null;
            while (decoding != 0) {
                final int elementIndex = compositeDecoder.decodeElementIndex(generatedDescriptor);
                if (elementIndex == -1) {
                    decoding = 0;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            str = compositeDecoder.decodeStringElement(generatedDescriptor, 3);
                            i |= 8;
                        } else {
                            obj3 = compositeDecoder.decodeNullableSerializableElement(generatedDescriptor, 2, StringSerializer.INSTANCE, obj3);
                            i |= 4;
                        }
                    } else {
                        obj2 = compositeDecoder.decodeNullableSerializableElement(generatedDescriptor, 1, serializerArr[1], obj2);
                        i |= 2;
                    }
                } else {
                    obj = compositeDecoder.decodeSerializableElement(generatedDescriptor, 0, instance, obj);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(generatedDescriptor);
            // Arguments are passed in descriptor order, and the mask decides which of them the
            // constructor keeps.
            return new GameWebServiceListResponse(i, (CoralApiStatus) obj, (List) obj2, (String) obj3, str);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GameWebServiceListResponse gameWebServiceListResponse = (GameWebServiceListResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gameWebServiceListResponse, "value");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(generatedDescriptor);
            compositeEncoder.encodeSerializableElement(generatedDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, gameWebServiceListResponse.status);
            // result is written when X on the descriptor returns true or when result is non-null,
            // so a null result is left out unless X returns true; errorMessage below follows the
            // same rule.
            if (compositeEncoder.shouldEncodeElementDefault(generatedDescriptor, 1) || gameWebServiceListResponse.result != null) {
                compositeEncoder.encodeNullableSerializableElement(generatedDescriptor, 1, GameWebServiceListResponse.childSerializers[1], gameWebServiceListResponse.result);
            }
            if (compositeEncoder.shouldEncodeElementDefault(generatedDescriptor, 2) || gameWebServiceListResponse.errorMessage != null) {
                compositeEncoder.encodeNullableSerializableElement(generatedDescriptor, 2, StringSerializer.INSTANCE, gameWebServiceListResponse.errorMessage);
            }
            // correlationId is always written, last, which keeps the elements in descriptor index
            // order.
            compositeEncoder.encodeStringElement(generatedDescriptor, 3, gameWebServiceListResponse.correlationId);
            compositeEncoder.endStructure(generatedDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }
}
