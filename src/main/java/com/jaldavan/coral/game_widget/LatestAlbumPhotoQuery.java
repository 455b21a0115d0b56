/*
 * Describes a fixed GraphQL query for the newest photo-album entry and the object tree its answer
 * is parsed into. name(), id() and document() identify the operation and supply its text. The
 * query takes no variables, so serializeVariables writes nothing and all instances are equal.
 * adapter() hands decoding to PhotoAlbumAdapter. Parsed data runs Data.photoAlbum →
 * PhotoAlbum.items → Items.nodes → Node, where each Node pairs the response __typename with
 * fragment data of type LatestAlbumPhoto.
 */
package com.jaldavan.coral.game_widget;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.almenix.adapter.PhotoAlbumAdapter;
import app.graphql.stage.LatestAlbumPhoto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LatestAlbumPhotoQuery implements Query<LatestAlbumPhotoQuery.Data> {
    public static final Companion Companion = new Companion();

    /**
     * Builds a new adapter on each call around the PhotoAlbumAdapter singleton, which does the
     * field reading. The false argument makes ObjectAdapter hand the reader straight through
     * without buffering it first.
     */
    public ObjectAdapter<Data> adapter() {
        PhotoAlbumAdapter adapter = PhotoAlbumAdapter.INSTANCE;
        // Read only for its class initialization side effect.
        Object ignored = com.apollographql.apollo3.api.Adapters.StringAdapter;
        return new ObjectAdapter<>(adapter, false);
    }

    /**
     * The text is constant. items(first: 1) limits the album list to at most one node, and the
     * fragment adds the photo url next to each node's __typename.
     */
    public String document() {
        // Only references the shared Companion instance; the returned string does not depend on
        // it.
        Companion.getClass();
        return "query LatestAlbumPhoto { photoAlbum { items(first: 1) { nodes { __typename ...LatestAlbumPhoto_photoAlbumItem } } nplnUserId } }  fragment LatestAlbumPhoto_photoAlbumItem on PhotoAlbumItem { photo { url } }";
    }

    /**
     * Fixed id string reported for this operation alongside name(); nothing here computes it from
     * document().
     */
    public String id() {
        return "c5723d79aab0dbcff9dd8808869544c2ef2bb3a5d882147b6b91386c9718a365";
    }

    public String name() {
        return "LatestAlbumPhoto";
    }

    /**
     * The root field the response is read under: "data" of the Query type.
     */
    public com.apollographql.apollo3.api.CompiledField rootField() {
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }

    /**
     * There are no variables, so nothing is written. Only customScalarAdapters is checked, and a
     * null there throws; jsonWriter is not checked.
     */
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    /**
     * With no variables, any two instances are interchangeable, so equality is by exact class
     * alone. Null and other types give false.
     */
    public boolean equals(Object other) {
        return other != null && other.getClass() == LatestAlbumPhotoQuery.class;
    }

    /**
     * Every instance hashes to the value of the Kotlin class object, which agrees with equals for
     * every pair of instances.
     */
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(LatestAlbumPhotoQuery.class).hashCode();
    }

    public static final class Companion {
    }

    /**
     * Root of the parsed response, holding the query's photoAlbum field.
     */
    public static final class Data implements Query.Data {
        public final PhotoAlbum photoAlbum;

        public Data(PhotoAlbum photoAlbum) {
            this.photoAlbum = photoAlbum;
        }

        /**
         * Needs photoAlbum to be non-null, whereas equals goes through the null-tolerant
         * Intrinsics.areEqual.
         */
        public int hashCode() {
            return this.photoAlbum.hashCode();
        }

        public String toString() {
            return "Data(photoAlbum=" + this.photoAlbum + ")";
        }

        /**
         * The same object short-circuits to true. Otherwise the other object must be a Data whose
         * photoAlbum passes Intrinsics.areEqual, which also counts two nulls as equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Data)) {
                    return false;
                }
                Data that = (Data) other;
                if (!Intrinsics.areEqual(this.photoAlbum, that.photoAlbum)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Holds the album's items page and the nplnUserId string returned beside it.
     */
    public static final class PhotoAlbum {
        public final Items items;
        public final String nplnUserId;

        public String toString() {
            return "PhotoAlbum(items=" + this.items + ", nplnUserId=" + this.nplnUserId + ')';
        }

        public PhotoAlbum(Items items, String nplnUserId) {
            this.items = items;
            this.nplnUserId = nplnUserId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof PhotoAlbum)) {
                    return false;
                }
                PhotoAlbum that = (PhotoAlbum) other;
                if (!Intrinsics.areEqual(this.items, that.items)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nplnUserId, that.nplnUserId)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Standard 31-multiplier mix, and int overflow wraps silently. For example, an items hash
         * of 2 and an id hash of 5 give 2*31+5 = 67. Both fields must be non-null here.
         */
        public int hashCode() {
            int result = this.items.hashCode();
            return (result * 31) + this.nplnUserId.hashCode();
        }
    }

    /**
     * nodes holds at most one album item, given the first: 1 argument in the document, and the
     * list may be null.
     */
    public static final class Items {
        public final List<Node> nodes;

        public Items(List<Node> nodes) {
            this.nodes = nodes;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Items)) {
                    return false;
                }
                Items that = (Items) other;
                if (!Intrinsics.areEqual(this.nodes, that.nodes)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * A null list hashes to 0, matching equals, which treats two null lists as equal.
         */
        public int hashCode() {
            List<Node> it = this.nodes;
            return it == null ? 0 : it.hashCode();
        }

        public String toString() {
            return "Items(nodes=" + this.nodes + ")";
        }
    }

    /**
     * One album item: __typename names the concrete GraphQL type, and
     * latestAlbumPhoto_photoAlbumItem carries the fields the fragment selected.
     */
    public static final class Node {
        public final String __typename;
        public final LatestAlbumPhoto latestAlbumPhoto_photoAlbumItem;

        public Node(String __typename, LatestAlbumPhoto latestAlbumPhoto_photoAlbumItem) {
            this.__typename = __typename;
            this.latestAlbumPhoto_photoAlbumItem = latestAlbumPhoto_photoAlbumItem;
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
                if (!Intrinsics.areEqual(this.latestAlbumPhoto_photoAlbumItem, that.latestAlbumPhoto_photoAlbumItem)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Same 31-based combination as PhotoAlbum.hashCode; neither field may be null here.
         */
        public int hashCode() {
            int result = this.__typename.hashCode();
            return (result * 31) + this.latestAlbumPhoto_photoAlbumItem.hashCode();
        }

        public String toString() {
            return "Node(__typename=" + this.__typename + ", latestAlbumPhoto_photoAlbumItem=" + this.latestAlbumPhoto_photoAlbumItem + ")";
        }
    }
}
