/*
 * Holds a user record and its nested links, friend code, account membership, permissions and
 * presence as immutable value classes, each with its own kotlinx.serialization serializer.
 * Decoding starts at CoralUserSerializer, which reads ten named elements and passes links,
 * permissions and presence to their own serializers. Those serializers in turn call the
 * nintendoAccount, membership, friendCode and SelsaZaGame serializers. Each deserializer records
 * the element indices it read in a bit mask and passes it to the class constructor, which raises a
 * missing-field exception unless every required bit is set. Serializers write elements in
 * descriptor index order, and every equals compares every field of its class.
 */
package com.jaldavan.coral.core.entity;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;




import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Top-level user record. Its ten fields map to descriptor elements 0 to 9 of CoralUserSerializer.
 * isChildRestricted is the only optional one; the constructor requires every other element to have
 * been read.
 */
@Serializable
public final class CoralUser {
    /**
     * Static handle through which callers get CoralUserSerializer.INSTANCE without naming the
     * nested serializer class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 7, "etag"; required, written and read as a plain string.
     */
    public final String etag;
    public final String imageUri;
    /**
     * Element 6 and the only optional element in the descriptor; it is false when the input lacks
     * it.
     */
    public final boolean isChildRestricted;
    /**
     * Element 5; decoded and encoded with linksResponse.LinksResponseSerializer.
     */
    public final linksResponse links;
    public final String name;
    public final String nsaId;
    /**
     * Element 8; handled by permissionsResponse.PermissionsResponseSerializer.
     */
    public final permissionsResponse permissions;
    /**
     * Element 9; handled by presenceResponse.PresenceResponseSerializer, which in turn delegates
     * its game element to SelsaZaGame's serializer.
     */
    public final presenceResponse presence;
    public final String supportId;
    /**
     * Element 0, which the descriptor names "id" rather than "userId", so the wire key differs
     * from the field name.
     */
    public final long userId;

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller gets the same serializer and the same
         * descriptor.
         */
        public final KSerializer<CoralUser> serializer() {
            return CoralUserSerializer.INSTANCE;
        }
    }

    /**
     * Friend code entry inside links: a regenerable flag, a long timestamp and an identifier that
     * is serialized under the key "id".
     */
    @Serializable
    public static final class friendCode {
        public static final Companion Companion = new Companion();
        /**
         * Filled from descriptor element 2, named "id", not from a key matching the field name.
         */
        public final String friendCodeId;
        public final boolean regenerable;
        /**
         * Read as a boxed Long through LongSerializer and unboxed in the constructor.
         */
        public final long regenerableAt;

        public static final class Companion {
            public final KSerializer<friendCode> serializer() {
                // Returns FriendCodeSerializer.INSTANCE; linksResponse uses this same instance
                // directly for its friendCode element.
                return FriendCodeSerializer.INSTANCE;
            }
        }

        /**
         * Reads and writes friendCode as a three-element structure. The position at which each
         * name is added to the descriptor is the index that deserialize, serialize and
         * childSerializers must all agree on.
         */
        public static final class FriendCodeSerializer implements GeneratedSerializer {
            public static final FriendCodeSerializer INSTANCE = new FriendCodeSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Descriptor order fixes indices: regenerable is 0, regenerableAt is 1, id is 2.
                // Passing false to addElement marks each as required, which matches the
                // constructor's mask of 7.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser.friendCode", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("regenerable", false);
                pluginGeneratedSerialDescriptor.addElement("regenerableAt", false);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // friendCode has no generic parameters, so this array is empty.
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = FriendCodeSerializer.descriptor;
                // Every read below must go through this composite decoder and end with
                // endStructure on the same descriptor.
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String id = null;
                boolean reading = true;
                // Kept as Object because decodeSerializableElement returns the boxed value; it is
                // passed back in as the previous value if the key appears again.
                Object regenerableAtValue = null;
                boolean regenerableValue = false;
                // Bit mask of elements read: bit 0 (1) for regenerable, bit 1 (2) for
                // regenerableAt, bit 2 (4) for id. For example, reading all three gives 7.
                int seen = 0;
                while (reading) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop. Any other value is a descriptor index.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        regenerableValue = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        regenerableAtValue = input.decodeSerializableElement(desc, 1, LongSerializer.INSTANCE, regenerableAtValue);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Indices outside 0 to 2 cannot come from this descriptor and are
                            // rejected as an unknown field rather than ignored.
                            throw new UnknownFieldException(index);
                        }
                        id = input.decodeStringElement(desc, 2);
                        seen |= 4;
                    }
                }
                // Closes the structure before building the object. The constructor can still throw
                // after this if a required element never appeared.
                input.endStructure(desc);
                // Validation is left to the constructor. Input with only regenerable and id gives
                // seen = 5, and 5 & 7 is not 7, so construction fails.
                return new friendCode(seen, regenerableValue, (Long) regenerableAtValue, id);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast comes before the null check. A value of another type fails here with
                // ClassCastException before checkNotNullParameter runs.
                friendCode code = (friendCode) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(code, "value");
                PluginGeneratedSerialDescriptor desc = FriendCodeSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Writes in descriptor order 0, 1, 2. Changing an index here without changing the
                // descriptor would put values under the wrong key.
                output.encodeBooleanElement(desc, 0, code.regenerable);
                output.encodeSerializableElement(desc, 1, LongSerializer.INSTANCE, Long.valueOf(code.regenerableAt));
                output.encodeStringElement(desc, 2, code.friendCodeId);
                output.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Slot i holds the serializer for element i: Boolean for regenerable, Long for
                // regenerableAt, String for id.
                return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
            }
        }

        /**
         * Used by the deserializer with the seen mask. regenerableAt is unboxed only after the
         * mask shows element 1 was read, so a missing value throws the missing-field exception
         * instead of a NullPointerException.
         */
        public friendCode(int seen, boolean regenerable, Long regenerableAt, String friendCodeId) {
            // all three fields are required
            if (7 != (seen & 7)) {
                // Reports the gap between seen and the required mask 7 using the descriptor's
                // names. For example, seen = 3 reports that "id" is missing.
                PluginExceptionsKt.throwMissingFieldException(seen, 7, FriendCodeSerializer.descriptor);
                throw null;
            }
            this.regenerable = regenerable;
            this.regenerableAt = regenerableAt.longValue();
            this.friendCodeId = friendCodeId;
        }

        /**
         * Value equality over all three fields: the flag, the timestamp, and the id string
         * compared with areEqual.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof friendCode)) {
                return false;
            }
            friendCode code = (friendCode) obj;
            if (regenerable != code.regenerable) {
                return false;
            }
            if (regenerableAt != code.regenerableAt) {
                return false;
            }
            if (!Intrinsics.areEqual(friendCodeId, code.friendCodeId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier fold in field order. The flag contributes 1 or 0. For
            // example, regenerable true and regenerableAt 0 give ((1 * 31) + 0) * 31 = 961, plus
            // the id's hash.
            int flag = regenerable ? 1 : 0;
            int result = (flag != 0 ? 1 : flag) * 31;
            result = (Long.hashCode(regenerableAt) + result) * 31;
            return friendCodeId.hashCode() + result;
        }

        @Override
        public final String toString() {
            // regenerableAt is printed with Long.toUnsignedString, so a negative value shows as
            // its unsigned 64-bit reading. For example, -1 prints as 18446744073709551615.
            return androidx.activity.b_2.i(new StringBuilder("friendCode(regenerable=").append(regenerable)
                    .append(", regenerableAt=").append(Long.toUnsignedString(regenerableAt)).append(", id="), friendCodeId, ')');
        }
    }

    /**
     * Links object pairing an account entry with a friend code. Both are required and each is read
     * and written by its own nested serializer.
     */
    @Serializable
    public static final class linksResponse {
        public static final Companion Companion = new Companion();
        public final friendCode friendCode;
        public final nintendoAccount nintendoAccount;

        /**
         * Gives static access to LinksResponseSerializer.INSTANCE; CoralUserSerializer uses the
         * instance directly for element 5.
         */
        public static final class Companion {
            public final KSerializer<linksResponse> serializer() {
                return LinksResponseSerializer.INSTANCE;
            }
        }

        /**
         * Handles linksResponse as a two-element structure whose order differs from the field
         * declaration order.
         */
        public static final class LinksResponseSerializer implements GeneratedSerializer {
            public static final LinksResponseSerializer INSTANCE = new LinksResponseSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Index 0 is nintendoAccount and index 1 is friendCode, the reverse of how the
                // fields are declared. The index, not field order, decides the wire order.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser.linksResponse", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("nintendoAccount", false);
                pluginGeneratedSerialDescriptor.addElement("friendCode", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = LinksResponseSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                // Both nested values are held as Object so each can be passed back as the previous
                // value to decodeSerializableElement.
                Object code = null;
                boolean reading = true;
                Object account = null;
                // Bit 0 (1) marks nintendoAccount and bit 1 (2) marks friendCode; a complete read
                // gives 3.
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Reading recurses into NintendoAccountSerializer, which in turn reads
                        // membership.
                        account = input.decodeSerializableElement(desc, 0, CoralUser.nintendoAccount.NintendoAccountSerializer.INSTANCE, account);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Anything other than -1, 0 or 1 is outside this descriptor and raises
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // Reading recurses into FriendCodeSerializer, whose constructor checks its
                        // own three fields.
                        code = input.decodeSerializableElement(desc, 1, CoralUser.friendCode.FriendCodeSerializer.INSTANCE, code);
                        seen |= 2;
                    }
                }
                input.endStructure(desc);
                // The casts match the serializers used above; the constructor then checks that
                // both bits are set.
                return new linksResponse(seen, (CoralUser.nintendoAccount) account, (CoralUser.friendCode) code);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                linksResponse response = (linksResponse) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(response, "value");
                PluginGeneratedSerialDescriptor desc = LinksResponseSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Companion companion = linksResponse.Companion;
                // Written as index 0 then index 1, matching the descriptor. Each nested serializer
                // opens and closes its own structure.
                output.encodeSerializableElement(desc, 0, CoralUser.nintendoAccount.NintendoAccountSerializer.INSTANCE, response.nintendoAccount);
                output.encodeSerializableElement(desc, 1, CoralUser.friendCode.FriendCodeSerializer.INSTANCE, response.friendCode);
                output.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Order mirrors the descriptor: slot 0 account, slot 1 friend code.
                return new KSerializer[]{CoralUser.nintendoAccount.NintendoAccountSerializer.INSTANCE, CoralUser.friendCode.FriendCodeSerializer.INSTANCE};
            }
        }

        /**
         * A seen value of 1, meaning only the account was read, fails the check because 1 & 3 is
         * not 3.
         */
        public linksResponse(int seen, CoralUser.nintendoAccount account, CoralUser.friendCode code) {
            // both fields are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, LinksResponseSerializer.descriptor);
                throw null;
            }
            this.nintendoAccount = account;
            this.friendCode = code;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof linksResponse)) {
                return false;
            }
            linksResponse response = (linksResponse) obj;
            // Both comparisons go through the nested classes' equals, so two links are equal only
            // when every nested field matches.
            if (!Intrinsics.areEqual(this.nintendoAccount, response.nintendoAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.friendCode, response.friendCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the nested hashes as account * 31 + friend code. A null field is not
            // possible after the constructor check, because both elements were decoded.
            int result = this.nintendoAccount.hashCode() * 31;
            return this.friendCode.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Nested objects print through their own toString methods.
            return "linksResponse(nintendoAccount=" + this.nintendoAccount + ", friendCode=" + this.friendCode + ")";
        }
    }

    /**
     * Membership entry with a single required boolean, "active".
     */
    @Serializable
    public static final class membership {
        public static final Companion Companion = new Companion();
        public final boolean active;

        public static final class Companion {
            public final KSerializer<membership> serializer() {
                return MembershipSerializer.INSTANCE;
            }
        }

        /**
         * Handles membership as a one-element structure; it is used by NintendoAccountSerializer
         * for its element 0.
         */
        public static final class MembershipSerializer implements GeneratedSerializer {
            public static final MembershipSerializer INSTANCE = new MembershipSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // A single required element at index 0, so the constructor's mask is 1.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser.membership", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("active", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = MembershipSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                boolean reading = true;
                int seen = 0;
                // Defaults to false and is only trusted after the constructor sees bit 0 set.
                boolean activeValue = false;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Any index other than -1 or 0 is rejected, because the descriptor has
                        // only element 0.
                        throw new UnknownFieldException(index);
                    } else {
                        activeValue = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    }
                }
                input.endStructure(desc);
                // An empty object gives seen = 0, and the constructor then throws instead of
                // defaulting active to false.
                return new membership(seen, activeValue);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                membership membershipValue = (membership) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(membershipValue, "value");
                PluginGeneratedSerialDescriptor desc = MembershipSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Writes the flag at index 0 with no default-skipping, so it is always present in
                // the output.
                output.encodeBooleanElement(desc, 0, membershipValue.active);
                output.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // One slot, matching the single descriptor element.
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }
        }

        /**
         * Requires bit 0. Callers outside the deserializer must pass seen with bit 0 set, such as
         * 1, or construction throws.
         */
        public membership(int seen, boolean active) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, MembershipSerializer.descriptor);
                throw null;
            }
            this.active = active;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof membership)) {
                return false;
            }
            membership other = (membership) obj;
            // Equality depends only on the flag.
            return active == other.active;
        }

        @Override
        public final int hashCode() {
            // Gives 1 for true and 0 for false, so equal objects hash equally.
            int flag = active ? 1 : 0;
            return flag != 0 ? 1 : flag;
        }

        @Override
        public final String toString() {
            return androidx.activity.n_2.i(new StringBuilder("membership(active="), active, ')');
        }
    }

    /**
     * Account entry that wraps a single required membership object.
     */
    @Serializable
    public static final class nintendoAccount {
        public static final Companion Companion = new Companion();
        /**
         * Element 0, "membership", decoded by MembershipSerializer.
         */
        public final membership membership;

        public static final class Companion {
            public final KSerializer<nintendoAccount> serializer() {
                return NintendoAccountSerializer.INSTANCE;
            }
        }

        /**
         * Handles nintendoAccount as a one-element structure holding a nested membership
         * structure.
         */
        public static final class NintendoAccountSerializer implements GeneratedSerializer {
            public static final NintendoAccountSerializer INSTANCE = new NintendoAccountSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // One required element at index 0, so the constructor's mask is 1.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser.nintendoAccount", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("membership", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = NintendoAccountSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                boolean reading = true;
                // Held as Object so it can be passed back to decodeSerializableElement as the
                // previous value.
                Object membershipValue = null;
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Any index other than -1 or 0 is outside this descriptor.
                        throw new UnknownFieldException(index);
                    } else {
                        // Reading recurses into MembershipSerializer, whose constructor checks
                        // that "active" is present.
                        membershipValue = input.decodeSerializableElement(desc, 0, CoralUser.membership.MembershipSerializer.INSTANCE, membershipValue);
                        seen |= 1;
                    }
                }
                input.endStructure(desc);
                // The cast matches the serializer used above; the constructor then checks bit 0.
                return new nintendoAccount(seen, (CoralUser.membership) membershipValue);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                nintendoAccount account = (nintendoAccount) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(account, "value");
                PluginGeneratedSerialDescriptor desc = NintendoAccountSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Companion companion = nintendoAccount.Companion;
                // Writing delegates the nested membership object to its own serializer at index 0.
                output.encodeSerializableElement(desc, 0, CoralUser.membership.MembershipSerializer.INSTANCE, account.membership);
                output.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // One slot holding the membership serializer, matching element 0.
                return new KSerializer[]{CoralUser.membership.MembershipSerializer.INSTANCE};
            }
        }

        /**
         * seen must have bit 0 set; for example 0, from an empty object, throws.
         */
        public nintendoAccount(int seen, CoralUser.membership membershipValue) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, NintendoAccountSerializer.descriptor);
                throw null;
            }
            this.membership = membershipValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof nintendoAccount)) {
                return false;
            }
            nintendoAccount account = (nintendoAccount) obj;
            // Equal when the memberships are equal, which depends only on their active flags.
            if (!Intrinsics.areEqual(this.membership, account.membership)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Derived from membership.active as 1 or 0, the same value membership.hashCode()
            // returns, so it stays consistent with equals.
            int flag = this.membership.active ? 1 : 0;
            return flag != 0 ? 1 : flag;
        }

        @Override
        public final String toString() {
            // Prints the nested membership through its own toString.
            return "nintendoAccount(membership=" + this.membership + ")";
        }
    }

    /**
     * Permissions entry with one required string element, "presence".
     */
    @Serializable
    public static final class permissionsResponse {
        public static final Companion Companion = new Companion();
        /**
         * A permission value stored as a string, distinct from the top-level presence object.
         */
        public final String presence;

        public static final class Companion {
            public final KSerializer<permissionsResponse> serializer() {
                return PermissionsResponseSerializer.INSTANCE;
            }
        }

        /**
         * Handles permissionsResponse as a one-element string structure.
         */
        public static final class PermissionsResponseSerializer implements GeneratedSerializer {
            public static final PermissionsResponseSerializer INSTANCE = new PermissionsResponseSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Single required element at index 0, so the constructor's mask is 1.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser.permissionsResponse", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("presence", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = PermissionsResponseSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                boolean reading = true;
                // Null until element 0 is read. The constructor's mask check rejects the case
                // where it stays null.
                String presenceValue = null;
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Indices other than -1 or 0 raise UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        presenceValue = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
                input.endStructure(desc);
                // The constructor checks bit 0 before storing the string.
                return new permissionsResponse(seen, presenceValue);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                permissionsResponse response = (permissionsResponse) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(response, "value");
                PluginGeneratedSerialDescriptor desc = PermissionsResponseSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Always written at index 0, with no default-skipping.
                output.encodeStringElement(desc, 0, response.presence);
                output.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }
        }

        /**
         * Requires bit 0; seen = 0 throws the missing-field exception naming "presence".
         */
        public permissionsResponse(int seen, String presence) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, PermissionsResponseSerializer.descriptor);
                throw null;
            }
            this.presence = presence;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof permissionsResponse)) {
                return false;
            }
            permissionsResponse response = (permissionsResponse) obj;
            // Uses areEqual, which compares the strings by value.
            if (!Intrinsics.areEqual(this.presence, response.presence)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash is the string's own hash, consistent with the equals above.
            return this.presence.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("permissionsResponse(presence="), this.presence, ')');
        }
    }

    /**
     * Presence object: a state string, two long timestamps and a game object. All four are
     * required.
     */
    @Serializable
    public static final class presenceResponse {
        public static final Companion Companion = new Companion();
        /**
         * Element 3, "game"; read and written with SelsaZaGame.SelsaZaGameSerializer in all three
         * places that name a serializer.
         */
        public final SelsaZaGame game;
        /**
         * Element 2, read as a boxed Long and unboxed in the constructor.
         */
        public final long logoutAt;
        public final String state;
        /**
         * Element 1, read as a boxed Long and unboxed in the constructor.
         */
        public final long updatedAt;

        public static final class Companion {
            public final KSerializer<presenceResponse> serializer() {
                return PresenceResponseSerializer.INSTANCE;
            }
        }

        /**
         * Handles presenceResponse as a four-element structure; CoralUserSerializer uses it for
         * element 9.
         */
        public static final class PresenceResponseSerializer implements GeneratedSerializer {
            public static final PresenceResponseSerializer INSTANCE = new PresenceResponseSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Indices are state 0, updatedAt 1, logoutAt 2, game 3. This is not the field
                // declaration order, and the index order is the one serialize and deserialize
                // follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser.presenceResponse", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("state", false);
                pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
                pluginGeneratedSerialDescriptor.addElement("logoutAt", false);
                pluginGeneratedSerialDescriptor.addElement("game", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = PresenceResponseSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                // The two timestamps and the game are Objects so each can be passed back as the
                // previous value when decoding.
                Object updatedAtValue = null;
                boolean reading = true;
                Object logoutAtValue = null;
                Object gameValue = null;
                String stateValue = null;
                // Bits 1, 2, 4 and 8 mark state, updatedAt, logoutAt and game, so a complete read
                // gives 15.
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        stateValue = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        updatedAtValue = input.decodeSerializableElement(desc, 1, LongSerializer.INSTANCE, updatedAtValue);
                        seen |= 2;
                    } else if (index == 2) {
                        logoutAtValue = input.decodeSerializableElement(desc, 2, LongSerializer.INSTANCE, logoutAtValue);
                        seen |= 4;
                    } else if (index == 3) {
                        // game is decoded with SelsaZaGame's own serializer, the same one
                        // serialize and childSerializers use.
                        gameValue = input.decodeSerializableElement(desc, 3, SelsaZaGame.SelsaZaGameSerializer.INSTANCE, gameValue);
                        seen |= 8;
                    } else {
                        // Any index other than -1 or 0 to 3 is outside the descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // The casts unwrap the Objects; the constructor unboxes the Longs only after
                // checking all four bits.
                return new presenceResponse(seen, stateValue, (Long) updatedAtValue, (Long) logoutAtValue, (SelsaZaGame) gameValue);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                presenceResponse response = (presenceResponse) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(response, "value");
                PluginGeneratedSerialDescriptor desc = PresenceResponseSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, response.state);
                // One LongSerializer instance serves both timestamp elements.
                LongSerializer timeSerializer = LongSerializer.INSTANCE;
                output.encodeSerializableElement(desc, 1, timeSerializer, Long.valueOf(response.updatedAt));
                output.encodeSerializableElement(desc, 2, timeSerializer, Long.valueOf(response.logoutAt));
                // Index 3 is written last, matching its descriptor position.
                output.encodeSerializableElement(desc, 3, SelsaZaGame.SelsaZaGameSerializer.INSTANCE, response.game);
                output.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Slots follow the descriptor order: String, Long, Long, SelsaZaGame.
                KSerializer[] serializers = new KSerializer[4];
                serializers[0] = StringSerializer.INSTANCE;
                // The chained assignment puts LongSerializer into slot 1, then copies it into slot
                // 2.
                serializers[2] = serializers[1] = LongSerializer.INSTANCE;
                serializers[3] = SelsaZaGame.SelsaZaGameSerializer.INSTANCE;
                return serializers;
            }
        }

        /**
         * Input missing logoutAt gives seen = 1 | 2 | 8 = 11, and 11 & 15 is not 15, so
         * construction throws before the null Long is unboxed.
         */
        public presenceResponse(int seen, String state, Long updatedAt, Long logoutAt, SelsaZaGame game) {
            // all four fields are required
            if (15 != (seen & 0xf)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, PresenceResponseSerializer.descriptor);
                throw null;
            }
            this.state = state;
            // Unboxing is safe here only because the mask check above proved both Long elements
            // were decoded.
            this.updatedAt = updatedAt.longValue();
            this.logoutAt = logoutAt.longValue();
            this.game = game;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof presenceResponse)) {
                return false;
            }
            presenceResponse response = (presenceResponse) obj;
            if (!Intrinsics.areEqual(this.state, response.state)) {
                return false;
            }
            // Timestamps are compared as primitives; state and game are compared with areEqual.
            if (this.updatedAt != response.updatedAt) {
                return false;
            }
            if (this.logoutAt != response.logoutAt) {
                return false;
            }
            if (!Intrinsics.areEqual(this.game, response.game)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines state, updatedAt, logoutAt and game in that order, multiplying by 31
            // between steps.
            int result = this.state.hashCode() * 31;
            result = (Long.hashCode(this.updatedAt) + result) * 31;
            result = (Long.hashCode(this.logoutAt) + result) * 31;
            return this.game.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Both timestamps print as unsigned values, so a negative long shows as a large
            // positive number.
            return "presenceResponse(state=" + this.state + ", updatedAt=" + Long.toUnsignedString(this.updatedAt) + ", logoutAt=" + Long.toUnsignedString(this.logoutAt) + ", game=" + this.game
                    + ")";
        }
    }

    /**
     * Top-level serializer. It reads and writes the ten elements of CoralUser and delegates the
     * three nested objects to their own serializers.
     */
    public static final class CoralUserSerializer implements GeneratedSerializer {
        public static final CoralUserSerializer INSTANCE = new CoralUserSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Ten elements at indices 0 to 9. Only "isChildRestricted" at index 6 is added with
            // true, marking it optional. That matches the constructor's mask, which leaves bit 6
            // out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.CoralUser", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("nsaId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageUri", false);
            pluginGeneratedSerialDescriptor.addElement("supportId", false);
            pluginGeneratedSerialDescriptor.addElement("links", false);
            pluginGeneratedSerialDescriptor.addElement("isChildRestricted", true);
            pluginGeneratedSerialDescriptor.addElement("etag", false);
            pluginGeneratedSerialDescriptor.addElement("permissions", false);
            pluginGeneratedSerialDescriptor.addElement("presence", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // CoralUser is not generic, so this array is empty.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = CoralUserSerializer.descriptor;
            // All reads go through this composite decoder, and endStructure is called on it after
            // the loop.
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // The nested objects are kept as Object so each can be passed back as the previous
            // value if its key appears again.
            Object linksValue = null;
            boolean reading = true;
            String nsaIdValue = null;
            String nameValue = null;
            String imageUriValue = null;
            String supportIdValue = null;
            String etagValue = null;
            // Primitive because element 0 is read with decodeLongElement rather than a boxed
            // serializer.
            long userIdValue = 0L;
            // Element n sets bit 1 << n: id is 1, links 0x20, isChildRestricted 0x40, presence
            // 0x200. A full read gives 0x3ff.
            int seen = 0;
            // Stays false when element 6 is absent. The constructor also forces false whenever bit
            // 6 is clear.
            boolean childRestricted = false;
            Object presenceValue = null;
            Object permissionsValue = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop; 0 to 9 each decode one element and set its bit; any other
                // index throws.
                switch (index) {
                    case -1:
                        reading = false;
                        // continue returns to the while test, which now sees reading is false and
                        // leaves the loop.
                        continue;
                    case 0:
                        userIdValue = input.decodeLongElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        nsaIdValue = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        nameValue = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        imageUriValue = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        supportIdValue = input.decodeStringElement(desc, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // Recurses into LinksResponseSerializer, which reads the account,
                        // membership and friend code.
                        linksValue = input.decodeSerializableElement(desc, 5, linksResponse.LinksResponseSerializer.INSTANCE, linksValue);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // Optional element; reading it sets bit 6, so the constructor keeps the
                        // decoded value.
                        childRestricted = input.decodeBooleanElement(desc, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        etagValue = input.decodeStringElement(desc, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        // Recurses into PermissionsResponseSerializer for the nested permission
                        // string.
                        permissionsValue = input.decodeSerializableElement(desc, 8, permissionsResponse.PermissionsResponseSerializer.INSTANCE, permissionsValue);
                        seen |= 0x100;
                        continue;
                    case 9:
                        // Recurses into PresenceResponseSerializer, which reads the game through
                        // SelsaZaGame's serializer.
                        presenceValue = input.decodeSerializableElement(desc, 9, presenceResponse.PresenceResponseSerializer.INSTANCE, presenceValue);
                        seen |= 0x200;
                        continue;
                    default:
                        // Indices outside 0 to 9 cannot come from this descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts match the serializers used above. The constructor then rejects input
            // missing any required element.
            return new CoralUser(seen, userIdValue, nsaIdValue, nameValue, imageUriValue, supportIdValue, (linksResponse) linksValue, childRestricted, etagValue, (permissionsResponse) permissionsValue,
                    (presenceResponse) presenceValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes before the null check, so a value of another type fails with
            // ClassCastException.
            CoralUser user = (CoralUser) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            PluginGeneratedSerialDescriptor desc = CoralUserSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements are written in descriptor index order 0 to 9, and each index must match the
            // descriptor position of its name.
            output.encodeLongElement(desc, 0, user.userId);
            output.encodeStringElement(desc, 1, user.nsaId);
            output.encodeStringElement(desc, 2, user.name);
            output.encodeStringElement(desc, 3, user.imageUri);
            output.encodeStringElement(desc, 4, user.supportId);
            // Delegates to LinksResponseSerializer, which writes its own nested structure.
            output.encodeSerializableElement(desc, 5, linksResponse.LinksResponseSerializer.INSTANCE, user.links);
            // Asks the encoder whether it wants default values written for element 6.
            boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 6);
            boolean childRestricted = user.isChildRestricted;
            // the optional flag is only written when defaults are encoded or it is set
            if (encodeDefaults || childRestricted) {
                output.encodeBooleanElement(desc, 6, childRestricted);
            }
            // The remaining required elements follow, in index order 7, 8, 9.
            output.encodeStringElement(desc, 7, user.etag);
            output.encodeSerializableElement(desc, 8, permissionsResponse.PermissionsResponseSerializer.INSTANCE, user.permissions);
            output.encodeSerializableElement(desc, 9, presenceResponse.PresenceResponseSerializer.INSTANCE, user.presence);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot i holds the serializer for element i. This must stay in step with the
            // descriptor when elements are added or moved.
            KSerializer[] serializers = new KSerializer[10];
            serializers[0] = LongSerializer.INSTANCE;
            // One StringSerializer instance is reused for the five string elements at 1, 2, 3, 4
            // and 7.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = linksResponse.LinksResponseSerializer.INSTANCE;
            // Slot 6 still holds a serializer even though the element is optional.
            serializers[6] = BooleanSerializer.INSTANCE;
            serializers[7] = stringSerializer;
            serializers[8] = permissionsResponse.PermissionsResponseSerializer.INSTANCE;
            serializers[9] = presenceResponse.PresenceResponseSerializer.INSTANCE;
            return serializers;
        }
    }

    /**
     * Called by CoralUserSerializer with its seen mask. 0x3bf = 959 sets bits 0 to 5 and 7 to 9. A
     * full read (0x3ff) passes, and 0x3bf alone also passes with isChildRestricted left false.
     * Without "name" the mask is 0x3bb, and 0x3bb & 0x3bf = 0x3bb, which is not 959, so the
     * constructor throws.
     */
    public CoralUser(int seen, long userId, String nsaId, String name, String imageUri, String supportId, linksResponse links, boolean isChildRestricted, String etag,
            permissionsResponse permissions, presenceResponse presence) {
        // every field except isChildRestricted (bit 6) is required
        if (959 != (seen & 0x3bf)) {
            // Reports which required element names are missing by comparing seen against 959 using
            // the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 959, CoralUserSerializer.descriptor);
            throw null;
        }
        this.userId = userId;
        this.nsaId = nsaId;
        this.name = name;
        this.imageUri = imageUri;
        this.supportId = supportId;
        this.links = links;
        // The flag parameter is ignored unless bit 6 was set, so an absent element always yields
        // false.
        if ((seen & 0x40) == 0) {
            this.isChildRestricted = false;
        } else {
            this.isChildRestricted = isChildRestricted;
        }
        this.etag = etag;
        this.permissions = permissions;
        this.presence = presence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoralUser)) {
            return false;
        }
        CoralUser user = (CoralUser) other;
        // Fields are compared in declaration order. The primitive userId is checked first and the
        // nested objects are compared through their own equals.
        if (this.userId != user.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nsaId, user.nsaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUri, user.imageUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportId, user.supportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, user.links)) {
            return false;
        }
        if (this.isChildRestricted != user.isChildRestricted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.etag, user.etag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, user.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presence, user.presence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from userId folded to 32 bits by XORing its upper and lower halves. For example,
        // 0x100000001 gives 0x100000000, which casts to int 0.
        long id = this.userId;
        int result = androidx.activity.n_2.g(this.nsaId.hashCode(), (int) (id ^ id >>> 32) * 31, 31);
        result = androidx.activity.n_2.g(this.name.hashCode(), result, 31);
        result = androidx.activity.n_2.g(this.imageUri.hashCode(), result, 31);
        result = androidx.activity.n_2.g(this.supportId.hashCode(), result, 31);
        result = (this.links.hashCode() + result) * 31;
        // The boolean contributes 1 for true and 0 for false before the next multiplication by 31.
        int restricted = this.isChildRestricted ? 1 : 0;
        result = (result + (restricted != 0 ? 1 : restricted)) * 31;
        result = androidx.activity.n_2.g(this.etag.hashCode(), result, 31);
        // The nested permissions and presence hashes are added last, in descriptor order.
        result = (this.permissions.hashCode() + result) * 31;
        return this.presence.hashCode() + result;
    }

    @Override
    public final String toString() {
        // userId is labelled "id" here, matching its serialized name rather than the field name.
        return "CoralUser(id=" + this.userId + ", nsaId=" + this.nsaId + ", name=" + this.name + ", imageUri=" + this.imageUri + ", supportId=" + this.supportId
                + ", links=" + this.links + ", isChildRestricted=" + this.isChildRestricted + ", etag=" + this.etag + ", permissions=" + this.permissions + ", presence=" + this.presence
                + ")";
    }
}
