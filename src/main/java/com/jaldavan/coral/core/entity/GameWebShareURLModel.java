/*
 * Holds a text string and a url string and converts them to and from kotlinx.serialization
 * formats, with both elements required. Companion.serializer returns the single
 * URLModelSerializer, whose descriptor fixes text at index 0 and url at index 1. deserialize
 * collects the elements into locals and sets one mask bit per element; the constructor then checks
 * the mask and throws if either element is missing. serialize always writes both elements in index
 * order.
 */
package com.jaldavan.coral.core.entity;

import androidx.activity.b_2;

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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GameWebShareURLModel {
    public static final Companion Companion = new Companion();
    public final String text;
    public final String url;

    public static final class Companion {
        public final KSerializer<GameWebShareURLModel> serializer() {
            return URLModelSerializer.INSTANCE;
        }
    }

    public static final class URLModelSerializer implements GeneratedSerializer {
        public static final URLModelSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            URLModelSerializer serializer = new URLModelSerializer();
            INSTANCE = serializer;
            // The count 2 must equal the number of addElement calls, and their order sets the
            // indices used in deserialize and serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.GameWebShareURLModel", serializer, 2);
            desc.addElement("text", false);
            desc.addElement("url", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One string serializer per element, in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            String text = null;
            String url = null;
            int seen = 0;
            boolean reading = true;
            // Loops until the decoder returns -1. Elements may arrive in any order, and a repeat
            // overwrites the earlier value.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else {
                    // Indices beyond 1 are rejected with an exception rather than ignored.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    url = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                }
            }
            composite.endStructure(desc);
            // seen is 3 only when both elements were read. For example, url alone gives 2, which
            // the constructor rejects.
            return new GameWebShareURLModel(seen, text, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GameWebShareURLModel model = (GameWebShareURLModel) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(model, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeStringElement(desc, 0, model.text);
            writer.encodeStringElement(desc, 1, model.url);
            writer.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Bit 1 of mask means text was read and bit 2 means url was read. Mask 2 gives 2 & 3 = 2, so
     * the missing-field exception reports text.
     */
    public GameWebShareURLModel(int mask, String text, String url) {
        // both fields are required
        if (3 != (mask & 3)) {
            // The library call throws; the throw null only ends the branch so the final fields
            // stay unassigned on this path.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, URLModelSerializer.descriptor);
            throw null;
        }
        this.text = text;
        this.url = url;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebShareURLModel)) {
            return false;
        }
        GameWebShareURLModel model = (GameWebShareURLModel) obj;
        // Equality is by value over both strings.
        return Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.url, model.url);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * text hash + url hash; for a text hash of 1 and a url hash of 2 this gives
        // 33. Both fields are dereferenced, so both must be non-null.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GameWebShareURLModel(text=");
        sb.append(this.text);
        sb.append(", url=");
        return b_2.i(sb, this.url, ')');
    }
}
