/*
 * Models a presence permission: a Permission wraps a nested PresencePermission, which holds one
 * required presence string, together with a required etag. Each class has a stateless serializer
 * reached through its Companion. Decoding a Permission hands index 0 to the nested serializer and
 * reads index 1 directly, and then the mask constructor rejects input lacking either one. Encoding
 * mirrors this and writes both elements unconditionally, since neither is optional. PresenceScope
 * lists scope constants, each carrying its own string value.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Permission {
    public static final Companion Companion = new Companion();

    /**
     * Unlike OtherUser, nothing here is optional: the mask constructor requires both elements
     * before setting these fields.
     */
    public final PresencePermission permissions;
    public final String etag;

    public static final class Companion {
        public final KSerializer<Permission> serializer() {
            return PermissionSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class PresencePermission {
        public static final Companion Companion = new Companion();

        public final String presence;

        public static final class Companion {
            public final KSerializer<PresencePermission> serializer() {
                return PresencePermissionSerializer.INSTANCE;
            }
        }

        /**
         * This serializer's descriptor has a single element, so index 0 is the only legal index
         * when decoding.
         */
        public static final class PresencePermissionSerializer implements GeneratedSerializer {
            public static final PresencePermissionSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PresencePermissionSerializer serializer = new PresencePermissionSerializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Permission.PresencePermission", serializer, 1);
                // false marks presence as required, matching the mask 1 the constructor checks.
                desc.addElement("presence", false);
                descriptor = desc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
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
            public PresencePermission deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder reader = decoder.beginStructure(desc);
                reader.decodeSequentially();
                boolean reading = true;
                int seenMask = 0;
                String presence = null;
                // The loop reads until -1. Index 0 sets bit 1 and any other index throws m_2, so a
                // mask of 0 means presence never appeared and construction is refused.
                while (reading) {
                    int index = reader.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        presence = reader.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else {
                        reading = false;
                    }
                }
                reader.endStructure(desc);
                return new PresencePermission(seenMask, presence);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                PresencePermission permission = (PresencePermission) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(permission, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder writer = encoder.beginStructure(desc);
                // presence is written unconditionally because it is a required element.
                writer.encodeStringElement(desc, 0, permission.presence);
                writer.endStructure(desc);
            }
        }

        public PresencePermission(String presence) {
            Intrinsics.checkNotNullParameter(presence, "presence");
            this.presence = presence;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PresencePermission) && Intrinsics.areEqual(this.presence, ((PresencePermission) obj).presence);
        }

        public final int hashCode() {
            // The hash uses presence alone, matching equals, which compares only that field.
            return this.presence.hashCode();
        }

        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("PresencePermission(presence="), this.presence, ')');
        }

        public PresencePermission(int seenMask, String presence) {
            // presence is required
            if (1 != (seenMask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PresencePermissionSerializer.descriptor);
                throw null;
            }
            this.presence = presence;
        }
    }

    public static final class PermissionSerializer implements GeneratedSerializer {
        public static final PermissionSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance again comes first because the descriptor's constructor takes it; the 2
            // matches the two elements added below.
            PermissionSerializer serializer = new PermissionSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Permission", serializer, 2);
            // Both elements are marked required, matching the mask 3 checked by the constructor.
            desc.addElement("permissions", false);
            desc.addElement("etag", false);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 delegates to the nested serializer instance and index 1 to l1_2.a, in
            // descriptor order.
            return new KSerializer[]{PresencePermission.PresencePermissionSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public Permission deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            Object permissions = null;
            String etag = null;
            boolean reading = true;
            int seenMask = 0;
            // Index 0 decodes the nested object through reader.r with the nested serializer and
            // sets bit 1; index 1 reads etag and sets bit 2. For example, both present gives 1|2 =
            // 3, while etag alone gives 2.
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        etag = reader.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        // The earlier value is passed in, so a repeated index 0 hands over what
                        // was decoded before.
                        permissions = reader.decodeSerializableElement(desc, 0, PresencePermission.PresencePermissionSerializer.INSTANCE, permissions);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            reader.endStructure(desc);
            return new Permission(seenMask, (PresencePermission) permissions, etag);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Permission permission = (Permission) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(permission, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            // The nested object is written through the same serializer the decoder uses, so both
            // directions agree on its layout.
            writer.encodeSerializableElement(desc, 0, PresencePermission.PresencePermissionSerializer.INSTANCE, permission.permissions);
            writer.encodeStringElement(desc, 1, permission.etag);
            writer.endStructure(desc);
        }
    }

    /**
     * Constant names and their strings differ, for example NoOne carries "SELF", so code needing
     * the string must read value rather than name().
     */
    public enum PermissionLevel {
        FavoriteFriends("FAVORITE_FRIENDS"),
        Friends("FRIENDS"),
        NoOne("SELF"),
        Invalid("INVALID");

        public final String value;

        PermissionLevel(String value) {
            this.value = value;
        }
    }

    /**
     * Only etag goes through wc.i_2.f here; permissions is stored as given.
     */
    public Permission(PresencePermission permissions, String etag) {
        Intrinsics.checkNotNullParameter(etag, "etag");
        this.permissions = permissions;
        this.etag = etag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) obj;
        return Intrinsics.areEqual(this.permissions, permission.permissions) && Intrinsics.areEqual(this.etag, permission.etag);
    }

    public final int hashCode() {
        // Combines etag's hash with 31 times the nested hash: with nested hash h and etag hash e
        // the result is e + 31h, over the same two fields that equals compares.
        return this.etag.hashCode() + (this.permissions.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Permission(permissions=");
        sb.append(this.permissions);
        sb.append(", etag=");
        return androidx.activity.b_2.i(sb, this.etag, ')');
    }

    public Permission(int seenMask, PresencePermission permissions, String etag) {
        // permissions and etag are both required
        if (3 != (seenMask & 3)) {
            // With mask 2 from the etag-only example, 2 & 3 is 2, so this branch is taken and
            // always ends in the throw; with mask 3 it is skipped.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PermissionSerializer.descriptor);
            throw null;
        }
        this.permissions = permissions;
        this.etag = etag;
    }
}
