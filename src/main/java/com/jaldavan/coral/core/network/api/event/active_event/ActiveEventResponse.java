/*
 * Models the reply to the active-event call: a status, an optional NullableEvent result, an
 * optional error message and a correlation id, returned through the CoralApiResponse getters. The
 * nested Serializer lists four elements in a fixed order. deserialize fills locals and a bitmask
 * in any input order and hands them to the mask-taking constructor, which requires status and
 * correlationId and nulls out absent optional fields. serialize always writes the two required
 * fields and writes the optional ones only when non-null or when the format requires defaults.
 * equals and hashCode compare and combine all four fields.
 */
package com.jaldavan.coral.core.network.api.event.active_event;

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
public final class ActiveEventResponse extends CoralApiResponse<NullableEvent> {
    public static final Companion Companion = new Companion();

    public final CoralApiStatus status;

    public final NullableEvent result;

    public final String errorMessage;

    public final String correlationId;

    public static final class Companion {
        public final KSerializer<ActiveEventResponse> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * The bits are 1 for status, 2 for result, 4 for errorMessage and 8 for correlationId.
     * Example: status plus correlationId plus an explicit null result gives i = 1 | 2 | 8 = 11,
     * and since 11 & 9 = 9 the check passes with a null result. Status alone gives 1 & 9 = 1, and
     * the constructor throws.
     */
    public ActiveEventResponse(int i, CoralApiStatus coralApiStatus, NullableEvent nullableEvent, String str, String str2) {
        // "status" (bit 0) and "correlationId" (bit 3) are required
        if (9 != (i & 9)) {
            PluginExceptionsKt.throwMissingFieldException(i, 9, Serializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // The argument is used only when its bit is set; otherwise the field is null, which is
        // what an absent element means.
        if ((i & 2) == 0) {
            this.result = null;
        } else {
            this.result = nullableEvent;
        }
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        this.correlationId = str2;
    }

    @Override
    public final String toString() {
        return "ActiveEventResponse(status=" + this.status + ", result=" + this.result + ", errorMessage=" + this.errorMessage + ", correlationId=" + this.correlationId + ')';
    }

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
        if (!(obj instanceof ActiveEventResponse)) {
            return false;
        }
        ActiveEventResponse activeEventResponse = (ActiveEventResponse) obj;
        // status is compared by identity, and the remaining fields use Intrinsics.areEqual, under
        // which two nulls are equal.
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
    public final int hashCode() {
        // Fields are combined with a factor of 31 in the order status, result, errorMessage,
        // correlationId, and a null optional field contributes 0. status and correlationId are
        // used without null checks because the constructor insists both were decoded.
        int hashCode = this.status.hashCode() * 31;
        NullableEvent nullableEvent = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (nullableEvent == null ? 0 : nullableEvent.hashCode())) * 31;
        String str = this.errorMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.correlationId.hashCode();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0 to 3 follow this order and match the mask bits and the decode loop. result
            // and errorMessage are optional, while status and correlationId are required, matching
            // mask 9.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.active_event.ActiveEventResponse", instance, 4);
            desc.addElement("status", false);
            desc.addElement("result", true);
            desc.addElement("errorMessage", true);
            desc.addElement("correlationId", false);
            descriptor = desc;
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
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = ActiveEventResponse.Serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            int i = 1;
            Object obj = null;
            Object obj2 = null;
            String str = null;
            int i2 = 0;
            Object obj3 = null;
            // Each recognised index records its value and ORs in its bit until -1 marks the end.
            // Index 1 is read with NullableEventSerializer and index 2 as a nullable string, so an
            // explicit null still counts as present. Any index above 3 throws
            // UnknownFieldException.
            while (i != 0) {
                int index = reader.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    str = reader.decodeStringElement(desc, 3);
                                    i2 |= 8;
                                } else {
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                obj2 = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj2);
                                i2 |= 4;
                            }
                        } else {
                            obj3 = reader.decodeNullableSerializableElement(desc, 1, NullableEvent.NullableEventSerializer.INSTANCE, obj3);
                            i2 |= 2;
                        }
                    } else {
                        obj = reader.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, obj);
                        i2 |= 1;
                    }
                } else {
                    i = 0;
                }
            }
            reader.endStructure(desc);
            // In this method obj3 holds the result and obj2 the error message, so they are passed
            // in the constructor's order as result, then message.
            return new ActiveEventResponse(i2, (CoralApiStatus) obj, (NullableEvent) obj3, (String) obj2, str);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActiveEventResponse value = (ActiveEventResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = ActiveEventResponse.Serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            writer.encodeSerializableElement(desc, 0, coralApiStatusSerializer, value.status);
            // z stays true only when result is null and the format does not require defaults, and
            // only then is result omitted. Example: a reply with no event and no error, encoded
            // without required defaults, carries just status and correlationId.
            boolean z = true;
            if (writer.shouldEncodeElementDefault(desc, 1) || value.result != null) {
                z = false;
            }
            if (!z) {
                writer.encodeNullableSerializableElement(desc, 1, NullableEvent.NullableEventSerializer.INSTANCE, value.result);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || value.errorMessage != null) {
                writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.errorMessage);
            }
            // correlationId is written last and unconditionally, as its descriptor flag requires.
            writer.encodeStringElement(desc, 3, value.correlationId);
            writer.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor, and only result and errorMessage are wrapped as
            // nullable.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(NullableEvent.NullableEventSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }
    }
}
