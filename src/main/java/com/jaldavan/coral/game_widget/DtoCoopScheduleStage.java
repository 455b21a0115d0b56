/*
 * Holds a stage's id, name and image URL as an immutable value inside a co-op schedule entry. It
 * is built from a CoopStage, or read back by DtoCoopScheduleStageSerializer, which collects the
 * three strings with one bit each and passes them to the mask constructor. serialize writes them
 * in the same index order.
 */
package com.jaldavan.coral.game_widget;

import androidx.activity.b_2;

import androidx.activity.n_2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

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

import app.graphql.stage.CoopStage;

@Serializable
public final class DtoCoopScheduleStage {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String imageUrl;

    /**
     * Called by deserialize; 7 covers bits 0 to 2, one per element. Input without imageUrl leaves
     * seen at 3, and 3 & 7 is 3, so throwMissingFieldException names the missing element.
     */
    public DtoCoopScheduleStage(int seen, String id, String name, String imageUrl) {
        // All three fields are required.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DtoCoopScheduleStageSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
        }
    }

    @Override
    public final int hashCode() {
        // Both constructors leave all three fields non-null, so each is hashed without a null
        // check; imageUrl's hash is added last.
        return this.imageUrl.hashCode() + n_2.g(this.name.hashCode(), this.id.hashCode() * 0x1F, 0x1F);
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DtoCoopScheduleStage(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        return b_2.i(sb, this.imageUrl, ')');
    }

    /**
     * coopStage.image.url is read before any check, so a null image fails with
     * NullPointerException. A null id, name or url then makes checkNotNullParameter throw.
     */
    public DtoCoopScheduleStage(CoopStage coopStage) {
        Intrinsics.checkNotNullParameter(coopStage, "coopStage");
        String stageImageUrl = coopStage.image.url;
        String stageId = coopStage.id;
        Intrinsics.checkNotNullParameter(stageId, "id");
        String stageName = coopStage.name;
        Intrinsics.checkNotNullParameter(stageName, "name");
        Intrinsics.checkNotNullParameter(stageImageUrl, "imageUrl");
        this.id = stageId;
        this.name = stageName;
        this.imageUrl = stageImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DtoCoopScheduleStage)) {
            return false;
        }
        DtoCoopScheduleStage stage = (DtoCoopScheduleStage) other;
        if (!Intrinsics.areEqual(this.id, stage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, stage.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, stage.imageUrl);
    }

    public static final class Companion {
        public final KSerializer<DtoCoopScheduleStage> serializer() {
            return DtoCoopScheduleStage.DtoCoopScheduleStageSerializer.INSTANCE;
        }
    }

    /**
     * Stateless; its descriptor lists id, name and imageUrl as required elements 0 to 2, which
     * fixes both the write order and the bit each one sets when read.
     */
    public static final class DtoCoopScheduleStageSerializer implements GeneratedSerializer {
        public static final DtoCoopScheduleStageSerializer INSTANCE = new DtoCoopScheduleStageSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.DtoCoopScheduleStage", INSTANCE, 3);
            desc.addElement("id", false);
            desc.addElement("name", false);
            desc.addElement("imageUrl", false);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = DtoCoopScheduleStageSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            String id = null;
            boolean reading = true;
            int seen = 0;
            String name = null;
            String imageUrl = null;
            // The nested ifs dispatch like a switch. -1 ends the loop; indexes 0 to 2 read one
            // string and set bit 1, 2 or 4, and each continue skips the reading = false step. Any
            // other index throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            imageUrl = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                            continue;
                        }
                        name = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    }
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(desc);
            // Reading all three sets seen to 1|2|4 = 7, the value the constructor requires.
            return new DtoCoopScheduleStage(seen, id, name, imageUrl);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor order.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DtoCoopScheduleStage stage = (DtoCoopScheduleStage) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stage, "value");
            PluginGeneratedSerialDescriptor desc = DtoCoopScheduleStageSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, stage.id);
            composite.encodeStringElement(desc, 1, stage.name);
            composite.encodeStringElement(desc, 2, stage.imageUrl);
            composite.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DtoCoopScheduleStageSerializer.descriptor;
        }
    }

}
