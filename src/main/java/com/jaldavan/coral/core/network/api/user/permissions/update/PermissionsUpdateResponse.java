/*
 * Models the reply to a permissions update call and converts it to and from a structured format. A
 * four-element descriptor fixes the indices as 0 status, 1 errorMessage, 2 correlationId and 3
 * result. The Serializer writes and reads elements by those indices, and its decoder records each
 * element that arrives as a bit in a mask. The masked constructor checks that mask before it sets
 * the fields: status and correlationId must be present, while errorMessage and result become null
 * when absent. The three getters expose the shared response fields through the CoralApiResponse
 * base type.
 */
package com.jaldavan.coral.core.network.api.user.permissions.update;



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
public final class PermissionsUpdateResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    /**
     * serializer() always returns the single Serializer.INSTANCE, so every encode and decode of
     * this type shares one descriptor.
     */
    public static final Companion Companion = new Companion();
    public final String correlationId;
    public final String errorMessage;
    public final EmptyResult result;
    public final CoralApiStatus status;

    /**
     * The bits of i follow the descriptor indices: 1 status, 2 errorMessage, 4 correlationId, 8
     * result. The parameter order does not follow that layout: emptyResult comes first, str is
     * errorMessage and str2 is correlationId.
     */
    public PermissionsUpdateResponse(int i, EmptyResult emptyResult, CoralApiStatus coralApiStatus, String str, String str2) {
        // Mask 5 requires bits 1 and 4. For example, i = 13 (1+4+8) passes and keeps result, while
        // i = 9 (1+8) lacks correlationId and fails.
        if (5 != (i & 5)) {
            PluginExceptionsKt.throwMissingFieldException(i, 5, Serializer.descriptor);
            // throw null ends this path, so Java sees no route out of the constructor that leaves
            // the final fields unassigned.
            throw null;
        }
        this.status = coralApiStatus;
        // When bit 2 is clear, errorMessage is null even if a value was passed in str.
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        this.correlationId = str2;
        // When bit 8 is clear, result is null whatever emptyResult holds.
        if ((i & 8) == 0) {
            this.result = null;
        } else {
            this.result = emptyResult;
        }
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
        if (!(obj instanceof PermissionsUpdateResponse)) {
            return false;
        }
        PermissionsUpdateResponse permissionsUpdateResponse = (PermissionsUpdateResponse) obj;
        // status is compared with ==, and the other three fields go through Intrinsics.areEqual.
        // The fields compared here are the same ones hashCode mixes, so equal objects hash alike.
        return this.status == permissionsUpdateResponse.status && Intrinsics.areEqual(this.errorMessage, permissionsUpdateResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, permissionsUpdateResponse.correlationId) && Intrinsics.areEqual(this.result, permissionsUpdateResponse.result);
    }

    public final int hashCode() {
        // Fields are folded in descriptor order with multiplier 31, and a null errorMessage or
        // result contributes 0. status is dereferenced directly, so it must be non-null.
        int hashCode = this.status.hashCode() * 31;
        String str = this.errorMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = androidx.activity.n_2.g(this.correlationId.hashCode(), hashCode2, 31);
        EmptyResult emptyResult = this.result;
        return hashCode3 + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    public final String toString() {
        return "PermissionsUpdateResponse(status=" + this.status + ", errorMessage=" + this.errorMessage + ", correlationId=" + this.correlationId + ", result=" + this.result + ")";
    }

    public static final class Companion {
        public final KSerializer<PermissionsUpdateResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 4 is the element count. The addElement calls below must keep the index order
            // that serialize, deserialize and childSerializers rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // The true flag marks errorMessage, and later result, as optional. This matches the
            // constructor, which lets their bits be absent.
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kd.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // There is one serializer per descriptor index, in the same order. errorMessage and
            // result use nullable wrappers because those fields may be null.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EmptyResult.EmptyResultSerializer.INSTANCE)};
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
            PermissionsUpdateResponse permissionsUpdateResponse = (PermissionsUpdateResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(permissionsUpdateResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, permissionsUpdateResponse.status);
            // A null errorMessage is written only when this call returns true, but a non-null one
            // is always written. The same rule guards result below.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            String str = permissionsUpdateResponse.errorMessage;
            if (shouldEncodeElementDefault || str != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
            }
            // correlationId is always written as a plain, non-nullable string.
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, permissionsUpdateResponse.correlationId);
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
            EmptyResult emptyResult = permissionsUpdateResponse.result;
            if (shouldEncodeElementDefault2 || emptyResult != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, emptyResult);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override // hd.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            // obj holds status, obj2 holds errorMessage, str holds correlationId and obj3 holds
            // result until the constructor call. i collects the presence bits.
            Object obj = null;
            boolean z = true;
            int i = 0;
            Object obj2 = null;
            String str = null;
            Object obj3 = null;
            // Elements may arrive in any order. A returned index of -1 ends the loop, and each
            // index that is handled ORs its bit into i.
            while (z) {
                int elementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    // If an element repeats, the previously decoded value is passed back in.
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, coralApiStatusSerializer, obj);
                    i |= 1;
                } else if (elementIndex == 1) {
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj2);
                    i |= 2;
                } else if (elementIndex == 2) {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                } else {
                    if (elementIndex != 3) {
                        // Any index other than 0 to 3 stops decoding instead of being skipped.
                        throw new UnknownFieldException(elementIndex);
                    }
                    obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, obj3);
                    i |= 8;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Missing required elements are reported by the constructor, not here. The arguments
            // are reordered to fit its parameter list.
            return new PermissionsUpdateResponse(i, (EmptyResult) obj3, (CoralApiStatus) obj, (String) obj2, str);
        }
    }
}
