/*
 * Carries two required strings, message and type, and converts them to and from any
 * kotlinx.serialization format. Decoding goes through the nested $serializer, which reads elements
 * either in fixed order or by index and records each one in a bit mask. It then hands that mask to
 * the constructor, so a missing element raises a missing-field error instead of leaving a field
 * null. Encoding writes both elements in index order, 0 then 1, matching the descriptor built once
 * in the serializer's static block, and Companion.serializer() returns the single serializer
 * instance.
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
public final class GameWebSendMessageModel {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	public final String message;
	public final String type;

	// seenMask holds one bit per decoded field; message (bit 0) and type (bit 1) are required
	public GameWebSendMessageModel(final int seenMask, final String message, final String type) {
		// Mask 3 is binary 11. A mask of 1 (only message read) fails this check, and the helper
		// uses the descriptor to name type as the missing element. The unconditional throw after
		// the call means the fields are assigned only when both bits are set.
		if ((seenMask & 3) != 3) {
			SerializationHelpers.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.message = message;
		this.type = type;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GameWebSendMessageModel)) {
			return false;
		}
		final GameWebSendMessageModel gameWebSendMessageModel = (GameWebSendMessageModel)o;
		return Intrinsics.areEqual(this.message, gameWebSendMessageModel.message) && Intrinsics.areEqual(this.type, gameWebSendMessageModel.type);
	}

	@Override
	public int hashCode() {
		// Combines the two string hashes with multiplier 31; for example, hashes 1 and 2 give
		// 1*31+2 = 33. Both fields are dereferenced directly, with no null branch.
		return this.message.hashCode() * 31 + this.type.hashCode();
	}

	@Override
	public String toString() {
		final StringBuilder builder = StringBuilderHelpers.newBuilder("GameWebSendMessageModel(message=");
		builder.append(this.message);
		builder.append(", type=");
		return StringBuilderHelpers.appendAndBuild(builder, this.type, ')');
	}

	public static final class Companion {
		/**
		 * The static Companion field uses this constructor, and the marker argument is ignored.
		 */
		public Companion(final DefaultConstructorMarker marker) {
		}

		public Companion() {
		}

		public final KSerializer<GameWebSendMessageModel> serializer() {
			return GameWebSendMessageModel.$serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<GameWebSendMessageModel> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor descriptor;

		static {
			// The order of these calls fixes index 0 as message and index 1 as type, the indices
			// that deserialize and serialize use. False marks each element as not optional, so
			// neither may be omitted.
			final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.GameWebSendMessageModel", INSTANCE, 2);
			serialDescriptor.addElement("message", false);
			serialDescriptor.addElement("type", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// One string serializer per element, in the same index order as the descriptor.
			return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
		}

		@Override
		public GameWebSendMessageModel deserialize(final Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			// When the format reports that elements arrive in declaration order, both are read
			// directly and mask 3 is passed, because every element is then known to be present.
			if (input.decodeSequentially()) {
				final String message = input.decodeStringElement(descriptor, 0);
				final String type = input.decodeStringElement(descriptor, 1);
				input.endStructure(descriptor);
				return new GameWebSendMessageModel(3, message, type);
			}
			String message = null;
			boolean reading = true;
			int seenMask = 0;
			String type = null;
			while (reading) {
				// Here elements may arrive in any order. Index -1 ends the loop, and a repeated
				// index simply overwrites the earlier value.
				final int index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index == 0) {
						message = input.decodeStringElement(descriptor, 0);
						seenMask |= 0x1;
					} else {
						if (index != 1) {
							// Any index other than 0 or 1 has no element in this descriptor, so
							// decoding stops with an error.
							throw new UnknownFieldException(index);
						}
						type = input.decodeStringElement(descriptor, 1);
						seenMask |= 0x2;
					}
				}
				else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			// The accumulated mask decides whether construction succeeds. A null local left by an
			// unseen element is never stored, because the constructor throws first.
			return new GameWebSendMessageModel(seenMask, message, type);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return GameWebSendMessageModel.$serializer.descriptor;
		}

		@Override
		public void serialize(final Encoder encoder, final GameWebSendMessageModel gameWebSendMessageModel) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(gameWebSendMessageModel, "value");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			output.encodeStringElement(descriptor, 0, gameWebSendMessageModel.message);
			output.encodeStringElement(descriptor, 1, gameWebSendMessageModel.type);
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
