/*
 * Models a permissions update request as a four-level tree. The request wraps a Parameter, which
 * pairs an etag string with a PermissionObject, which holds one PresenceObject carrying fromValue
 * and toValue strings. Each level has its own Serializer singleton with a shared descriptor. A
 * parent's encode and decode pass the child element to the child's Serializer.INSTANCE, so the
 * whole tree is written or read in one pass. Each decode loop tracks the elements it sees in a bit
 * mask and hands that mask to a masked constructor that requires every field; the plain
 * constructors build the tree directly for sending.
 */
package com.jaldavan.coral.core.network.api.user.permissions.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PermissionsUpdateRequest {

    public static final Companion Companion = new Companion();
    public final Parameter parameter;

    /**
     * parameter is the only element, so the decoded mask must include bit 0; a mask of 0 ends in
     * an exception before the field is set.
     */
    public PermissionsUpdateRequest(int seen1, Parameter parameter) {
        // seen1 is the bit mask of fields present in the decoded input
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Direct construction for an outgoing request; it stores parameter with no mask check.
     */
    public PermissionsUpdateRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionsUpdateRequest)) {
            return false;
        }
        PermissionsUpdateRequest permissionsUpdateRequest = (PermissionsUpdateRequest) obj;
        if (Intrinsics.areEqual(this.parameter, permissionsUpdateRequest.parameter)) {
            return true;
        }
        return false;
    }

    /**
     * Equal to parameter.hashCode(), so the value comes from the nested Parameter,
     * PermissionObject and PresenceObject hashes.
     */
    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "PermissionsUpdateRequest(parameter=" + this.parameter + ")";
    }

    /**
     * A one-element descriptor. The parameter element is handled entirely by
     * Parameter.Serializer.INSTANCE, so this serializer only frames the outer structure.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
            Serializer coralPermissionsUpdateRequest = new Serializer();
            INSTANCE = coralPermissionsUpdateRequest;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateRequest", coralPermissionsUpdateRequest, 1);
            pluginGeneratedSerialDescriptor2.addElement("parameter", false);
            pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.Serializer.INSTANCE};
        }

        /**
         * Reads the nested Parameter with r, passing the value decoded so far, and sets bit 0; any
         * other index raises m_2. The cast to Parameter happens after the loop, and the masked
         * constructor then checks the bit.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            Object objDecodeNullableSerializableElement = null;
            int index = 0;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        objDecodeNullableSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 0, Parameter.Serializer.INSTANCE, objDecodeNullableSerializableElement);
                        index |= 1;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PermissionsUpdateRequest(index, (Parameter) objDecodeNullableSerializableElement);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        /**
         * Writes parameter at index 0 through the Parameter serializer, which in turn writes etag
         * and permissions, so the outer structure is closed only after the whole nested tree is
         * written.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PermissionsUpdateRequest value = (PermissionsUpdateRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = PermissionsUpdateRequest.Companion;
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, Parameter.Serializer.INSTANCE, value.parameter);
            beginStructure.endStructure(descriptor2);
        }

    }

    public static final class Companion {
        public final KSerializer<PermissionsUpdateRequest> serializer() {
            return Serializer.INSTANCE;
        }

    }

    /**
     * Pairs the etag string with the PermissionObject to apply; its masked constructor requires
     * both elements.
     */
    @Serializable
    public static final class Parameter {

        public static final Companion Companion = new Companion();
        public final String etag;
        public final PermissionObject permissions;

        /**
         * Mask 3 covers etag (bit 0) and permissions (bit 1). seen1 = 3 passes. seen1 = 1, from an
         * input with etag but no permissions, gives 1 & 3 = 1 and ends in an exception.
         */
        public Parameter(int seen1, String str, PermissionObject permissions) {
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.descriptor);
                throw null;
            }
            this.etag = str;
            this.permissions = permissions;
        }

        public Parameter(String etag, PermissionObject permissions) {
            Intrinsics.checkNotNullParameter(etag, "etag");
            this.etag = etag;
            this.permissions = permissions;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) obj;
            if (!Intrinsics.areEqual(this.etag, parameter.etag)) {
                return false;
            }
            if (Intrinsics.areEqual(this.permissions, parameter.permissions)) {
                return true;
            }
            return false;
        }

        /**
         * etag hash times 31 plus permissions hash: with etag hash 2 and permissions hash 5 the
         * result is 2*31 + 5 = 67.
         */
        @Override
        public final int hashCode() {
            return this.permissions.hashCode() + (this.etag.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Parameter(etag=" + this.etag + ", permissions=" + this.permissions + ")";
        }

        /**
         * The descriptor order fixes the indices on both sides: etag is 0 and permissions is 1,
         * and both are declared with false.
         */
        public static final class Serializer implements GeneratedSerializer {

            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
                Serializer coralPermissionsUpdateRequestParameter = new Serializer();
                INSTANCE = coralPermissionsUpdateRequestParameter;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateRequest.Parameter", coralPermissionsUpdateRequestParameter, 2);
                pluginGeneratedSerialDescriptor2.addElement("etag", false);
                pluginGeneratedSerialDescriptor2.addElement("permissions", false);
                pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, PermissionObject.Serializer.INSTANCE};
            }

            /**
             * Elements are matched by index, so they may arrive in any order. etag comes as a
             * string via Y and sets bit 0. permissions is decoded through
             * PermissionObject.Serializer and sets bit 1. A repeated index overwrites the earlier
             * value.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                beginStructure.decodeSequentially();
                Object objDecodeNullableSerializableElement = null;
                String str = null;
                int index = 0;
                boolean decoding = true;
                while (decoding) {
                    int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            index |= 1;
                        } else if (elementIndex == 1) {
                            objDecodeNullableSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 1, PermissionObject.Serializer.INSTANCE, objDecodeNullableSerializableElement);
                            index |= 2;
                        } else {
                            throw new UnknownFieldException(elementIndex);
                        }
                    } else {
                        decoding = false;
                    }
                }
                beginStructure.endStructure(descriptor2);
                return new Parameter(index, str, (PermissionObject) objDecodeNullableSerializableElement);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            /**
             * Writes etag at 0 and then permissions at 1, the indices the decoder maps back.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Parameter value = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                beginStructure.encodeStringElement(descriptor2, 0, value.etag);
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, PermissionObject.Serializer.INSTANCE, value.permissions);
                beginStructure.endStructure(descriptor2);
            }

        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return Serializer.INSTANCE;
            }

        }

    }

    /**
     * The middle level between Parameter and PresenceObject; it holds one required element,
     * presence.
     */
    @Serializable
    public static final class PermissionObject {

        public static final Companion Companion = new Companion();
        public final PresenceObject presence;

        /**
         * Bit 0 stands for presence; any mask without it ends in an exception before the field is
         * set.
         */
        public PermissionObject(int seen1, PresenceObject presence) {
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.descriptor);
                throw null;
            }
            this.presence = presence;
        }

        public PermissionObject(PresenceObject presence) {
            this.presence = presence;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionObject)) {
                return false;
            }
            if (Intrinsics.areEqual(this.presence, ((PermissionObject) obj).presence)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.presence.hashCode();
        }

        @Override
        public final String toString() {
            return "PermissionObject(presence=" + this.presence + ")";
        }

        public static final class Serializer implements GeneratedSerializer {

            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
                Serializer coralPermissionsUpdateRequestPermissionObject = new Serializer();
                INSTANCE = coralPermissionsUpdateRequestPermissionObject;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateRequest.PermissionObject", coralPermissionsUpdateRequestPermissionObject, 1);
                pluginGeneratedSerialDescriptor2.addElement("presence", false);
                pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{PresenceObject.Serializer.INSTANCE};
            }

            /**
             * Same loop shape as the outer request: index 0 decodes a PresenceObject through its
             * serializer and sets bit 0, -1 ends the loop, and other indices raise m_2.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                beginStructure.decodeSequentially();
                Object objDecodeNullableSerializableElement = null;
                int index = 0;
                boolean decoding = true;
                while (decoding) {
                    int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            objDecodeNullableSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 0, PresenceObject.Serializer.INSTANCE, objDecodeNullableSerializableElement);
                            index |= 1;
                        } else {
                            throw new UnknownFieldException(elementIndex);
                        }
                    } else {
                        decoding = false;
                    }
                }
                beginStructure.endStructure(descriptor2);
                return new PermissionObject(index, (PresenceObject) objDecodeNullableSerializableElement);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            /**
             * Writes presence at index 0 through PresenceObject.Serializer, which writes both
             * strings before this structure is closed.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                PermissionObject value = (PermissionObject) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                Companion companion = PermissionObject.Companion;
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, PresenceObject.Serializer.INSTANCE, value.presence);
                beginStructure.endStructure(descriptor2);
            }

        }

        public static final class Companion {
            public final KSerializer<PermissionObject> serializer() {
                return Serializer.INSTANCE;
            }

        }

    }

    /**
     * Holds a presence change as a fromValue/toValue string pair. Decoding requires both strings,
     * and the direct constructor passes both to wc.i_2.f before storing them.
     */
    @Serializable
    public static final class PresenceObject {

        public static final Companion Companion = new Companion();
        public final String fromValue;
        public final String toValue;

        /**
         * Mask 3 requires fromValue (bit 0) and toValue (bit 1); seen1 = 2 gives 2 & 3 = 2 and
         * ends in an exception.
         */
        public PresenceObject(int seen1, String str, String str2) {
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.descriptor);
                throw null;
            }
            this.fromValue = str;
            this.toValue = str2;
        }

        public PresenceObject(String fromValue, String toValue) {
            Intrinsics.checkNotNullParameter(fromValue, "fromValue");
            Intrinsics.checkNotNullParameter(toValue, "toValue");
            this.fromValue = fromValue;
            this.toValue = toValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PresenceObject)) {
                return false;
            }
            PresenceObject presenceObject = (PresenceObject) obj;
            if (!Intrinsics.areEqual(this.fromValue, presenceObject.fromValue)) {
                return false;
            }
            if (Intrinsics.areEqual(this.toValue, presenceObject.toValue)) {
                return true;
            }
            return false;
        }

        /**
         * fromValue hash times 31 plus toValue hash, so swapping the two strings usually changes
         * the result: hashes 1 and 2 give 33, while 2 and 1 give 63.
         */
        @Override
        public final int hashCode() {
            return this.toValue.hashCode() + (this.fromValue.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PresenceObject(fromValue=");
            sb.append(this.fromValue);
            sb.append(", toValue=");
            return androidx.activity.b_2.i(sb, this.toValue, ')');
        }

        /**
         * fromValue is element 0 and toValue is element 1; b lists the l1_2.a string serializer
         * for each.
         */
        public static final class Serializer implements GeneratedSerializer {

            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
                Serializer coralPermissionsUpdateRequestPresenceObject = new Serializer();
                INSTANCE = coralPermissionsUpdateRequestPresenceObject;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.update.PermissionsUpdateRequest.PresenceObject", coralPermissionsUpdateRequestPresenceObject, 2);
                pluginGeneratedSerialDescriptor2.addElement("fromValue", false);
                pluginGeneratedSerialDescriptor2.addElement("toValue", false);
                pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer};
            }

            /**
             * The locals run against index order: str2 receives index 0 (fromValue) and str
             * receives index 1 (toValue). The constructor call passes str2 first, so an edit must
             * keep that pairing or the two values swap.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                beginStructure.decodeSequentially();
                int index = 0;
                String str = null;
                boolean decoding = true;
                String str2 = null;
                while (decoding) {
                    int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            str2 = beginStructure.decodeStringElement(descriptor2, 0);
                            index |= 1;
                        } else if (elementIndex == 1) {
                            str = beginStructure.decodeStringElement(descriptor2, 1);
                            index |= 2;
                        } else {
                            throw new UnknownFieldException(elementIndex);
                        }
                    } else {
                        decoding = false;
                    }
                }
                beginStructure.endStructure(descriptor2);
                return new PresenceObject(index, str2, str);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            /**
             * Writes fromValue at 0 and toValue at 1, the indices the decoder maps back into str2
             * and str.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                PresenceObject value = (PresenceObject) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                beginStructure.encodeStringElement(descriptor2, 0, value.fromValue);
                beginStructure.encodeStringElement(descriptor2, 1, value.toValue);
                beginStructure.endStructure(descriptor2);
            }

        }

        public static final class Companion {
            public final KSerializer<PresenceObject> serializer() {
                return Serializer.INSTANCE;
            }

        }

    }

}
