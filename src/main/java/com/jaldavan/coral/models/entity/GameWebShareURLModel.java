/*
 * Models a shared link as two required strings, text and url, and serializes it with
 * kotlinx.serialization. The nested $serializer owns the only descriptor and reads elements either
 * sequentially or by index, tracking the elements seen in a two-bit mask. The constructor turns an
 * incomplete mask into a missing-field error. Writing emits text and then url at indices 0 and 1,
 * the same indices the descriptor and decoder use, and Companion.serializer() returns the
 * serializer singleton.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GameWebShareURLModel {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	public final String text;
	public final String url;

	// seenMask holds one bit per decoded field; text (bit 0) and url (bit 1) are required
	public GameWebShareURLModel(final int seenMask, final String text, final String url) {
		// Only 3 (both bits set) passes. A mask of 2 means url arrived without text, so the helper
		// reports text as missing and the fields are never assigned.
		if ((seenMask & 3) != 3) {
			SerializationHelpers.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.text = text;
		this.url = url;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GameWebShareURLModel)) {
			return false;
		}
		final GameWebShareURLModel gameWebShareURLModel = (GameWebShareURLModel)o;
		return Intrinsics.areEqual(this.text, gameWebShareURLModel.text) && Intrinsics.areEqual(this.url, gameWebShareURLModel.url);
	}

	@Override
	public int hashCode() {
		// For a text hash of 10 and a url hash of 4, the result is 10*31+4 = 314. Both fields are
		// dereferenced without a null check.
		return this.text.hashCode() * 31 + this.url.hashCode();
	}

	@Override
	public String toString() {
		final StringBuilder builder = StringBuilderHelpers.newBuilder("GameWebShareURLModel(text=");
		builder.append(this.text);
		builder.append(", url=");
		return StringBuilderHelpers.appendAndBuild(builder, this.url, ')');
	}

	public static final class Companion {
		public Companion(final DefaultConstructorMarker marker) {
		}

		public Companion() {
		}

		public final KSerializer<GameWebShareURLModel> serializer() {
			return GameWebShareURLModel.$serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<GameWebShareURLModel> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor descriptor;

		static {
			final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.GameWebShareURLModel", INSTANCE, 2);
			// Insertion order defines the indices, and false marks both elements as required.
			// Reordering these calls changes which serial name each index means in deserialize and
			// serialize.
			serialDescriptor.addElement("text", false);
			serialDescriptor.addElement("url", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
		}

		@Override
		public GameWebShareURLModel deserialize(final Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			// In sequential mode both strings are read in index order, and the full mask 3 is
			// assumed.
			if (input.decodeSequentially()) {
				final String text = input.decodeStringElement(descriptor, 0);
				final String url = input.decodeStringElement(descriptor, 1);
				input.endStructure(descriptor);
				return new GameWebShareURLModel(3, text, url);
			}
			String text = null;
			boolean reading = true;
			String url = null;
			int seenMask = 0;
			while (reading) {
				// Returns the index of the next element present, or -1 once the structure is
				// exhausted, which ends the loop.
				final int index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index == 0) {
						text = input.decodeStringElement(descriptor, 0);
						seenMask |= 0x1;
					} else {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}
						// A second url element overwrites the first; its mask bit is already set.
						url = input.decodeStringElement(descriptor, 1);
						seenMask |= 0x2;
					}
				}
				else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			// An empty structure leaves the mask at 0, so the constructor reports both elements as
			// missing.
			return new GameWebShareURLModel(seenMask, text, url);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return GameWebShareURLModel.$serializer.descriptor;
		}

		@Override
		public void serialize(final Encoder encoder, final GameWebShareURLModel gameWebShareURLModel) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(gameWebShareURLModel, "value");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			// Both elements are written every time, text first, matching indices 0 and 1 in the
			// descriptor.
			output.encodeStringElement(descriptor, 0, gameWebShareURLModel.text);
			output.encodeStringElement(descriptor, 1, gameWebShareURLModel.url);
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
