/*
 * Immutable value holder for a player's gear as parsed from a response: a main image, one primary
 * gear power and a list of additional gear powers, each power wrapping an image object with a url.
 * The nested types are the values produced by GearImageAdapter, PrimaryGearPowerAdapter,
 * AdditionalGearPowerAdapter and their image adapters. Every equals compares fields with null-safe
 * Intrinsics.areEqual, while every hashCode calls hashCode on its fields directly, so instances
 * with null fields still compare but throw when hashed.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPlayerGear {

    public final GearImage image;
    public final PrimaryGearPower primaryGearPower;
    /**
     * Declared as List, but the constructor takes an ArrayList and keeps that same instance.
     * Changes the caller makes to the list afterwards therefore show up in this object and in its
     * equality and hash.
     */
    public final List<AdditionalGearPower> additionalGearPowers;

    public CurrentPlayerGear (GearImage image,
                              PrimaryGearPower primaryGearPower,
                              ArrayList<AdditionalGearPower> additionalGearPowers) {
        this.image = image;
        this.primaryGearPower = primaryGearPower;
        this.additionalGearPowers = additionalGearPowers;
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrentPlayerGear)) return false;
        CurrentPlayerGear other = (CurrentPlayerGear) o;
        if (!Intrinsics.areEqual(this.image, other.image)) return false;
        if (!Intrinsics.areEqual(this.primaryGearPower, other.primaryGearPower)) return false;
        if (!Intrinsics.areEqual(this.additionalGearPowers, other.additionalGearPowers)) return false;
        return true;
    }

    @Override
    public int hashCode () {
        // Combines field hashes with the multiplier 31, so with hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026. A null field throws NullPointerException here.
        int __result = image.hashCode();
        __result = __result * 31 + primaryGearPower.hashCode();
        __result = __result * 31 + additionalGearPowers.hashCode();
        return __result;
    }

    @Override
    public String toString () {
        // The printed label is StageSchedules_currentPlayer_gear rather than the class name, so
        // searches in logs need that text.
        return "StageSchedules_currentPlayer_gear(image=" + image + ", primaryGearPower=" + primaryGearPower + ", additionalGearPowers=" + additionalGearPowers + ")";
    }

    /**
     * Url holder for the gear's own image, produced by GearImageAdapter.
     */
    public static final class GearImage {

        public final String url;

        public GearImage (String url) {
            this.url = url;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof GearImage)) return false;
            GearImage other = (GearImage) o;
            if (!Intrinsics.areEqual(this.url, other.url)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            // Hashes the url alone, matching equals, which compares only url; a null url throws
            // NullPointerException.
            int __result = url.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "Image(url=" + url + ")";
        }
    }

    /**
     * Wraps the PrimaryGearImage of the primary power and is produced by PrimaryGearPowerAdapter.
     */
    public static final class PrimaryGearPower {

        public final PrimaryGearImage image;

        public PrimaryGearPower (PrimaryGearImage image) {
            this.image = image;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof PrimaryGearPower)) return false;
            PrimaryGearPower other = (PrimaryGearPower) o;
            if (!Intrinsics.areEqual(this.image, other.image)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int __result = image.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "PrimaryGearPower(image=" + image + ")";
        }
    }

    /**
     * Url holder read by PrimaryGearImageAdapter; two instances are equal only when their urls
     * match.
     */
    public static final class PrimaryGearImage {

        public final String url;

        public PrimaryGearImage (String url) {
            this.url = url;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof PrimaryGearImage)) return false;
            PrimaryGearImage other = (PrimaryGearImage) o;
            if (!Intrinsics.areEqual(this.url, other.url)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int __result = url.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "Image1(url=" + url + ")";
        }
    }

    /**
     * One entry of additionalGearPowers, read by AdditionalGearPowerAdapter.
     */
    public static final class AdditionalGearPower {

        public final AdditionalGearImage image;

        public AdditionalGearPower (AdditionalGearImage image) {
            this.image = image;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof AdditionalGearPower)) return false;
            AdditionalGearPower other = (AdditionalGearPower) o;
            if (!Intrinsics.areEqual(this.image, other.image)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int __result = image.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "AdditionalGearPower(image=" + image + ")";
        }
    }

    /**
     * Url holder read by AdditionalGearImageAdapter. GearImage, PrimaryGearImage and
     * AdditionalGearImage share a shape but are distinct types, and each equals checks its own
     * class with instanceof, so instances of different ones with the same url are never equal.
     */
    public static final class AdditionalGearImage {

        public final String url;

        public AdditionalGearImage (String url) {
            this.url = url;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof AdditionalGearImage)) return false;
            AdditionalGearImage other = (AdditionalGearImage) o;
            if (!Intrinsics.areEqual(this.url, other.url)) return false;
            return true;
        }

        @Override
        public int hashCode () {
            int __result = url.hashCode();
            return __result;
        }

        @Override
        public String toString () {
            return "Image2(url=" + url + ")";
        }
    }
}
