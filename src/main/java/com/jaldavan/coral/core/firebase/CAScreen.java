/*
 * Describes the screens reported for analytics, each holding a screen name and an optional Bundle
 * of arguments. ScreenPage wraps a ScreenName, reuses its name() and has no arguments. The other
 * three pages pass a fixed name and build their Bundle from their own fields inside the super
 * call. Each subclass compares and hashes only its own fields, so screenName and arguments never
 * take part in equality. GameWebViaType carries its own serializer that maps each constant to and
 * from its ordinal, so the order of the constants is part of the encoded form.
 */
package com.jaldavan.coral.core.firebase;

import android.os.Bundle;

import app.core.feature.analytics.screen.ScreenName;

import h.b.n.s;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import java.io.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;
import l.v.c.j_2;

/**
 * Base for every screen value. Which of the two constructors a subclass calls decides whether
 * arguments can be non-null.
 */
public abstract class CAScreen implements Serializable {

    /**
     * A screen known only by its ScreenName. Two instances are equal when they hold the same
     * ScreenName reference, because equals uses ==.
     */
    public static final class ScreenPage extends CAScreen {
        public final ScreenName screen;

        public ScreenPage(ScreenName screen) {
            // This uses the int-mask constructor, so arguments ends up null and screenName is
            // screen.name(). name() runs before the next line, so a null screen throws
            // NullPointerException here.
            super(screen.name(), null, 2);

            j_2.e(screen, "screen");

            this.screen = screen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) { return true; }
            if (!(other instanceof ScreenPage)) { return false; }

            return this.screen == ((ScreenPage) other).screen;
        }

        @Override
        public int hashCode() {
            return this.screen.hashCode();
        }

        @Override
        public String toString() {
            return "Screen(screen=" + this.screen + ')';
        }
    }

    /**
     * Screen for one announcement, keyed by its numeric id. Equality and hash come from the id
     * alone: two pages for id 42 are equal and both hash to Long.hashCode(42) = 42.
     */
    public static final class AnnouncementDetailPage extends CAScreen {
        public final long announcementId;

        public AnnouncementDetailPage(long announcementId) {
            // The Bundle is the result of j.h.b.f.d applied to the single pair ("announcementId",
            // id). The null third argument can only match the g parameter, so this picks the
            // constructor that stores the Bundle.
            super(
                    "AnnouncementDetailPage",
                    j.h.b.f.d(new l.f[]{new l.f<>("announcementId", announcementId)}),
                    null
            );

            this.announcementId = announcementId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) { return true; }
            if (!(other instanceof AnnouncementDetailPage)) { return false; }

            return this.announcementId == ((AnnouncementDetailPage) other).announcementId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.announcementId);
        }

        @Override
        public String toString() {
            return "AnnouncementDetail(announcementId=" + this.announcementId + ')';
        }
    }

    public static final class AuthorizationErrorPage extends CAScreen {
        public final ErrorKind error;

        public AuthorizationErrorPage(ErrorKind error) {
            // error.name() runs inside the super call, before the next line, so a null error
            // throws NullPointerException here. The pair holds the constant's name, not the
            // constant itself.
            super(
                    "AuthorizationErrorPage",
                    j.h.b.f.d(new l.f[]{new l.f<>("error", error.name())}),
                    null
            );

            j_2.e(error, "error");

            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) { return true; }
            if (!(other instanceof AuthorizationErrorPage)) { return false; }

            return this.error == ((AuthorizationErrorPage) other).error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "AuthorizationError(error=" + this.error + ')';
        }
    }

    public static final class GameWebPage extends CAScreen {
        public final GameWebViaType via;
        public final long gameWebServiceId;

        public GameWebPage(GameWebViaType via, long gameWebServiceId) {
            super(
                    "GameWebPage",
                    j.h.b.f.d(new l.f[]{
                            new l.f<>("via", via.name()),
                            new l.f<>("gameWebServiceId", gameWebServiceId),
                    }),
                    null
            );

            j_2.e(via, "via");

            this.via = via;
            this.gameWebServiceId = gameWebServiceId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) { return true; }
            if (!(other instanceof GameWebPage)) { return false; }

            GameWebPage gameWebPage = (GameWebPage) other;
            // via is compared by reference first; the id is checked only when both pages hold the
            // same constant.
            if (this.via != gameWebPage.via) { return false; }

            return (this.gameWebServiceId == gameWebPage.gameWebServiceId);
        }

        @Override
        public int hashCode() {
            // The hash is 31 * via.hashCode() + Long.hashCode(gameWebServiceId). For a small
            // non-negative id such as 7, the second term is just 7.
            return Long.hashCode(this.gameWebServiceId) + (this.via.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "GameWeb(via=" + this.via + ", gameWebServiceId=" + this.gameWebServiceId + ')';
        }
    }

    /**
     * Records how the game web page was reached. The order of the constants matters: the
     * serializer writes the ordinal and reads back by indexing values(), so reordering the
     * constants, or inserting one before TopPage, changes how stored values decode.
     */
    @h.b.f
    public enum GameWebViaType implements Serializable {
        Unknown,
        Deeplink,
        TopPage;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            /**
             * The marker is ignored; both constructors build the same empty companion.
             */
            public Companion(g marker) {
            }

            public Companion() {
            }

            public final KSerializer<GameWebViaType> serializer() {
                return GameWebViaType.GameWebViaTypeSerializer.INSTANCE;
            }
        }

        public static final class GameWebViaTypeSerializer implements x {
            public static final GameWebViaType.GameWebViaTypeSerializer INSTANCE =
                    new GameWebViaType.GameWebViaTypeSerializer();

            public static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                j_2.e(decoder, "decoder");
                // The decoded int is used directly as an index into values(): 0 gives Unknown and
                // 2 gives TopPage. Any value outside 0..2 throws ArrayIndexOutOfBoundsException.
                return GameWebViaType.values()[decoder.w(this.getDescriptor())];
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                GameWebViaType type = (GameWebViaType) value;
                j_2.e(encoder, "encoder");
                j_2.e(type, "value");
                // Writes the ordinal together with the descriptor; for example, Deeplink is
                // written as 1.
                encoder.y(this.getDescriptor(), type.ordinal());
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // An enum has no element serializers, so the array is empty.
                KSerializer[] kSerializerList = new KSerializer[0];
                return kSerializerList;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // The count 3 matches the number of constants. The names below are registered in
                // declaration order, which is the same order that ordinal() and values() use.
                x0 enumDescriptor = new s("com.jaldavan.coral.core.firebase.CAScreen.GameWebViaType", 3);

                enumDescriptor.j("Unknown", false);
                enumDescriptor.j("Deeplink", false);
                enumDescriptor.j("TopPage", false);
                descriptor = enumDescriptor;
            }
        }
    }

    /**
     * Errors reported through the authorization error screen.
     */
    public enum ErrorKind {
        NSALinkError,
        RatingAgeError,
        AccountError,
    }

    /**
     * Name supplied by the subclass: screen.name() for ScreenPage and a fixed literal for the
     * other pages.
     */
    public final String screenName;
    /**
     * Null for ScreenPage; otherwise the Bundle the subclass built in its super call.
     */
    public final Bundle arguments;

    // Used for screens without arguments: the bundle is always left null.
    public CAScreen(String screenName, Bundle arguments, int mask) {
        int defaultMask = mask & 2;
        this.screenName = screenName;
        this.arguments = null;
    }

    /**
     * Stores both values as given. Subclasses reach this constructor by passing null as the third
     * argument.
     */
    public CAScreen(String screenName, Bundle arguments, g marker) {
        this.screenName = screenName;
        this.arguments = arguments;
    }
}
