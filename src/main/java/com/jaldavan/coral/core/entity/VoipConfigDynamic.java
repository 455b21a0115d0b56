/*
 * Holds five settings, two scalars and three enums, and converts them to and from
 * kotlinx.serialization formats. Every element is optional. serialize skips a value equal to its
 * default unless the format asks for defaults. deserialize records which indexes it read in a
 * bitmask, so the mask constructor fills the others with the same defaults the public constructors
 * use. Each enum travels as its integer code through its own serializer and is read back by
 * matching that code against its constants, with IllegalArgumentException for an unknown code. The
 * enum companions reach those serializers through lazy holders built from the provider functions.
 */
package com.jaldavan.coral.core.entity;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

@Serializable
public final class VoipConfigDynamic {
    public static final VoipConfigDynamic.Companion Companion = new Companion();
    /**
     * Element 0; default 0, so encode skips it while it is 0 unless defaults are requested.
     */
    public final int smaec;
    /**
     * Element 1; default true, so encode writes it when false even if the format omits defaults.
     */
    public final boolean smaecEc;

    /**
     * Elements 2 to 4 are the three enums below, each written as its code; their defaults are
     * VOICE, VOICE_COMMUNICATION and IN_COMMUNICATION.
     */
    public final StreamType androidStreamType;

    public final RecordingPreset androidRecordingPreset;

    public final AudioManagerMode androidAudioMode;

    /**
     * Builds the all-default value: smaec 0, smaecEc true and the three enum defaults. These must
     * stay in step with the default tests in serialize and the unset-bit branches of the mask
     * constructor. Otherwise a value could be omitted on encode and read back as something else.
     */
    public VoipConfigDynamic(int mask) {
        StreamType type = StreamType.VOICE;
        RecordingPreset preset = RecordingPreset.VOICE_COMMUNICATION;
        AudioManagerMode mode = AudioManagerMode.IN_COMMUNICATION;
        this.smaec = 0;
        this.smaecEc = true;
        this.androidStreamType = type;
        this.androidRecordingPreset = preset;
        this.androidAudioMode = mode;
    }

    public VoipConfigDynamic() {
        // Delegates so both public constructors produce identical defaults.
        this(0);
    }

    public static final class Companion {
        public final KSerializer<VoipConfigDynamic> serializer() {
            // Returns the shared componentSerializer used for every encode and decode of this
            // class.
            return VoipConfigDynamic.componentSerializer.INSTANCE;
        }
    }

    public static final class componentSerializer implements GeneratedSerializer {
        public static final componentSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor componentSerialDescriptor;

        static {
            componentSerializer serializer = new componentSerializer();
            INSTANCE = serializer;
            // Five elements, indexes 0 to 4, which must line up with childSerializers, the switch
            // in deserialize and the encode calls in serialize.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.VoipConfigDynamic", serializer, 5);
            // true marks the element optional, so input lacking it gets the default instead of a
            // missing-field error; all five are marked this way.
            descriptor.addElement("smaec", true);
            descriptor.addElement("smaecEc", true);
            descriptor.addElement("androidStreamType", true);
            descriptor.addElement("androidRecordingPreset", true);
            descriptor.addElement("androidAudioMode", true);
            componentSerialDescriptor = descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Index order: int, boolean, then the serializers that write each enum's code.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StreamType.StreamTypeSerializer.INSTANCE, RecordingPreset.RecordingPresetSerializer.INSTANCE, AudioManagerMode.AudioManagerModeSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // The enum serializers are fetched once before the loop and reused for every element
            // read.
            AudioManagerMode.AudioManagerModeSerializer audioManagerModeSerializer = AudioManagerMode.AudioManagerModeSerializer.INSTANCE;
            RecordingPreset.RecordingPresetSerializer recordingPresetSerializer = RecordingPreset.RecordingPresetSerializer.INSTANCE;
            StreamType.StreamTypeSerializer streamTypeSerializer = StreamType.StreamTypeSerializer.INSTANCE;
            boolean reading = true;
            int seenMask = 0;
            // These locals start at Java defaults, not the class defaults; this false never
            // reaches the object, because without the 2 bit the mask constructor substitutes true.
            boolean smaecEc = false;
            Object streamType = null;
            Object recordingPreset = null;
            Object audioManagerMode = null;
            int smaec = 0;
            while (reading) {
                // Elements arrive in whatever order the decoder yields, and each case ORs in its
                // own bit. Input holding only smaec and androidAudioMode ends with seenMask 1 | 16
                // = 17, and -1 ends the loop.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        smaec = composite.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        smaecEc = composite.decodeBooleanElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The previously decoded value is passed back for a repeated key.
                        streamType = composite.decodeSerializableElement(descriptor, 2, streamTypeSerializer, streamType);
                        seenMask |= 4;
                        break;
                    case 3:
                        recordingPreset = composite.decodeSerializableElement(descriptor, 3, recordingPresetSerializer, recordingPreset);
                        seenMask |= 8;
                        break;
                    case 4:
                        audioManagerMode = composite.decodeSerializableElement(descriptor, 4, audioManagerModeSerializer, audioManagerMode);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index other than -1 to 4 is not part of this descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The raw locals go along with the mask; the constructor decides per field whether to
            // keep them or use the default.
            return new VoipConfigDynamic(seenMask, smaec, smaecEc, (StreamType) streamType, (RecordingPreset) recordingPreset, (AudioManagerMode) audioManagerMode);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            VoipConfigDynamic value = (VoipConfigDynamic) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = componentSerialDescriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each element is written only when the format asks for defaults or the value differs from its default.
            boolean encodeSmaec = composite.shouldEncodeElementDefault(descriptor, 0);
            int smaec = value.smaec;
            if (encodeSmaec || smaec != 0) {
                composite.encodeIntElement(descriptor, 0, smaec);
            }
            boolean encodeSmaecEc = composite.shouldEncodeElementDefault(descriptor, 1);
            boolean smaecEc = value.smaecEc;
            // Example: smaecEc false with all else at default, under a format that omits defaults,
            // writes only element 1; smaecEc true writes nothing here.
            if (encodeSmaecEc || !smaecEc) {
                composite.encodeBooleanElement(descriptor, 1, smaecEc);
            }
            boolean encodeStreamType = composite.shouldEncodeElementDefault(descriptor, 2);
            StreamType streamType = value.androidStreamType;
            // Enums are compared by identity, which is exact for enum constants.
            if (encodeStreamType || streamType != StreamType.VOICE) {
                composite.encodeSerializableElement(descriptor, 2, StreamType.StreamTypeSerializer.INSTANCE, streamType);
            }
            boolean encodeRecordingPreset = composite.shouldEncodeElementDefault(descriptor, 3);
            RecordingPreset recordingPreset = value.androidRecordingPreset;
            if (encodeRecordingPreset || recordingPreset != RecordingPreset.VOICE_COMMUNICATION) {
                composite.encodeSerializableElement(descriptor, 3, RecordingPreset.RecordingPresetSerializer.INSTANCE, recordingPreset);
            }
            boolean encodeAudioMode = composite.shouldEncodeElementDefault(descriptor, 4);
            AudioManagerMode audioManagerMode = value.androidAudioMode;
            if (encodeAudioMode || audioManagerMode != AudioManagerMode.IN_COMMUNICATION) {
                composite.encodeSerializableElement(descriptor, 4, AudioManagerMode.AudioManagerModeSerializer.INSTANCE, audioManagerMode);
            }
            composite.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return componentSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return new KSerializer[0];
        }
    }

    /**
     * Used by deserialize: the 1, 2, 4, 8 and 16 bits stand for indexes 0 to 4. A clear bit takes
     * the default and a set bit keeps the decoded value, so seenMask 17 keeps smaec and
     * androidAudioMode and defaults the other three.
     */
    public VoipConfigDynamic(int seenMask, int smaec, boolean smaecEc, StreamType streamType, RecordingPreset recordingPreset, AudioManagerMode audioManagerMode) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, componentSerializer.componentSerialDescriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.smaec = 0;
        } else {
            this.smaec = smaec;
        }
        if ((seenMask & 2) == 0) {
            this.smaecEc = true;
        } else {
            this.smaecEc = smaecEc;
        }
        if ((seenMask & 4) == 0) {
            this.androidStreamType = StreamType.VOICE;
        } else {
            this.androidStreamType = streamType;
        }
        if ((seenMask & 8) == 0) {
            this.androidRecordingPreset = RecordingPreset.VOICE_COMMUNICATION;
        } else {
            this.androidRecordingPreset = recordingPreset;
        }
        if ((seenMask & 16) == 0) {
            this.androidAudioMode = AudioManagerMode.IN_COMMUNICATION;
        } else {
            this.androidAudioMode = audioManagerMode;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipConfigDynamic)) {
            return false;
        }
        VoipConfigDynamic other = (VoipConfigDynamic) obj;
        // All five fields must match; enums use reference equality, which is equivalent to equals
        // for enum constants.
        if (this.smaec != other.smaec || this.smaecEc != other.smaecEc || this.androidStreamType != other.androidStreamType || this.androidRecordingPreset != other.androidRecordingPreset || this.androidAudioMode != other.androidAudioMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: smaec 0 and smaecEc true give
        // (0 * 31 + 1) * 31 = 31 before the stream type hash is added. Enum hash codes are
        // identity-based, so the result is not stable across processes.
        return this.androidAudioMode.hashCode() + ((this.androidRecordingPreset.hashCode() + ((this.androidStreamType.hashCode() + (((this.smaec * 31) + (this.smaecEc ? 1 : 0)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VoipConfigDynamic(smaec=" + this.smaec + ", smaecEc=" + this.smaecEc + ", androidStreamType=" + this.androidStreamType + ", androidRecordingPreset=" + this.androidRecordingPreset + ", androidAudioMode=" + this.androidAudioMode + ")";
    }

    /**
     * Serialized through StreamTypeSerializer as the int code, not the constant name; the codes 0
     * to 5 are what appear in encoded data.
     */
    @Serializable(with = StreamType.StreamTypeSerializer.class)
    public enum StreamType {
        VOICE(0),
        SYSTEM(1),
        RING(2),
        MEDIA(3),
        ALARM(4),
        NOTIFICATION(5);

        public static final Companion Companion = new Companion();
        /**
         * PUBLICATION mode lets concurrent first calls each run the provider while every reader
         * sees one published value; the provider returns the same singleton each time anyway.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StreamTypeSerializerProvider.INSTANCE);

        /**
         * Unique per constant, which lets deserialize map a code back to exactly one constant.
         */
        public final int code;

        public static final class Companion {
            public final KSerializer<StreamType> serializer() {
                // The first call triggers the lazy holder; later calls return the stored
                // serializer.
                return (KSerializer) StreamType.serializerLazy.getValue();
            }
        }

        /**
         * Keeps no state: a value becomes one int on the wire, and one int read back becomes a
         * constant.
         */
        public static final class StreamTypeSerializer implements KSerializer<Object> {
            public static final StreamTypeSerializer INSTANCE = new StreamTypeSerializer();

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, Object obj) {
                StreamType value = (StreamType) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Only the code is written, so renaming a constant keeps encoded data readable,
                // while changing a code does not.
                encoder.encodeInt(value.code);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                int decoded = decoder.decodeInt();
                StreamType streamType = null;
                // Linear scan over values(), which returns a fresh array on each call.
                for (StreamType candidate : StreamType.values()) {
                    if (candidate.code == decoded) {
                        streamType = candidate;
                        break;
                    }
                }
                if (streamType != null) {
                    return streamType;
                }
                // No constant has the code, for example 7, so decoding fails with an
                // IllegalArgumentException carrying no message.
                throw new IllegalArgumentException();
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final SerialDescriptor getDescriptor() {
                // A new primitive INT descriptor is built on each call, named after the enum's
                // simple name.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("StreamType", PrimitiveKind.INT.INSTANCE);
            }
        }

        StreamType(int code) {
            this.code = code;
        }
    }

    /**
     * Written as its int code 0 to 4 through RecordingPresetSerializer, with VOICE_COMMUNICATION
     * (4) as the field default.
     */
    @Serializable(with = RecordingPreset.RecordingPresetSerializer.class)
    public enum RecordingPreset {
        NONE(0),
        GENERIC(1),
        CAM_CORDER(2),
        VOICE_RECOGNITION(3),
        VOICE_COMMUNICATION(4);

        public static final Companion Companion = new Companion();
        /**
         * Same lazy holder pattern as StreamType, filled by RecordingPresetSerializerProvider.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RecordingPresetSerializerProvider.INSTANCE);

        public final int code;

        public static final class Companion {
            public final KSerializer<RecordingPreset> serializer() {
                return (KSerializer) RecordingPreset.serializerLazy.getValue();
            }
        }

        public static final class RecordingPresetSerializer implements KSerializer<Object> {
            public static final RecordingPresetSerializer INSTANCE = new RecordingPresetSerializer();

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, Object obj) {
                RecordingPreset value = (RecordingPreset) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                encoder.encodeInt(value.code);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // Decoding mirrors StreamType: a code outside 0 to 4, such as 5, finds no constant
                // and throws IllegalArgumentException.
                int decoded = decoder.decodeInt();
                RecordingPreset recordingPreset = null;
                for (RecordingPreset candidate : RecordingPreset.values()) {
                    if (candidate.code == decoded) {
                        recordingPreset = candidate;
                        break;
                    }
                }
                if (recordingPreset != null) {
                    return recordingPreset;
                }
                throw new IllegalArgumentException();
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final SerialDescriptor getDescriptor() {
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("RecordingPreset", PrimitiveKind.INT.INSTANCE);
            }
        }

        RecordingPreset(int code) {
            this.code = code;
        }
    }

    /**
     * Codes 0 to 3, with IN_COMMUNICATION (3) as the field default; unlike the other two enums,
     * decoding delegates to Companion.fromCode.
     */
    @Serializable(with = AudioManagerMode.AudioManagerModeSerializer.class)
    public enum AudioManagerMode {
        NORMAL(0),
        RINGTONE(1),
        IN_CALL(2),
        IN_COMMUNICATION(3);

        public static final Companion Companion = new Companion();
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AudioManagerModeSerializerProvider.INSTANCE);

        public final int code;

        public static final class Companion {
            /**
             * Static lookup used by the serializer: returns the first constant whose code matches,
             * and throws IllegalArgumentException for a code like 4 that none has.
             */
            public static AudioManagerMode fromCode(int code) {
                AudioManagerMode audioManagerMode = null;
                for (AudioManagerMode candidate : AudioManagerMode.values()) {
                    if (candidate.code == code) {
                        audioManagerMode = candidate;
                        break;
                    }
                }
                if (audioManagerMode == null) {
                    throw new IllegalArgumentException();
                }
                return audioManagerMode;
            }

            public final KSerializer<AudioManagerMode> serializer() {
                return (KSerializer) AudioManagerMode.serializerLazy.getValue();
            }
        }

        public static final class AudioManagerModeSerializer implements KSerializer<Object> {
            public static final AudioManagerModeSerializer INSTANCE = new AudioManagerModeSerializer();

            @Override // kotlinx.serialization.SerializationStrategy
            public final void serialize(Encoder encoder, Object obj) {
                AudioManagerMode value = (AudioManagerMode) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                encoder.encodeInt(value.code);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                int decoded = decoder.decodeInt();
                // An unknown code surfaces here as the IllegalArgumentException from fromCode.
                return AudioManagerMode.Companion.fromCode(decoded);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public final SerialDescriptor getDescriptor() {
                // Rebuilt on every call, like the other two enum descriptors.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("AudioManagerMode", PrimitiveKind.INT.INSTANCE);
            }
        }

        AudioManagerMode(int code) {
            this.code = code;
        }
    }
}
