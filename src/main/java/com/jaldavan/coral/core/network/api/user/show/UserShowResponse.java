/*
 * Models the reply to a user lookup and converts it to and from a structured format. It carries an
 * OtherUser as its result alongside the shared status, errorMessage and correlationId fields. The
 * descriptor fixes the indices as 0 status, 1 result, 2 errorMessage and 3 correlationId.
 * serialize writes in that order, and deserialize records each index it reads as a bit in a mask.
 * The masked constructor then requires status and correlationId and sets an absent result or
 * errorMessage to null. The getters expose the shared fields through CoralApiResponse.
 */
package com.jaldavan.coral.core.network.api.user.show;


import com.jaldavan.coral.core.entity.OtherUser;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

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


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserShowResponse extends CoralApiResponse<OtherUser> {
    /**
     * serializer() always returns the single Serializer.INSTANCE, so every use of this type shares
     * one descriptor.
     */
    public static final Companion Companion = new Companion();
    public final String correlationId;
    public final String errorMessage;
    public final OtherUser result;
    public final CoralApiStatus status;

    /**
     * The bits of i are 1 status, 2 result, 4 errorMessage and 8 correlationId. Here status is the
     * first value parameter, otherUser is result, str is errorMessage and str2 is correlationId.
     */
    public UserShowResponse(int i, CoralApiStatus coralApiStatus, OtherUser otherUser, String str, String str2) {
        // Mask 9 requires bits 1 and 8. For example, i = 11 (1+2+8) passes with a result and no
        // errorMessage, while i = 3 (1+2) lacks correlationId and fails.
        if (9 != (i & 9)) {
            PluginExceptionsKt.throwMissingFieldException(i, 9, Serializer.descriptor);
            // throw null ends this path, so no route leaves the final fields unassigned.
            throw null;
        }
        this.status = coralApiStatus;
        if ((i & 2) == 0) {
            // An absent result becomes null, so a response can hold a status but no user.
            this.result = null;
        } else {
            this.result = otherUser;
        }
        // When bit 4 is clear, errorMessage is null whatever str holds.
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        // correlationId is copied without its own bit test, because the mask check above already
        // required bit 8.
        this.correlationId = str2;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserShowResponse)) {
            return false;
        }
        UserShowResponse userShowResponse = (UserShowResponse) obj;
        // status is compared with ==, and the rest go through Intrinsics.areEqual. The same four
        // fields feed hashCode.
        return this.status == userShowResponse.status && Intrinsics.areEqual(this.result, userShowResponse.result) && Intrinsics.areEqual(this.errorMessage, userShowResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, userShowResponse.correlationId);
    }

    public final int hashCode() {
        // A multiply-by-31 fold in descriptor order. A null result or errorMessage contributes 0,
        // while status and correlationId are dereferenced and must be non-null.
        int hashCode = this.status.hashCode() * 31;
        OtherUser otherUser = this.result;
        int hashCode2 = (hashCode + (otherUser == null ? 0 : otherUser.hashCode())) * 31;
        String str = this.errorMessage;
        return this.correlationId.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text lists the fields in descriptor order, the same order serialize uses.
        return androidx.activity.b_2.i(new StringBuilder("UserShowResponse(status=").append(this.status).append(", result=").append(this.result).append(", errorMessage=").append(this.errorMessage).append(", correlationId="), this.correlationId, ')');
    }

    public static final class Companion {
        public final KSerializer<UserShowResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 4 is the element count. The addElement order below sets the indices that
            // serialize, deserialize and childSerializers share.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.show.UserShowResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // result and errorMessage are flagged optional with true. status and correlationId are
            // required, which matches the mask 9 check.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kd.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The index order must match the descriptor. result and errorMessage use nullable
            // wrappers because those fields may be null.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OtherUser.OtherUserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override // hd.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kd.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override // hd.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            UserShowResponse userShowResponse = (UserShowResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userShowResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, userShowResponse.status);
            // A null result is written only when this call returns true, and a non-null result is
            // always written. errorMessage below follows the same rule.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            OtherUser otherUser = userShowResponse.result;
            if (shouldEncodeElementDefault || otherUser != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, OtherUser.OtherUserSerializer.INSTANCE, otherUser);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
            String str = userShowResponse.errorMessage;
            if (shouldEncodeElementDefault2 || str != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str);
            }
            // correlationId is always written last, at index 3, as a non-nullable string.
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, userShowResponse.correlationId);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override // hd.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            // obj holds status, obj2 holds result, obj3 holds errorMessage and str holds
            // correlationId until the constructor call. i collects the presence bits.
            Object obj = null;
            int i = 0;
            boolean z = true;
            Object obj2 = null;
            Object obj3 = null;
            String str = null;
            while (z) {
                // Elements may come in any order. A returned index of -1 ends the loop, and each
                // handled index ORs its bit into i.
                int elementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, coralApiStatusSerializer, obj);
                    i |= 1;
                } else if (elementIndex == 1) {
                    // If an element repeats, the previously decoded value is passed back in.
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, OtherUser.OtherUserSerializer.INSTANCE, obj2);
                    i |= 2;
                } else if (elementIndex == 2) {
                    obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj3);
                    i |= 4;
                } else {
                    if (elementIndex != 3) {
                        // Indices above 3 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                    }
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Required-field checking is left to the constructor, which receives the mask along
            // with the four values decoded here.
            return new UserShowResponse(i, (CoralApiStatus) obj, (OtherUser) obj2, (String) obj3, str);
        }
    }
}
