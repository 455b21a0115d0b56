/*
 * Describes screens, each as a name plus an optional Bundle of parameters that the subclass
 * constructor builds and passes to the base constructor. Every subclass keeps its constructor
 * argument in a field and bases equals, hashCode and toString on that field alone, so two
 * instances of one subclass are equal exactly when those fields match. Int arguments go through
 * checkArgument and then a conversion call before they enter the Bundle; Screen instead derives
 * its name from its int and sends no Bundle. GameWebViaType carries a serializer that writes and
 * reads the constant's ordinal against a three-entry descriptor.
 */
package com.jaldavan.coral.core.platform.firebase;

import android.os.Bundle;

import kotlinx.serialization.KSerializer;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import androidx.core.os.BundleKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CAScreen implements Serializable {
    /**
     * Null for Screen; every other subclass supplies a Bundle holding its own parameters.
     */
    public final Bundle arguments;
    public final String name;

    /**
     * Reports AnnouncementDetailPage with the id boxed as a Long under key announcementId.
     */
    public static final class AnnouncementDetail extends CAScreen {
        public final long announcementId;

        public AnnouncementDetail(long announcementId) {
            super("AnnouncementDetailPage", BundleKt.bundleOf(new Pair<>("announcementId", Long.valueOf(announcementId))));
            this.announcementId = announcementId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnnouncementDetail)) {
                return false;
            }
            // Only the id is compared; the name is fixed and the Bundle is built from the id, so
            // neither needs its own check.
            return this.announcementId == ((AnnouncementDetail) obj).announcementId;
        }

        public final int hashCode() {
            return Long.hashCode(this.announcementId);
        }

        public final String toString() {
            return androidx.activity.b_2.h(new StringBuilder("AnnouncementDetail(announcementId="), this.announcementId, ')');
        }
    }

    public static final class AuthorizationError extends CAScreen {
        public final int error;

        public AuthorizationError(int error) {
            // The int is checked, then converted before it is stored under key error; the field
            // itself keeps the raw int.
            super("AuthorizationErrorPage",
                    BundleKt.bundleOf(new Pair<>("error", authorizationErrorName(checkArgument(error, "error")))));
            this.error = error;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthorizationError)) {
                return false;
            }
            return this.error == ((AuthorizationError) obj).error;
        }

        public final int hashCode() {
            // Hashes the same int that equals compares, so equal instances always get equal
            // hashes.
            return Integer.hashCode(this.error);
        }

        public final String toString() {
            // Shows error after passing it through a conversion call rather than as the raw
            // number.
            return "AuthorizationError(error=" + authorizationErrorNameOrNull(this.error) + ')';
        }
    }

    public static final class FriendRequest extends CAScreen {
        public final int via;

        public FriendRequest(int via) {
            // Same pattern as AuthorizationError: via is checked and converted before it enters
            // the Bundle under key via.
            super("FriendRequestPage", BundleKt.bundleOf(new Pair<>("via", androidx.activity.b_2.b(checkArgument(via, "via")))));
            this.via = via;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FriendRequest)) {
                return false;
            }
            return this.via == ((FriendRequest) obj).via;
        }

        public final int hashCode() {
            return Integer.hashCode(this.via);
        }

        public final String toString() {
            return "FriendRequest(via=" + androidx.activity.b_2.m(this.via) + ')';
        }
    }

    public static final class GameWeb extends CAScreen {
        public final GameWebViaType via;
        public final long gameWebServiceId;

        public GameWeb(GameWebViaType via, long gameWebServiceId) {
            // Stores the enum's name, so a via of Deeplink puts the string "Deeplink" in the
            // Bundle next to the id boxed as a Long.
            super("GameWebPage", BundleKt.bundleOf(new Pair<>("via", via.name()), new Pair<>("gameWebServiceId", Long.valueOf(gameWebServiceId))));
            this.via = via;
            this.gameWebServiceId = gameWebServiceId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GameWeb)) {
                return false;
            }
            GameWeb gameWeb = (GameWeb) obj;
            return this.via == gameWeb.via && this.gameWebServiceId == gameWeb.gameWebServiceId;
        }

        public final int hashCode() {
            // Combines both fields that equals compares: 31 times the via hash plus the id hash.
            return Long.hashCode(this.gameWebServiceId) + (this.via.hashCode() * 31);
        }

        public final String toString() {
            return androidx.activity.b_2.h(new StringBuilder("GameWeb(via=").append(this.via).append(", gameWebServiceId="),
                    this.gameWebServiceId, ')');
        }
    }

    /**
     * Encoded by ordinal, so reordering or inserting constants changes what previously encoded
     * numbers decode to.
     */
    @kotlinx.serialization.Serializable
    public enum GameWebViaType implements Serializable {
        Unknown,
        Deeplink,
        TopPage;

        public static final Companion Companion = new Companion();
        public static final Lazy<KSerializer<Object>> serializerProvider = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GameWebViaTypeSerializerSupplier.INSTANCE);

        public static final class Companion {
            public final KSerializer<GameWebViaType> serializer() {
                return (KSerializer) GameWebViaType.serializerProvider.getValue();
            }
        }

        public static final class GameWebViaTypeSerializer implements GeneratedSerializer {
            public static final GameWebViaTypeSerializer INSTANCE;
            public static final EnumDescriptor descriptor;

            static {
                INSTANCE = new GameWebViaTypeSerializer();
                // Registers three element names in declaration order; the count and order must
                // match values(), because decoding indexes values() directly.
                EnumDescriptor enumDescriptor = new EnumDescriptor("com.jaldavan.coral.core.platform.firebase.CAScreen.GameWebViaType", 3);
                enumDescriptor.addElement("Unknown", false);
                enumDescriptor.addElement("Deeplink", false);
                enumDescriptor.addElement("TopPage", false);
                descriptor = enumDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Returns an empty array: the enum has no nested values that need serializers.
                return new KSerializer[0];
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // The decoded element index picks the constant; for example index 2 yields
                // TopPage.
                return GameWebViaType.values()[decoder.decodeEnum(descriptor)];
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                GameWebViaType gameWebViaType = (GameWebViaType) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(gameWebViaType, "value");
                // Writes the ordinal, so Deeplink is encoded as 1.
                encoder.encodeEnum(descriptor, gameWebViaType.ordinal());
            }
        }
    }

    public static final class Icon extends CAScreen {
        public final int via;

        public Icon(int via) {
            // via is checked and then converted before it is stored under key via.
            super("IconPage", BundleKt.bundleOf(new Pair<>("via", iconViaName(checkArgument(via, "via")))));
            this.via = via;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Icon)) {
                return false;
            }
            return this.via == ((Icon) obj).via;
        }

        public final int hashCode() {
            return Integer.hashCode(this.via);
        }

        public final String toString() {
            return "Icon(via=" + iconViaNameOrNull(this.via) + ')';
        }
    }

    public static final class Screen extends CAScreen {
        public final int screen;

        public Screen(int screen) {
            // The screen int both picks the page name and is the only data; no Bundle is built, so
            // arguments is null.
            super(androidx.activity.b_2.m(checkArgument(screen, "screen")), null);
            this.screen = screen;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Screen)) {
                return false;
            }
            return this.screen == ((Screen) obj).screen;
        }

        public final int hashCode() {
            return Integer.hashCode(this.screen);
        }

        public final String toString() {
            return "Screen(screen=" + androidx.activity.b_2.p(this.screen) + ')';
        }
    }

    public static final class TopPage extends CAScreen {
        public final String isDarkMode;

        public TopPage(String isDarkMode) {
            // The Bundle key is field01 even though the field is named isDarkMode, so anything
            // reading the Bundle must look up field01; the String is checked before use.
            super("TopPage", BundleKt.bundleOf(new Pair<>("field01", checkArgument(isDarkMode, "isDarkMode"))));
            this.isDarkMode = isDarkMode;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TopPage)) {
                return false;
            }
            return Intrinsics.areEqual(this.isDarkMode, ((TopPage) obj).isDarkMode);
        }

        public final int hashCode() {
            // Hashes the stored String directly, matching equals, which compares only isDarkMode.
            return this.isDarkMode.hashCode();
        }

        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("TopPage(isDarkMode="), this.isDarkMode, ')');
        }
    }

    /**
     * Takes the name and the Bundle as the subclass already built them; arguments may be null.
     */
    public CAScreen(String name, Bundle arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    // Checks a constructor argument before it is used to build the super call
    private static int checkArgument(int value, String paramName) {
        if (value == 0) throw new NullPointerException(paramName);
        return value;
    }

    /**
     * String overload of the same check, used by TopPage.
     */
    private static String checkArgument(String value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
        return value;
    }

    /**
     * Name of an authorization error code (1-based): 1 NSALinkError, 2 RatingAgeError, 3 AccountError.
     * Any other code throws a NullPointerException.
     */
    private static String authorizationErrorName(int error) {
        String name = authorizationErrorNameOrNull(error);
        if (name.equals("null")) {
            throw null;
        }
        return name;
    }

    /**
     * The same table, giving the text "null" for an unknown code.
     */
    private static String authorizationErrorNameOrNull(int error) {
        switch (error) {
            case 1:
                return "NSALinkError";
            case 2:
                return "RatingAgeError";
            case 3:
                return "AccountError";
            default:
                return "null";
        }
    }

    /**
     * Name of the page an icon screen was opened from (1-based): 1 Settings, 2 FriendDetail, 3 Unknown.
     * Any other code throws a NullPointerException.
     */
    private static String iconViaName(int via) {
        String name = iconViaNameOrNull(via);
        if (name.equals("null")) {
            throw null;
        }
        return name;
    }

    /**
     * The same table, giving the text "null" for an unknown code.
     */
    private static String iconViaNameOrNull(int via) {
        switch (via) {
            case 1:
                return "Settings";
            case 2:
                return "FriendDetail";
            case 3:
                return "Unknown";
            default:
                return "null";
        }
    }
}
