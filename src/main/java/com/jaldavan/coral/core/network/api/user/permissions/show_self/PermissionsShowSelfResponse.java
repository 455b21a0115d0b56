/*
 * Models the reply to the show-self permissions call: a status, an optional Permission result, an
 * optional error message and a correlation id, exposed through the CoralApiResponse getters. The
 * nested Serializer holds one shared four-element descriptor. Its decode loop records which
 * elements arrived in a bit mask (status 1, result 2, errorMessage 4, correlationId 8) and hands
 * the mask to the masked constructor, which enforces the required fields and nulls the absent
 * optional ones. Encoding always writes the required fields and writes the optional ones only when
 * they are non-null or when the structure's X check holds, so both directions use the same
 * indices.
 */
package com.jaldavan.coral.core.network.api.user.permissions.show_self;



import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.jaldavan.coral.core.entity.Permission;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class PermissionsShowSelfResponse extends CoralApiResponse<Permission> {

    public static final Companion Companion = new Companion();
    public final String correlationId;
    public final String errorMessage;
    public final CoralApiStatus status;
    public final Permission result;

    /**
     * Mask 9 covers bits 0 and 3. With seen1 = 11 (bits 0, 1 and 3) the check passes, result takes
     * the decoded Permission, and errorMessage becomes null because bit 2 is clear. With seen1 =
     * 3, 3 & 9 = 1, so construction ends in an exception.
     */
    public PermissionsShowSelfResponse(int seen1, CoralApiStatus coralApiStatus, Permission permission, String str, String str2) {
        // status (bit 0) and correlationId (bit 3) are required
        if (9 != (seen1 & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 9, Serializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // An optional field is taken from its argument only when its bit is set, so an absent
        // field stays null whatever value was passed in its slot.
        if ((seen1 & 2) == 0) {
            this.result = null;
        } else {
            this.result = permission;
        }
        if ((seen1 & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        this.correlationId = str2;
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

    /**
     * status is compared by identity and the other three fields through wc.i_2.a; the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionsShowSelfResponse)) {
            return false;
        }
        PermissionsShowSelfResponse permissionsShowSelfResponse = (PermissionsShowSelfResponse) obj;
        if (this.status != permissionsShowSelfResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, permissionsShowSelfResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, permissionsShowSelfResponse.errorMessage)) {
            return false;
        }
        if (Intrinsics.areEqual(this.correlationId, permissionsShowSelfResponse.correlationId)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four fields in declaration order with multiplier 31 and counts a null result or
     * errorMessage as 0. Example: status hash 1, both optional fields null and correlationId hash
     * 2 give ((1*31 + 0)*31 + 0)*31 + 2 = 29793. Larger hashes simply wrap in int arithmetic.
     */
    @Override
    public final int hashCode() {
        int hashCodeStatus = this.status.hashCode() * 31;
        Permission permission = this.result;
        int hashCode = 0;
        int hashCodePermission;
        if (permission == null) {
            hashCodePermission = 0;
        } else {
            hashCodePermission = permission.hashCode();
        }
        String str = this.errorMessage;
        if (str != null) {
            hashCode = str.hashCode();
        }
        return this.correlationId.hashCode() + ((((hashCodePermission + hashCodeStatus) * 31) + hashCode) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PermissionsShowSelfResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        return androidx.activity.b_2.i(sb, this.correlationId, ')');
    }

    /**
     * The four elements are declared in mask-bit order. The flag is false for status and
     * correlationId, the two fields the masked constructor requires, and true for the optional
     * result and errorMessage.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
            Serializer coralPermissionsShowSelfResponse = new Serializer();
            INSTANCE = coralPermissionsShowSelfResponse;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.show_self.PermissionsShowSelfResponse", coralPermissionsShowSelfResponse, 4);
            pluginGeneratedSerialDescriptor2.addElement("status", false);
            pluginGeneratedSerialDescriptor2.addElement("result", true);
            pluginGeneratedSerialDescriptor2.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor2.addElement("correlationId", false);
            pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor index order; the serializers for the optional
            // result and errorMessage go through v_2.V, and the required ones do not.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Permission.PermissionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        /**
         * Each index has its own read call and ORs in its own bit. status is read with r, result
         * and errorMessage with Z, and correlationId as a string with Y, each given the value
         * decoded so far. An unknown index raises m_2, and the casts happen only after the loop
         * ends.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            Object objDecodeNullableSerializableElement = null;
            Object objDecodeNullableSerializableElement2 = objDecodeNullableSerializableElement;
            Object objDecodeSerializableElement = objDecodeNullableSerializableElement2;
            int index = 0;
            boolean decoding = true;
            String str = null;
            while (decoding) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        objDecodeSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, objDecodeSerializableElement);
                        index |= 1;
                    } else if (elementIndex == 1) {
                        objDecodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(descriptor2, 1, Permission.PermissionSerializer.INSTANCE, objDecodeNullableSerializableElement);
                        index |= 2;
                    } else if (elementIndex == 2) {
                        objDecodeNullableSerializableElement2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, objDecodeNullableSerializableElement2);
                        index |= 4;
                    } else if (elementIndex == 3) {
                        str = beginStructure.decodeStringElement(descriptor2, 3);
                        index |= 8;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PermissionsShowSelfResponse(index, (CoralApiStatus) objDecodeSerializableElement, (Permission) objDecodeNullableSerializableElement, (String) objDecodeNullableSerializableElement2, str);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        /**
         * status and correlationId are always written. result and errorMessage are skipped when
         * null unless X reports true, so a reply with neither optional field decodes back with
         * mask 9 and both fields null.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PermissionsShowSelfResponse value = (PermissionsShowSelfResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.getStatus());
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.result != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, Permission.PermissionSerializer.INSTANCE, value.result);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.getErrorMessage() != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.getErrorMessage());
            }
            beginStructure.encodeStringElement(descriptor2, 3, value.getCorrelationId());
            beginStructure.endStructure(descriptor2);
        }

    }

    public static final class Companion {
        public final KSerializer<PermissionsShowSelfResponse> serializer() {
            return Serializer.INSTANCE;
        }

    }

}
