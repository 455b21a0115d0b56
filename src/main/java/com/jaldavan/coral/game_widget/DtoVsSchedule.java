/*
 * Holds one versus schedule slot and converts it with kotlinx.serialization: start and end
 * strings, a regular setting, a list of bankara settings, an X setting (each of these three may be
 * null) and a fest flag. The serializer writes the six elements by fixed index 0 to 5 and reads
 * them back in any order, collecting a bitmask of the indices it saw. That mask goes to the first
 * constructor, which rejects any input lacking one of the six keys, even where the value itself
 * may be null. Equality and hashing compare all six fields by value.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import androidx.activity.n_2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DtoVsSchedule {
    public static final Companion Companion = new Companion();
    /**
     * Only index 3, the list of settings, needs a prebuilt serializer; the null slots mark
     * elements whose serializers are created inline. deserialize, serialize and childSerializers()
     * all read index 3 from here, so the list type is defined in one place.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(DtoVsScheduleSetting.DtoVsScheduleSettingSerializer.INSTANCE), null, null};
    public final String endTime;
    public final List<DtoVsScheduleSetting> bankaraMatchSettings;
    public final String startTime;
    public final boolean isFestSchedule;
    public final DtoVsScheduleSetting regularMatchSetting;
    public final DtoVsScheduleSetting xMatchSetting;

    /**
     * Used by the deserializer. Bit i of seenFields is set once element i was read, and 63 is all
     * six low bits. Input without isFestSchedule gives 31; 31 & 63 is not 63, so the missing-field
     * exception names the absent key from the descriptor.
     */
    public DtoVsSchedule(int seenFields, String startTime, String endTime, DtoVsScheduleSetting regularMatchSetting, List bankaraMatchSettings, DtoVsScheduleSetting xMatchSetting, boolean isFestSchedule) {
        // All six properties must have been read.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, DtoVsScheduleSerializer.descriptor);
            // throwMissingFieldException always throws; this line only closes the branch for
            // Java's flow analysis.
            throw null;
        }
        this.startTime = startTime;
        this.endTime = endTime;
        this.regularMatchSetting = regularMatchSetting;
        this.bankaraMatchSettings = bankaraMatchSettings;
        this.xMatchSetting = xMatchSetting;
        this.isFestSchedule = isFestSchedule;
    }

    /**
     * Only the two time strings are checked for null; the three setting fields may be null,
     * matching the nullable serializers below.
     */
    public DtoVsSchedule(String startTime, String endTime, DtoVsScheduleSetting regularMatchSetting, List bankaraMatchSettings, DtoVsScheduleSetting xMatchSetting, boolean isFestSchedule) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.startTime = startTime;
        this.endTime = endTime;
        this.regularMatchSetting = regularMatchSetting;
        this.bankaraMatchSettings = bankaraMatchSettings;
        this.xMatchSetting = xMatchSetting;
        this.isFestSchedule = isFestSchedule;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DtoVsSchedule)) {
            return false;
        }
        DtoVsSchedule dtoVsSchedule = (DtoVsSchedule) other;
        // Fields are compared in serial element order, stopping at the first difference;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.startTime, dtoVsSchedule.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, dtoVsSchedule.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regularMatchSetting, dtoVsSchedule.regularMatchSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankaraMatchSettings, dtoVsSchedule.bankaraMatchSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xMatchSetting, dtoVsSchedule.xMatchSetting)) {
            return false;
        }
        return this.isFestSchedule == dtoVsSchedule.isFestSchedule;
    }

    public int hashCode() {
        // Folds the fields into a 31-based hash in the same order equals compares them. startTime
        // and endTime are dereferenced directly, so they must be non-null, while each of the three
        // settings contributes 0 when null.
        int result = this.startTime.hashCode() * 31;
        result = n_2.g(this.endTime.hashCode(), result, 31);
        DtoVsScheduleSetting regular = this.regularMatchSetting;
        int fieldHash = regular == null ? 0 : regular.hashCode();
        result = (result + fieldHash) * 31;
        List<DtoVsScheduleSetting> bankara = this.bankaraMatchSettings;
        fieldHash = bankara == null ? 0 : bankara.hashCode();
        result = (result + fieldHash) * 31;
        DtoVsScheduleSetting xMatch = this.xMatchSetting;
        fieldHash = (xMatch != null ? xMatch.hashCode() : 0);
        result = (result + fieldHash) * 31;
        // The flag adds 1 when true and 0 when false.
        fieldHash = this.isFestSchedule ? 1 : 0;
        if (fieldHash != 0) {
            fieldHash = 1;
        }
        return result + fieldHash;
    }

    public String toString() {
        return "DtoVsSchedule(startTime=" + this.startTime + ", endTime=" + this.endTime + ", regularMatchSetting=" + this.regularMatchSetting + ", bankaraMatchSettings=" + this.bankaraMatchSettings + ", xMatchSetting=" + this.xMatchSetting + ", isFestSchedule=" + this.isFestSchedule + ')';
    }

    public static final class DtoVsScheduleSerializer
    implements GeneratedSerializer {
        public static final DtoVsScheduleSerializer INSTANCE = new DtoVsScheduleSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Sets the serial name and six elements in index order. Every element is marked
            // non-optional, which is why the decoder demands all six keys. These indices must
            // match the case labels in deserialize and the encode calls in serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.DtoVsSchedule", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("startTime", false);
            pluginGeneratedSerialDescriptor.addElement("endTime", false);
            pluginGeneratedSerialDescriptor.addElement("regularMatchSetting", false);
            pluginGeneratedSerialDescriptor.addElement("bankaraMatchSettings", false);
            pluginGeneratedSerialDescriptor.addElement("xMatchSetting", false);
            pluginGeneratedSerialDescriptor.addElement("isFestSchedule", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = DtoVsSchedule.childSerializers;
            // Its result is discarded, so decoding always runs the index loop below, which accepts
            // the elements in any order.
            compositeDecoder.decodeSequentially();
            Object bankaraMatchSettings = null;
            boolean reading = true;
            int seenFields = 0;
            boolean isFestSchedule = false;
            Object xMatchSetting = null;
            Object regularMatchSetting = null;
            String startTime = null;
            String endTime = null;
            while (reading) {
                // -1 is the decoder's end-of-structure marker; it ends the loop once every key
                // present has been read.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        startTime = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        endTime = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        // The current value is passed as the previous one; setting an already-set
                        // bit is harmless, so a repeated key just decodes again.
                        regularMatchSetting = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DtoVsScheduleSetting.DtoVsScheduleSettingSerializer.INSTANCE, regularMatchSetting);
                        seenFields |= 4;
                        continue;
                    case 3:
                        bankaraMatchSettings = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], bankaraMatchSettings);
                        seenFields |= 8;
                        continue;
                    case 4:
                        xMatchSetting = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DtoVsScheduleSetting.DtoVsScheduleSettingSerializer.INSTANCE, xMatchSetting);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        isFestSchedule = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    default:
                        // Any index outside 0 to 5 from the decoder stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Elements never read are still null or false here, but the constructor's mask check
            // throws before they can be stored.
            return new DtoVsSchedule(seenFields, startTime, endTime, (DtoVsScheduleSetting) regularMatchSetting, (List) bankaraMatchSettings, (DtoVsScheduleSetting) xMatchSetting, isFestSchedule);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = DtoVsSchedule.childSerializers;
            KSerializer[] result = new KSerializer[6];
            result[1] = result[0] = StringSerializer.INSTANCE;
            DtoVsScheduleSetting.DtoVsScheduleSettingSerializer settingSerializer = DtoVsScheduleSetting.DtoVsScheduleSettingSerializer.INSTANCE;
            result[2] = BuiltinSerializersKt.getNullable(settingSerializer);
            result[3] = BuiltinSerializersKt.getNullable(serializers[3]);
            result[4] = BuiltinSerializersKt.getNullable(settingSerializer);
            result[5] = BooleanSerializer.INSTANCE;
            return result;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DtoVsSchedule schedule = (DtoVsSchedule) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(schedule, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // All six elements are passed to the encoder in index order, nulls included.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, schedule.startTime);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, schedule.endTime);
            DtoVsScheduleSetting.DtoVsScheduleSettingSerializer settingSerializer = DtoVsScheduleSetting.DtoVsScheduleSettingSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, settingSerializer, schedule.regularMatchSetting);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DtoVsSchedule.childSerializers[3], schedule.bankaraMatchSettings);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, settingSerializer, schedule.xMatchSetting);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, schedule.isFestSchedule);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are passed for them.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * The serializer of a whole schedule array: StageScheduleWidget hands the schedules to the list
     * factory as a JSON array, and the factory reads them back with this serializer.
     */
    public static KSerializer<DtoVsSchedule[]> arraySerializer() {
        // The KClass lets the array serializer create a typed DtoVsSchedule[] when decoding, with
        // each element handled by this class's own serializer.
        return BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DtoVsSchedule.class), Companion.serializer());
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor instance.
         */
        public final KSerializer<DtoVsSchedule> serializer() {
            return DtoVsScheduleSerializer.INSTANCE;
        }
    }
}
