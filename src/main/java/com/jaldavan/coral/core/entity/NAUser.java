package com.jaldavan.coral.core.entity;

import b9.b_2;

import gd.j_2;

import java.util.regex.Pattern;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;

/**
 * User record with seven keys, all of which must appear when decoding. country, birthday and mii
 * are the slots the code treats as possibly null.
 */
@i_2
public final class NAUser {
    public static final Companion Companion = new Companion();
    public final String birthday;
    public final String country;
    public final String id;
    public final String language;
    public final Mii mii;
    public final String nickname;
    public final String screenName;

    public static final class Companion {
        public final kd.b_2<NAUser> serializer() {
            return NAUserSerializer.INSTANCE;
        }
    }

    public static final class NAUserSerializer implements b0_2 {
        public static final NAUserSerializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            NAUserSerializer serializer = new NAUserSerializer();
            INSTANCE = serializer;
            // Element order fixes the indices: id 0, nickname 1, country 2, birthday 3, language
            // 4, screenName 5, mii 6. The switch in b, the writes in e and the seen bits all
            // follow this order.
            a1_2 desc = new a1_2("com.jaldavan.coral.core.entity.NAUser", serializer, 7);
            desc.m("id", false);
            desc.m("nickname", false);
            desc.m("country", false);
            desc.m("birthday", false);
            desc.m("language", false);
            desc.m("screenName", false);
            desc.m("mii", false);
            descriptor = desc;
        }

        @Override
        public final kd.b_2<?>[] c() {
            l1_2 stringSerializer = l1_2.a;
            // Slots 2, 3 and 6 are wrapped with p6.a_2.M. These are the same slots decoded with L
            // and encoded with o; the rest go through C and U.
            return new kd.b_2[]{stringSerializer, stringSerializer, p6.a_2.M(stringSerializer), p6.a_2.M(stringSerializer), stringSerializer, stringSerializer, p6.a_2.M(Mii.MiiSerializer.INSTANCE)};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            composite.I();
            String nickname = null;
            boolean reading = true;
            String id = null;
            // Each key sets bit 1 << index, from id = 1 up to mii = 64, so a complete record gives
            // 127.
            int seen = 0;
            Object country = null;
            Object birthday = null;
            Object mii = null;
            String screenName = null;
            String language = null;
            while (reading) {
                int index = composite.q(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.C(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nickname = composite.C(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The earlier value is passed back in, so a repeated key is read against
                        // what was already decoded.
                        country = composite.L(desc, 2, l1_2.a, country);
                        seen |= 4;
                        break;
                    case 3:
                        birthday = composite.L(desc, 3, l1_2.a, birthday);
                        seen |= 8;
                        break;
                    case 4:
                        language = composite.C(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        screenName = composite.C(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        mii = composite.L(desc, 6, Mii.MiiSerializer.INSTANCE, mii);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0..6 aborts decoding with m_2, which carries that
                        // index.
                        throw new m_2(index);
                }
            }
            composite.c(desc);
            return new NAUser(seen, id, nickname, (String) country, (String) birthday, language, screenName, (Mii) mii);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            NAUser user = (NAUser) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(user, "value");
            a1_2 desc = descriptor;
            md.b_2 writer = encoder.b(desc);
            writer.U(desc, 0, user.id);
            writer.U(desc, 1, user.nickname);
            l1_2 stringSerializer = l1_2.a;
            // o is called for slots 2, 3 and 6 unconditionally, even when the field is null.
            // GameWebShareImageModel, by contrast, guards its optional slot.
            writer.o(desc, 2, stringSerializer, user.country);
            writer.o(desc, 3, stringSerializer, user.birthday);
            writer.U(desc, 4, user.language);
            writer.U(desc, 5, user.screenName);
            writer.o(desc, 6, Mii.MiiSerializer.INSTANCE, user.mii);
            writer.c(desc);
        }

        @Override
        public final void d() {
        }
    }

    @i_2
    public static final class Mii {
        public static final Companion Companion = new Companion();
        public final String etag;
        public final String id;
        public final String imageOrigin;
        public final String imageUriTemplate;

        public static final class Companion {
            public final kd.b_2<Mii> serializer() {
                return MiiSerializer.INSTANCE;
            }
        }

        public static final class MiiSerializer implements b0_2 {
            public static final MiiSerializer INSTANCE;
            public static final a1_2 descriptor;

            static {
                MiiSerializer serializer = new MiiSerializer();
                INSTANCE = serializer;
                // Indices are id 0, etag 1, imageOrigin 2, imageUriTemplate 3, so a full read sets
                // seen to 15.
                a1_2 desc = new a1_2("com.jaldavan.coral.core.entity.NAUser.Mii", serializer, 4);
                desc.m("id", false);
                desc.m("etag", false);
                desc.m("imageOrigin", false);
                desc.m("imageUriTemplate", false);
                descriptor = desc;
            }

            @Override
            public final kd.b_2<?>[] c() {
                l1_2 stringSerializer = l1_2.a;
                return new kd.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public final Object b(c_2 decoder) {
                zc.i_2.f(decoder, "decoder");
                a1_2 desc = descriptor;
                md.a_2 composite = decoder.b_5(desc);
                composite.I();
                String id = null;
                boolean reading = true;
                String etag = null;
                String imageOrigin = null;
                String imageUriTemplate = null;
                int seen = 0;
                while (reading) {
                    int index = composite.q(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.C(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        etag = composite.C(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        imageOrigin = composite.C(desc, 2);
                        seen |= 4;
                    } else {
                        // Any index past 3 aborts decoding with m_2, which carries that index.
                        if (index != 3) {
                            throw new m_2(index);
                        }
                        imageUriTemplate = composite.C(desc, 3);
                        seen |= 8;
                    }
                }
                composite.c(desc);
                return new Mii(seen, id, etag, imageOrigin, imageUriTemplate);
            }

            @Override
            public final e a() {
                return descriptor;
            }

            @Override
            public final void e(d_2 encoder, Object obj) {
                Mii mii = (Mii) obj;
                zc.i_2.f(encoder, "encoder");
                zc.i_2.f(mii, "value");
                a1_2 desc = descriptor;
                md.b_2 writer = encoder.b(desc);
                writer.U(desc, 0, mii.id);
                writer.U(desc, 1, mii.etag);
                writer.U(desc, 2, mii.imageOrigin);
                writer.U(desc, 3, mii.imageUriTemplate);
                writer.c(desc);
            }

            @Override
            public final void d() {
            }
        }

        /**
         * All four bits are required. A payload missing etag gives mask 13, and 13 & 15 = 13
         * fails, so p6.a_2.h0 runs and throw null follows.
         */
        public Mii(int mask, String id, String etag, String imageOrigin, String imageUriTemplate) {
            if (15 == (mask & 15)) {
                this.id = id;
                this.etag = etag;
                this.imageOrigin = imageOrigin;
                this.imageUriTemplate = imageUriTemplate;
                return;
            }
            p6.a_2.h0(mask, 15, MiiSerializer.descriptor);
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Mii)) {
                return false;
            }
            Mii mii = (Mii) obj;
            return zc.i_2.a(this.id, mii.id) && zc.i_2.a(this.etag, mii.etag) && zc.i_2.a(this.imageOrigin, mii.imageOrigin) && zc.i_2.a(this.imageUriTemplate, mii.imageUriTemplate);
        }

        /** Fills in the image URI template and swaps everything from {format} on for a face PNG request. */
        public final String resolveImageUrl() {
            // On a single-line template, this matches from the first "{format}" to the end of the
            // input. Everything after that placeholder is dropped and replaced by the face PNG
            // query. A template without "{format}" gets no query at all.
            Pattern pattern = Pattern.compile("\\{format\\}.*$");
            zc.i_2.e(pattern, "compile(pattern)");
            String origin = this.imageOrigin;
            String withOrigin = j_2.F0(this.imageUriTemplate, "{imageOrigin}", origin);
            StringBuilder sb = new StringBuilder("/");
            sb.append(this.id);
            // id and etag are passed with a leading slash, paired with the slash inside the
            // "{/id}" and "{/etag}" placeholder names.
            String withId = j_2.F0(withOrigin, "{/id}", sb.toString());
            StringBuilder sb2 = new StringBuilder("/");
            sb2.append(this.etag);
            String withEtag = j_2.F0(withId, "{/etag}", sb2.toString());
            // The regex step runs last, so it applies to the template after the three placeholder
            // passes.
            String result = pattern.matcher(withEtag).replaceAll("png?type=face&width=270&bgColor=FFFFFF00");
            zc.i_2.e(result, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            return result;
        }

        @Override
        public final int hashCode() {
            // id is dereferenced here and must be non-null.
            return this.imageUriTemplate.hashCode() + b_2.d(this.imageOrigin, b_2.d(this.etag, this.id.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Mii(id=");
            sb.append(this.id);
            sb.append(", etag=");
            sb.append(this.etag);
            sb.append(", imageOrigin=");
            sb.append(this.imageOrigin);
            sb.append(", imageUriTemplate=");
            return androidx.activity.b_2.i(sb, this.imageUriTemplate, ')');
        }
    }

    /**
     * mask comes from b. A record missing birthday gives 127 - 8 = 119, and 119 & 127 = 119 fails.
     * throw null follows p6.a_2.h0 and raises NullPointerException if that call returns.
     */
    public NAUser(int mask, String id, String nickname, String country, String birthday, String language, String screenName, Mii mii) {
        // all seven fields are required, even the nullable ones
        if (127 != (mask & 127)) {
            p6.a_2.h0(mask, 127, NAUserSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.nickname = nickname;
        this.country = country;
        this.birthday = birthday;
        this.language = language;
        this.screenName = screenName;
        this.mii = mii;
    }

    @Override
    public final int hashCode() {
        // id must be non-null here. A null country, birthday or mii each contributes 0 at its step
        // before the next multiply by 31.
        int result = b_2.d(this.nickname, this.id.hashCode() * 31, 31);
        String country = this.country;
        int withCountry = (result + (country == null ? 0 : country.hashCode())) * 31;
        String birthday = this.birthday;
        int withNames = b_2.d(this.screenName, b_2.d(this.language, (withCountry + (birthday == null ? 0 : birthday.hashCode())) * 31, 31), 31);
        Mii mii = this.mii;
        return withNames + (mii != null ? mii.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NAUser)) {
            return false;
        }
        NAUser user = (NAUser) obj;
        return zc.i_2.a(this.id, user.id) && zc.i_2.a(this.nickname, user.nickname) && zc.i_2.a(this.country, user.country) && zc.i_2.a(this.birthday, user.birthday) && zc.i_2.a(this.language, user.language) && zc.i_2.a(this.screenName, user.screenName) && zc.i_2.a(this.mii, user.mii);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NAUser(id=");
        sb.append(this.id);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", screenName=");
        sb.append(this.screenName);
        sb.append(", mii=");
        sb.append(this.mii);
        sb.append(')');
        return sb.toString();
    }
}
