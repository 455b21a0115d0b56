package com.jaldavan.coral.core.entity;

import b9.b_2;

import java.io.Serializable;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;
import nd.r0_2;

/**
 * Announcement record; link and linkText are the only optional fields and may be null, every other
 * field must be present when decoded.
 */
@i_2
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
     * Used by the decoder: i is the bitmask of fields actually read, in descriptor order, bit 1
     * for announcementId through bit 128 for forceDisplayEndDate.
     */
    public Announcement(int i, long j, long j2, String str, String str2, String str3, String str4, long j3, long j4) {
        // Each bit marks a decoded field; every required field must have been seen
        if (207 != (i & 207)) {
            p6.a_2.h0(i, 207, AnnouncementSerializer.descriptor);
            // Keeps the constructor from completing if h0 returns.
            throw null;
        }
        this.announcementId = j;
        this.priority = j2;
        this.title = str;
        this.description = str2;
        // An absent link is stored as null, whatever value was passed in.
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
        long j = this.announcementId;
        long j2 = this.priority;
        // Hashes the fields in the same order equals compares them; each long is folded by xoring
        // its high and low halves, as Long.hashCode does. Keep both methods covering the same
        // fields.
        int iD = b_2.d(this.description, b_2.d(this.title, ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31), 31);
        String str = this.link;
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
        // All eight fields must match; keep this in step with hashCode.
        if (this.announcementId != announcement.announcementId || this.priority != announcement.priority || !zc.i_2.a(this.title, announcement.title) || !zc.i_2.a(this.description, announcement.description) || !zc.i_2.a(this.link, announcement.link) || !zc.i_2.a(this.linkText, announcement.linkText) || this.distributionDate != announcement.distributionDate || this.forceDisplayEndDate != announcement.forceDisplayEndDate) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final kd.b_2<Announcement> serializer() {
            return AnnouncementSerializer.instance;
        }
    }

    public static final class AnnouncementSerializer implements b0_2 {
        public static final AnnouncementSerializer instance;
        public static final a1_2 descriptor;

        @Override
        public final kd.b_2<?>[] c() {
            // Child serializers by element index; the order must match the descriptor, with the
            // two nullable strings wrapped by p6.a_2.M.
            l1_2 stringSerializer = l1_2.a;
            return new kd.b_2[]{r0_2.a, r0_2.a, stringSerializer, stringSerializer, p6.a_2.M(stringSerializer), p6.a_2.M(stringSerializer), r0_2.a, r0_2.a};
        }

        @Override
        public final void d() {
        }

        @Override
        public final e a() {
            return descriptor;
        }

        static {
            AnnouncementSerializer announcementSerializer = new AnnouncementSerializer();
            instance = announcementSerializer;
            // Element order here fixes the indices 0 to 7 used in e and b; true marks link and
            // linkText optional, matching the 207 mask.
            a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Announcement", announcementSerializer, 8);
            pluginGeneratedSerialDescriptor.m("announcementId", false);
            pluginGeneratedSerialDescriptor.m("priority", false);
            pluginGeneratedSerialDescriptor.m("title", false);
            pluginGeneratedSerialDescriptor.m("description", false);
            pluginGeneratedSerialDescriptor.m("link", true);
            pluginGeneratedSerialDescriptor.m("linkText", true);
            pluginGeneratedSerialDescriptor.m("distributionDate", false);
            pluginGeneratedSerialDescriptor.m("forceDisplayEndDate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void e(d_2 valueEncoder, Object obj) {
            Announcement announcement = (Announcement) obj;
            zc.i_2.f(valueEncoder, "encoder");
            zc.i_2.f(announcement, "value");
            a1_2 pluginGeneratedSerialDescriptor = descriptor;
            md.b_2 valueWriterB = valueEncoder.b(pluginGeneratedSerialDescriptor);
            valueWriterB.p(pluginGeneratedSerialDescriptor, 0, announcement.announcementId);
            valueWriterB.p(pluginGeneratedSerialDescriptor, 1, announcement.priority);
            valueWriterB.U(pluginGeneratedSerialDescriptor, 2, announcement.title);
            valueWriterB.U(pluginGeneratedSerialDescriptor, 3, announcement.description);
            // A null link is written only when v returns true; otherwise it is left out and
            // decodes back to null.
            if (valueWriterB.v(pluginGeneratedSerialDescriptor) || announcement.link != null) {
                valueWriterB.o(pluginGeneratedSerialDescriptor, 4, l1_2.a, announcement.link);
            }
            if (valueWriterB.v(pluginGeneratedSerialDescriptor) || announcement.linkText != null) {
                valueWriterB.o(pluginGeneratedSerialDescriptor, 5, l1_2.a, announcement.linkText);
            }
            valueWriterB.p(pluginGeneratedSerialDescriptor, 6, announcement.distributionDate);
            valueWriterB.p(pluginGeneratedSerialDescriptor, 7, announcement.forceDisplayEndDate);
            valueWriterB.c(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object b(c_2 valueDecoder) {
            zc.i_2.f(valueDecoder, "decoder");
            a1_2 pluginGeneratedSerialDescriptor = descriptor;
            md.a_2 valueReaderB = valueDecoder.b_5(pluginGeneratedSerialDescriptor);
            valueReaderB.I();
            // Zero and null are placeholders; a required field left unread is rejected by the mask
            // check in the constructor.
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
                // q yields the next element index in any order and -1 at the end; any other index
                // outside 0 to 7 throws m_2. A repeated index overwrites the earlier value.
                int count = valueReaderB.q(pluginGeneratedSerialDescriptor);
                switch (count) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Locals do not follow field order: j4 is announcementId, j2 priority,
                        // str2 title, str3 description, str4 link, str linkText, j
                        // distributionDate, j3 forceDisplayEndDate.
                        j4 = valueReaderB.j(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        j2 = valueReaderB.j(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str2 = valueReaderB.C(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = valueReaderB.C(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) valueReaderB.L(pluginGeneratedSerialDescriptor, 4, l1_2.a, str4);
                        i |= 16;
                        break;
                    case 5:
                        str = (String) valueReaderB.L(pluginGeneratedSerialDescriptor, 5, l1_2.a, str);
                        i |= 32;
                        break;
                    case 6:
                        j = valueReaderB.j(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        j3 = valueReaderB.j(pluginGeneratedSerialDescriptor, 7);
                        i |= 128;
                        break;
                    default:
                        throw new m_2(count);
                }
            }
            valueReaderB.c(pluginGeneratedSerialDescriptor);
            // Argument order must follow the constructor, not the local names above.
            return new Announcement(i, j4, j2, str2, str3, str4, str, j, j3);
        }
    }
}
