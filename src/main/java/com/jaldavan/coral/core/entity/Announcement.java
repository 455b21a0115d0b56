/*
 * Holds one announcement record and converts it to and from kotlinx.serialization formats.
 * AnnouncementSerializer's descriptor fixes eight element indices, from 0 for announcementId to 7
 * for forceDisplayEndDate. serialize writes the elements in that order. deserialize reads them in
 * any order, records each index it sees as a bit in a mask, and passes the mask and values to the
 * masked constructor. That constructor rejects the input unless all six required bits are set, and
 * it turns an absent link or linkText into null. equals, hashCode and toString cover all eight
 * fields, so two decodings of the same data compare equal.
 */
package com.jaldavan.coral.core.entity;


import java.io.Serializable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The annotation is written fully qualified because java.io.Serializable is imported under the
 * same simple name. The class is therefore both Java-serializable and handled by
 * kotlinx.serialization through AnnouncementSerializer.
 */
@kotlinx.serialization.Serializable
public final class Announcement implements Serializable {
    public static final Companion Companion = new Companion();
    public final long announcementId;
    public final String description;
    public final long distributionDate;
    public final long forceDisplayEndDate;
    public final String link;
    public final String linkText;
    public final long priority;
    public final String title;

    /**
     * Takes the presence mask built by deserialize as i, then the values in descriptor order. The
     * required bits are 1, 2, 4, 8, 64 and 128, which sum to 207; bits 16 and 32 (link, linkText)
     * may be clear. Example: a payload without priority gives i = 205, and 205 & 207 = 205 differs
     * from 207, so the missing-field exception is thrown.
     */
    public Announcement(int i, long j, long j2, String str, String str2, String str3, String str4, long j3, long j4) {
        // Each bit marks a decoded field; every required field must have been seen
        if (207 != (i & 207)) {
            PluginExceptionsKt.throwMissingFieldException(i, 207, AnnouncementSerializer.descriptor);
            throw null;
        }
        this.announcementId = j;
        this.priority = j2;
        this.title = str;
        this.description = str2;
        // Bit 16 clear means link never appeared in the input, so link is null whatever str3
        // holds; linkText follows the same rule with bit 32.
        if ((i & 16) == 0) {
            this.link = null;
        } else {
            this.link = str3;
        }
        if ((i & 32) == 0) {
            this.linkText = null;
        } else {
            this.linkText = str4;
        }
        this.distributionDate = j3;
        this.forceDisplayEndDate = j4;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in equals order with the usual 31 multiplier. Each long is folded to
        // an int by XORing its high 32 bits into the low ones; for example, 1L << 32 gives
        // 0x100000001, which truncates to 1.
        long j = this.announcementId;
        long j2 = this.priority;
        int iD = androidx.activity.n_2.g(this.description.hashCode(), androidx.activity.n_2.g(this.title.hashCode(), ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31), 31);
        String str = this.link;
        // A null link or linkText adds 0, so null optional fields hash consistently with equals,
        // which treats two nulls as equal.
        int iHashCode = (iD + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.linkText;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        long j3 = this.distributionDate;
        int i = (iHashCode2 + ((int) ((j3 >>> 32) ^ j3))) * 31;
        long j4 = this.forceDisplayEndDate;
        return i + ((int) ((j4 >>> 32) ^ j4));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Announcement(announcementId=");
        sb.append(this.announcementId);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", linkText=");
        sb.append(this.linkText);
        sb.append(", distributionDate=");
        sb.append(this.distributionDate);
        sb.append(", forceDisplayEndDate=");
        return androidx.activity.b_2.h(sb, this.forceDisplayEndDate, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announcement)) {
            return false;
        }
        Announcement announcement = (Announcement) obj;
        // Intrinsics.areEqual compares null-safely, so link and linkText may be null on either
        // side without an exception.
        if (this.announcementId != announcement.announcementId || this.priority != announcement.priority || !Intrinsics.areEqual(this.title, announcement.title) || !Intrinsics.areEqual(this.description, announcement.description) || !Intrinsics.areEqual(this.link, announcement.link) || !Intrinsics.areEqual(this.linkText, announcement.linkText) || this.distributionDate != announcement.distributionDate || this.forceDisplayEndDate != announcement.forceDisplayEndDate) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<Announcement> serializer() {
            return AnnouncementSerializer.instance;
        }
    }

    /**
     * Stateless singleton. The descriptor built in the static block gives the index used for each
     * element in serialize, deserialize and childSerializers, so all of these must list the fields
     * in the same order.
     */
    public static final class AnnouncementSerializer implements GeneratedSerializer {
        public static final AnnouncementSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Position k here must match descriptor index k. Only link and linkText are wrapped as
            // nullable, matching their optional flags.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            AnnouncementSerializer announcementSerializer = new AnnouncementSerializer();
            instance = announcementSerializer;
            // The element count 8 must equal the number of addElement calls below. A second
            // argument of true marks link and linkText as optional, which lets an input omit them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Announcement", announcementSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("announcementId", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            pluginGeneratedSerialDescriptor.addElement("linkText", true);
            pluginGeneratedSerialDescriptor.addElement("distributionDate", false);
            pluginGeneratedSerialDescriptor.addElement("forceDisplayEndDate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder valueEncoder, Object obj) {
            Announcement announcement = (Announcement) obj;
            Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
            Intrinsics.checkNotNullParameter(announcement, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder valueWriterB = valueEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            valueWriterB.encodeLongElement(pluginGeneratedSerialDescriptor, 0, announcement.announcementId);
            valueWriterB.encodeLongElement(pluginGeneratedSerialDescriptor, 1, announcement.priority);
            valueWriterB.encodeStringElement(pluginGeneratedSerialDescriptor, 2, announcement.title);
            valueWriterB.encodeStringElement(pluginGeneratedSerialDescriptor, 3, announcement.description);
            // A null link is skipped unless the format asks for defaults to be written. On decode
            // the absent index leaves bit 16 clear and the constructor stores null, so the round
            // trip keeps the value.
            if (valueWriterB.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || announcement.link != null) {
                valueWriterB.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, announcement.link);
            }
            if (valueWriterB.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || announcement.linkText != null) {
                valueWriterB.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, announcement.linkText);
            }
            valueWriterB.encodeLongElement(pluginGeneratedSerialDescriptor, 6, announcement.distributionDate);
            valueWriterB.encodeLongElement(pluginGeneratedSerialDescriptor, 7, announcement.forceDisplayEndDate);
            valueWriterB.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder valueDecoder) {
            Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder valueReaderB = valueDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The result of decodeSequentially is ignored and the index loop below always runs, so
            // elements are accepted in whatever order the format delivers them.
            valueReaderB.decodeSequentially();
            long j = 0;
            long j2 = 0;
            long j3 = 0;
            long j4 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // -1 ends the structure. A repeated index overwrites the earlier value and sets
                // the same bit again. An index above 7 throws UnknownFieldException.
                int count = valueReaderB.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (count) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        j4 = valueReaderB.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        j2 = valueReaderB.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str2 = valueReaderB.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = valueReaderB.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        // The previous value is passed back as the old value. str4 holds link and
                        // str holds linkText, which become constructor parameters str3 and str4.
                        str4 = (String) valueReaderB.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str = (String) valueReaderB.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, str);
                        i |= 32;
                        break;
                    case 6:
                        j = valueReaderB.decodeLongElement(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        j3 = valueReaderB.decodeLongElement(pluginGeneratedSerialDescriptor, 7);
                        i |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(count);
                }
            }
            valueReaderB.endStructure(pluginGeneratedSerialDescriptor);
            // The arguments are reordered into constructor order: j4 is announcementId, j2 is
            // priority, j is distributionDate and j3 is forceDisplayEndDate. The zero starting
            // values of the longs only reach the object if the mask check passes, and that check
            // requires each of them to have been decoded.
            return new Announcement(i, j4, j2, str2, str3, str4, str, j, j3);
        }
    }
}
