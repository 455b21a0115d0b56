/*
 * Holds one user's record, made of a required numeric id, name and image URI plus five optional
 * fields, and pairs it with a serializer reached through the Companion. Decoding reads elements by
 * index into locals and records each one in a bit mask. It then hands the mask and values to the
 * mask constructor, which rejects input missing any of the first three and nulls every optional
 * whose bit is clear. Encoding writes the same indices in the same order. The descriptor names,
 * the b() array, the switch cases, the bits and the encoder indices must all stay in step.
 */
package com.jaldavan.coral.core.entity;

import enums.EnumNames;

import c5.v_2;

import hd.b_2;
import hd.i_2;
import hd.m_2;

import id.e;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.h_2;
import kd.i0_2;
import kd.l1_2;
import kd.r0_2;

@i_2
public final class OtherUser {
    public static final Companion Companion = new Companion();

    public final long id;

    public final String name;

    public final String imageUri;

    /**
     * Each optional field is null whenever its element was absent from decoded input, whatever
     * value the decoder passed for it.
     */
    public final Boolean isFriend;

    public final Boolean isFavoriteFriend;

    public final String supportId;

    public final Integer lastSeenAt;

    public final Boolean isServiceUser;

    public static final class Companion {
        public final b_2<OtherUser> serializer() {
            return OtherUserSerializer.INSTANCE;
        }
    }

    /**
     * The serializer keeps only static final state, the shared instance and its descriptor, so
     * decode and encode carry nothing between calls.
     */
    public static final class OtherUserSerializer implements b0_2 {
        public static final OtherUserSerializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            // The instance is created before the descriptor because the descriptor's constructor
            // takes it; the 8 matches the number of elements added below.
            OtherUserSerializer serializer = new OtherUserSerializer();
            INSTANCE = serializer;
            a1_2 desc = new a1_2("com.jaldavan.coral.core.entity.OtherUser", serializer, 8);
            desc.m("id", false);
            desc.m("name", false);
            desc.m("imageUri", false);
            // The boolean marks optional elements: the three marked false are exactly bits 1, 2
            // and 4, which the mask constructor requires, so changing one here without changing
            // that mask leaves the two disagreeing.
            desc.m("isFriend", true);
            desc.m("isFavoriteFriend", true);
            desc.m("supportId", true);
            desc.m("lastSeenAt", true);
            desc.m("isServiceUser", true);
            descriptor = desc;
        }

        @Override
        public b_2<?>[] b() {
            // There is one entry per element in descriptor order; the five optional ones are
            // wrapped with v_2.V and the three required ones are not.
            return new b_2[]{r0_2.a, l1_2.a, l1_2.a, v_2.V(h_2.a), v_2.V(h_2.a), v_2.V(l1_2.a), v_2.V(i0_2.a), v_2.V(h_2.a)};
        }

        @Override
        public void d() {
        }

        @Override
        public e a() {
            return descriptor;
        }

        @Override
        public OtherUser c(c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            jd.a_2 reader = decoder.c_5(desc);
            reader.L();
            String name = null;
            String imageUri = null;
            Object isFriend = null;
            Object isFavoriteFriend = null;
            Object supportId = null;
            Object lastSeenAt = null;
            Object isServiceUser = null;
            // The id starts at 0 and the strings at null; these placeholders are kept only if
            // their bit gets set, since otherwise the constructor refuses the input.
            long id = 0;
            boolean reading = true;
            int seenMask = 0;
            // The loop runs until the reader reports -1, and each index sets one bit, so a
            // repeated element overwrites its local and leaves the mask unchanged. For example,
            // input holding id, name, imageUri and lastSeenAt gives 1|2|4|64 = 71.
            while (reading) {
                int index = reader.h0(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = reader.E(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = reader.Y(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        imageUri = reader.Y(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        isFriend = reader.Z(desc, 3, h_2.a, isFriend);
                        seenMask |= 8;
                        break;
                    case 4:
                        isFavoriteFriend = reader.Z(desc, 4, h_2.a, isFavoriteFriend);
                        seenMask |= 16;
                        break;
                    case 5:
                        supportId = reader.Z(desc, 5, l1_2.a, supportId);
                        seenMask |= 32;
                        break;
                    case 6:
                        lastSeenAt = reader.Z(desc, 6, i0_2.a, lastSeenAt);
                        seenMask |= 64;
                        break;
                    case 7:
                        isServiceUser = reader.Z(desc, 7, h_2.a, isServiceUser);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 stops decoding by throwing m_2 with that index.
                        throw new m_2(index);
                }
            }
            reader.b(desc);
            // The optional locals are typed Object and cast here; the constructor, not this
            // method, decides which of them are kept.
            return new OtherUser(seenMask, id, name, imageUri, (Boolean) isFriend, (Boolean) isFavoriteFriend, (String) supportId, (Integer) lastSeenAt, (Boolean) isServiceUser);
        }

        @Override
        public void e(d_2 encoder, Object value) {
            OtherUser user = (OtherUser) value;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(user, "value");
            a1_2 desc = descriptor;
            jd.b_2 writer = encoder.c(desc);
            // Required elements are written unconditionally, in index order 0 to 2.
            writer.i0(desc, 0, user.id);
            writer.A0(desc, 1, user.name);
            writer.A0(desc, 2, user.imageUri);
            // Optional fields are written only when they hold a value or defaults are to be encoded
            if (writer.X(desc) || user.isFriend != null) {
                // Leaving out a null value round-trips: on decode its bit stays clear, so the
                // constructor stores null again.
                writer.G(desc, 3, h_2.a, user.isFriend);
            }
            if (writer.X(desc) || user.isFavoriteFriend != null) {
                writer.G(desc, 4, h_2.a, user.isFavoriteFriend);
            }
            if (writer.X(desc) || user.supportId != null) {
                writer.G(desc, 5, l1_2.a, user.supportId);
            }
            if (writer.X(desc) || user.lastSeenAt != null) {
                writer.G(desc, 6, i0_2.a, user.lastSeenAt);
            }
            if (writer.X(desc) || user.isServiceUser != null) {
                writer.G(desc, 7, h_2.a, user.isServiceUser);
            }
            writer.b(desc);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherUser)) {
            return false;
        }
        OtherUser otherUser = (OtherUser) obj;
        // Compares id by value and the other seven fields with wc.i_2.a, in declaration order;
        // hashCode folds the same eight fields, keeping the two consistent.
        return this.id == otherUser.id && wc.i_2.a(this.name, otherUser.name) && wc.i_2.a(this.imageUri, otherUser.imageUri) && wc.i_2.a(this.isFriend, otherUser.isFriend) && wc.i_2.a(this.isFavoriteFriend, otherUser.isFavoriteFriend) && wc.i_2.a(this.supportId, otherUser.supportId) && wc.i_2.a(this.lastSeenAt, otherUser.lastSeenAt) && wc.i_2.a(this.isServiceUser, otherUser.isServiceUser);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between steps, and each null
        // optional adds 0 before the next multiply.
        int hash = EnumNames.d(this.imageUri, EnumNames.d(this.name, Long.hashCode(this.id) * 31, 31), 31);
        Boolean isFriend = this.isFriend;
        int hash2 = (hash + (isFriend == null ? 0 : isFriend.hashCode())) * 31;
        Boolean isFavoriteFriend = this.isFavoriteFriend;
        int hash3 = (hash2 + (isFavoriteFriend == null ? 0 : isFavoriteFriend.hashCode())) * 31;
        String supportId = this.supportId;
        int hash4 = (hash3 + (supportId == null ? 0 : supportId.hashCode())) * 31;
        Integer lastSeenAt = this.lastSeenAt;
        int hash5 = (hash4 + (lastSeenAt == null ? 0 : lastSeenAt.hashCode())) * 31;
        Boolean isServiceUser = this.isServiceUser;
        return hash5 + (isServiceUser != null ? isServiceUser.hashCode() : 0);
    }

    public final String toString() {
        return "OtherUser(id=" + this.id + ", name=" + this.name + ", imageUri=" + this.imageUri + ", isFriend=" + this.isFriend + ", isFavoriteFriend=" + this.isFavoriteFriend + ", supportId=" + this.supportId + ", lastSeenAt=" + this.lastSeenAt + ", isServiceUser=" + this.isServiceUser + ')';
    }

    /**
     * The decoder calls this with the mask it built, where bit n stands for descriptor index n.
     */
    public OtherUser(int seenMask, long id, String name, String imageUri, Boolean isFriend, Boolean isFavoriteFriend, String supportId, Integer lastSeenAt, Boolean isServiceUser) {
        // id, name and imageUri (the lowest three bits) are required
        if ((seenMask & 7) != 7) {
            // For the mask 71 in the example, 71 & 7 is 7, so this branch is skipped. A mask of 6,
            // with id missing, enters it and always ends in the throw below, so no instance is
            // built without all three required fields.
            o6.a_2.c0(seenMask, 7, OtherUserSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
        // Each optional is kept only when its bit is set. With mask 71 only bit 64 is set among
        // them, so lastSeenAt is stored and the other four become null whatever arguments were
        // passed.
        if ((seenMask & 8) == 0) {
            this.isFriend = null;
        } else {
            this.isFriend = isFriend;
        }
        if ((seenMask & 16) == 0) {
            this.isFavoriteFriend = null;
        } else {
            this.isFavoriteFriend = isFavoriteFriend;
        }
        if ((seenMask & 32) == 0) {
            this.supportId = null;
        } else {
            this.supportId = supportId;
        }
        if ((seenMask & 64) == 0) {
            this.lastSeenAt = null;
        } else {
            this.lastSeenAt = lastSeenAt;
        }
        if ((seenMask & 128) == 0) {
            this.isServiceUser = null;
        } else {
            this.isServiceUser = isServiceUser;
        }
    }
}
