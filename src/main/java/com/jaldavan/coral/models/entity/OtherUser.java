/*
 * Describes another user with a required numeric id, a name and an image URI, plus five nullable
 * attributes: friend and favourite flags, a support id, a last-seen integer and a service-user
 * flag. The nested $serializer decodes elements into locals, sets one mask bit per element (0x1 to
 * 0x80), and passes the mask to the constructor. The constructor demands bits 0 to 2 and stores
 * null for any optional element whose bit is clear. Encoding always writes the three required
 * elements, but writes an optional one only when it is non-null or the encoder asks for defaults.
 */
package com.jaldavan.coral.models.entity;

import app.shared.text.builders.StringBuilderHelpers;
import app.support.serialization.helpers.SerializationHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Other user information
 */
@Serializable
public final class OtherUser {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	/**
	 * Nullable because the element is optional: null means it was absent or decoded as null.
	 */
	public final Integer lastSeenAt;
	public final String name;
	public final String supportId;
	public final Boolean isFavoriteFriend;
	public final Boolean isFriend;
	public final Boolean isServiceUser;
	public final String imageUri;
	/**
	 * A primitive long, so it has no null state and always takes part in equality and hashing.
	 */
	public final long id;

	// seenMask holds one bit per decoded field; id, name and imageUri (bits 0-2) are required, the rest default to null
	public OtherUser(final int seenMask, final long id, final String name, final String imageUri, final Boolean isFriend, final Boolean isFavoriteFriend, final String supportId, final Integer lastSeenAt, final Boolean isServiceUser) {
		// Only the low three bits are checked. For mask 0x27 (binary 100111), id, name, imageUri
		// and supportId were seen, so the check passes. isFriend, isFavoriteFriend, lastSeenAt and
		// isServiceUser then become null.
		if ((seenMask & 0x7) != 0x7) {
			SerializationHelpers.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.name = name;
		this.imageUri = imageUri;
		// Each optional field takes its argument only when its own bit is set. A value passed with
		// a clear bit is dropped in favour of null.
		if ((seenMask & 0x8) != 0x0) {
			this.isFriend = isFriend;
		}
		else {
			this.isFriend = null;
		}
		if ((seenMask & 0x10) != 0x0) {
			this.isFavoriteFriend = isFavoriteFriend;
		}
		else {
			this.isFavoriteFriend = null;
		}
		if ((seenMask & 0x20) != 0x0) {
			this.supportId = supportId;
		}
		else {
			this.supportId = null;
		}
		if ((seenMask & 0x40) != 0x0) {
			this.lastSeenAt = lastSeenAt;
		}
		else {
			this.lastSeenAt = null;
		}
		if ((seenMask & 0x80) != 0x0) {
			this.isServiceUser = isServiceUser;
		}
		else {
			this.isServiceUser = null;
		}
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OtherUser)) {
			return false;
		}
		final OtherUser otherUser = (OtherUser)o;
		// The primitive id is compared with ==, and the rest with null-tolerant equality, so two
		// users whose isFriend values are both null match on that field.
		return this.id == otherUser.id && Intrinsics.areEqual(this.name, otherUser.name) && Intrinsics.areEqual(this.imageUri, otherUser.imageUri) && Intrinsics.areEqual(this.isFriend, otherUser.isFriend) && Intrinsics.areEqual(this.isFavoriteFriend, otherUser.isFavoriteFriend) && Intrinsics.areEqual(this.supportId, otherUser.supportId) && Intrinsics.areEqual(this.lastSeenAt, otherUser.lastSeenAt) && Intrinsics.areEqual(this.isServiceUser, otherUser.isServiceUser);
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the high and low 32 bits together with XOR, so id 5 hashes to 5.
		final int idHash = Long.hashCode(this.id);
		final int nameHash = this.name.hashCode();
		final int imageUriHash = this.imageUri.hashCode();
		final Boolean isFriend = this.isFriend;
		// Starts at 0 so that a null isServiceUser contributes nothing, matching the 0 used for
		// the other nullable fields.
		int isServiceUserHash = 0;
		int isFriendHash;
		if (isFriend == null) {
			isFriendHash = 0;
		}
		else {
			// Boolean hashes are 1231 for true and 1237 for false, so a known flag always changes
			// the result, while null adds 0.
			isFriendHash = ((Boolean)isFriend).hashCode();
		}
		final Boolean isFavoriteFriend = this.isFavoriteFriend;
		int isFavoriteFriendHash;
		if (isFavoriteFriend == null) {
			isFavoriteFriendHash = 0;
		}
		else {
			isFavoriteFriendHash = ((Boolean)isFavoriteFriend).hashCode();
		}
		final String supportId = this.supportId;
		int supportIdHash;
		if (supportId == null) {
			supportIdHash = 0;
		}
		else {
			supportIdHash = supportId.hashCode();
		}
		final Integer lastSeenAt = this.lastSeenAt;
		int lastSeenAtHash;
		if (lastSeenAt == null) {
			lastSeenAtHash = 0;
		}
		else {
			lastSeenAtHash = lastSeenAt.hashCode();
		}
		final Boolean isServiceUser = this.isServiceUser;
		if (isServiceUser != null) {
			isServiceUserHash = isServiceUser.hashCode();
		}
		// Folds eight values with multiplier 31, in constructor order. For example, id 1, name
		// hash 2 and imageUri hash 3 give (1*31+2)*31+3 = 1026, which is then multiplied by 31
		// five more times when all optional fields are null. Int overflow wraps silently.
		return (((((((idHash * 31 + nameHash) * 31 + imageUriHash) * 31 + isFriendHash) * 31 + isFavoriteFriendHash) * 31 + supportIdHash) * 31 + lastSeenAtHash) * 31) + isServiceUserHash;
	}

	@Override
	public String toString() {
		// Absent optional fields print as null, because StringBuilder appends a null reference as
		// the text null.
		final StringBuilder builder = StringBuilderHelpers.newBuilder("OtherUser(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", imageUri=");
		builder.append(this.imageUri);
		builder.append(", isFriend=");
		builder.append(this.isFriend);
		builder.append(", isFavoriteFriend=");
		builder.append(this.isFavoriteFriend);
		builder.append(", supportId=");
		builder.append(this.supportId);
		builder.append(", lastSeenAt=");
		builder.append(this.lastSeenAt);
		builder.append(", isServiceUser=");
		builder.append(this.isServiceUser);
		builder.append(')');
		return builder.toString();
	}

	public static final class Companion {
		public Companion(final DefaultConstructorMarker marker) {
		}

		public Companion() {
		}

		public final KSerializer<OtherUser> serializer() {
			// Returns the singleton whose descriptor the constructor also uses to name missing
			// elements.
			return OtherUser.$serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<OtherUser> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor descriptor;

		static {
			// The count 8 must equal the number of addElement calls. Indices 0 to 7 follow this
			// order, and they are the case labels in deserialize and the indices in serialize.
			final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.OtherUser", INSTANCE, 8);
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("name", false);
			serialDescriptor.addElement("imageUri", false);
			// True marks the remaining five elements as optional, which is what lets the
			// constructor accept a mask with only bits 0 to 2 set.
			serialDescriptor.addElement("isFriend", true);
			serialDescriptor.addElement("isFavoriteFriend", true);
			serialDescriptor.addElement("supportId", true);
			serialDescriptor.addElement("lastSeenAt", true);
			serialDescriptor.addElement("isServiceUser", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Required elements use plain serializers, while the five optional ones are wrapped
			// with SerializationHelpers.nullable, matching the nullable decode and encode calls
			// for indices 3 to 7.
			return new KSerializer[] { LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SerializationHelpers.nullable(BooleanSerializer.INSTANCE), SerializationHelpers.nullable(BooleanSerializer.INSTANCE), SerializationHelpers.nullable(StringSerializer.INSTANCE), SerializationHelpers.nullable(IntSerializer.INSTANCE), SerializationHelpers.nullable(BooleanSerializer.INSTANCE) };
		}

		@Override
		public OtherUser deserialize(final Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			// Sequential mode reads every element, optional ones included, and passes 255 (all
			// eight bits), so the constructor replaces none of the optional fields with null.
			if (input.decodeSequentially()) {
				final long id = input.decodeLongElement(descriptor, 0);
				final String name = input.decodeStringElement(descriptor, 1);
				final String imageUri = input.decodeStringElement(descriptor, 2);
				final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
				final Object isFriend = input.decodeNullableSerializableElement(descriptor, 3, booleanSerializer, null);
				final Object isFavoriteFriend = input.decodeNullableSerializableElement(descriptor, 4, booleanSerializer, null);
				final Object supportId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
				final Object lastSeenAt = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, null);
				final Object isServiceUser = input.decodeNullableSerializableElement(descriptor, 7, booleanSerializer, null);
				input.endStructure(descriptor);
				return new OtherUser(255, id, name, imageUri, (Boolean)isFriend, (Boolean)isFavoriteFriend, (String)supportId, (Integer)lastSeenAt, (Boolean)isServiceUser);
			}
			boolean reading = true;
			int seenMask = 0;
			Object isFriend = null;
			Object isFavoriteFriend = null;
			Object supportId = null;
			Object lastSeenAt = null;
			Object isServiceUser = null;
			// id starts at 0 only as a placeholder. If index 0 never arrives, the mask lacks bit 0
			// and the constructor throws before using it.
			long id = 0L;
			String name = null;
			String imageUri = null;
			while (reading) {
				final int index = input.decodeElementIndex(descriptor);
				// Cases are listed from 7 down to 0. Only the pairing of index and bit matters:
				// case n sets bit 1 shifted left by n, for example case 5 sets 0x20.
				switch (index) {
					case -1: {
						reading = false;
						continue;
					}
					case 7: {
						// The previously decoded value is passed in, so a repeated element is
						// decoded with the earlier value available. The result replaces the local.
						isServiceUser = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isServiceUser);
						seenMask |= 0x80;
						continue;
					}
					case 6: {
						lastSeenAt = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, lastSeenAt);
						seenMask |= 0x40;
						continue;
					}
					case 5: {
						supportId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, supportId);
						seenMask |= 0x20;
						continue;
					}
					case 4: {
						isFavoriteFriend = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isFavoriteFriend);
						seenMask |= 0x10;
						continue;
					}
					case 3: {
						isFriend = input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isFriend);
						seenMask |= 0x8;
						continue;
					}
					case 2: {
						imageUri = input.decodeStringElement(descriptor, 2);
						seenMask |= 0x4;
						continue;
					}
					case 1: {
						name = input.decodeStringElement(descriptor, 1);
						seenMask |= 0x2;
						continue;
					}
					case 0: {
						id = input.decodeLongElement(descriptor, 0);
						seenMask |= 0x1;
						continue;
					}
					default: {
						// Indices above 7, or any negative index other than -1, have no element
						// here, and they abort decoding.
						throw new UnknownFieldException(index);
					}
				}
			}
			input.endStructure(descriptor);
			// The collected mask decides both validation and which optional values survive. An
			// optional element decoded as an explicit null still sets its bit, but stores null.
			return new OtherUser(seenMask, id, name, imageUri, (Boolean)isFriend, (Boolean)isFavoriteFriend, (String)supportId, (Integer)lastSeenAt, (Boolean)isServiceUser);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return OtherUser.$serializer.descriptor;
		}

		@Override
		public void serialize(final Encoder encoder, final OtherUser otherUser) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(otherUser, "value");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			// Required elements are written unconditionally and first, in index order.
			output.encodeLongElement(descriptor, 0, otherUser.id);
			output.encodeStringElement(descriptor, 1, otherUser.name);
			output.encodeStringElement(descriptor, 2, otherUser.imageUri);
			// Optional fields are written only when non-null or when defaults must be encoded
			if (output.shouldEncodeElementDefault(descriptor, 3) || otherUser.isFriend != null) {
				output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, otherUser.isFriend);
			}
			if (output.shouldEncodeElementDefault(descriptor, 4) || otherUser.isFavoriteFriend != null) {
				output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, otherUser.isFavoriteFriend);
			}
			if (output.shouldEncodeElementDefault(descriptor, 5) || otherUser.supportId != null) {
				output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, otherUser.supportId);
			}
			if (output.shouldEncodeElementDefault(descriptor, 6) || otherUser.lastSeenAt != null) {
				output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, otherUser.lastSeenAt);
			}
			if (output.shouldEncodeElementDefault(descriptor, 7) || otherUser.isServiceUser != null) {
				output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, otherUser.isServiceUser);
			}
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so there are no type-argument serializers to
			// report.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
