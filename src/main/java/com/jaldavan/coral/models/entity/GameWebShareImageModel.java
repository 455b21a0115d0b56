/*
 * Holds a share request made of text, an image URL and a list of hashtag strings, all three
 * required, and converts it to and from kotlinx.serialization formats. The nested $serializer
 * builds one descriptor, in which the URL's serial name is image_url. It decodes elements into
 * locals while setting bits 0 to 2 of a mask, and passes that mask to the constructor, which
 * rejects anything short of 7. The hashtags element goes through a list-of-string serializer both
 * when reading and when writing, so element order and serializer choice must stay aligned across
 * the descriptor, decode and encode.
 */
package com.jaldavan.coral.models.entity;

import app.shared.text.builders.StringBuilderHelpers;
import app.support.serialization.helpers.SerializationHelpers;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GameWebShareImageModel {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	public final List<String> hashtags;
	public final String imageUrl;
	public final String text;

	// seenMask holds one bit per decoded field; text, image_url and hashtags (bits 0-2) are required
	public GameWebShareImageModel(final int seenMask, final String text, final String imageUrl, final List hashtags) {
		// Mask 7 is binary 111. For example, 5 (text and hashtags but no image_url) fails, and the
		// descriptor supplies the missing element's name for the error.
		if ((seenMask & 7) != 7) {
			SerializationHelpers.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.text = text;
		this.imageUrl = imageUrl;
		// The raw List parameter is cast without checking its element type. Deserialize supplies
		// it from a list-of-string serializer.
		this.hashtags = (List<String>)hashtags;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GameWebShareImageModel)) {
			return false;
		}
		final GameWebShareImageModel gameWebShareImageModel = (GameWebShareImageModel)o;
		return Intrinsics.areEqual(this.text, gameWebShareImageModel.text) && Intrinsics.areEqual(this.imageUrl, gameWebShareImageModel.imageUrl) && Intrinsics.areEqual(this.hashtags, gameWebShareImageModel.hashtags);
	}

	@Override
	public int hashCode() {
		// Hashes fold left with multiplier 31. With text hash 1, URL hash 2 and list hash 3, the
		// result is (1*31+2)*31+3 = 1026.
		return (this.text.hashCode() * 31 + this.imageUrl.hashCode()) * 31 + this.hashtags.hashCode();
	}

	@Override
	public String toString() {
		final StringBuilder builder = StringBuilderHelpers.newBuilder("GameWebShareImageModel(text=");
		builder.append(this.text);
		// The label uses the serial name image_url rather than the field name imageUrl.
		builder.append(", image_url=");
		builder.append(this.imageUrl);
		builder.append(", hashtags=");
		builder.append(this.hashtags);
		builder.append(')');
		return builder.toString();
	}

	public static final class Companion {
		public Companion(final DefaultConstructorMarker marker) {
		}

		public Companion() {
		}

		/**
		 * Returns the same singleton that the constructor's missing-field check uses for its
		 * descriptor.
		 */
		public final KSerializer<GameWebShareImageModel> serializer() {
			return GameWebShareImageModel.$serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<GameWebShareImageModel> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor descriptor;

		static {
			final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.GameWebShareImageModel", INSTANCE, 3);
			// Indices follow insertion order: text is 0, image_url is 1 and hashtags is 2. The
			// format sees image_url as the key for the imageUrl field.
			serialDescriptor.addElement("text", false);
			serialDescriptor.addElement("image_url", false);
			serialDescriptor.addElement("hashtags", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// The third entry wraps the string serializer in a list serializer, matching the one
			// that deserialize and serialize construct for index 2.
			return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE) };
		}

		@Override
		public GameWebShareImageModel deserialize(final Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			if (input.decodeSequentially()) {
				final String text = input.decodeStringElement(descriptor, 0);
				final String imageUrl = input.decodeStringElement(descriptor, 1);
				// Sequential mode reads hashtags with no previous value and passes mask 7, because
				// all three elements are assumed present.
				final List hashtags = (List)input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE), null);
				input.endStructure(descriptor);
				return new GameWebShareImageModel(7, text, imageUrl, hashtags);
			}
			String text = null;
			boolean reading = true;
			int seenMask = 0;
			Object hashtags = null;
			String imageUrl = null;
			while (reading) {
				final int index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								// Indices outside 0 to 2 have no element in this descriptor.
								throw new UnknownFieldException(index);
							}
							// The list decoded so far is passed back as the previous value, so a
							// repeated hashtags element is handed what was already read. Repeated
							// string elements are simply replaced.
							hashtags = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE), hashtags);
							seenMask |= 0x4;
						}
						else {
							imageUrl = input.decodeStringElement(descriptor, 1);
							seenMask |= 0x2;
						}
					}
					else {
						text = input.decodeStringElement(descriptor, 0);
						seenMask |= 0x1;
					}
				}
				else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			// Locals for unseen elements stay null, but the constructor throws before storing
			// anything unless the mask is 7.
			return new GameWebShareImageModel(seenMask, text, imageUrl, (List)hashtags);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return GameWebShareImageModel.$serializer.descriptor;
		}

		@Override
		public void serialize(final Encoder encoder, final GameWebShareImageModel gameWebShareImageModel) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(gameWebShareImageModel, "value");
			final SerialDescriptor descriptor = this.getDescriptor();
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			output.encodeStringElement(descriptor, 0, gameWebShareImageModel.text);
			output.encodeStringElement(descriptor, 1, gameWebShareImageModel.imageUrl);
			// A fresh list-of-string serializer encodes hashtags. All three elements are written
			// unconditionally, since none is optional.
			output.encodeSerializableElement(descriptor, 2, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE), gameWebShareImageModel.hashtags);
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
