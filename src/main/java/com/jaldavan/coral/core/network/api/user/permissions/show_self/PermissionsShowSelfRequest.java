/*
 * Carries the single requestId string for a show-self permissions request and converts it to and
 * from a structured encoding. The nested Serializer owns one shared descriptor that declares
 * requestId as element 0. Its decode method gathers the elements into a presence mask and passes
 * that mask to the masked constructor, which decides whether the input was complete. Its encode
 * method writes the string back at the same index. Companion.serializer returns that same
 * Serializer instance, so every caller shares one descriptor.
 */
package com.jaldavan.coral.core.network.api.user.permissions.show_self;


import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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

@Serializable
public final class PermissionsShowSelfRequest {

    public static final Companion Companion = new Companion();

    public final String requestId;

    /**
     * The decoder uses this constructor. requestId is required, so any mask without bit 0 ends in
     * an exception before the field is assigned; for example, a mask of 0 comes from an input with
     * no elements.
     */
    public PermissionsShowSelfRequest(int seen1, String str) {
        // seen1 is the bit mask of fields present in the decoded input
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.descriptor);
            throw null;
        }
        this.requestId = str;
    }

    /**
     * Direct construction for an outgoing request; there is no mask check, and the value is stored
     * as given.
     */
    public PermissionsShowSelfRequest(String str) {
        this.requestId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionsShowSelfRequest)) {
            return false;
        }
        PermissionsShowSelfRequest permissionsShowSelfRequest = (PermissionsShowSelfRequest) obj;
        if (Intrinsics.areEqual(this.requestId, permissionsShowSelfRequest.requestId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.i(new StringBuilder("PermissionsShowSelfRequest(requestId="), this.requestId, ')');
    }

    /**
     * Static initialisation creates the single instance and its descriptor together. The
     * descriptor declares requestId with false as its flag, which matches the one bit the masked
     * constructor demands.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
            Serializer coralPermissionsShowSelfRequest = new Serializer();
            INSTANCE = coralPermissionsShowSelfRequest;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.permissions.show_self.PermissionsShowSelfRequest", coralPermissionsShowSelfRequest, 1);
            pluginGeneratedSerialDescriptor2.addElement("requestId", false);
            pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Reads element indices until h0 returns -1 and sets bit 0 when index 0 arrives; any other
         * index raises m_2 with that index. If index 0 repeats, the last string wins and the bit
         * stays set, and the constructor then checks the mask.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = Serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            int index = 0;
            boolean decoding = true;
            String str = null;
            while (decoding) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        index |= 1;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PermissionsShowSelfRequest(index, str);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        /**
         * Always writes requestId at index 0, the index the decoder reads, and then closes the
         * structure.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PermissionsShowSelfRequest value = (PermissionsShowSelfRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.requestId);
            beginStructure.endStructure(descriptor2);
        }

    }

    public static final class Companion {
        public final KSerializer<PermissionsShowSelfRequest> serializer() {
            return Serializer.INSTANCE;
        }

    }

}
