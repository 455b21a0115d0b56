package com.jaldavan.coral.core.entity;

import b9.b_2;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nc.o_2;

import nd.a1_2;
import nd.b0_2;
import nd.h_2;
import nd.l1_2;
import nd.r1_2;

/**
 * Friend record with nine required fields; id and friendCreatedAt travel as o_2 values and are
 * held here as raw longs.
 */
@i_2
public final class Friend {
    public static final Companion Companion = new Companion();
    /**
     * Not final, yet part of equals and hashCode: changing it while the object is a key in a
     * hashed collection breaks lookups.
     */
    public boolean isFavoriteFriend;
    public final boolean isFriend;
    public final boolean isServiceUser;
    public final String name;
    public final SelsaZa presence;
    public final long id;
    public final long friendCreatedAt;
    public final String nsaId;
    public final String imageUri;

    /**
     * Used by the decoder: i flags which of the nine elements were read, bit 1 for id through bit
     * 256 for presence.
     */
    public Friend(int i, o_2 idValue, String str, String str2, String str3, boolean z, boolean z2, boolean z3, o_2 createdAtValue, SelsaZa selsaZa) {
        // Each bit marks a decoded field; every field is required
        if (511 != (i & 511)) {
            p6.a_2.h0(i, 511, FriendSerializer.descriptor);
            throw null;
        }
        // Unwraps the long held in p; friendCreatedAt is unwrapped the same way below.
        this.id = idValue.p;
        this.nsaId = str;
        this.imageUri = str2;
        this.name = str3;
        this.isFriend = z;
        this.isFavoriteFriend = z2;
        this.isServiceUser = z3;
        this.friendCreatedAt = createdAtValue.p;
        this.presence = selsaZa;
    }

    @Override
    public final int hashCode() {
        // Same fields and order as equals; o_2.d hashes the two long identifiers.
        int i = o_2.d(this.id) * 31;
        int iD = b_2.d(this.name, b_2.d(this.imageUri, b_2.d(this.nsaId, i, 31), 31), 31);
        int i3 = (iD + (this.isFriend ? 1 : 0)) * 31;
        int i5 = (i3 + (this.isFavoriteFriend ? 1 : 0)) * 31;
        int i6 = (i5 + (this.isServiceUser ? 1 : 0)) * 31;
        int i7 = (o_2.d(this.friendCreatedAt) + i6) * 31;
        return this.presence.hashCode() + i7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Friend(id=");
        // The id and creation time are formatted through o_2.e rather than appended as plain
        // longs.
        sb.append(o_2.e(this.id));
        sb.append(", nsaId=");
        sb.append(this.nsaId);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isFriend=");
        sb.append(this.isFriend);
        sb.append(", isFavoriteFriend=");
        sb.append(this.isFavoriteFriend);
        sb.append(", isServiceUser=");
        sb.append(this.isServiceUser);
        sb.append(", friendCreatedAt=");
        sb.append(o_2.e(this.friendCreatedAt));
        sb.append(", presence=");
        sb.append(this.presence);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Friend)) {
            return false;
        }
        Friend friend = (Friend) obj;
        return this.id == friend.id && zc.i_2.a(this.nsaId, friend.nsaId) && zc.i_2.a(this.imageUri, friend.imageUri) && zc.i_2.a(this.name, friend.name) && this.isFriend == friend.isFriend && this.isFavoriteFriend == friend.isFavoriteFriend && this.isServiceUser == friend.isServiceUser && this.friendCreatedAt == friend.friendCreatedAt && zc.i_2.a(this.presence, friend.presence);
    }

    public static final class Companion {
        public final kd.b_2<Friend> serializer() {
            return FriendSerializer.instance;
        }
    }

    public static final class FriendSerializer implements b0_2 {
        public static final FriendSerializer instance;
        public static final a1_2 descriptor;

        @Override
        public final kd.b_2<?>[] c() {
            // Serializers by element index, matching the descriptor order; r1_2 handles the two
            // o_2-wrapped longs.
            l1_2 stringSerializer = l1_2.a;
            return new kd.b_2[]{r1_2.a, stringSerializer, stringSerializer, stringSerializer, h_2.a, h_2.a, h_2.a, r1_2.a, SelsaZa.SelsaZaSerializer.instance};
        }

        @Override
        public final void d() {
        }

        @Override
        public final e a() {
            return descriptor;
        }

        static {
            FriendSerializer friendSerializer = new FriendSerializer();
            instance = friendSerializer;
            // Element order fixes the indices 0 to 8 used by e and b; false marks every element
            // required.
            a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Friend", friendSerializer, 9);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("nsaId", false);
            pluginGeneratedSerialDescriptor.m("imageUri", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("isFriend", false);
            pluginGeneratedSerialDescriptor.m("isFavoriteFriend", false);
            pluginGeneratedSerialDescriptor.m("isServiceUser", false);
            pluginGeneratedSerialDescriptor.m("friendCreatedAt", false);
            pluginGeneratedSerialDescriptor.m("presence", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void e(d_2 valueEncoder, Object obj) {
            Friend friend = (Friend) obj;
            zc.i_2.f(valueEncoder, "encoder");
            zc.i_2.f(friend, "value");
            a1_2 pluginGeneratedSerialDescriptor = descriptor;
            md.b_2 valueWriterB = valueEncoder.b(pluginGeneratedSerialDescriptor);
            Companion companion = Friend.Companion;
            r1_2 idSerializer = r1_2.a;
            // The raw id is wrapped in o_2 because it is written with the r1_2 serializer, as
            // friendCreatedAt is at index 7.
            valueWriterB.z0(pluginGeneratedSerialDescriptor, 0, idSerializer, new o_2(friend.id));
            valueWriterB.U(pluginGeneratedSerialDescriptor, 1, friend.nsaId);
            valueWriterB.U(pluginGeneratedSerialDescriptor, 2, friend.imageUri);
            valueWriterB.U(pluginGeneratedSerialDescriptor, 3, friend.name);
            valueWriterB.B(pluginGeneratedSerialDescriptor, 4, friend.isFriend);
            valueWriterB.B(pluginGeneratedSerialDescriptor, 5, friend.isFavoriteFriend);
            valueWriterB.B(pluginGeneratedSerialDescriptor, 6, friend.isServiceUser);
            valueWriterB.z0(pluginGeneratedSerialDescriptor, 7, idSerializer, new o_2(friend.friendCreatedAt));
            valueWriterB.z0(pluginGeneratedSerialDescriptor, 8, SelsaZa.SelsaZaSerializer.instance, friend.presence);
            valueWriterB.c(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object b(c_2 valueDecoder) {
            zc.i_2.f(valueDecoder, "decoder");
            a1_2 pluginGeneratedSerialDescriptor = descriptor;
            md.a_2 valueReaderB = valueDecoder.b_5(pluginGeneratedSerialDescriptor);
            valueReaderB.I();
            // Held as Object and cast at the end; null stands until the element is read, and the
            // mask check rejects any left unread.
            Object generic = null;
            Object obj = null;
            Object selsaZa = null;
            String str5 = null;
            String str7 = null;
            String str8 = null;
            boolean z = true;
            int i = 0;
            boolean zBooleanValue4 = false;
            boolean zBooleanValue5 = false;
            boolean zBooleanValue6 = false;
            while (z) {
                // q yields element indices in any order and -1 at the end; any other index outside
                // 0 to 8 throws m_2, and a repeated index overwrites the earlier value.
                int count = valueReaderB.q(pluginGeneratedSerialDescriptor);
                switch (count) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        generic = valueReaderB.r0(pluginGeneratedSerialDescriptor, 0, r1_2.a, generic);
                        i |= 1;
                        break;
                    case 1:
                        str5 = valueReaderB.C(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str7 = valueReaderB.C(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str8 = valueReaderB.C(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        zBooleanValue4 = valueReaderB.i0(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        zBooleanValue5 = valueReaderB.i0(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        zBooleanValue6 = valueReaderB.i0(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        obj = valueReaderB.r0(pluginGeneratedSerialDescriptor, 7, r1_2.a, obj);
                        i |= 128;
                        break;
                    case 8:
                        selsaZa = valueReaderB.r0(pluginGeneratedSerialDescriptor, 8, SelsaZa.SelsaZaSerializer.instance, selsaZa);
                        i |= 256;
                        break;
                    default:
                        throw new m_2(count);
                }
            }
            valueReaderB.c(pluginGeneratedSerialDescriptor);
            // The casts rely on r1_2 yielding o_2 and the presence serializer yielding
            // SelsaZa.
            return new Friend(i, (o_2) generic, str5, str7, str8, zBooleanValue4, zBooleanValue5, zBooleanValue6, (o_2) obj, (SelsaZa) selsaZa);
        }
    }
}
