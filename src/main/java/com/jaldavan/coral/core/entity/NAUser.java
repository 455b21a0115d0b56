/*
 * Describes a user record with id, nickname, country, birthday, language, screen name and an
 * optional nested Mii record, and gives both types kotlinx.serialization support. NAUserSerializer
 * reads the seven elements by index into locals and marks each one in a bit mask. It then hands
 * them to the constructor, which requires every bit. The nested Mii is decoded through
 * Mii.MiiSerializer in the same way, with its own four-bit mask. Mii.resolveImageUrl fills the
 * placeholders of the stored URI template in a fixed order to produce a concrete face-image URL.
 */
package com.jaldavan.coral.core.entity;



import java.util.regex.Pattern;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NAUser {
    public static final Companion Companion = new Companion();
    /**
     * Nullable, because it is decoded through a nullable string serializer; birthday below is
     * treated the same way.
     */
    public final String birthday;
    public final String country;
    public final String id;
    public final String language;
    /**
     * Nullable: holds null when the input gives null for mii, and then no Mii field checks apply.
     */
    public final Mii mii;
    public final String nickname;
    public final String screenName;

    public static final class Companion {
        public final KSerializer<NAUser> serializer() {
            return NAUserSerializer.INSTANCE;
        }
    }

    public static final class NAUserSerializer implements GeneratedSerializer {
        public static final NAUserSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            NAUserSerializer serializer = new NAUserSerializer();
            INSTANCE = serializer;
            // The addElement order gives id index 0 through mii index 6. The deserialize cases,
            // the mask bits 1, 2, 4 … 64 and the serialize calls all follow these indices.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.NAUser", serializer, 7);
            desc.addElement("id", false);
            desc.addElement("nickname", false);
            desc.addElement("country", false);
            desc.addElement("birthday", false);
            desc.addElement("language", false);
            desc.addElement("screenName", false);
            desc.addElement("mii", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions 2, 3 and 6 are nullable, matching country, birthday and mii; the other
            // positions must be non-null strings.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(Mii.MiiSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            String nickname = null;
            boolean reading = true;
            String id = null;
            int seen = 0;
            Object country = null;
            Object birthday = null;
            Object mii = null;
            String screenName = null;
            String language = null;
            // Reads until -1. The input may give elements in any order, and a repeated key
            // overwrites the previous value while setting the same bit.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nickname = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Decoded as nullable, so an explicit null is stored and still counts as
                        // present through bit 4.
                        country = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, country);
                        seen |= 4;
                        break;
                    case 3:
                        birthday = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, birthday);
                        seen |= 8;
                        break;
                    case 4:
                        language = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        screenName = composite.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // Delegates to the Mii serializer, which enforces its own four required
                        // elements. A null mii skips that check.
                        mii = composite.decodeNullableSerializableElement(desc, 6, Mii.MiiSerializer.INSTANCE, mii);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // country, birthday and mii were held as Object only for the nullable decode calls and
            // are cast back to their element types here. The constructor accepts them only when
            // seen is 127.
            return new NAUser(seen, id, nickname, (String) country, (String) birthday, language, screenName, (Mii) mii);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            NAUser user = (NAUser) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeStringElement(desc, 0, user.id);
            writer.encodeStringElement(desc, 1, user.nickname);
            // The nullable elements are passed to the encoder unconditionally, unlike an optional
            // element, so every key deserialize requires is always offered.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(desc, 2, stringSerializer, user.country);
            writer.encodeNullableSerializableElement(desc, 3, stringSerializer, user.birthday);
            writer.encodeStringElement(desc, 4, user.language);
            writer.encodeStringElement(desc, 5, user.screenName);
            writer.encodeNullableSerializableElement(desc, 6, Mii.MiiSerializer.INSTANCE, user.mii);
            writer.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    @Serializable
    public static final class Mii {
        public static final Companion Companion = new Companion();
        public final String etag;
        public final String id;
        public final String imageOrigin;
        public final String imageUriTemplate;

        public static final class Companion {
            public final KSerializer<Mii> serializer() {
                return MiiSerializer.INSTANCE;
            }
        }

        public static final class MiiSerializer implements GeneratedSerializer {
            public static final MiiSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                MiiSerializer serializer = new MiiSerializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.NAUser.Mii", serializer, 4);
                desc.addElement("id", false);
                desc.addElement("etag", false);
                desc.addElement("imageOrigin", false);
                desc.addElement("imageUriTemplate", false);
                descriptor = desc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                composite.decodeSequentially();
                String id = null;
                boolean reading = true;
                String etag = null;
                String imageOrigin = null;
                String imageUriTemplate = null;
                int seen = 0;
                // Same loop shape as the outer serializer: indices 0 to 3 set bits 1, 2, 4 and 8,
                // and -1 ends the loop.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        etag = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        imageOrigin = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // Indices beyond 3 throw.
                            throw new UnknownFieldException(index);
                        }
                        imageUriTemplate = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                    }
                }
                composite.endStructure(desc);
                return new Mii(seen, id, etag, imageOrigin, imageUriTemplate);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Mii mii = (Mii) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(mii, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder writer = encoder.beginStructure(desc);
                writer.encodeStringElement(desc, 0, mii.id);
                writer.encodeStringElement(desc, 1, mii.etag);
                writer.encodeStringElement(desc, 2, mii.imageOrigin);
                writer.encodeStringElement(desc, 3, mii.imageUriTemplate);
                writer.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }

        public Mii(int mask, String id, String etag, String imageOrigin, String imageUriTemplate) {
            // All four bits must be set. For example, a record lacking etag gives 1|4|8 = 13, and
            // 13 & 15 ≠ 15 sends it to the missing-field exception below.
            if (15 == (mask & 15)) {
                this.id = id;
                this.etag = etag;
                this.imageOrigin = imageOrigin;
                this.imageUriTemplate = imageUriTemplate;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(mask, 15, MiiSerializer.descriptor);
            // Reached only after the library call, which throws; it ends the path so the final
            // fields are never left unassigned.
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
            // Value equality over all four strings, which NAUser.equals relies on when it compares
            // mii.
            return Intrinsics.areEqual(this.id, mii.id) && Intrinsics.areEqual(this.etag, mii.etag) && Intrinsics.areEqual(this.imageOrigin, mii.imageOrigin) && Intrinsics.areEqual(this.imageUriTemplate, mii.imageUriTemplate);
        }

        /** Fills in the image URI template and swaps everything from {format} on for a face PNG request. */
        public final String resolveImageUrl() {
            // Matches from the first {format} to the end of the string, so anything the template
            // places after it is discarded as well.
            Pattern pattern = Pattern.compile("\\{format\\}.*$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            String origin = this.imageOrigin;
            // String.replace substitutes every literal occurrence without regex. Example: the
            // template {imageOrigin}/m{/id}{/etag}.{format}{?q} with origin o becomes
            // o/m{/id}{/etag}.{format}{?q}.
            String withOrigin = this.imageUriTemplate.replace("{imageOrigin}", origin);
            StringBuilder sb = new StringBuilder("/");
            sb.append(this.id);
            // The {/id} placeholder carries its own slash, so the id is prefixed with /. The
            // example becomes o/m/a1{/etag}.{format}{?q} for id a1.
            String withId = withOrigin.replace("{/id}", sb.toString());
            StringBuilder sb2 = new StringBuilder("/");
            sb2.append(this.etag);
            // Same for etag: with etag e2 the example becomes o/m/a1/e2.{format}{?q}.
            String withEtag = withId.replace("{/etag}", sb2.toString());
            // Replaces {format}{?q} with the fixed face request, giving
            // o/m/a1/e2.png?type=face&width=270&bgColor=FFFFFF00. If the template has no {format},
            // nothing matches and the string comes back without these parameters. The replacement
            // contains no $ or backslash, so replaceAll uses it literally.
            String result = pattern.matcher(withEtag).replaceAll("png?type=face&width=270&bgColor=FFFFFF00");
            Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            return result;
        }

        @Override
        public final int hashCode() {
            // All four fields are dereferenced, so they must be non-null, as the deserializer's
            // string reads provide.
            return this.imageUriTemplate.hashCode() + androidx.activity.n_2.g(this.imageOrigin.hashCode(), androidx.activity.n_2.g(this.etag.hashCode(), this.id.hashCode() * 31, 31), 31);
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
     * Called by the deserializer with seen as mask; bits 1 to 64 follow element indices 0 to 6.
     */
    public NAUser(int mask, String id, String nickname, String country, String birthday, String language, String screenName, Mii mii) {
        // all seven fields are required, even the nullable ones
        if (127 != (mask & 127)) {
            // Throws and lists the missing elements; the throw null after it cannot be reached.
            PluginExceptionsKt.throwMissingFieldException(mask, 127, NAUserSerializer.descriptor);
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
        // id, nickname, language and screenName are dereferenced without null checks, while
        // country, birthday and mii each add 0 when null.
        int result = androidx.activity.n_2.g(this.nickname.hashCode(), this.id.hashCode() * 31, 31);
        String country = this.country;
        int withCountry = (result + (country == null ? 0 : country.hashCode())) * 31;
        String birthday = this.birthday;
        int withNames = androidx.activity.n_2.g(this.screenName.hashCode(), androidx.activity.n_2.g(this.language.hashCode(), (withCountry + (birthday == null ? 0 : birthday.hashCode())) * 31, 31), 31);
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
        // Null-safe comparison over all seven fields, including the nested Mii through its own
        // equals.
        return Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.nickname, user.nickname) && Intrinsics.areEqual(this.country, user.country) && Intrinsics.areEqual(this.birthday, user.birthday) && Intrinsics.areEqual(this.language, user.language) && Intrinsics.areEqual(this.screenName, user.screenName) && Intrinsics.areEqual(this.mii, user.mii);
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
