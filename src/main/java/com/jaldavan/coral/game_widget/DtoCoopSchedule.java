/*
 * Holds one co-op schedule entry as an immutable value that can be written to a serialized form
 * and read back. An entry is built from a StageSchedules record, keeping its start and end times,
 * rule, an optional boss name, up to four weapon image URLs, and a stage converted by
 * DtoCoopScheduleStage. DtoCoopScheduleSerializer writes the six elements in descriptor order.
 * When reading, it collects them into locals and sets one bit per element, then hands the bits to
 * the mask constructor, which rejects any element not seen. The static childSerializers array
 * supplies the list and enum serializers to both directions.
 */
package com.jaldavan.coral.game_widget;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.b_2;

import androidx.activity.n_2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import game.battle.BattleMode;

import app.graphql.stage.StageSchedules;

@Serializable
public final class DtoCoopSchedule {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements. Only slot 3 (a list of strings) and slot 4 (an enum
     * over every BattleMode constant) are filled, since the other elements are coded with
     * serializers named directly in serialize and deserialize.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), new EnumSerializer<>("com.jaldavan.coral.game_widget.type.CoopRuleEnum", BattleMode.values()), null};
    public final DtoCoopScheduleStage coopStage;
    public final String endTime;
    /**
     * Null when the source had no boss; it is still written, as null.
     */
    public final String bossName;
    public final BattleMode rule;
    public final String startTime;
    public final List<String> weaponImageUrls;

    /**
     * Used by deserialize: bit n of seen is set when element n was decoded, and 63 covers bits 0
     * through 5. Input without bossName leaves seen at 31, and 31 & 63 is 31, so
     * throwMissingFieldException reports it. bossName must therefore be present as a key even when
     * its value is null.
     */
    public DtoCoopSchedule(int seen, String startTime, String endTime, DtoCoopScheduleStage coopStage, List weaponImageUrls, BattleMode rule, String bossName) {
        // All six fields are required.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, DtoCoopSchedule.DtoCoopScheduleSerializer.descriptor);
            throw null;
        } else {
            this.startTime = startTime;
            this.endTime = endTime;
            this.coopStage = coopStage;
            this.weaponImageUrls = weaponImageUrls;
            this.rule = rule;
            this.bossName = bossName;
        }
    }

    @Override
    public final int hashCode() {
        int v = n_2.g(this.endTime.hashCode(), this.startTime.hashCode() * 0x1F, 0x1F);
        // Mixes in coopStage, the URL list and the rule in field order, multiplying by 31 at each
        // step; the list's hash depends on element order.
        int v2 = (((v + this.coopStage.hashCode()) * 0x1F + this.weaponImageUrls.hashCode()) * 0x1F + this.rule.hashCode()) * 0x1F;
        String s = this.bossName;
        // A null bossName adds 0 rather than failing.
        return v2 + (s == null ? 0 : s.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DtoCoopSchedule(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", coopStage=");
        sb.append(this.coopStage);
        sb.append(", weaponImageUrls=");
        sb.append(this.weaponImageUrls);
        sb.append(", rule=");
        sb.append(this.rule);
        sb.append(", bossName=");
        return b_2.i(sb, this.bossName, ')');
    }

    /**
     * Builds an entry from a fetched schedule. setting, its coopStage, and each weapon's
     * supplyWeapon and image are dereferenced without checks, so a null there fails with
     * NullPointerException. startTime, endTime and rule are checked only after the stage and URL
     * list have been built.
     */
    public DtoCoopSchedule(StageSchedules coopSchedule) {
        Intrinsics.checkNotNullParameter(coopSchedule, "coopSchedule");
        StageSchedules.Setting setting = coopSchedule.setting;
        DtoCoopScheduleStage stage = new DtoCoopScheduleStage(setting.coopStage.coopStage);
        // At most four weapons are kept.
        Iterable weapons = CollectionsKt.take(setting.weapons, 4);
        // take returns a List, so the capacity is the actual count rather than the default 10.
        ArrayList<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weapons, 10));
        for (StageSchedules.CoopWeapon weapon : (Iterable<StageSchedules.CoopWeapon>) weapons) {
            imageUrls.add(weapon.supplyWeapon.image.url);
        }
        StageSchedules.Boss boss = setting.boss;
        // A missing boss gives a null bossName, which the serializer writes as null.
        String name = boss == null ? null : boss.name;
        String start = coopSchedule.startTime;
        Intrinsics.checkNotNullParameter(start, "startTime");
        String end = coopSchedule.endTime;
        Intrinsics.checkNotNullParameter(end, "endTime");
        BattleMode mode = setting.rule;
        Intrinsics.checkNotNullParameter(mode, "rule");
        this.startTime = start;
        this.endTime = end;
        this.coopStage = stage;
        this.weaponImageUrls = imageUrls;
        this.rule = mode;
        this.bossName = name;
    }

    public DtoCoopSchedule() {
        // throw null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DtoCoopSchedule)) {
            return false;
        }
        DtoCoopSchedule schedule = (DtoCoopSchedule) other;
        if (!Intrinsics.areEqual(this.startTime, schedule.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, schedule.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coopStage, schedule.coopStage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weaponImageUrls, schedule.weaponImageUrls)) {
            return false;
        }
        if (this.rule != schedule.rule) {
            return false;
        }
        return Intrinsics.areEqual(this.bossName, schedule.bossName);
    }

    /**
     * The serializer of a whole schedule array: StageScheduleWidget hands the schedules to the list
     * factory as a JSON array, and the factory reads them back with this serializer.
     */
    public static KSerializer<DtoCoopSchedule[]> arraySerializer() {
        // The element KClass lets ArraySerializer create a typed DtoCoopSchedule[] when decoding;
        // each element goes through the singleton from Companion.serializer().
        return BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DtoCoopSchedule.class), Companion.serializer());
    }

    public static final class Companion {
        public final KSerializer<DtoCoopSchedule> serializer() {
            return DtoCoopSchedule.DtoCoopScheduleSerializer.INSTANCE;
        }
    }

    /**
     * Stateless, so the single INSTANCE serves every call; it reads and writes the six elements by
     * the indexes 0 to 5 laid down in descriptor.
     */
    public static final class DtoCoopScheduleSerializer implements GeneratedSerializer {
        public static final DtoCoopScheduleSerializer INSTANCE = new DtoCoopScheduleSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes each element's index, which is both its write
            // position in serialize and its bit in the seen mask. false marks each element as
            // required, which is why a missing key fails.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.DtoCoopSchedule", INSTANCE, 6);
            desc.addElement("startTime", false);
            desc.addElement("endTime", false);
            desc.addElement("coopStage", false);
            desc.addElement("weaponImageUrls", false);
            desc.addElement("rule", false);
            desc.addElement("bossName", false);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = DtoCoopScheduleSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = DtoCoopSchedule.childSerializers;
            composite.decodeSequentially();
            // Each element starts null; one that never appears stays null, and its unset bit makes
            // the constructor throw before the null can be used.
            Object rule = null;
            boolean reading = true;
            int seen = 0;
            Object coopStage = null;
            Object weaponImageUrls = null;
            String startTime = null;
            String bossName = null;
            String endTime = null;
            while (reading) {
                // -1 means no elements are left; any index other than -1 through 5 ends decoding
                // with UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        startTime = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        endTime = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        // The earlier value is passed back in, so a repeated element is decoded
                        // again; OR-ing the same bit twice leaves the mask unchanged.
                        coopStage = composite.decodeSerializableElement(desc, 2, DtoCoopScheduleStage.DtoCoopScheduleStageSerializer.INSTANCE, coopStage);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        weaponImageUrls = composite.decodeSerializableElement(desc, 3, serializers[3], weaponImageUrls);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        rule = composite.decodeSerializableElement(desc, 4, serializers[4], rule);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        // An explicit null decodes to null but still sets bit 0x20, which
                        // satisfies the mask.
                        bossName = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, bossName);
                        seen |= 0x20;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // With all elements read, seen is 1|2|4|8|16|32 = 63 and the constructor accepts it;
            // the casts match the serializers used for slots 2, 3 and 4.
            return new DtoCoopSchedule(seen, startTime, endTime, (DtoCoopScheduleStage) coopStage, (List) weaponImageUrls, (BattleMode) rule, bossName);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, DtoCoopScheduleStage.DtoCoopScheduleStageSerializer.INSTANCE, DtoCoopSchedule.childSerializers[3], DtoCoopSchedule.childSerializers[4], BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DtoCoopScheduleSerializer.descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DtoCoopSchedule schedule = (DtoCoopSchedule) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(schedule, "value");
            PluginGeneratedSerialDescriptor desc = DtoCoopScheduleSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, schedule.startTime);
            composite.encodeStringElement(desc, 1, schedule.endTime);
            composite.encodeSerializableElement(desc, 2, DtoCoopScheduleStage.DtoCoopScheduleStageSerializer.INSTANCE, schedule.coopStage);
            KSerializer<Object>[] serializers = DtoCoopSchedule.childSerializers;
            composite.encodeSerializableElement(desc, 3, serializers[3], schedule.weaponImageUrls);
            composite.encodeSerializableElement(desc, 4, serializers[4], schedule.rule);
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, schedule.bossName);
            composite.endStructure(desc);
        }
    }

}
