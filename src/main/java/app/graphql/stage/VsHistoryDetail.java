/*
 * Holds one battle from a history: its id, the judgement and knockout values, mode, rule, stage,
 * the player's weapon image and the team's score and paint points. Each part is a small nested
 * value class with equals, hashCode and toString over its own fields. The outer equals and
 * hashCode call into these, so two details are equal only when every nested part is equal.
 * hashCode in this file treats only knockout, MyTeam.result and the two Result counts as nullable;
 * every other field is dereferenced and must be non-null.
 */
package app.graphql.stage;

import androidx.activity.b_2;
import game.battle.BattleResult;
import game.battle.Judgement;
import game.battle.MatchRule;
import kotlin.jvm.internal.Intrinsics;

public final class VsHistoryDetail {
    public final String id;
    public final BattleResult judgement;
    public final Judgement knockout;
    public final MyTeam myTeam;
    public final Player player;
    public final VsMode vsMode;
    public final VsRule vsRule;
    public final VsStage vsStage;

    /**
     * Wraps the team's Result, which the constructor accepts as null.
     */
    public static final class MyTeam {
        public final Result result;

        public MyTeam(Result result) {
            this.result = result;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyTeam)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((MyTeam) other).result)) {
                return false;
            }
            return true;
        }

        /**
         * A null result hashes to 0, consistent with equals, which treats two null results as
         * equal.
         */
        public final int hashCode() {
            Result result = this.result;
            return result == null ? 0 : result.hashCode();
        }

        public final String toString() {
            return "MyTeam(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the player's Weapon. Unlike MyTeam, its hashCode dereferences weapon, so weapon must
     * be non-null.
     */
    public static final class Player {
        public final Weapon weapon;

        public Player(Weapon weapon) {
            this.weapon = weapon;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Player)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.weapon, ((Player) other).weapon)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.weapon.hashCode();
        }

        public final String toString() {
            return "Player(weapon=" + this.weapon + ")";
        }
    }

    /**
     * Carries the nullable score and paintPoint counts. The constructor takes score first,
     * although paintPoint is declared first.
     */
    public static final class Result {
        public final Integer paintPoint;
        public final Integer score;

        public Result(Integer score, Integer paintPoint) {
            this.score = score;
            this.paintPoint = paintPoint;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            if (!Intrinsics.areEqual(this.score, result.score)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paintPoint, result.paintPoint)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Integer score = this.score;
            int i = 0;
            // Computes 31*score + paintPoint, counting null as 0. Score 5 and paintPoint 100 give
            // 5*31 + 100 = 255, and two nulls give 0.
            int hashCode = (score == null ? 0 : score.hashCode()) * 31;
            Integer paintPoint = this.paintPoint;
            if (paintPoint != null) {
                i = paintPoint.hashCode();
            }
            return hashCode + i;
        }

        public final String toString() {
            return "Result(score=" + this.score + ", paintPoint=" + this.paintPoint + ")";
        }
    }

    /**
     * Wraps an image url. Equality and hashing use url alone, and hashCode requires url to be
     * non-null.
     */
    public static final class VsHistoryDetailImage {
        public final String url;

        public VsHistoryDetailImage(String url) {
            this.url = url;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VsHistoryDetailImage)) {
                return false;
            }
            if (Intrinsics.areEqual(this.url, ((VsHistoryDetailImage) other).url)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final String toString() {
            return b_2.i(new StringBuilder("Image(url="), this.url, ')');
        }
    }

    public static final class VsMode {
        public final MatchRule mode;
        public final String name;

        /**
         * Takes name before mode, the order that equals, hashCode and toString use.
         */
        public VsMode(String name, MatchRule mode) {
            this.name = name;
            this.mode = mode;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VsMode)) {
                return false;
            }
            VsMode vsMode = (VsMode) other;
            if (!Intrinsics.areEqual(this.name, vsMode.name)) {
                return false;
            }
            // mode is compared by reference with != rather than through areEqual, the same way the
            // outer class compares judgement and knockout.
            if (this.mode != vsMode.mode) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Works out to 31*name + mode over the two hashes; a name hash of 2 and a mode hash of
            // 5 give 67.
            return this.mode.hashCode() + (this.name.hashCode() * 31);
        }

        public final String toString() {
            return "VsMode(name=" + this.name + ", mode=" + this.mode + ")";
        }
    }

    /**
     * Wraps the rule's name. Equality, hashing and toString use name alone.
     */
    public static final class VsRule {
        public final String name;

        public VsRule(String name) {
            this.name = name;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VsRule)) {
                return false;
            }
            if (Intrinsics.areEqual(this.name, ((VsRule) other).name)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final String toString() {
            return b_2.i(new StringBuilder("VsRule(name="), this.name, ')');
        }
    }

    /**
     * Wraps the stage's name, with the same single-field equality and hashing as VsRule.
     */
    public static final class VsStage {
        public final String name;

        public VsStage(String name) {
            this.name = name;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VsStage)) {
                return false;
            }
            if (Intrinsics.areEqual(this.name, ((VsStage) other).name)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final String toString() {
            return b_2.i(new StringBuilder("VsStage(name="), this.name, ')');
        }
    }

    /**
     * Holds the weapon's image. Equality and hashing delegate to VsHistoryDetailImage, so two
     * weapons match when their urls match.
     */
    public static final class Weapon {
        public final VsHistoryDetailImage image;

        public Weapon(VsHistoryDetailImage image) {
            this.image = image;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Weapon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, ((Weapon) other).image)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.image.hashCode();
        }

        public final String toString() {
            return "Weapon(image=" + this.image + ")";
        }
    }

    /**
     * Parameters run in the order equals, hashCode and toString use, not the field declaration
     * order. knockout may be null.
     */
    public VsHistoryDetail(String id, BattleResult judgement, Judgement knockout, VsMode vsMode, VsRule vsRule, VsStage vsStage, Player player, MyTeam myTeam) {
        this.id = id;
        this.judgement = judgement;
        this.knockout = knockout;
        this.vsMode = vsMode;
        this.vsRule = vsRule;
        this.vsStage = vsStage;
        this.player = player;
        this.myTeam = myTeam;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VsHistoryDetail)) {
            return false;
        }
        VsHistoryDetail vsHistoryDetail = (VsHistoryDetail) other;
        if (!Intrinsics.areEqual(this.id, vsHistoryDetail.id)) {
            return false;
        }
        // judgement and knockout are compared by reference, so two details match here only when
        // they hold the very same instances. A null knockout on both sides counts as equal.
        if (this.judgement != vsHistoryDetail.judgement) {
            return false;
        }
        if (this.knockout != vsHistoryDetail.knockout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vsMode, vsHistoryDetail.vsMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vsRule, vsHistoryDetail.vsRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vsStage, vsHistoryDetail.vsStage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.player, vsHistoryDetail.player)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myTeam, vsHistoryDetail.myTeam)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the eight hashes in constructor order as h*31 + next, in wrapping int arithmetic,
        // with a null knockout counted as 0. If player hashes to 2, myTeam hashes to 3 and every
        // earlier hash is 0, the result is 2*31 + 3 = 65.
        return this.myTeam.hashCode() + ((this.player.hashCode() + ((this.vsStage.hashCode() + ((this.vsRule.hashCode() + ((this.vsMode.hashCode() + ((((this.judgement.hashCode() + (this.id.hashCode() * 31)) * 31) + (this.knockout == null ? 0 : this.knockout.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Each nested part appears through its own toString, so the text nests, as in
        // myTeam=MyTeam(result=Result(score=..., paintPoint=...)).
        return "VsHistoryDetail(id=" + this.id + ", judgement=" + this.judgement + ", knockout=" + this.knockout + ", vsMode=" + this.vsMode + ", vsRule=" + this.vsRule + ", vsStage=" + this.vsStage + ", player=" + this.player + ", myTeam=" + this.myTeam + ")";
    }
}
