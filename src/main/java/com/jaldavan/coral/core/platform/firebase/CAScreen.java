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

import hd.b_2;
import hd.i_2;

import java.io.Serializable;

import kc.f_2;
import kc.h_2;

import kd.b0_2;
import kd.w_2;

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
            super("AnnouncementDetailPage", h0.d_2.a(new h_2<>("announcementId", Long.valueOf(announcementId))));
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
            return androidx.activity.b_2.i(new StringBuilder("AnnouncementDetail(announcementId="), this.announcementId, ')');
        }
    }

    public static final class AuthorizationError extends CAScreen {
        public final int error;

        public AuthorizationError(int error) {
            // The int is checked, then converted before it is stored under key error; the field
            // itself keeps the raw int.
            super("AuthorizationErrorPage",
                    h0.d_2.a(new h_2<>("error", androidx.viewpager2.adapter.a_2.h(checkArgument(error, "error")))));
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
            return r.f_2.c(this.error);
        }

        public final String toString() {
            // Shows error after passing it through a conversion call rather than as the raw
            // number.
            return "AuthorizationError(error=" + androidx.viewpager2.adapter.a_2.j(this.error) + ')';
        }
    }

    public static final class FriendRequest extends CAScreen {
        public final int via;

        public FriendRequest(int via) {
            // Same pattern as AuthorizationError: via is checked and converted before it enters
            // the Bundle under key via.
            super("FriendRequestPage", h0.d_2.a(new h_2<>("via", androidx.activity.b_2.b(checkArgument(via, "via")))));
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
            return r.f_2.c(this.via);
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
            super("GameWebPage", h0.d_2.a(new h_2<>("via", via.name()), new h_2<>("gameWebServiceId", Long.valueOf(gameWebServiceId))));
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
            return androidx.activity.b_2.i(new StringBuilder("GameWeb(via=").append(this.via).append(", gameWebServiceId="),
                    this.gameWebServiceId, ')');
        }
    }

    /**
     * Encoded by ordinal, so reordering or inserting constants changes what previously encoded
     * numbers decode to.
     */
    @i_2
    public enum GameWebViaType implements Serializable {
        Unknown,
        Deeplink,
        TopPage;

        public static final Companion Companion = new Companion();
        public static final f_2<b_2<Object>> serializerProvider = r4.a_2.T(2, GameWebViaTypeSerializerSupplier.INSTANCE);

        public static final class Companion {
            public final b_2<GameWebViaType> serializer() {
                return (b_2) GameWebViaType.serializerProvider.getValue();
            }
        }

        public static final class GameWebViaTypeSerializer implements b0_2 {
            public static final GameWebViaTypeSerializer INSTANCE;
            public static final w_2 descriptor;

            static {
                INSTANCE = new GameWebViaTypeSerializer();
                // Registers three element names in declaration order; the count and order must
                // match values(), because decoding indexes values() directly.
                w_2 enumDescriptor = new w_2(3, "com.jaldavan.coral.core.platform.firebase.CAScreen.GameWebViaType");
                enumDescriptor.m("Unknown", false);
                enumDescriptor.m("Deeplink", false);
                enumDescriptor.m("TopPage", false);
                descriptor = enumDescriptor;
            }

            @Override
            public final b_2<?>[] b() {
                // Returns an empty array: the enum has no nested values that need serializers.
                return new b_2[0];
            }

            @Override
            public final id.e a() {
                return descriptor;
            }

            @Override
            public final void d() {
            }

            @Override
            public final Object c(jd.c_2 decoder) {
                wc.i_2.f(decoder, "decoder");
                // The decoded element index picks the constant; for example index 2 yields
                // TopPage.
                return GameWebViaType.values()[decoder.k(descriptor)];
            }

            @Override
            public final void e(jd.d_2 encoder, Object obj) {
                GameWebViaType gameWebViaType = (GameWebViaType) obj;
                wc.i_2.f(encoder, "encoder");
                wc.i_2.f(gameWebViaType, "value");
                // Writes the ordinal, so Deeplink is encoded as 1.
                encoder.y(descriptor, gameWebViaType.ordinal());
            }
        }
    }

    public static final class Icon extends CAScreen {
        public final int via;

        public Icon(int via) {
            // via is checked and then converted before it is stored under key via.
            super("IconPage", h0.d_2.a(new h_2<>("via", a9.b_2.f(checkArgument(via, "via")))));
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
            return r.f_2.c(this.via);
        }

        public final String toString() {
            return "Icon(via=" + a9.b_2.s(this.via) + ')';
        }
    }

    public static final class Screen extends CAScreen {
        public final int screen;

        public Screen(int screen) {
            // The screen int both picks the page name and is the only data; no Bundle is built, so
            // arguments is null.
            super(ab.h_2.i(checkArgument(screen, "screen")), null);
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
            return r.f_2.c(this.screen);
        }

        public final String toString() {
            return "Screen(screen=" + ab.h_2.o(this.screen) + ')';
        }
    }

    public static final class TopPage extends CAScreen {
        public final String isDarkMode;

        public TopPage(String isDarkMode) {
            // The Bundle key is field01 even though the field is named isDarkMode, so anything
            // reading the Bundle must look up field01; the String is checked before use.
            super("TopPage", h0.d_2.a(new h_2<>("field01", checkArgument(isDarkMode, "isDarkMode"))));
            this.isDarkMode = isDarkMode;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TopPage)) {
                return false;
            }
            return wc.i_2.a(this.isDarkMode, ((TopPage) obj).isDarkMode);
        }

        public final int hashCode() {
            // Hashes the stored String directly, matching equals, which compares only isDarkMode.
            return this.isDarkMode.hashCode();
        }

        public final String toString() {
            return a9.b_2.h(new StringBuilder("TopPage(isDarkMode="), this.isDarkMode, ')');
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
        a9.b_2.l(value, paramName);
        return value;
    }

    /**
     * String overload of the same check, used by TopPage.
     */
    private static String checkArgument(String value, String paramName) {
        wc.i_2.f(value, paramName);
        return value;
    }
}
