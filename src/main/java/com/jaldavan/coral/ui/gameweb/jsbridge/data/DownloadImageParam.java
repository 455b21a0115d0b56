/*
 * Holds the list of image URLs that appears as image_urls in serialized form, along with its own
 * decode and encode routines in DownloadImageParamS. Decoding walks the field indices and records
 * which fields arrived in a bitmask. It then passes that mask to the synthetic constructor, which
 * rejects input that lacks image_urls. b(), decoding and encoding all share the single element
 * serializer in childSerializers.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Parameter to download given [imageUrls]
 */
@Serializable
public final class DownloadImageParam {
    public static final Companion Companion = new Companion();

    /**
     * List of url to download
     */
    public final List<String> imageUrls;

    /**
     * Generated serializer.
     */
    public static final class DownloadImageParamS implements GeneratedSerializer {
        public static final DownloadImageParamS INSTANCE = new DownloadImageParamS();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor declares one field, so index 0 in the decode switch and in e() always
            // refers to image_urls.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.DownloadImageParam", INSTANCE, 1);

            pluginClassDesc.addElement("image_urls", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{DownloadImageParam.childSerializers[0]};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Object list = null;
            // field is a bitmask of the fields seen. Bit 0x1 is set once image_urls is read, so a
            // payload without it leaves 0.
            int field = 0;

            boolean success = true;

            /* for structure handling */
            final PluginGeneratedSerialDescriptor descriptor = DownloadImageParamS.descriptor;
            final CompositeDecoder struct = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializer = DownloadImageParam.childSerializers;
            struct.decodeSequentially();
            // Each pass reads the next field index. The value -1 ends the object, and any index
            // other than 0 or -1 throws m_2 with that index.
            while (success) {
                final int idx = struct.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        list = struct.decodeSerializableElement(descriptor, 0, serializer[0], list);
                        field |= 0x1;
                        break;
                    case -1:
                        success = false;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            struct.endStructure(descriptor);
            // Validity is decided by the mask in the constructor, not here.
            return new DownloadImageParam(field, (List<String>) list);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            final DownloadImageParam instance = (DownloadImageParam) value;
            /* for structure handling */
            final PluginGeneratedSerialDescriptor descriptor = DownloadImageParamS.descriptor;
            final CompositeEncoder struct = encoder.beginStructure(descriptor);
            struct.encodeSerializableElement(descriptor, 0, DownloadImageParam.childSerializers[0], instance.imageUrls);
            struct.endStructure(descriptor);
        }
    }

    /* generated for serialization */
    public DownloadImageParam(
            final int synthetic,
            final List image_urls
    ) {
        // If image_urls is absent the mask is 0, and 0 & 0x1 is 0, so construction fails with an
        // exception instead of leaving imageUrls unset.
        if (1 != (synthetic & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(synthetic, 1, DownloadImageParamS.descriptor);
            throw null;
        }
        this.imageUrls = image_urls;
    }

    /**
     * Check equality
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadImageParam)) return false;
        final DownloadImageParam value = (DownloadImageParam) other;
        if (!Intrinsics.areEqual(this.imageUrls, value.imageUrls)) return false;
        return true;
    }

    /**
     * Hash code
     */
    @Override
    public final int hashCode() {
        // This must agree with equals, which also compares only imageUrls.
        return this.imageUrls.hashCode();
    }

    /**
     * For debugging
     */
    @Override
    public final String toString() {
        return "DownloadImageParam(imageUrls=" + this.imageUrls + ")";
    }

    public static final class Companion {
        public final KSerializer<DownloadImageParam> serializer() {
            return DownloadImageParamS.INSTANCE;
        }
    }

    /**
     * The entry at index 0 is the serializer for imageUrls, used by b(), by decoding and by
     * encoding alike.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            new ArrayListSerializer(StringSerializer.INSTANCE)
    };
}
