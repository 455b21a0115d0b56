/*
 * Holds one friend record and converts it to and from kotlinx.serialization formats through
 * FriendSerializer. The serializer's descriptor fixes nine element indices, and all nine are
 * required. deserialize reads elements in any order, sets one mask bit per index, and passes the
 * mask to the constructor. The constructor throws unless all nine bits are set, then unboxes the
 * two Long values. equals and hashCode cover every field, including the mutable isFavoriteFriend.
 */
package com.jaldavan.coral.core.entity;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Friend {
    public static final Companion Companion = new Companion();
    /**
     * This is the only non-final field. equals and hashCode include it, so changing it while the
     * object sits in a hash-based collection changes its hash.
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
     * id and friendCreatedAt arrive boxed because deserialize decodes them through LongSerializer
     * into Object slots. The nine bits 1 through 256 sum to 511. Example: with presence missing, i
     * = 255, and 255 & 511 = 255 differs from 511, so the exception fires.
     */
    public Friend(int i, Long idValue, String str, String str2, String str3, boolean z, boolean z2, boolean z3, Long createdAtValue, SelsaZa selsaZa) {
        // Each bit marks a decoded field; every field is required
        if (511 != (i & 511)) {
            PluginExceptionsKt.throwMissingFieldException(i, 511, FriendSerializer.descriptor);
            throw null;
        }
        // Unboxing happens only after the mask check, so a missing id or friendCreatedAt reports a
        // missing field instead of a NullPointerException on a null Long.
        this.id = idValue.longValue();
        this.nsaId = str;
        this.imageUri = str2;
        this.name = str3;
        this.isFriend = z;
        this.isFavoriteFriend = z2;
        this.isServiceUser = z3;
        this.friendCreatedAt = createdAtValue.longValue();
        this.presence = selsaZa;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds each 64-bit value. Each boolean adds 1 or 0 before the next
        // multiplication by 31, and presence is added last without a multiplier, following the
        // field order used by equals.
        int i = Long.hashCode(this.id) * 31;
        int iD = androidx.activity.n_2.g(this.name.hashCode(), androidx.activity.n_2.g(this.imageUri.hashCode(), androidx.activity.n_2.g(this.nsaId.hashCode(), i, 31), 31), 31);
        int i3 = (iD + (this.isFriend ? 1 : 0)) * 31;
        int i5 = (i3 + (this.isFavoriteFriend ? 1 : 0)) * 31;
        int i6 = (i5 + (this.isServiceUser ? 1 : 0)) * 31;
        int i7 = (Long.hashCode(this.friendCreatedAt) + i6) * 31;
        return this.presence.hashCode() + i7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Friend(id=");
        // Printed as unsigned, so an id with the top bit set shows as a value above Long.MAX_VALUE
        // rather than as a negative number; friendCreatedAt is printed the same way.
        sb.append(Long.toUnsignedString(this.id));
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
        sb.append(Long.toUnsignedString(this.friendCreatedAt));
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
        // Primitive fields are compared with ==. Strings and presence go through the null-safe
        // Intrinsics.areEqual, which relies on presence's own equals.
        return this.id == friend.id && Intrinsics.areEqual(this.nsaId, friend.nsaId) && Intrinsics.areEqual(this.imageUri, friend.imageUri) && Intrinsics.areEqual(this.name, friend.name) && this.isFriend == friend.isFriend && this.isFavoriteFriend == friend.isFavoriteFriend && this.isServiceUser == friend.isServiceUser && this.friendCreatedAt == friend.friendCreatedAt && Intrinsics.areEqual(this.presence, friend.presence);
    }

    public static final class Companion {
        public final KSerializer<Friend> serializer() {
            return FriendSerializer.instance;
        }
    }

    /**
     * Singleton whose descriptor indices 0 to 8 are shared by serialize, deserialize and
     * childSerializers. Reordering one of them without the others pairs values with the wrong
     * fields.
     */
    public static final class FriendSerializer implements GeneratedSerializer {
        public static final FriendSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 8 uses SelsaZa.SelsaZaSerializer. None of the nine serializers is nullable,
            // which matches the all-required descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, SelsaZa.SelsaZaSerializer.INSTANCE};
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
            FriendSerializer friendSerializer = new FriendSerializer();
            instance = friendSerializer;
            // The count 9 must equal the number of addElement calls. Every element is flagged
            // non-optional, which is why the constructor's mask is 511.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Friend", friendSerializer, 9);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("nsaId", false);
            pluginGeneratedSerialDescriptor.addElement("imageUri", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("isFriend", false);
            pluginGeneratedSerialDescriptor.addElement("isFavoriteFriend", false);
            pluginGeneratedSerialDescriptor.addElement("isServiceUser", false);
            pluginGeneratedSerialDescriptor.addElement("friendCreatedAt", false);
            pluginGeneratedSerialDescriptor.addElement("presence", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder valueEncoder, Object obj) {
            Friend friend = (Friend) obj;
            Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
            Intrinsics.checkNotNullParameter(friend, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder valueWriterB = valueEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = Friend.Companion;
            LongSerializer idSerializer = LongSerializer.INSTANCE;
            // id and friendCreatedAt are boxed and written as serializable elements through
            // LongSerializer. deserialize reads them the same way, so both directions agree on the
            // element kind.
            valueWriterB.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, idSerializer, Long.valueOf(friend.id));
            valueWriterB.encodeStringElement(pluginGeneratedSerialDescriptor, 1, friend.nsaId);
            valueWriterB.encodeStringElement(pluginGeneratedSerialDescriptor, 2, friend.imageUri);
            valueWriterB.encodeStringElement(pluginGeneratedSerialDescriptor, 3, friend.name);
            valueWriterB.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, friend.isFriend);
            valueWriterB.encodeBooleanElement(pluginGeneratedSerialDescriptor, 5, friend.isFavoriteFriend);
            valueWriterB.encodeBooleanElement(pluginGeneratedSerialDescriptor, 6, friend.isServiceUser);
            valueWriterB.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, idSerializer, Long.valueOf(friend.friendCreatedAt));
            // presence is written as a non-nullable element, and hashCode calls
            // presence.hashCode() directly.
            valueWriterB.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, SelsaZa.SelsaZaSerializer.INSTANCE, friend.presence);
            valueWriterB.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder valueDecoder) {
            Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder valueReaderB = valueDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The result is ignored and the index loop always runs, so elements may arrive in any
            // order.
            valueReaderB.decodeSequentially();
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
                // -1 ends the structure. A repeated index overwrites the earlier value, and an
                // index above 8 throws UnknownFieldException.
                int count = valueReaderB.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (count) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The previous value is passed as the old value. The decoded Long stays
                        // typed as Object until the constructor call casts it.
                        generic = valueReaderB.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, generic);
                        i |= 1;
                        break;
                    case 1:
                        str5 = valueReaderB.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str7 = valueReaderB.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str8 = valueReaderB.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        zBooleanValue4 = valueReaderB.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        zBooleanValue5 = valueReaderB.decodeBooleanElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        zBooleanValue6 = valueReaderB.decodeBooleanElement(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        obj = valueReaderB.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, LongSerializer.INSTANCE, obj);
                        i |= 128;
                        break;
                    case 8:
                        selsaZa = valueReaderB.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, SelsaZa.SelsaZaSerializer.INSTANCE, selsaZa);
                        i |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(count);
                }
            }
            // The boolean locals start as false, but they only reach the object if bits 16, 32 and
            // 64 are set. A default false therefore never passes for a decoded one.
            valueReaderB.endStructure(pluginGeneratedSerialDescriptor);
            // The casts rely on r1_2 yielding o_2 and the presence serializer yielding
            // SelsaZa.
            return new Friend(i, (Long) generic, str5, str7, str8, zBooleanValue4, zBooleanValue5, zBooleanValue6, (Long) obj, (SelsaZa) selsaZa);
        }
    }
}
