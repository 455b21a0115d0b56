/*
 * Holds one stage as three non-null strings: id, name and image URL. A stage is either copied from
 * a GraphQL stage schedule object or decoded through kotlinx.serialization. The serializer writes
 * the strings as elements 0 to 2 and reads them back in any order, OR-ing one bit per element into
 * a mask. The first constructor checks that mask, so a decoded stage always has all three.
 * DtoVsScheduleSetting keeps a list of these through its list serializer.
 */
package com.jaldavan.coral.game_widget;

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

import app.graphql.stage.StageSchedule;

import androidx.activity.n_2;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DtoVsScheduleStage {
    /**
     * Gives callers that go through the companion access to the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String imageUrl;
    public final String name;

    /**
     * Bits 1, 2 and 4 stand for id, name and imageUrl; 7 means all three. Decoding only id and
     * name gives 3; 3 & 7 is not 7, so the missing-field exception is thrown.
     */
    public DtoVsScheduleStage(int seenFields, String id, String name, String imageUrl) {
        // All three properties must have been read.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, DtoVsScheduleStageSerializer.descriptor);
            // throwMissingFieldException always throws; this statement only ends the branch for
            // Java's flow analysis.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public DtoVsScheduleStage(StageSchedule vsStage) {
        Intrinsics.checkNotNullParameter(vsStage, "vsStage");
        // Reads vsStage.image.url first, so a null image throws before any field is set; the three
        // values are then checked for null and copied.
        String stageImageUrl = vsStage.image.url;
        String stageId = vsStage.id;
        Intrinsics.checkNotNullParameter(stageId, "id");
        String stageName = vsStage.name;
        Intrinsics.checkNotNullParameter(stageName, "name");
        Intrinsics.checkNotNullParameter(stageImageUrl, "imageUrl");
        this.id = stageId;
        this.name = stageName;
        this.imageUrl = stageImageUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DtoVsScheduleStage)) {
            return false;
        }
        DtoVsScheduleStage dtoVsScheduleStage = (DtoVsScheduleStage) other;
        // Compares id, then name, then imageUrl, returning false at the first mismatch.
        if (!Intrinsics.areEqual(this.id, dtoVsScheduleStage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dtoVsScheduleStage.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, dtoVsScheduleStage.imageUrl);
    }

    public int hashCode() {
        // All three strings are dereferenced directly. Both constructors guarantee they are
        // non-null, and the fields are folded in the same order equals uses.
        int result = this.id.hashCode() * 31;
        result = n_2.g(this.name.hashCode(), result, 31);
        return result + this.imageUrl.hashCode();
    }

    public String toString() {
        return "DtoVsScheduleStage(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ')';
    }

    public static final class DtoVsScheduleStageSerializer
    implements GeneratedSerializer {
        public static final DtoVsScheduleStageSerializer INSTANCE = new DtoVsScheduleStageSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Three non-optional elements; their order fixes the indices used in deserialize, in
            // serialize and in the mask bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.DtoVsScheduleStage", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its result is ignored, so decoding always goes through the index loop.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            String imageUrl = null;
            String name = null;
            String id = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // The nested ifs act as a switch. -1 ends the loop; 0, 1 and 2 read id, name and
                // imageUrl; any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // decodeStringElement is non-nullable, so a null value for any of the
                            // three keys fails to decode.
                            imageUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = false;
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // If a key was absent, its variable is still null, and the constructor's mask check
            // throws before it is stored.
            return new DtoVsScheduleStage(seenFields, id, name, imageUrl);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DtoVsScheduleStage stage = (DtoVsScheduleStage) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stage, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Writes the three strings in index order, matching the descriptor built above.
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, stage.id);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, stage.name);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, stage.imageUrl);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One plain string serializer per element, with no nullable wrapper, in line with the
            // decode calls.
            KSerializer[] result = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            result[1] = stringSerializer;
            result[2] = stringSerializer;
            return result;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<DtoVsScheduleStage> serializer() {
            return DtoVsScheduleStageSerializer.INSTANCE;
        }
    }
}
