/*
 * Holds one announcement as eight fields and converts it to and from the kotlinx.serialization
 * format through the nested $serializer. While decoding, each element index i that appears sets
 * bit 1 << i in an int mask. The constructor uses that mask to reject input that lacks a required
 * field and to leave link and linkText null when they are absent. Element indexes must agree
 * across the descriptor, serialize, deserialize, childSerializers and the constructor's bit tests.
 * Companion.serializer() hands out the single $serializer instance.
 */
package com.jaldavan.coral.models.entity;

import app.core.util.serialization.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.j1;
import h.b.n.p0;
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

@f
public final class Announcement implements Serializable {
    public static final Companion Companion = new Companion(null);
    public final long announcementId;
    public final long priority;
    public final String title;
    public final String description;
    public final String link;
    public final String linkText;
    public final long distributionDate;
    public final long forceDisplayEndDate;

    /**
     * The decoder calls this with the mask of elements it saw. Any other caller must set the bits
     * for the values it means to keep; for example, 255 keeps every argument.
     */
    public Announcement(int seenMask, long announcementId, long priority, String title, String description, String link, String linkText, long distributionDate, long forceDisplayEndDate) {
        // All properties except link and linkText are required.
        if (207 != (seenMask & 207)) {
            // 207 is 1+2+4+8+64+128, the bits for indexes 0–3, 6 and 7. A mask of 15 (both dates
            // missing) gives 15 & 207 = 15, which is not 207, so this branch is taken.
            SerializationUtilKt.throwMissingFieldException(seenMask, 207, Announcement.$serializer.INSTANCE.getDescriptor());
            // throw null ends the branch, so the final fields need not be assigned on it. If the
            // call above ever returned, this line would throw NullPointerException.
            throw null;
        } else {
            this.announcementId = announcementId;
            this.priority = priority;
            this.title = title;
            this.description = description;
            // Bit 16 is index 4 (link). Without that bit the argument is ignored and the field is
            // null, even if a non-null string was passed.
            if ((seenMask & 16) == 0) {
                this.link = null;
            } else {
                this.link = link;
            }

            // Bit 32 is index 5 (linkText) and is handled the same way.
            if ((seenMask & 32) == 0) {
                this.linkText = null;
            } else {
                this.linkText = linkText;
            }

            this.distributionDate = distributionDate;
            this.forceDisplayEndDate = forceDisplayEndDate;
        }
    }

    /**
     * Compares all eight fields in declaration order and stops at the first difference. Strings go
     * through j_2.a; longs use !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Announcement)) {
            return false;
        } else {
            Announcement announcement = (Announcement) other;
            if (this.announcementId != announcement.announcementId) {
                return false;
            } else if (this.priority != announcement.priority) {
                return false;
            } else if (!j_2.a(this.title, announcement.title)) {
                return false;
            } else if (!j_2.a(this.description, announcement.description)) {
                return false;
            } else if (!j_2.a(this.link, announcement.link)) {
                return false;
            } else if (!j_2.a(this.linkText, announcement.linkText)) {
                return false;
            } else if (this.distributionDate != announcement.distributionDate) {
                return false;
            } else {
                return this.forceDisplayEndDate == announcement.forceDisplayEndDate;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all eight fields in declaration order. For example,
        // announcementId 1 and priority 2 give (2 + 1*31)*31 = 1023 before title is added. title
        // and description are hashed with no null check, while a null link or linkText adds 0.
        int result = Long.hashCode(this.announcementId) * 31;
        result = (Long.hashCode(this.priority) + result) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        String linkText = this.linkText;
        result = (result + (linkText != null ? linkText.hashCode() : 0)) * 31;
        result = (Long.hashCode(this.distributionDate) + result) * 31;
        return Long.hashCode(this.forceDisplayEndDate) + result;
    }

    @Override
    public String toString() {
        return "Announcement(announcementId=" + this.announcementId + ", priority=" + this.priority + ", title=" + this.title + ", description=" + this.description + ", link=" + this.link + ", linkText=" + this.linkText + ", distributionDate=" + this.distributionDate + ", forceDisplayEndDate=" + this.forceDisplayEndDate + ')';
    }

    /**
     * A single shared instance (the constructor is private) that writes and reads Announcement by
     * element index.
     */
    public static final class $serializer implements x<Announcement> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 8 and the order of the names fix the element indexes 0–7 used everywhere
            // else. Only link and linkText are registered with true, and they are the same two
            // fields the constructor treats as optional.
            x0 classDescriptor = new x0("com.jaldavan.coral.models.entity.Announcement", INSTANCE, 8);
            classDescriptor.j("announcementId", false);
            classDescriptor.j("priority", false);
            classDescriptor.j("title", false);
            classDescriptor.j("description", false);
            classDescriptor.j("link", true);
            classDescriptor.j("linkText", true);
            classDescriptor.j("distributionDate", false);
            classDescriptor.j("forceDisplayEndDate", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Announcement value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            d_2 output = encoder.b(descriptor);
            // The indexes written here must match the registration order in the static block
            // above.
            output.u(descriptor, 0, value.announcementId);
            output.u(descriptor, 1, value.priority);
            output.D(descriptor, 2, value.title);
            output.D(descriptor, 3, value.description);
            // Optional properties are written only when set or when defaults are to be encoded.
            if (output.z(descriptor, 4) || value.link != null) {
                output.w(descriptor, 4, j1.b, value.link);
            }
            if (output.z(descriptor, 5) || value.linkText != null) {
                output.w(descriptor, 5, j1.b, value.linkText);
            }
            // The dates always go to indexes 6 and 7, so a skipped link or linkText does not shift
            // them.
            output.u(descriptor, 6, value.distributionDate);
            output.u(descriptor, 7, value.forceDisplayEndDate);
            output.c(descriptor);
        }

        @Override
        public Announcement deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            c input = decoder.b(descriptor);
            // On this path every element is read in index order and the mask passed is 255 (bits
            // 0–7). The required check therefore always succeeds, and link and linkText keep
            // whatever was read.
            if (input.z()) {
                long announcementId = input.E(descriptor, 0);
                long priority = input.E(descriptor, 1);
                String title = input.o(descriptor, 2);
                String description = input.o(descriptor, 3);
                String link = (String) input.q(descriptor, 4, j1.b, null);
                String linkText = (String) input.q(descriptor, 5, j1.b, null);
                long distributionDate = input.E(descriptor, 6);
                long forceDisplayEndDate = input.E(descriptor, 7);
                input.c(descriptor);
                return new Announcement(255, announcementId, priority, title, description, link, linkText, distributionDate, forceDisplayEndDate);
            } else {
                // Otherwise elements arrive one index at a time. A field that never arrives keeps
                // these defaults (0 or null), and its bit stays clear.
                int seenMask = 0;
                long announcementId = 0L;
                long priority = 0L;
                long distributionDate = 0L;
                long forceDisplayEndDate = 0L;
                String title = null;
                String description = null;
                String link = null;
                String linkText = null;

                while (true) {
                    // -1 ends the loop and builds the object from what was collected. Indexes 0,
                    // 1, 2, 3, 6 and 7 give mask 207, which passes, with link and linkText left
                    // null. A repeated index overwrites the earlier value and sets the same bit
                    // again.
                    int index = input.y(descriptor);
                    switch (index) {
                        case -1:
                            input.c(descriptor);
                            return new Announcement(seenMask, announcementId, priority, title, description, link, linkText, distributionDate, forceDisplayEndDate);
                        case 0:
                            announcementId = input.E(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            priority = input.E(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            title = input.o(descriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            description = input.o(descriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            // The current link is passed as the last argument, so a repeated index
                            // 4 is read against the earlier result.
                            link = (String) input.q(descriptor, 4, j1.b, link);
                            seenMask |= 16;
                            break;
                        case 5:
                            linkText = (String) input.q(descriptor, 5, j1.b, linkText);
                            seenMask |= 32;
                            break;
                        case 6:
                            distributionDate = input.E(descriptor, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            forceDisplayEndDate = input.E(descriptor, 7);
                            seenMask |= 128;
                            break;
                        default:
                            // Any index outside 0–7, such as 9, throws k_2 carrying that index.
                            throw new k_2(index);
                    }
                }
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array is positional. Entries 4 and 5 are j1.b wrapped by
            // SerializationUtilKt.nullable, matching the nullable link and linkText. The other
            // entries line up with indexes 0–3, 6 and 7.
            KSerializer nullableLink = SerializationUtilKt.nullable(j1.b);
            KSerializer nullableLinkText = SerializationUtilKt.nullable(j1.b);
            p0 longSerializer = p0.b;
            return new KSerializer[]{longSerializer, longSerializer, j1.b, j1.b, nullableLink, nullableLinkText, longSerializer, longSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * The marker constructor ignores its argument and delegates to the no-argument one.
     */
    public static final class Companion {
        public final KSerializer<Announcement> serializer() {
            return Announcement.$serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(g marker) {
            this();
        }
    }
}
