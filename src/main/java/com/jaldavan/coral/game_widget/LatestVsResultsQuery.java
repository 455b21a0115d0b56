/*
 * Describes a fixed GraphQL query for recent versus-match results and the nested objects its
 * answer is parsed into. The operation takes no variables, so all instances are equal and
 * serializeVariables writes nothing; adapter() delegates decoding to VsResultAdapter. Parsed data
 * runs Data.vsResult → VsResult.historyGroups → HistoryGroups.nodes (Node) → Node.historyDetails →
 * HistoryDetails.nodes (Node1) → Node1.vsHistoryDetail. The document asks for one history group
 * and up to ten details in it, so a full answer holds at most ten Node1 entries. Each value class
 * compares its fields with Intrinsics.areEqual and hashes with the 31-multiplier pattern.
 */
package com.jaldavan.coral.game_widget;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.almenix.adapter.VsResultAdapter;
import app.graphql.stage.VsHistoryDetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LatestVsResultsQuery implements Query<LatestVsResultsQuery.Data> {
    public static final Companion Companion = new Companion();

    /**
     * Creates a new adapter on each call around the VsResultAdapter singleton. The false argument
     * keeps ObjectAdapter from buffering the response before the wrapped adapter reads it.
     */
    public ObjectAdapter<Data> adapter() {
        VsResultAdapter adapter = VsResultAdapter.INSTANCE;
        // Read only for its class initialization side effect.
        Object ignored = com.apollographql.apollo3.api.Adapters.StringAdapter;
        return new ObjectAdapter<>(adapter, false);
    }

    /**
     * The text is constant. historyGroups(first: 1) and historyDetails(first: 10) bound the list
     * sizes. The vsHistoryDetail fragment selects the match id, judgement, knockout, mode, rule,
     * stage, weapon thumbnail url, and the team's score and paint points.
     */
    public String document() {
        // Only references the shared Companion; the returned string does not depend on it.
        Companion.getClass();
        return "query LatestVsResults { vsResult { historyGroups(first: 1) { nodes { historyDetails(first: 10) { nodes { __typename ...vsHistoryDetail } } } } } }  fragment vsHistoryDetail on VsHistoryDetail { id judgement knockout vsMode { name mode } vsRule { name } vsStage { name } player { weapon { image(variant: THUMBNAIL) { url } } } myTeam { result { score paintPoint } } }";
    }

    /**
     * Fixed id string reported for this operation alongside name(); nothing here derives it from
     * document().
     */
    public String id() {
        return "23f3cb83d08f46e36a3eced4bffb538a16cfd6ae21799cc8fb54909fa2962706";
    }

    public String name() {
        return "LatestVsResults";
    }

    /**
     * The root field the response is read under: "data" of the Query type.
     */
    public com.apollographql.apollo3.api.CompiledField rootField() {
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }

    /**
     * The query has no variables, so nothing is written. Only customScalarAdapters is
     * null-checked, and a null there throws; jsonWriter is left unchecked.
     */
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    /**
     * Exact-class equality: any two LatestVsResultsQuery objects are equal, while null and other
     * types are not.
     */
    public boolean equals(Object other) {
        return other != null && other.getClass() == LatestVsResultsQuery.class;
    }

    /**
     * Constant for the class, so it agrees with equals for every pair of instances.
     */
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(LatestVsResultsQuery.class).hashCode();
    }

    public static final class Companion {
    }

    /**
     * Root of the parsed response, holding the vsResult field.
     */
    public static final class Data implements Query.Data {
        public final VsResult vsResult;

        public Data(VsResult vsResult) {
            this.vsResult = vsResult;
        }

        /**
         * Requires a non-null vsResult, unlike equals, which tolerates nulls.
         */
        public int hashCode() {
            return this.vsResult.hashCode();
        }

        public String toString() {
            return "Data(vsResult=" + this.vsResult + ")";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Data)) {
                    return false;
                }
                Data that = (Data) other;
                if (!Intrinsics.areEqual(this.vsResult, that.vsResult)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * One match entry from historyDetails: the response __typename paired with the data the
     * vsHistoryDetail fragment selected.
     */
    public static final class Node1 {
        public final String __typename;
        public final VsHistoryDetail vsHistoryDetail;

        public Node1(String __typename, VsHistoryDetail vsHistoryDetail) {
            this.__typename = __typename;
            this.vsHistoryDetail = vsHistoryDetail;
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
                if (!Intrinsics.areEqual(this.vsHistoryDetail, that.vsHistoryDetail)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 31-multiplier mix, and overflow wraps. For example, a typename hash of 3 and a detail
         * hash of 4 give 3*31+4 = 97. Both fields must be non-null.
         */
        public int hashCode() {
            int result = this.__typename.hashCode();
            return (result * 31) + this.vsHistoryDetail.hashCode();
        }

        public String toString() {
            return "Node1(__typename=" + this.__typename + ", vsHistoryDetail=" + this.vsHistoryDetail + ")";
        }
    }

    /**
     * Holds up to ten match entries for one group, following historyDetails(first: 10), and the
     * list may be null.
     */
    public static final class HistoryDetails {
        public final List<Node1> nodes;

        public HistoryDetails(List<Node1> nodes) {
            this.nodes = nodes;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HistoryDetails)) {
                    return false;
                }
                HistoryDetails that = (HistoryDetails) other;
                if (!Intrinsics.areEqual(this.nodes, that.nodes)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * A null list hashes to 0, consistent with equals treating two null lists as equal.
         */
        public int hashCode() {
            List<Node1> it = this.nodes;
            return it == null ? 0 : it.hashCode();
        }

        public String toString() {
            return "HistoryDetails(nodes=" + this.nodes + ")";
        }
    }

    /**
     * One history group; its only content is the historyDetails page.
     */
    public static final class Node {
        public final HistoryDetails historyDetails;

        public Node(HistoryDetails historyDetails) {
            this.historyDetails = historyDetails;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Node)) {
                    return false;
                }
                Node that = (Node) other;
                if (!Intrinsics.areEqual(this.historyDetails, that.historyDetails)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Requires historyDetails to be non-null, while equals accepts nulls.
            return this.historyDetails.hashCode();
        }

        public String toString() {
            return "Node(historyDetails=" + this.historyDetails + ")";
        }
    }

    /**
     * Wraps the historyGroups page found under the vsResult field.
     */
    public static final class VsResult {
        public final HistoryGroups historyGroups;

        public VsResult(HistoryGroups historyGroups) {
            this.historyGroups = historyGroups;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof VsResult)) {
                    return false;
                }
                VsResult that = (VsResult) other;
                if (!Intrinsics.areEqual(this.historyGroups, that.historyGroups)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return this.historyGroups.hashCode();
        }

        public String toString() {
            return "VsResult(historyGroups=" + this.historyGroups + ")";
        }
    }

    /**
     * Holds the returned history groups, at most one given the first: 1 argument. The list may be
     * null, and a null list hashes to 0.
     */
    public static final class HistoryGroups {
        public final List<Node> nodes;

        public HistoryGroups(List<Node> nodes) {
            this.nodes = nodes;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HistoryGroups)) {
                    return false;
                }
                HistoryGroups that = (HistoryGroups) other;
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
            return "HistoryGroups(nodes=" + this.nodes + ")";
        }
    }
}
