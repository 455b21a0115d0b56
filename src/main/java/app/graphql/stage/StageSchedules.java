/*
 * Immutable value holders for a co-op schedule entry: a time window given as two strings, and a
 * Setting with the stage, the weapon list, the rule and an optional boss. BossAdapter and
 * CoopStageAdapter produce the Boss and CoopStage parts, and CoopStage pairs a __typename with the
 * separately parsed fragment type app.graphql.stage.CoopStage. Every equals compares fields
 * through null-safe Intrinsics.areEqual. Each hashCode dereferences every field except
 * Setting.boss, so boss is the only field that may be null when an instance is hashed.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.List;
import game.battle.BattleMode;
import kotlin.jvm.internal.Intrinsics;

public final class StageSchedules {

    /**
     * Kept as the raw strings from the response; nothing here parses them or checks that start
     * comes before end.
     */
    public final String startTime;
    public final String endTime;
    public final Setting setting;

    public StageSchedules (String startTime,
                           String endTime,
                           Setting setting) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.setting = setting;
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (!(o instanceof StageSchedules)) return false;
        StageSchedules other = (StageSchedules) o;
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) return false;
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) return false;
        if (!Intrinsics.areEqual(this.setting, other.setting)) return false;
        return true;
    }

    @Override
    public int hashCode () {
        // Field hashes are mixed in order, so hashes 2, 3 and 5 give (2*31+3)*31+5 = 2020, and
        // swapping startTime and endTime changes the result.
        int __result = startTime.hashCode();
        __result = __result * 31 + endTime.hashCode();
        __result = __result * 31 + setting.hashCode();
        return __result;
    }

    @Override
    public String toString () {
        return "StageSchedules_coopSchedule(startTime=" + startTime + ", endTime=" + endTime + ", setting=" + setting + ")";
    }

    public static final class Setting {

        /**
         * The type here is the nested StageSchedules.CoopStage, which carries the typename
         * alongside the fragment data.
         */
        public final CoopStage coopStage;
        /**
         * The constructor takes an ArrayList and stores that same instance, so later changes the
         * caller makes to it show up here.
         */
        public final List<CoopWeapon> weapons;
        public final BattleMode rule;
        public final Boss boss;

        public Setting (CoopStage coopStage,
                        ArrayList<CoopWeapon> weapons,
                        BattleMode rule,
                        Boss boss) {
            this.coopStage = coopStage;
            this.weapons = weapons;
            this.rule = rule;
            this.boss = boss;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof Setting)) return false;
            Setting other = (Setting) o;
            if (!Intrinsics.areEqual(this.coopStage, other.coopStage)) return false;
            if (!Intrinsics.areEqual(this.weapons, other.weapons)) return false;
            if (!Intrinsics.areEqual(this.rule, other.rule)) return false;
            if (!Intrinsics.areEqual(this.boss, other.boss)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int result = this.coopStage.hashCode();
            result = result * 31 + this.weapons.hashCode();
            result = result * 31 + this.rule.hashCode();
            // boss may be null and then contributes 0; it is the one field this class lets be
            // absent when hashing.
            result = result * 31 + (this.boss == null ? 0 : this.boss.hashCode());
            return result;
        }

        @Override
        public String toString () {
            return "Setting(coopStage=" + this.coopStage + ", weapons=" + this.weapons + ", rule=" + this.rule + ", boss=" + this.boss + ")";
        }
    }

    /**
     * Boss name holder, filled by BossAdapter from the required name field.
     */
    public static final class Boss {

        public final String name;

        public Boss (String name) {
            this.name = name;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof Boss)) return false;
            Boss other = (Boss) o;
            if (!Intrinsics.areEqual(this.name, other.name)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int __result = name.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "Boss(name=" + name + ")";
        }
    }

    /**
     * A weapon entry that pairs its __typename with CoopSupplyWeapon data; both must be non-null
     * for hashCode.
     */
    public static final class CoopWeapon {

        public final String typename;
        public final CoopSupplyWeapon supplyWeapon;

        public CoopWeapon (String typename, CoopSupplyWeapon supplyWeapon) {
            this.typename = typename;
            this.supplyWeapon = supplyWeapon;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof CoopWeapon)) return false;
            CoopWeapon other = (CoopWeapon) o;
            if (!Intrinsics.areEqual(this.typename, other.typename)) return false;
            if (!Intrinsics.areEqual(this.supplyWeapon, other.supplyWeapon)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int __result = typename.hashCode();
            __result = __result * 31 + supplyWeapon.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "Weapon(__typename=" + typename + ", stageSchedules_coopSupplyWeapon=" + supplyWeapon + ")";
        }
    }

    /**
     * Built by CoopStageAdapter from the same JSON object read twice: once for __typename and once
     * for the fragment fields.
     */
    public static final class CoopStage {

        public final String typename;
        /**
         * Fully qualified because, inside StageSchedules, the simple name CoopStage refers to this
         * nested class. This field holds the top-level type read by CoopStageFieldsAdapter.
         */
        public final app.graphql.stage.CoopStage coopStage;

        public CoopStage (String typename, app.graphql.stage.CoopStage coopStage) {
            this.typename = typename;
            this.coopStage = coopStage;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof CoopStage)) return false;
            CoopStage other = (CoopStage) o;
            if (!Intrinsics.areEqual(this.typename, other.typename)) return false;
            if (!Intrinsics.areEqual(this.coopStage, other.coopStage)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int result = this.typename.hashCode();
            result = result * 31 + this.coopStage.hashCode();
            return result;
        }

        @Override
        public String toString () {
            return "CoopStage(__typename=" + this.typename + ", stageSchedules_coopStage=" + this.coopStage + ")";
        }
    }
}
