/*
 * Holds one user's record, made of a required numeric id, name and image URI plus five optional
 * fields, and pairs it with a serializer reached through the Companion. Decoding reads elements by
 * index into locals and records each one in a bit mask. It then hands the mask and values to the
 * mask constructor, which rejects input missing any of the first three and nulls every optional
 * whose bit is clear. Encoding writes the same indices in the same order. The descriptor names,
 * the b() array, the switch cases, the bits and the encoder indices must all stay in step.
 */
package com.jaldavan.coral.core.entity;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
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
        public final KSerializer<OtherUser> serializer() {
            return OtherUserSerializer.INSTANCE;
        }
    }

    /**
     * The serializer keeps only static final state, the shared instance and its descriptor, so
     * decode and encode carry nothing between calls.
     */
    public static final class OtherUserSerializer implements GeneratedSerializer {
        public static final OtherUserSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor because the descriptor's constructor
            // takes it; the 8 matches the number of elements added below.
            OtherUserSerializer serializer = new OtherUserSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.OtherUser", serializer, 8);
            desc.addElement("id", false);
            desc.addElement("name", false);
            desc.addElement("imageUri", false);
            // The boolean marks optional elements: the three marked false are exactly bits 1, 2
            // and 4, which the mask constructor requires, so changing one here without changing
            // that mask leaves the two disagreeing.
            desc.addElement("isFriend", true);
            desc.addElement("isFavoriteFriend", true);
            desc.addElement("supportId", true);
            desc.addElement("lastSeenAt", true);
            desc.addElement("isServiceUser", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one entry per element in descriptor order; the five optional ones are
            // wrapped with v_2.V and the three required ones are not.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OtherUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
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
                int index = reader.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = reader.decodeLongElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = reader.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        imageUri = reader.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        isFriend = reader.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isFriend);
                        seenMask |= 8;
                        break;
                    case 4:
                        isFavoriteFriend = reader.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, isFavoriteFriend);
                        seenMask |= 16;
                        break;
                    case 5:
                        supportId = reader.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, supportId);
                        seenMask |= 32;
                        break;
                    case 6:
                        lastSeenAt = reader.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, lastSeenAt);
                        seenMask |= 64;
                        break;
                    case 7:
                        isServiceUser = reader.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isServiceUser);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 stops decoding by throwing m_2 with that index.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(desc);
            // The optional locals are typed Object and cast here; the constructor, not this
            // method, decides which of them are kept.
            return new OtherUser(seenMask, id, name, imageUri, (Boolean) isFriend, (Boolean) isFavoriteFriend, (String) supportId, (Integer) lastSeenAt, (Boolean) isServiceUser);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            OtherUser user = (OtherUser) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            // Required elements are written unconditionally, in index order 0 to 2.
            writer.encodeLongElement(desc, 0, user.id);
            writer.encodeStringElement(desc, 1, user.name);
            writer.encodeStringElement(desc, 2, user.imageUri);
            // Optional fields are written only when they hold a value or defaults are to be encoded
            if (writer.shouldEncodeElementDefault(desc, 3) || user.isFriend != null) {
                // Leaving out a null value round-trips: on decode its bit stays clear, so the
                // constructor stores null again.
                writer.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, user.isFriend);
            }
            if (writer.shouldEncodeElementDefault(desc, 4) || user.isFavoriteFriend != null) {
                writer.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, user.isFavoriteFriend);
            }
            if (writer.shouldEncodeElementDefault(desc, 5) || user.supportId != null) {
                writer.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, user.supportId);
            }
            if (writer.shouldEncodeElementDefault(desc, 6) || user.lastSeenAt != null) {
                writer.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, user.lastSeenAt);
            }
            if (writer.shouldEncodeElementDefault(desc, 7) || user.isServiceUser != null) {
                writer.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, user.isServiceUser);
            }
            writer.endStructure(desc);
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
        return this.id == otherUser.id && Intrinsics.areEqual(this.name, otherUser.name) && Intrinsics.areEqual(this.imageUri, otherUser.imageUri) && Intrinsics.areEqual(this.isFriend, otherUser.isFriend) && Intrinsics.areEqual(this.isFavoriteFriend, otherUser.isFavoriteFriend) && Intrinsics.areEqual(this.supportId, otherUser.supportId) && Intrinsics.areEqual(this.lastSeenAt, otherUser.lastSeenAt) && Intrinsics.areEqual(this.isServiceUser, otherUser.isServiceUser);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between steps, and each null
        // optional adds 0 before the next multiply.
        int hash = androidx.activity.n_2.g(this.imageUri.hashCode(), androidx.activity.n_2.g(this.name.hashCode(), Long.hashCode(this.id) * 31, 31), 31);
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
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, OtherUserSerializer.descriptor);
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
