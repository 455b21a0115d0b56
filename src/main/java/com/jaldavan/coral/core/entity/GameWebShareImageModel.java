package com.jaldavan.coral.core.entity;

import java.util.List;

import serialization.b_2;
import serialization.i_2;
import serialization.m_2;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.e;
import nd.l1_2;

/**
 * Share payload with required text and image_url keys and an optional hashtags list. Decoding
 * fails if either required key is missing.
 */
@i_2
public final class GameWebShareImageModel {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor. Only the hashtags slot, index 2, holds a serializer built on
     * l1_2.a; slots 0 and 1 are null.
     */
    public static final b_2<Object>[] childSerializers = new b_2[]{null, null, new e(l1_2.a, 0)};
    public final String imageUrl;
    public final List<String> hashtags;
    public final String text;

    public static final class Companion {
        public final b_2<GameWebShareImageModel> serializer() {
            return ImageModelSerializer.INSTANCE;
        }
    }

    public static final class ImageModelSerializer implements b0_2 {
        public static final ImageModelSerializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            ImageModelSerializer serializer = new ImageModelSerializer();
            INSTANCE = serializer;
            // Element order fixes the indices used in b and e: text 0, image_url 1, hashtags 2.
            // Reordering these calls changes which branch and which seen bit each key maps to.
            a1_2 desc = new a1_2("com.jaldavan.coral.core.entity.GameWebShareImageModel", serializer, 3);
            desc.m("text", false);
            desc.m("image_url", false);
            desc.m("hashtags", true);
            descriptor = desc;
        }

        @Override
        public final b_2<?>[] c() {
            b_2<Object>[] serializers = GameWebShareImageModel.childSerializers;
            return new b_2[]{l1_2.a, l1_2.a, p6.a_2.M(serializers[2])};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            b_2<Object>[] serializers = GameWebShareImageModel.childSerializers;
            composite.I();
            String text = null;
            boolean reading = true;
            // One bit per element index: 1 is text, 2 is image_url, 4 is hashtags. Input with text
            // and image_url but no hashtags ends with seen = 3.
            int seen = 0;
            Object hashtags = null;
            String imageUrl = null;
            while (reading) {
                int index = composite.q(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = composite.C(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    imageUrl = composite.C(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than the three declared elements aborts decoding with
                        // m_2, which carries that index.
                        throw new m_2(index);
                    }
                    hashtags = composite.L(desc, 2, serializers[2], hashtags);
                    seen |= 4;
                }
            }
            composite.c(desc);
            return new GameWebShareImageModel(seen, text, imageUrl, (List) hashtags);
        }

        @Override
        public final ld.e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            GameWebShareImageModel model = (GameWebShareImageModel) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(model, "value");
            a1_2 desc = descriptor;
            md.b_2 writer = encoder.b(desc);
            b_2<Object>[] serializers = GameWebShareImageModel.childSerializers;
            writer.U(desc, 0, model.text);
            writer.U(desc, 1, model.imageUrl);
            // hashtags are optional and only written when present or when defaults are encoded
            if (writer.v(desc) || model.hashtags != null) {
                writer.o(desc, 2, serializers[2], model.hashtags);
            }
            writer.c(desc);
        }

        @Override
        public final void d() {
        }
    }

    /**
     * mask is the seen bitset built in b. Input with only text and hashtags gives 5, and 5 & 3 = 1
     * fails the check. If p6.a_2.h0 returns, throw null raises NullPointerException, so no
     * instance is built.
     */
    public GameWebShareImageModel(int mask, String text, String imageUrl, List hashtags) {
        // text and image_url are required
        if (3 != (mask & 3)) {
            p6.a_2.h0(mask, 3, ImageModelSerializer.descriptor);
            throw null;
        }
        this.text = text;
        this.imageUrl = imageUrl;
        // Without bit 4, hashtags is null whatever list was passed.
        if ((mask & 4) == 0) {
            this.hashtags = null;
        } else {
            this.hashtags = hashtags;
        }
    }

    public final List<String> getHashtags() {
        return this.hashtags;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebShareImageModel)) {
            return false;
        }
        GameWebShareImageModel model = (GameWebShareImageModel) obj;
        return zc.i_2.a(this.text, model.text) && zc.i_2.a(this.imageUrl, model.imageUrl) && zc.i_2.a(this.hashtags, model.hashtags);
    }

    @Override
    public final int hashCode() {
        // text is dereferenced here and must be non-null. A null hashtags list adds 0.
        int result = b9.b_2.d(this.imageUrl, this.text.hashCode() * 31, 31);
        List<String> list = this.hashtags;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "GameWebShareImageModel(text=" + this.text + ", image_url=" + this.imageUrl + ", hashtags=" + this.hashtags + ")";
    }
}
