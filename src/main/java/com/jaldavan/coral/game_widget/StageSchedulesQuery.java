/*
 * Describes a fixed GraphQL query that fetches versus schedules, cooperative schedules, the
 * current player's equipment and the current festival in one request, plus the objects the answer
 * is parsed into. Like its sibling queries, it takes no variables, so all instances are equal and
 * serializeVariables writes nothing. ScheduleDataAdapter does the decoding through adapter(). Data
 * holds four branches: VsSchedules.nodes of Node (each wrapping a VsSchedule), CoopSchedules.nodes
 * of Node1 (each wrapping a StageSchedules), a CurrentPlayer wrapper and a CurrentFest wrapper.
 * Data.hashCode treats only currentFest as possibly null.
 */
package com.jaldavan.coral.game_widget;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.almenix.adapter.ScheduleDataAdapter;
import app.graphql.stage.FestSchedule;
import app.graphql.stage.StageSchedules;
import app.graphql.stage.VsSchedule;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StageSchedulesQuery implements Query<StageSchedulesQuery.Data> {
    public static final Companion Companion = new Companion();

    /**
     * Builds a new adapter on each call around the ScheduleDataAdapter singleton. The false
     * argument lets the wrapped adapter read without buffering the response first.
     */
    public ObjectAdapter<Data> adapter() {
        ScheduleDataAdapter adapter = ScheduleDataAdapter.INSTANCE;
        // Read only for its class initialization side effect.
        Object ignored = com.apollographql.apollo3.api.Adapters.StringAdapter;
        return new ObjectAdapter<>(adapter, false);
    }

    /**
     * Constant text made of one operation plus many fragments. vsSchedules(first: 6) caps the
     * versus list at six entries, while coopSchedules has no limit. Each schedule fragment brings
     * start and end times, and the stage, weapon and gear fragments request THUMBNAIL,
     * ANOTHER_THUMBNAIL or REGULAR image variants.
     */
    public String document() {
        // Only references the shared Companion; the returned string does not depend on it.
        Companion.getClass();
        return "query StageSchedules { vsSchedules(first: 6) { nodes { __typename ...StageSchedules_vsSchedule } } coopSchedules { nodes { __typename ...StageSchedules_coopSchedule } } currentPlayer { __typename ...StageSchedules_currentPlayer } currentFest { __typename ...StageSchedules_fest } }  fragment StageSchedules_vsStage on VsStage { id name image(variant: THUMBNAIL) { url } }  fragment StageSchedules_vsRule on VsRule { name }  fragment StageSchedules_vsSchedule on VsSchedule { startTime endTime regularMatchSetting { vsStages { __typename ...StageSchedules_vsStage } } bankaraMatchSettings { vsStages { __typename ...StageSchedules_vsStage } vsRule { __typename ...StageSchedules_vsRule } } xMatchSetting { vsStages { __typename ...StageSchedules_vsStage } vsRule { __typename ...StageSchedules_vsRule } } festMatchSettings { __typename } }  fragment StageSchedules_coopStage on CoopStage { id name image(variant: THUMBNAIL) { url } }  fragment StageSchedules_coopSupplyWeapon on CoopSupplyWeapon { image { url } }  fragment StageSchedules_coopSchedule on CoopSchedule { startTime endTime setting { coopStage { __typename ...StageSchedules_coopStage } weapons { __typename ...StageSchedules_coopSupplyWeapon } rule boss { name } } }  fragment StageSchedules_currentPlayer_gear on Gear { image(variant: THUMBNAIL) { url } primaryGearPower { image { url } } additionalGearPowers { image { url } } }  fragment StageSchedules_currentPlayer on CurrentPlayer { weapon { image(variant: ANOTHER_THUMBNAIL) { url } specialWeapon { image(variant: REGULAR) { url } } subWeapon { image(variant: REGULAR) { url } } } headGear { __typename ...StageSchedules_currentPlayer_gear } clothingGear { __typename ...StageSchedules_currentPlayer_gear } shoesGear { __typename ...StageSchedules_currentPlayer_gear } }  fragment StageSchedules_fest on Fest { startTime endTime }";
    }

    /**
     * Fixed id string reported for this operation next to name(); it is not computed here from
     * document().
     */
    public String id() {
        return "9f49b9be83e43f6910410411e4705f4da09ad1d838394a1eb9b97297bf6042b2";
    }

    public String name() {
        return "StageSchedules";
    }

    /**
     * The root field the response is read under: "data" of the Query type.
     */
    public com.apollographql.apollo3.api.CompiledField rootField() {
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }

    /**
     * The query has no variables, so nothing is written. A null customScalarAdapters throws, while
     * jsonWriter is not checked.
     */
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    /**
     * Exact-class equality: every StageSchedulesQuery equals every other, while null and other
     * types do not.
     */
    public boolean equals(Object other) {
        return other != null && other.getClass() == StageSchedulesQuery.class;
    }

    /**
     * The hash is the same for all instances, which keeps it consistent with equals.
     */
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(StageSchedulesQuery.class).hashCode();
    }

    public static final class Companion {
    }

    /**
     * One cooperative schedule entry: the response __typename plus fragment data typed as
     * app.graphql.stage.StageSchedules, holding the time window, stage, supplied weapons, rule and
     * boss name.
     */
    public static final class Node1 {
        public final String __typename;
        public final StageSchedules stageSchedules_coopSchedule;

        public Node1(String __typename, StageSchedules stageSchedules_coopSchedule) {
            this.__typename = __typename;
            this.stageSchedules_coopSchedule = stageSchedules_coopSchedule;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Node1)) {
                    return false;
                }
                Node1 that = (Node1) other;
                if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.stageSchedules_coopSchedule, that.stageSchedules_coopSchedule)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 31-multiplier mix, and overflow wraps. For example, hashes 2 and 7 give 2*31+7 = 69.
         * Neither field may be null here.
         */
        public int hashCode() {
            int result = this.__typename.hashCode();
            return (result * 31) + this.stageSchedules_coopSchedule.hashCode();
        }

        public String toString() {
            return "Node1(__typename=" + this.__typename + ", stageSchedules_coopSchedule=" + this.stageSchedules_coopSchedule + ")";
        }
    }

    /**
     * Holds up to six versus schedule entries, as requested by the first: 6 argument. The list may
     * be null, and a null list hashes to 0.
     */
    public static final class VsSchedules {
        public final List<Node> nodes;

        public VsSchedules(List<Node> nodes) {
            this.nodes = nodes;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof VsSchedules)) {
                    return false;
                }
                VsSchedules that = (VsSchedules) other;
                if (!Intrinsics.areEqual(this.nodes, that.nodes)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            List<Node> it = this.nodes;
            return it == null ? 0 : it.hashCode();
        }

        public String toString() {
            return "VsSchedules(nodes=" + this.nodes + ")";
        }
    }

    /**
     * Wrapper for the currentFest field: __typename plus the start and end times the fest fragment
     * selects, typed FestSchedule.
     */
    public static final class CurrentFest {
        public final String __typename;
        public final FestSchedule stageSchedules_fest;

        public CurrentFest(String __typename, FestSchedule stageSchedules_fest) {
            this.__typename = __typename;
            this.stageSchedules_fest = stageSchedules_fest;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CurrentFest)) {
                    return false;
                }
                CurrentFest that = (CurrentFest) other;
                if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.stageSchedules_fest, that.stageSchedules_fest)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Both fields must be non-null when hashed. A missing festival is handled one level up,
         * where Data.hashCode maps a null currentFest to 0.
         */
        public int hashCode() {
            int result = this.__typename.hashCode();
            return (result * 31) + this.stageSchedules_fest.hashCode();
        }

        public String toString() {
            return "CurrentFest(__typename=" + this.__typename + ", stageSchedules_fest=" + this.stageSchedules_fest + ")";
        }
    }

    /**
     * Holds the cooperative schedules; the document puts no limit on the list's length, and the
     * list may be null.
     */
    public static final class CoopSchedules {
        public final List<Node1> nodes;

        public CoopSchedules(List<Node1> nodes) {
            this.nodes = nodes;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CoopSchedules)) {
                    return false;
                }
                CoopSchedules that = (CoopSchedules) other;
                if (!Intrinsics.areEqual(this.nodes, that.nodes)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // A null list yields 0, and equals also counts two null lists as equal.
            List<Node1> it = this.nodes;
            return it == null ? 0 : it.hashCode();
        }

        public String toString() {
            return "CoopSchedules(nodes=" + this.nodes + ")";
        }
    }

    /**
     * One versus schedule entry: __typename plus VsSchedule fragment data, which holds the time
     * window and the regular, bankara, x and fest match settings.
     */
    public static final class Node {
        public final String __typename;
        public final VsSchedule stageSchedules_vsSchedule;

        public Node(String __typename, VsSchedule stageSchedules_vsSchedule) {
            this.__typename = __typename;
            this.stageSchedules_vsSchedule = stageSchedules_vsSchedule;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Node)) {
                    return false;
                }
                Node that = (Node) other;
                if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.stageSchedules_vsSchedule, that.stageSchedules_vsSchedule)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            int result = this.__typename.hashCode();
            // Same 31-based mix as the other wrappers; both fields must be non-null.
            return (result * 31) + this.stageSchedules_vsSchedule.hashCode();
        }

        public String toString() {
            return "Node(__typename=" + this.__typename + ", stageSchedules_vsSchedule=" + this.stageSchedules_vsSchedule + ")";
        }
    }

    /**
     * Shares its simple name with the fragment type, so the inner value is written as
     * app.graphql.stage.CurrentPlayer to tell the two apart. It carries the player's weapon images
     * and three gear slots.
     */
    public static final class CurrentPlayer {
        public final String __typename;
        public final app.graphql.stage.CurrentPlayer stageSchedules_currentPlayer;

        public CurrentPlayer(String __typename, app.graphql.stage.CurrentPlayer stageSchedules_currentPlayer) {
            this.__typename = __typename;
            this.stageSchedules_currentPlayer = stageSchedules_currentPlayer;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CurrentPlayer)) {
                    return false;
                }
                CurrentPlayer that = (CurrentPlayer) other;
                if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.stageSchedules_currentPlayer, that.stageSchedules_currentPlayer)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            int result = this.__typename.hashCode();
            // Needs both fields non-null, unlike equals, which compares nulls without failing.
            return (result * 31) + this.stageSchedules_currentPlayer.hashCode();
        }

        public String toString() {
            return "CurrentPlayer(__typename=" + this.__typename + ", stageSchedules_currentPlayer=" + this.stageSchedules_currentPlayer + ")";
        }
    }

    /**
     * Root of the response, with one field for each top-level selection in document().
     */
    public static final class Data implements Query.Data {
        public final VsSchedules vsSchedules;
        public final CoopSchedules coopSchedules;
        public final CurrentPlayer currentPlayer;
        public final CurrentFest currentFest;

        public Data(VsSchedules vsSchedules, CoopSchedules coopSchedules, CurrentPlayer currentPlayer, CurrentFest currentFest) {
            this.vsSchedules = vsSchedules;
            this.coopSchedules = coopSchedules;
            this.currentPlayer = currentPlayer;
            this.currentFest = currentFest;
        }

        /**
         * Checks the four fields in declaration order and stops at the first mismatch; each
         * comparison is null-tolerant.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Data)) {
                    return false;
                }
                Data that = (Data) other;
                if (!Intrinsics.areEqual(this.vsSchedules, that.vsSchedules)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.coopSchedules, that.coopSchedules)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentPlayer, that.currentPlayer)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentFest, that.currentFest)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Chains the 31 multiplier over the four fields in declaration order. With hashes a, b, c
         * and d the result is ((a*31+b)*31+c)*31+d, where d is 0 when currentFest is null. For
         * example, hashes of 1, 1 and 1 with no fest give ((31+1)*31+1)*31 = 30783. Reordering the
         * fields would change every hash.
         */
        public int hashCode() {
            int result = this.vsSchedules.hashCode();
            result = (result * 31) + this.coopSchedules.hashCode();
            result = (result * 31) + this.currentPlayer.hashCode();
            CurrentFest it = this.currentFest;
            return (result * 31) + (it == null ? 0 : it.hashCode());
        }

        public String toString() {
            return "Data(vsSchedules=" + this.vsSchedules + ", coopSchedules=" + this.coopSchedules + ", currentPlayer=" + this.currentPlayer + ", currentFest=" + this.currentFest + ")";
        }
    }
}
