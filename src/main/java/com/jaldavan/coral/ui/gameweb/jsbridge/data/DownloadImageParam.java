/*
 * Holds the list of image URLs that appears as image_urls in serialized form, along with its own
 * decode and encode routines in DownloadImageParamS. Decoding walks the field indices and records
 * which fields arrived in a bitmask. It then passes that mask to the synthetic constructor, which
 * rejects input that lacks image_urls. b(), decoding and encoding all share the single element
 * serializer in childSerializers.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import hd.b_2;
import hd.i_2;
import hd.m_2;

import java.util.List;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.e;
import kd.l1_2;

/**
 * Parameter to download given [imageUrls]
 */
@i_2
public final class DownloadImageParam {
    public static final Companion Companion = new Companion();

    /**
     * List of url to download
     */
    public final List<String> imageUrls;

    /**
     * Generated serializer.
     */
    public static final class DownloadImageParamS implements b0_2 {
        public static final DownloadImageParamS INSTANCE = new DownloadImageParamS();

        public static final a1_2 descriptor;

        static {
            // The descriptor declares one field, so index 0 in the decode switch and in e() always
            // refers to image_urls.
            a1_2 pluginClassDesc = new a1_2("com.jaldavan.coral.ui.gameweb.jsbridge.data.DownloadImageParam", INSTANCE, 1);

            pluginClassDesc.m("image_urls", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final id.e a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] b() {
            return new b_2[]{DownloadImageParam.childSerializers[0]};
        }

        @Override
        public final Object c(final c_2 decoder) {
            Object list = null;
            // field is a bitmask of the fields seen. Bit 0x1 is set once image_urls is read, so a
            // payload without it leaves 0.
            int field = 0;

            boolean success = true;

            /* for structure handling */
            final a1_2 descriptor = DownloadImageParamS.descriptor;
            final jd.a_2 struct = decoder.c_5(descriptor);
            final b_2<Object>[] serializer = DownloadImageParam.childSerializers;
            struct.L();
            // Each pass reads the next field index. The value -1 ends the object, and any index
            // other than 0 or -1 throws m_2 with that index.
            while (success) {
                final int idx = struct.h0(descriptor);
                switch (idx) {
                    case 0:
                        list = struct.r(descriptor, 0, serializer[0], list);
                        field |= 0x1;
                        break;
                    case -1:
                        success = false;
                        break;
                    default:
                        throw new m_2(idx);
                }
            }
            struct.b(descriptor);
            // Validity is decided by the mask in the constructor, not here.
            return new DownloadImageParam(field, (List<String>) list);
        }

        @Override
        public final void d() {
        }

        @Override
        public final void e(final d_2 encoder, final Object value) {
            final DownloadImageParam instance = (DownloadImageParam) value;
            /* for structure handling */
            final a1_2 descriptor = DownloadImageParamS.descriptor;
            final jd.b_2 struct = encoder.c(descriptor);
            struct.t0(descriptor, 0, DownloadImageParam.childSerializers[0], instance.imageUrls);
            struct.b(descriptor);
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
            o6.a_2.c0(synthetic, 1, DownloadImageParamS.descriptor);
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
        if (!wc.i_2.a(this.imageUrls, value.imageUrls)) return false;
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
        public final b_2<DownloadImageParam> serializer() {
            return DownloadImageParamS.INSTANCE;
        }
    }

    /**
     * The entry at index 0 is the serializer for imageUrls, used by b(), by decoding and by
     * encoding alike.
     */
    public static final b_2<Object>[] childSerializers = new b_2[]{
            new e(l1_2.a, 0)
    };
}
