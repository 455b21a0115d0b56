/*
 * Defines an immutable event value with nested game, game-mode, game-status and member values,
 * each paired with a nested $serializer singleton that maps its fields to kotlinx.serialization
 * elements and back. Decoding runs through a serializer's deserialize, which collects field values
 * plus a seen bitmask and passes both to the owning type's bitmask constructor. That constructor
 * rejects input missing a required bit and stores null in optional fields whose bit is clear.
 * Encoding walks the same element indices in order, with Event's serializer delegating to the
 * serializers for gameStatus, members and game, and EventGame's delegating to the game-mode
 * serializer. equals, hashCode and toString cover every field, and getJoinedVoipMembers filters
 * the decoded member list.
 */
package com.jaldavan.coral.models.entity;

import app.support.serialization.util.SerializationUtilKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Event keeps its state in public final fields set only by the bitmask constructor, so an instance
 * never changes after it is built. Ten of its thirteen elements are required when decoding.
 * allowJoinGameWithoutCoral, gameStatus and activateId are optional and end up null when the input
 * leaves them out.
 */
@kotlinx.serialization.Serializable
public final class Event implements Serializable {

    /**
     * Holds no state; its serializer() method hands out the single $serializer instance for Event,
     * the entry point for encoding or decoding a whole event.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read and written under the element name "id", not "eventId". It is element index 0 and owns
     * bit 1 of the seen mask.
     */
    public final long eventId;

    /**
     * Required element 1, bit 2. It is decoded with decodeStringElement, so when built through
     * deserialize it is never null, and hashCode dereferences it without a check.
     */
    public final String name;

    public final String imageUri;

    public final String shareUri;

    /**
     * Required long element 4, bit 16; like eventId it is compared by value in equals.
     */
    public final long ownerUserId;

    /**
     * Required string element 5, bit 32; hashCode calls its hashCode directly, so it must be
     * non-null.
     */
    public final String description;

    /**
     * Boxed Boolean rather than boolean so that absence can be stored as null. Optional element 6,
     * bit 64; the constructor forces null when that bit is clear, whatever argument it was given.
     */
    public final Boolean allowJoinGameWithoutCoral;

    /**
     * Required int element 7, bit 128. The code gives particular values no meaning; it only
     * writes, compares, hashes and prints them.
     */
    public final int eventType;

    /**
     * Required string element 8, bit 256, written with the plain string writer, so it has no
     * omission branch in serialize.
     */
    public final String passCode;

    /**
     * Optional element 9, bit 512, decoded by EventGameStatus's serializer. Null when the input
     * omits it, and hashCode counts that null as 0.
     */
    public final EventGameStatus gameStatus;

    /**
     * Required element 10, bit 1024, encoded as a list through an ArrayListSerializer wrapping
     * EventMember's serializer. getJoinedVoipMembers reads from this list.
     */
    public final List<EventMember> members;

    /**
     * Required element 11, bit 2048. Unlike gameStatus it goes through the non-nullable
     * encodeSerializableElement, so serialize has no null check for it.
     */
    public final EventGame game;

    /**
     * Optional string element 12, bit 4096. serialize leaves it out when it is null, unless the
     * format asks for defaults.
     */
    public final String activateId;

    /**
     * EventGame requires only gameId. Its name, images and selected mode are optional and
     * nullable, so a game can decode from nothing more than an id.
     */
    @kotlinx.serialization.Serializable
    public static final class EventGame implements Serializable {

        /**
         * Companion whose serializer() returns EventGame's $serializer instance.
         */
        public static final Companion Companion = new Companion(null);

        /**
         * Serialized as "id", element 0. It is the only element whose bit (1) the EventGame
         * constructor demands.
         */
        public final long gameId;

        public final String name;

        public final String imageUri;

        public final String voiceChatBackgroundImageUri;

        /**
         * Optional nested mode decoded by EventGameMode's serializer. When it is present, all
         * three of its own elements must be present too, or decoding fails inside it.
         */
        public final EventGameMode selectedGameMode;

        /**
         * EventGameMode has three elements, all required, so the seen mask must reach 7 (bits 1, 2
         * and 4) for construction to succeed.
         */
        @kotlinx.serialization.Serializable
        public static final class EventGameMode implements Serializable {

            public static final Companion Companion = new Companion(null);

            /**
             * Serialized as "id", element 0, bit 1; toString also labels it "id".
             */
            public final long gameModeId;

            public final String name;

            public final String instructionPageUri;

            /**
             * Singleton mapping EventGameMode to three ordered elements. The static block assigns
             * INSTANCE before building the descriptor, because the descriptor constructor is
             * handed the serializer itself.
             */
            public static final class $serializer implements GeneratedSerializer<EventGameMode> {
                public static final $serializer INSTANCE;
                public static final SerialDescriptor descriptor;

                static {
                    $serializer instance = new $serializer();
                    INSTANCE = instance;
                    // The count 3 must match the number of addElement calls below and the length
                    // of childSerializers. Indices follow call order: 0 is "id", 1 is "name", 2 is
                    // "instructionPageUri".
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.Event.EventGame.EventGameMode", instance, 3);
                    // The false argument registers the element as required. For this type every
                    // element is registered that way.
                    pluginGeneratedSerialDescriptor.addElement("id", false);
                    pluginGeneratedSerialDescriptor.addElement("name", false);
                    pluginGeneratedSerialDescriptor.addElement("instructionPageUri", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                /**
                 * Private, so the only instance is the one the static block creates; callers reach
                 * it through INSTANCE or Companion.serializer().
                 */
                private $serializer() {
                }

                @Override
                public void serialize(Encoder encoder, EventGameMode value) {
                    SerialDescriptor descriptor = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor);
                    output.encodeLongElement(descriptor, 0, value.gameModeId);
                    output.encodeStringElement(descriptor, 1, value.name);
                    output.encodeStringElement(descriptor, 2, value.instructionPageUri);
                    output.endStructure(descriptor);
                }

                @Override
                public EventGameMode deserialize(Decoder decoder) {
                    SerialDescriptor descriptor = getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    int seen;
                    long gameModeId;
                    String name;
                    String instructionPageUri;
                    // In sequential mode the decoder supplies every element in index order, so all
                    // three are read directly and seen is set to 7, the full mask for three
                    // elements.
                    if (input.decodeSequentially()) {
                        gameModeId = input.decodeLongElement(descriptor, 0);
                        name = input.decodeStringElement(descriptor, 1);
                        instructionPageUri = input.decodeStringElement(descriptor, 2);
                        seen = 7;
                    } else {
                        // Otherwise start from an empty mask with zero and null placeholders. A
                        // placeholder survives only when its element never arrives, and the
                        // constructor then rejects the result.
                        seen = 0;
                        gameModeId = 0L;
                        name = null;
                        instructionPageUri = null;
                        boolean reading = true;
                        while (reading) {
                            // Elements may come in any order; each case reads one value and ORs in
                            // its bit. For input keyed name, then id, then instructionPageUri,
                            // seen goes 2, 3, 7. A repeated key overwrites the local, so the last
                            // occurrence wins.
                            int index = input.decodeElementIndex(descriptor);
                            switch (index) {
                                // -1 is the decoder's end-of-structure signal and ends the loop.
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    gameModeId = input.decodeLongElement(descriptor, 0);
                                    seen |= 1;
                                    break;
                                case 1:
                                    name = input.decodeStringElement(descriptor, 1);
                                    seen |= 2;
                                    break;
                                case 2:
                                    instructionPageUri = input.decodeStringElement(descriptor, 2);
                                    seen |= 4;
                                    break;
                                default:
                                    // Any other index stops decoding with UnknownFieldException,
                                    // which carries that index.
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }
                    // endStructure runs after the last element is read and before construction, so
                    // the decoder finishes the object even when the constructor then throws.
                    input.endStructure(descriptor);
                    return new EventGameMode(seen, gameModeId, name, instructionPageUri);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer};
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            /**
             * Bitmask constructor used by deserialize, where seen marks the elements actually
             * read. seen & 7 isolates the three required bits. For seen = 5 (id and
             * instructionPageUri, no name) the result is 5, not 7, so the missing-field path runs.
             */
            public EventGameMode(int seen, long gameModeId, String name, String instructionPageUri) {
                if (7 != (seen & 7)) {
                    // Receives the actual mask, the required mask and the descriptor. If the call
                    // ever returned, throw null would raise a NullPointerException, so no partly
                    // filled object is ever built.
                    SerializationUtilKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
                    throw null;
                } else {
                    this.gameModeId = gameModeId;
                    this.name = name;
                    this.instructionPageUri = instructionPageUri;
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EventGameMode)) return false;
                EventGameMode eventGameMode = (EventGameMode) other;
                if (this.gameModeId != eventGameMode.gameModeId) return false;
                if (!Intrinsics.areEqual(this.name, eventGameMode.name)) return false;
                if (!Intrinsics.areEqual(this.instructionPageUri, eventGameMode.instructionPageUri))
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Folds id, name and instructionPageUri with multiplier 31. With id 1, name "a"
                // and instructionPageUri "b": (1 * 31 + 97) * 31 + 98 = 4066. Both strings are
                // dereferenced without a null check, so they must be non-null, as deserialize
                // ensures.
                return this.instructionPageUri.hashCode() + (this.name.hashCode() + Long.hashCode(this.gameModeId) * 31) * 31;
            }

            @Override
            public String toString() {
                // Labels the id field "id", matching its element name rather than the Java field
                // name.
                StringBuilder builder = new StringBuilder("EventGameMode(id=");
                builder.append(this.gameModeId);
                builder.append(", name=");
                builder.append(this.name);
                builder.append(", instructionPageUri=");
                builder.append(this.instructionPageUri);
                builder.append(')');
                return builder.toString();
            }

            public static final class Companion {
                public Companion(DefaultConstructorMarker marker) {
                }

                public Companion() {
                }

                /**
                 * Returns the same singleton on every call.
                 */
                public final KSerializer<EventGameMode> serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }

        /**
         * Singleton for EventGame with five elements. Only "id" is registered as required; the
         * other four are optional.
         */
        public static final class $serializer implements GeneratedSerializer<EventGame> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.Event.EventGame", instance, 5);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                // The true argument registers name as optional. The EventGame constructor turns an
                // absent optional element into null.
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("imageUri", true);
                pluginGeneratedSerialDescriptor.addElement("voiceChatBackgroundImageUri", true);
                pluginGeneratedSerialDescriptor.addElement("selectedGameMode", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public void serialize(Encoder encoder, EventGame value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeLongElement(descriptor, 0, value.gameId);
                // The two conditions are ORed, so a non-null value is always written. A null value
                // is written as an explicit null only when the encoder requests defaults.
                if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
                }
                if (output.shouldEncodeElementDefault(descriptor, 2) || value.imageUri != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.imageUri);
                }
                if (output.shouldEncodeElementDefault(descriptor, 3) || value.voiceChatBackgroundImageUri != null) {
                    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.voiceChatBackgroundImageUri);
                }
                if (output.shouldEncodeElementDefault(descriptor, 4) || value.selectedGameMode != null) {
                    // The nested mode is written by EventGameMode's own serialize, so its three
                    // elements appear inside this element.
                    output.encodeNullableSerializableElement(descriptor, 4, EventGameMode.$serializer.INSTANCE, value.selectedGameMode);
                }
                output.endStructure(descriptor);
            }

            @Override
            public EventGame deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen;
                long gameId;
                String name;
                String imageUri;
                String voiceChatBackgroundImageUri;
                EventGameMode selectedGameMode;
                // In sequential mode every optional element is still read, each with null as its
                // previous value, and seen becomes 31, all five bits.
                if (input.decodeSequentially()) {
                    gameId = input.decodeLongElement(descriptor, 0);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    name = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                    imageUri = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                    voiceChatBackgroundImageUri = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                    selectedGameMode = input.decodeNullableSerializableElement(descriptor, 4, EventGameMode.$serializer.INSTANCE, null);
                    seen = 31;
                } else {
                    seen = 0;
                    gameId = 0L;
                    name = null;
                    imageUri = null;
                    voiceChatBackgroundImageUri = null;
                    selectedGameMode = null;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                gameId = input.decodeLongElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // The current local is passed as the previous value. On a first
                                // occurrence that local is still null.
                                name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                                seen |= 2;
                                break;
                            case 2:
                                imageUri = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageUri);
                                seen |= 4;
                                break;
                            case 3:
                                voiceChatBackgroundImageUri = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, voiceChatBackgroundImageUri);
                                seen |= 8;
                                break;
                            case 4:
                                // Runs EventGameMode's deserialize. If that mode lacks a required
                                // element, its constructor throws and decoding of the whole
                                // EventGame stops.
                                selectedGameMode = input.decodeNullableSerializableElement(descriptor, 4, EventGameMode.$serializer.INSTANCE, selectedGameMode);
                                seen |= 16;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new EventGame(seen, gameId, name, imageUri, voiceChatBackgroundImageUri, selectedGameMode);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{LongSerializer.INSTANCE, SerializationUtilKt.nullable(stringSerializer), SerializationUtilKt.nullable(stringSerializer), SerializationUtilKt.nullable(stringSerializer), SerializationUtilKt.nullable(EventGameMode.$serializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Only bit 1 (gameId) is required, so seen & 1 must equal 1. Each optional field takes its
         * argument only when its bit is set. With seen = 17 (id and mode), name, imageUri and the
         * background image become null and selectedGameMode keeps the decoded value.
         */
        public EventGame(int seen, long gameId, String name, String imageUri, String voiceChatBackgroundImageUri, EventGameMode selectedGameMode) {
            if (1 != (seen & 1)) {
                SerializationUtilKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.gameId = gameId;
                // The bit, not the argument, decides. A non-null name passed with bit 2 clear is
                // dropped in favour of null.
                if ((seen & 2) == 0) {
                    this.name = null;
                } else {
                    this.name = name;
                }
                if ((seen & 4) == 0) {
                    this.imageUri = null;
                } else {
                    this.imageUri = imageUri;
                }
                if ((seen & 8) == 0) {
                    this.voiceChatBackgroundImageUri = null;
                } else {
                    this.voiceChatBackgroundImageUri = voiceChatBackgroundImageUri;
                }
                if ((seen & 16) == 0) {
                    this.selectedGameMode = null;
                } else {
                    this.selectedGameMode = selectedGameMode;
                }
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventGame)) return false;
            EventGame eventGame = (EventGame) other;
            if (this.gameId != eventGame.gameId) return false;
            if (!Intrinsics.areEqual(this.name, eventGame.name)) return false;
            if (!Intrinsics.areEqual(this.imageUri, eventGame.imageUri)) return false;
            if (!Intrinsics.areEqual(this.voiceChatBackgroundImageUri, eventGame.voiceChatBackgroundImageUri))
                return false;
            if (!Intrinsics.areEqual(this.selectedGameMode, eventGame.selectedGameMode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int idHash = Long.hashCode(this.gameId) * 31;
            String nameValue = this.name;
            // Starts at 0 so that a null selectedGameMode adds nothing to the final sum.
            int modeHash = 0;
            int nameHash = (idHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
            String imageValue = this.imageUri;
            int imageHash = (nameHash + (imageValue == null ? 0 : imageValue.hashCode())) * 31;
            String backgroundValue = this.voiceChatBackgroundImageUri;
            int backgroundHash = (imageHash + (backgroundValue == null ? 0 : backgroundValue.hashCode())) * 31;
            EventGameMode eventGameMode = this.selectedGameMode;
            if (eventGameMode != null) {
                modeHash = eventGameMode.hashCode();
            }
            return backgroundHash + modeHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("EventGame(id=");
            builder.append(this.gameId);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", imageUri=");
            builder.append(this.imageUri);
            builder.append(", voiceChatBackgroundImageUri=");
            builder.append(this.voiceChatBackgroundImageUri);
            builder.append(", selectedGameMode=");
            builder.append(this.selectedGameMode);
            builder.append(')');
            return builder.toString();
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            public final KSerializer<EventGame> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * EventGameStatus holds a single required boolean element, "isClosed".
     */
    @kotlinx.serialization.Serializable
    public static final class EventGameStatus implements Serializable {

        public static final Companion Companion = new Companion(null);

        public final boolean isClosed;

        public static final class $serializer implements GeneratedSerializer<EventGameStatus> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.Event.EventGameStatus", instance, 1);
                pluginGeneratedSerialDescriptor.addElement("isClosed", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public void serialize(Encoder encoder, EventGameStatus value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Written with the primitive boolean writer; a primitive field has no null case to
                // handle.
                output.encodeBooleanElement(descriptor, 0, value.isClosed);
                output.endStructure(descriptor);
            }

            @Override
            public EventGameStatus deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen;
                boolean isClosed;
                // Sequential mode reads the one element and sets seen to 1.
                if (input.decodeSequentially()) {
                    isClosed = input.decodeBooleanElement(descriptor, 0);
                    seen = 1;
                } else {
                    seen = 0;
                    // The false placeholder survives only if the key never arrives. The
                    // constructor then rejects the input, so a decoded status never takes false by
                    // default.
                    isClosed = false;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                isClosed = input.decodeBooleanElement(descriptor, 0);
                                seen |= 1;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new EventGameStatus(seen, isClosed);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Requires bit 1. There are no optional bits, so every other bit in seen is ignored.
         */
        public EventGameStatus(int seen, boolean isClosed) {
            if (1 != (seen & 1)) {
                SerializationUtilKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.isClosed = isClosed;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventGameStatus)) return false;
            if (this.isClosed != ((EventGameStatus) other).isClosed) return false;
            return true;
        }

        @Override
        public int hashCode() {
            boolean closed = this.isClosed;
            if (closed) {
                return 1;
            }
            return closed ? 1 : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("EventGameStatus(isClosed=");
            builder.append(this.isClosed);
            builder.append(')');
            return builder.toString();
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            public final KSerializer<EventGameStatus> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * EventMember has six required elements, so construction needs the full mask 63.
     */
    @kotlinx.serialization.Serializable
    public static final class EventMember implements Serializable {

        public static final Companion Companion = new Companion(null);

        /**
         * Serialized as "id", element 0, bit 1.
         */
        public final long eventMemberId;

        public final String name;

        public final String imageUri;

        public final boolean isPlaying;

        public final boolean isInvited;

        /**
         * The flag getJoinedVoipMembers filters on; required element 5, bit 32.
         */
        public final boolean isJoinedVoip;

        public static final class $serializer implements GeneratedSerializer<EventMember> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.Event.EventMember", instance, 6);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("imageUri", false);
                pluginGeneratedSerialDescriptor.addElement("isPlaying", false);
                pluginGeneratedSerialDescriptor.addElement("isInvited", false);
                pluginGeneratedSerialDescriptor.addElement("isJoinedVoip", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public void serialize(Encoder encoder, EventMember value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeLongElement(descriptor, 0, value.eventMemberId);
                output.encodeStringElement(descriptor, 1, value.name);
                output.encodeStringElement(descriptor, 2, value.imageUri);
                output.encodeBooleanElement(descriptor, 3, value.isPlaying);
                output.encodeBooleanElement(descriptor, 4, value.isInvited);
                output.encodeBooleanElement(descriptor, 5, value.isJoinedVoip);
                output.endStructure(descriptor);
            }

            @Override
            public EventMember deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen;
                long eventMemberId;
                String name;
                String imageUri;
                boolean isPlaying;
                boolean isInvited;
                boolean isJoinedVoip;
                // Sequential mode reads all six in order and sets seen to 63.
                if (input.decodeSequentially()) {
                    eventMemberId = input.decodeLongElement(descriptor, 0);
                    name = input.decodeStringElement(descriptor, 1);
                    imageUri = input.decodeStringElement(descriptor, 2);
                    isPlaying = input.decodeBooleanElement(descriptor, 3);
                    isInvited = input.decodeBooleanElement(descriptor, 4);
                    isJoinedVoip = input.decodeBooleanElement(descriptor, 5);
                    seen = 63;
                } else {
                    // Loop mode starts from an empty mask. Any element still missing at the end
                    // leaves a bit clear, and the constructor throws.
                    seen = 0;
                    eventMemberId = 0L;
                    name = null;
                    imageUri = null;
                    isPlaying = false;
                    isInvited = false;
                    isJoinedVoip = false;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                eventMemberId = input.decodeLongElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                name = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                imageUri = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                isPlaying = input.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                break;
                            case 4:
                                isInvited = input.decodeBooleanElement(descriptor, 4);
                                seen |= 16;
                                break;
                            case 5:
                                isJoinedVoip = input.decodeBooleanElement(descriptor, 5);
                                seen |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new EventMember(seen, eventMemberId, name, imageUri, isPlaying, isInvited, isJoinedVoip);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * An input lacking isJoinedVoip gives seen = 31. Then 31 & 63 = 31, not 63, so
         * construction fails and names no partial member.
         */
        public EventMember(int seen, long eventMemberId, String name, String imageUri, boolean isPlaying, boolean isInvited, boolean isJoinedVoip) {
            if (63 != (seen & 63)) {
                SerializationUtilKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.eventMemberId = eventMemberId;
                this.name = name;
                this.imageUri = imageUri;
                this.isPlaying = isPlaying;
                this.isInvited = isInvited;
                this.isJoinedVoip = isJoinedVoip;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventMember)) return false;
            EventMember eventMember = (EventMember) other;
            if (this.eventMemberId != eventMember.eventMemberId) return false;
            if (!Intrinsics.areEqual(this.name, eventMember.name)) return false;
            if (!Intrinsics.areEqual(this.imageUri, eventMember.imageUri)) return false;
            if (this.isPlaying != eventMember.isPlaying) return false;
            if (this.isInvited != eventMember.isInvited) return false;
            if (this.isJoinedVoip != eventMember.isJoinedVoip) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(this.eventMemberId) * 31;
            result = (this.name.hashCode() + result) * 31;
            result = (this.imageUri.hashCode() + result) * 31;
            int playing = this.isPlaying ? 1 : 0;
            result = (result + playing) * 31;
            int invited = this.isInvited ? 1 : 0;
            result = (result + invited) * 31;
            int joinedVoip = this.isJoinedVoip ? 1 : 0;
            return result + joinedVoip;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("EventMember(id=");
            builder.append(this.eventMemberId);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", imageUri=");
            builder.append(this.imageUri);
            builder.append(", isPlaying=");
            builder.append(this.isPlaying);
            builder.append(", isInvited=");
            builder.append(this.isInvited);
            builder.append(", isJoinedVoip=");
            builder.append(this.isJoinedVoip);
            builder.append(')');
            return builder.toString();
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            public final KSerializer<EventMember> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Singleton for Event with thirteen elements, of which 6, 9 and 12 are optional. It delegates
     * to the nested serializers for gameStatus, members and game.
     */
    public static final class $serializer implements GeneratedSerializer<Event> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 13 matches the addElement calls and the childSerializers length. 8191
            // (2^13 - 1) in deserialize is the full mask for that count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.Event", instance, 13);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageUri", false);
            pluginGeneratedSerialDescriptor.addElement("shareUri", false);
            pluginGeneratedSerialDescriptor.addElement("ownerUserId", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            // One of the three elements registered as optional, alongside gameStatus and
            // activateId.
            pluginGeneratedSerialDescriptor.addElement("allowJoinGameWithoutCoral", true);
            pluginGeneratedSerialDescriptor.addElement("eventType", false);
            pluginGeneratedSerialDescriptor.addElement("passCode", false);
            pluginGeneratedSerialDescriptor.addElement("gameStatus", true);
            pluginGeneratedSerialDescriptor.addElement("members", false);
            pluginGeneratedSerialDescriptor.addElement("game", false);
            pluginGeneratedSerialDescriptor.addElement("activateId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Event value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.eventId);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.imageUri);
            output.encodeStringElement(descriptor, 3, value.shareUri);
            output.encodeLongElement(descriptor, 4, value.ownerUserId);
            output.encodeStringElement(descriptor, 5, value.description);
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.allowJoinGameWithoutCoral != null) {
                output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, value.allowJoinGameWithoutCoral);
            }
            output.encodeIntElement(descriptor, 7, value.eventType);
            output.encodeStringElement(descriptor, 8, value.passCode);
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.gameStatus != null) {
                output.encodeNullableSerializableElement(descriptor, 9, EventGameStatus.$serializer.INSTANCE, value.gameStatus);
            }
            // A fresh ArrayListSerializer over EventMember's serializer is built on each call, and
            // every member is written through EventMember's serialize.
            output.encodeSerializableElement(descriptor, 10, new ArrayListSerializer<>(EventMember.$serializer.INSTANCE), value.members);
            // Uses the non-nullable writer, so game must be non-null here. EventGame's serialize
            // reads value.gameId first.
            output.encodeSerializableElement(descriptor, 11, EventGame.$serializer.INSTANCE, value.game);
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.activateId != null) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.activateId);
            }
            output.endStructure(descriptor);
        }

        @Override
        public Event deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen;
            long eventId;
            String name;
            String imageUri;
            String shareUri;
            long ownerUserId;
            String description;
            Boolean allowJoinGameWithoutCoral;
            int eventType;
            String passCode;
            EventGameStatus gameStatus;
            List<EventMember> members;
            EventGame game;
            String activateId;
            // Sequential mode reads every element in order, optional ones included, and sets seen
            // to 8191.
            if (input.decodeSequentially()) {
                eventId = input.decodeLongElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                imageUri = input.decodeStringElement(descriptor, 2);
                shareUri = input.decodeStringElement(descriptor, 3);
                ownerUserId = input.decodeLongElement(descriptor, 4);
                description = input.decodeStringElement(descriptor, 5);
                allowJoinGameWithoutCoral = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, null);
                eventType = input.decodeIntElement(descriptor, 7);
                passCode = input.decodeStringElement(descriptor, 8);
                gameStatus = input.decodeNullableSerializableElement(descriptor, 9, EventGameStatus.$serializer.INSTANCE, null);
                // The list is decoded through the same ArrayListSerializer wrapping, so every
                // entry passes EventMember's required-field check.
                members = input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer<>(EventMember.$serializer.INSTANCE), null);
                game = input.decodeSerializableElement(descriptor, 11, EventGame.$serializer.INSTANCE, null);
                activateId = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, null);
                seen = 8191;
            } else {
                seen = 0;
                eventId = 0L;
                name = null;
                imageUri = null;
                shareUri = null;
                ownerUserId = 0L;
                description = null;
                allowJoinGameWithoutCoral = null;
                eventType = 0;
                passCode = null;
                gameStatus = null;
                members = null;
                game = null;
                activateId = null;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            eventId = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            imageUri = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            shareUri = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            ownerUserId = input.decodeLongElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            description = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            allowJoinGameWithoutCoral = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, allowJoinGameWithoutCoral);
                            seen |= 64;
                            break;
                        case 7:
                            eventType = input.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            passCode = input.decodeStringElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            gameStatus = input.decodeNullableSerializableElement(descriptor, 9, EventGameStatus.$serializer.INSTANCE, gameStatus);
                            seen |= 512;
                            break;
                        case 10:
                            // In loop mode the list decoded so far is passed as the previous
                            // value, as the other reference elements do.
                            members = input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer<>(EventMember.$serializer.INSTANCE), members);
                            seen |= 1024;
                            break;
                        case 11:
                            game = input.decodeSerializableElement(descriptor, 11, EventGame.$serializer.INSTANCE, game);
                            seen |= 2048;
                            break;
                        case 12:
                            activateId = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, activateId);
                            seen |= 4096;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Hands all fourteen values to the bitmask constructor, which decides whether the
            // required elements are complete.
            return new Event(seen, eventId, name, imageUri, shareUri, ownerUserId, description, allowJoinGameWithoutCoral, eventType, passCode, gameStatus, members, game, activateId);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, SerializationUtilKt.nullable(BooleanSerializer.INSTANCE), IntSerializer.INSTANCE, stringSerializer, SerializationUtilKt.nullable(EventGameStatus.$serializer.INSTANCE), new ArrayListSerializer<>(EventMember.$serializer.INSTANCE), EventGame.$serializer.INSTANCE, SerializationUtilKt.nullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the single Event serializer, the usual way callers obtain it.
         */
        public final KSerializer<Event> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask 3519 is the sum of the ten required bits: 1+2+4+8+16+32+128+256+1024+2048, leaving out
     * 64, 512 and 4096. Input without gameStatus and activateId gives seen = 8191 - 512 - 4096 =
     * 3583. Since 3583 & 3519 = 3519, construction succeeds and both fields become null.
     */
    public Event(int seen, long eventId, String name, String imageUri, String shareUri, long ownerUserId, String description, Boolean allowJoinGameWithoutCoral, int eventType, String passCode, EventGameStatus gameStatus, List<EventMember> members, EventGame game, String activateId) {
        if (3519 != (seen & 3519)) {
            SerializationUtilKt.throwMissingFieldException(seen, 3519, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.eventId = eventId;
            this.name = name;
            this.imageUri = imageUri;
            this.shareUri = shareUri;
            this.ownerUserId = ownerUserId;
            this.description = description;
            // As in EventGame, the bit decides: an argument given with its optional bit clear is
            // replaced by null.
            if ((seen & 64) == 0) {
                this.allowJoinGameWithoutCoral = null;
            } else {
                this.allowJoinGameWithoutCoral = allowJoinGameWithoutCoral;
            }
            this.eventType = eventType;
            this.passCode = passCode;
            if ((seen & 512) == 0) {
                this.gameStatus = null;
            } else {
                this.gameStatus = gameStatus;
            }
            this.members = members;
            this.game = game;
            if ((seen & 4096) == 0) {
                this.activateId = null;
            } else {
                this.activateId = activateId;
            }
        }
    }

    /**
     * Returns a new ArrayList of the members whose isJoinedVoip is true, in their original order.
     * An empty list, or one with every flag false, gives an empty result. Each call filters again
     * and caches nothing, and changing the result does not touch members.
     */
    public final List<EventMember> getJoinedVoipMembers() {
        Iterable<EventMember> source = this.members;
        List<EventMember> destination = new ArrayList<>();
        for (EventMember element : source) {
            if (element.isJoinedVoip) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Event)) return false;
        Event event = (Event) other;
        if (this.eventId != event.eventId) return false;
        if (!Intrinsics.areEqual(this.name, event.name)) return false;
        if (!Intrinsics.areEqual(this.imageUri, event.imageUri)) return false;
        if (!Intrinsics.areEqual(this.shareUri, event.shareUri)) return false;
        if (this.ownerUserId != event.ownerUserId) return false;
        if (!Intrinsics.areEqual(this.description, event.description)) return false;
        if (!Intrinsics.areEqual(this.allowJoinGameWithoutCoral, event.allowJoinGameWithoutCoral)) return false;
        if (this.eventType != event.eventType) return false;
        if (!Intrinsics.areEqual(this.passCode, event.passCode)) return false;
        if (!Intrinsics.areEqual(this.gameStatus, event.gameStatus)) return false;
        if (!Intrinsics.areEqual(this.members, event.members)) return false;
        if (!Intrinsics.areEqual(this.game, event.game)) return false;
        if (!Intrinsics.areEqual(this.activateId, event.activateId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.eventId) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.imageUri.hashCode() + result) * 31;
        result = (this.shareUri.hashCode() + result) * 31;
        result = (Long.hashCode(this.ownerUserId) + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        Boolean allowJoin = this.allowJoinGameWithoutCoral;
        // Folds two fields in one step. It adds the Boolean's hash (1231 for true, 1237 for false,
        // 0 here for null), multiplies by 31, adds eventType, then multiplies again for the next
        // field.
        result = ((result + (allowJoin == null ? 0 : allowJoin.hashCode())) * 31 + this.eventType) * 31;
        result = (this.passCode.hashCode() + result) * 31;
        EventGameStatus eventGameStatus = this.gameStatus;
        result = (result + (eventGameStatus == null ? 0 : eventGameStatus.hashCode())) * 31;
        // List.hashCode depends on element order, so the same members in a different order give a
        // different event hash.
        result = (this.members.hashCode() + result) * 31;
        result = (this.game.hashCode() + result) * 31;
        String activate = this.activateId;
        return result + (activate != null ? activate.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Event(id=");
        builder.append(this.eventId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", imageUri=");
        builder.append(this.imageUri);
        builder.append(", shareUri=");
        builder.append(this.shareUri);
        builder.append(", ownerUserId=");
        builder.append(this.ownerUserId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", allowJoinGameWithoutCoral=");
        builder.append(this.allowJoinGameWithoutCoral);
        builder.append(", eventType=");
        builder.append(this.eventType);
        builder.append(", passCode=");
        builder.append(this.passCode);
        builder.append(", gameStatus=");
        builder.append(this.gameStatus);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", game=");
        builder.append(this.game);
        builder.append(", activateId=");
        builder.append(this.activateId);
        builder.append(')');
        return builder.toString();
    }
}
