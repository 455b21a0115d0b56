/*
 * Carries one required boolean, visibility, and converts it to and from kotlinx.serialization
 * formats. deserialize reads the single element, records its presence in bit 0 of a mask and
 * passes both to the bitmask constructor, which fails when the element is absent. serialize writes
 * the value back at index 0. Companion.serializer() returns the singleton serializer.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import helpers.SerializationHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class SetNavigationBarVisibilityParams implements Serializable {
    public static final Companion Companion = new Companion();
    /**
     * Required element at index 0 under the key visibility. Input that lacks it cannot be decoded,
     * because false is not used as a default.
     */
    public final boolean visibility;

    /**
     * With i = 1 the constructor stores z. With i = 0 the key was never read, so it raises the
     * missing-field error even though z would be false.
     */
    public SetNavigationBarVisibilityParams(int i, boolean z) {
        if (1 == (i & 1)) {
            this.visibility = z;
        } else {
            SerializationHelpers.throwMissingFieldException(i, 1, SetNavigationBarVisibilityParamsSerializer.descriptor);
            throw null;
        }
    }

    public String toString() {
        return "SetNavigationBarVisibilityParams(visibility=" + this.visibility + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetNavigationBarVisibilityParams)) {
            return false;
        }
        return this.visibility == ((SetNavigationBarVisibilityParams) other).visibility;
    }

    /**
     * Maps true to 1 and false to 0, which agrees with equals because that method compares only
     * visibility.
     */
    public int hashCode() {
        boolean z = this.visibility;
        int r0 = z ? 1 : 0;
        if (z) {
            return 1;
        }
        return r0;
    }

    public static final class SetNavigationBarVisibilityParamsSerializer implements GeneratedSerializer {
        public static final SetNavigationBarVisibilityParamsSerializer INSTANCE = new SetNavigationBarVisibilityParamsSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.SetNavigationBarVisibilityParams", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("visibility", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * z starts at false only as a placeholder; absence is detected through bit 0 of i, not
         * through z. The loop ends at -1, and any index other than 0 throws UnknownFieldException.
         */
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.I();
            boolean z2 = true;
            int i = 0;
            boolean z = false;
            while (z2) {
                int count = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (count != -1) {
                    if (count == 0) {
                        z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(count);
                    }
                } else {
                    z2 = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new SetNavigationBarVisibilityParams(i, z);
        }

        /**
         * Writes visibility as a boolean element at index 0, matching the descriptor used for
         * reading.
         */
        public final void serialize(Encoder encoder, Object obj) {
            SetNavigationBarVisibilityParams params = (SetNavigationBarVisibilityParams) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(params, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, params.visibility);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The one child serializer is BooleanSerializer, at index 0.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        public final void d() {}
    }

    public static final class Companion {
        public final KSerializer<SetNavigationBarVisibilityParams> serializer() {
            return SetNavigationBarVisibilityParamsSerializer.INSTANCE;
        }
    }
}
