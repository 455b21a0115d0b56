/*
 * Holds a share payload of text, an image URL and an optional hashtag list, and converts it to and
 * from kotlinx.serialization formats under the serial names text, image_url and hashtags.
 * Companion.serializer returns the single ImageModelSerializer, whose descriptor fixes the element
 * indices 0, 1 and 2. Its deserialize records each element it reads as a bit in a mask and passes
 * that mask to the constructor, which rejects input lacking text or image_url. serialize writes
 * the same indices back, so the descriptor, both directions and childSerializers must change
 * together if an element is added or reordered.
 */
package com.jaldavan.coral.core.entity;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class GameWebShareImageModel {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, and only slot 2 is filled, with the list-of-strings serializer
     * for hashtags. Slots 0 and 1 stay null because the two string elements go through the string
     * element calls instead of this array.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String imageUrl;
    /**
     * May be null: the constructor sets it to null whenever the hashtags bit (4) is absent from
     * the mask.
     */
    public final List<String> hashtags;
    public final String text;

    public static final class Companion {
        public final KSerializer<GameWebShareImageModel> serializer() {
            return ImageModelSerializer.INSTANCE;
        }
    }

    public static final class ImageModelSerializer implements GeneratedSerializer {
        public static final ImageModelSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ImageModelSerializer serializer = new ImageModelSerializer();
            INSTANCE = serializer;
            // The count 3 must equal the number of addElement calls below, and their order assigns
            // the indices 0, 1 and 2 that deserialize and serialize use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.GameWebShareImageModel", serializer, 3);
            desc.addElement("text", false);
            desc.addElement("image_url", false);
            // The true flag marks hashtags as optional, so input without it still passes the
            // constructor check.
            desc.addElement("hashtags", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = GameWebShareImageModel.childSerializers;
            // Slot 2 is wrapped as nullable so an explicit null for hashtags is accepted and
            // decodes to a null list.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = GameWebShareImageModel.childSerializers;
            composite.decodeSequentially();
            String text = null;
            boolean reading = true;
            int seen = 0;
            Object hashtags = null;
            String imageUrl = null;
            // Reads elements in whatever order the decoder reports them until it returns -1. A
            // repeated element overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    imageUrl = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 ends decoding with an exception instead
                        // of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    hashtags = composite.decodeNullableSerializableElement(desc, 2, serializers[2], hashtags);
                    seen |= 4;
                }
            }
            composite.endStructure(desc);
            // The mask tells the constructor which elements were present. For example, text and
            // hashtags alone give 1|4 = 5, and 5 & 3 = 1, which fails the required check there.
            return new GameWebShareImageModel(seen, text, imageUrl, (List) hashtags);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GameWebShareImageModel model = (GameWebShareImageModel) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(model, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            KSerializer<Object>[] serializers = GameWebShareImageModel.childSerializers;
            // Indices must match the descriptor: text is 0 and image_url is 1, which is not the
            // field declaration order.
            writer.encodeStringElement(desc, 0, model.text);
            writer.encodeStringElement(desc, 1, model.imageUrl);
            // hashtags are optional and only written when present or when defaults are encoded
            if (writer.shouldEncodeElementDefault(desc, 2) || model.hashtags != null) {
                writer.encodeNullableSerializableElement(desc, 2, serializers[2], model.hashtags);
            }
            writer.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Entry point for the deserializer: bit 1 of mask marks text, bit 2 image_url, and bit 4
     * hashtags.
     */
    public GameWebShareImageModel(int mask, String text, String imageUrl, List hashtags) {
        // text and image_url are required
        if (3 != (mask & 3)) {
            // The library call throws and names the missing elements; the throw null after it only
            // closes the branch, so the final fields need no assignment on this path.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ImageModelSerializer.descriptor);
            throw null;
        }
        this.text = text;
        this.imageUrl = imageUrl;
        // A hashtags argument is ignored unless bit 4 is set, so an omitted element always yields
        // null.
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
        // Intrinsics.areEqual compares null-safely, which covers the nullable hashtags list.
        return Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.imageUrl, model.imageUrl) && Intrinsics.areEqual(this.hashtags, model.hashtags);
    }

    @Override
    public final int hashCode() {
        // text and imageUrl are dereferenced directly, so this relies on both being non-null, as
        // the deserializer's string reads provide.
        int result = androidx.activity.n_2.g(this.imageUrl.hashCode(), this.text.hashCode() * 31, 31);
        List<String> list = this.hashtags;
        // A null hashtags list contributes 0.
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The label uses the serial name image_url rather than the field name imageUrl.
        return "GameWebShareImageModel(text=" + this.text + ", image_url=" + this.imageUrl + ", hashtags=" + this.hashtags + ")";
    }
}
