/*
 * Holds one match setting, a list of stages plus an optional rule label, and serializes it with
 * kotlinx.serialization. Element 0 is the non-null list and element 1 a nullable string. The
 * serializer reads both keys in any order and records them in a two-bit mask; the mask constructor
 * throws unless both were present. DtoVsSchedule reuses this serializer for its regular, bankara
 * and X settings.
 */
package com.jaldavan.coral.game_widget;

import java.util.ArrayList;
import java.util.List;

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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DtoVsScheduleSetting {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list-of-stages serializer, shared by deserialize, serialize and
     * childSerializers(). Slot 1 is null because the label's nullable string serializer is built
     * inline.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(DtoVsScheduleStage.DtoVsScheduleStageSerializer.INSTANCE), null};
    public final String vsRuleLabel;
    public final List<DtoVsScheduleStage> vsStages;

    /**
     * The mask has bit 0 for vsStages and bit 1 for vsRuleLabel. Reading only vsStages gives 1; 1
     * & 3 is not 3, so the missing-field exception is thrown.
     */
    public DtoVsScheduleSetting(int seenFields, List vsStages, String vsRuleLabel) {
        // Both properties must have been read.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DtoVsScheduleSettingSerializer.descriptor);
            throw null;
        }
        this.vsStages = vsStages;
        this.vsRuleLabel = vsRuleLabel;
    }

    /**
     * Takes the label before the list, the reverse of the other constructor, and checks neither
     * argument for null.
     */
    public DtoVsScheduleSetting(String vsRuleLabel, List vsStages) {
        this.vsStages = vsStages;
        this.vsRuleLabel = vsRuleLabel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DtoVsScheduleSetting)) {
            return false;
        }
        DtoVsScheduleSetting dtoVsScheduleSetting = (DtoVsScheduleSetting) other;
        // Two settings are equal only if both the stage lists and the labels match; the lists
        // compare element by element through DtoVsScheduleStage.equals.
        if (!Intrinsics.areEqual(this.vsStages, dtoVsScheduleSetting.vsStages)) {
            return false;
        }
        return Intrinsics.areEqual(this.vsRuleLabel, dtoVsScheduleSetting.vsRuleLabel);
    }

    public int hashCode() {
        // vsStages is dereferenced directly, so a null list throws here; a null label adds 0.
        int result = this.vsStages.hashCode() * 31;
        String label = this.vsRuleLabel;
        int labelHash = label == null ? 0 : label.hashCode();
        return result + labelHash;
    }

    public String toString() {
        return "DtoVsScheduleSetting(vsStages=" + this.vsStages + ", vsRuleLabel=" + this.vsRuleLabel + ')';
    }

    public static final class DtoVsScheduleSettingSerializer
    implements GeneratedSerializer {
        public static final DtoVsScheduleSettingSerializer INSTANCE = new DtoVsScheduleSettingSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.DtoVsScheduleSetting", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("vsStages", false);
            pluginGeneratedSerialDescriptor.addElement("vsRuleLabel", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = DtoVsScheduleSetting.childSerializers;
            // Its result is ignored, so both elements are always read through the index loop.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            Object vsRuleLabel = null;
            Object vsStages = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        // The list uses the non-nullable serializer, so a null value for vsStages
                        // fails to decode, while the label below may be null.
                        vsStages = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], vsStages);
                        seenFields |= 1;
                        continue;
                    }
                    case 1: {
                        vsRuleLabel = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, vsRuleLabel);
                        seenFields |= 2;
                        continue;
                    }
                }
                // Any index other than -1, 0 or 1 leaves the switch and stops decoding here.
                throw new UnknownFieldException(index);
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Unread fields are still null here; the mask check in the constructor throws before
            // they are stored.
            return new DtoVsScheduleSetting(seenFields, (List) vsStages, (String) vsRuleLabel);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must match the calls in deserialize and serialize: the non-null list serializer for
            // index 0 and a nullable string for index 1.
            return new KSerializer[]{DtoVsScheduleSetting.childSerializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DtoVsScheduleSetting setting = (DtoVsScheduleSetting) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(setting, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Both elements are passed to the encoder in index order, the label even when null.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, DtoVsScheduleSetting.childSerializers[0], setting.vsStages);
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, setting.vsRuleLabel);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<DtoVsScheduleSetting> serializer() {
            // Returns the singleton that DtoVsSchedule also references directly.
            return DtoVsScheduleSettingSerializer.INSTANCE;
        }
    }
}
