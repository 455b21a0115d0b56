/*
 * Carries the server's reply to device registration: a status, an optional error message, a
 * correlation id and an optional EmptyResult, with getters that serve the CoralApiResponse
 * contract. The descriptor order here is status, errorMessage, correlationId, result, so the mask
 * bits are 1, 2, 4 and 8 in that order; this differs from the list response, where result comes
 * second. The serializer decodes each element into a local, records its bit and calls the mask
 * constructor, which requires status and correlationId. Encoding always writes the required fields
 * and writes the optional ones only under a condition.
 */
package com.jaldavan.coral.core.network.api.notification.register;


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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Result of registering the device with the server.
 */
@Serializable
public final class RegisterDeviceResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final String errorMessage;
    public final String correlationId;
    /**
     * Null both when bit 8 was clear and when the element was decoded as null.
     */
    public final EmptyResult result;

    /**
     * Used by the serializer; bits of the mask tell which fields were read.
     */
    public RegisterDeviceResponse(int i, EmptyResult emptyResult, CoralApiStatus coralApiStatus, String str, String str2) {
        // 5 combines bits 1 and 4, status and correlationId, and the check runs before any field
        // is stored. For example, status, correlationId and result give i = 13, and 13 & 5 = 5, so
        // the object is built with errorMessage null; without correlationId, i = 9 and 9 & 5 = 1,
        // so c0 is called with the pattern 5.
        if (5 != (i & 5)) {
            PluginExceptionsKt.throwMissingFieldException(i, 5, RegisterDeviceResponseSerializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        this.correlationId = str2;
        // Bit 8 guards result; in this signature EmptyResult comes first, not in descriptor order,
        // so callers must follow the parameter order.
        if ((i & 8) == 0) {
            this.result = null;
        } else {
            this.result = emptyResult;
        }
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDeviceResponse)) {
            return false;
        }
        RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) obj;
        // status is compared by reference and the rest with areEqual, which accepts nulls, so two
        // responses whose errorMessage and result are both null can still be equal.
        return this.status == registerDeviceResponse.status && Intrinsics.areEqual(this.errorMessage, registerDeviceResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, registerDeviceResponse.correlationId) && Intrinsics.areEqual(this.result, registerDeviceResponse.result);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.status.hashCode() * 31;
        String str = this.errorMessage;
        int iHashCode2 = 0;
        // status and errorMessage, with 0 for a null errorMessage, are folded with correlationId
        // through EnumNames.hashCombine, and then result's hash, or 0 when result is null, is
        // added.
        int iHashCodeCombine = androidx.activity.n_2.g(this.correlationId.hashCode(), (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        EmptyResult emptyResult = this.result;
        if (emptyResult != null) {
            iHashCode2 = emptyResult.hashCode();
        }
        return iHashCodeCombine + iHashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterDeviceResponse(status=");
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

    public static final class RegisterDeviceResponseSerializer implements GeneratedSerializer {
        public static final RegisterDeviceResponseSerializer INSTANCE = new RegisterDeviceResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This order sets the indices 0 to 3 used in deserialize and serialize and the bit
            // values the constructor checks; errorMessage and result are flagged optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.notification.register.RegisterDeviceResponse", INSTANCE, 4);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("errorMessage", true);
            generatedDescriptor.addElement("correlationId", false);
            generatedDescriptor.addElement("result", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot order matches the descriptor; errorMessage and result go through v_2.V, in line
            // with their nullable decoding, while status and correlationId do not.
            KSerializer<?>[] serializerArr = {CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
            return serializerArr;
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
            compositeDecoder.decodeSequentially();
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
                            obj3 = compositeDecoder.decodeNullableSerializableElement(generatedDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, obj3);
                            i |= 8;
                        } else {
                            str = compositeDecoder.decodeStringElement(generatedDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        obj2 = compositeDecoder.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, obj2);
                        i |= 2;
                    }
                } else {
                    obj = compositeDecoder.decodeSerializableElement(generatedDescriptor, 0, instance, obj);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(generatedDescriptor);
            // The decoded result is passed first, followed by status, errorMessage and
            // correlationId, because the arguments follow the constructor signature rather than
            // descriptor order.
            return new RegisterDeviceResponse(i, (EmptyResult) obj3, (CoralApiStatus) obj, (String) obj2, str);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerDeviceResponse, "value");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(generatedDescriptor);
            compositeEncoder.encodeSerializableElement(generatedDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, registerDeviceResponse.status);
            // errorMessage is written when X on the descriptor returns true or when it is
            // non-null, and result below follows the same rule; with both null and X false, only
            // status and correlationId are written.
            if (compositeEncoder.shouldEncodeElementDefault(generatedDescriptor, 1) || registerDeviceResponse.errorMessage != null) {
                compositeEncoder.encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, registerDeviceResponse.errorMessage);
            }
            // correlationId sits at index 2, between the two optional elements, and is always
            // written.
            compositeEncoder.encodeStringElement(generatedDescriptor, 2, registerDeviceResponse.correlationId);
            if (compositeEncoder.shouldEncodeElementDefault(generatedDescriptor, 3) || registerDeviceResponse.result != null) {
                compositeEncoder.encodeNullableSerializableElement(generatedDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, registerDeviceResponse.result);
            }
            compositeEncoder.endStructure(generatedDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public final KSerializer<RegisterDeviceResponse> serializer() {
            return RegisterDeviceResponseSerializer.INSTANCE;
        }
    }
}
