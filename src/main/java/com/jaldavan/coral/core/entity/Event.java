/*
 * Holds an event record and its nested member, game-status, game and game-mode records as
 * immutable value objects, each with a kotlinx.serialization serializer and java.io.Serializable.
 * To decode, a type's serializer loop asks the decoder for element indices, stores each value and
 * sets bit k of a `seen` mask for index k. It then hands everything to a constructor that rejects
 * the input when a required bit is missing and turns absent optional elements into null. Encoding
 * writes elements in descriptor order, and skips a null optional element unless the format asks
 * for defaults. The event's serializer delegates to the nested serializers for its member list,
 * game and game status.
 */
package com.jaldavan.coral.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Each nested type the event holds also implements java.io.Serializable, so an Event graph can go
 * through Java object streams as well as through kotlinx.serialization formats.
 */
@kotlinx.serialization.Serializable
public final class Event implements Serializable {
    /**
     * The companion's serializer() returns the EventSerializer singleton, so every caller that
     * asks for Event's KSerializer shares one instance and one descriptor.
     */
    public static final Companion Companion = new Companion();
    // Element serializers that are not built in, indexed by element position.
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(EventMember.EventMemberSerializer.INSTANCE), null, null};
    /**
     * id and ownerUserId are elements 0 and 4, read and written as longs; like every field here
     * they take part in equals, hashCode and toString.
     */
    public final long id;
    public final String name;
    public final String imageUri;
    public final String shareUri;
    public final long ownerUserId;
    public final String description;
    /**
     * This is a boxed Boolean because element 6 is optional. It is null when the input lacks it,
     * and it is left out of the output when null unless the format encodes defaults.
     */
    public final Boolean allowJoinGameWithoutCoral;
    public final int eventType;
    public final String passCode;
    /**
     * gameStatus (element 9) and activateId (element 12) are optional and nullable in the same
     * way, while members and game are required.
     */
    public final EventGameStatus gameStatus;
    public final List<EventMember> members;
    public final EventGame game;
    public final String activateId;

    /**
     * The public constructor stores each argument as given, with no presence check and no nulling,
     * unlike the mask-taking constructor that the serializer uses.
     */
    public Event(long id, String name, String imageUri, String shareUri, long ownerUserId, String description, Boolean allowJoinGameWithoutCoral, int eventType, String passCode, EventGameStatus gameStatus, List<EventMember> members, EventGame game, String activateId) {
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
        this.shareUri = shareUri;
        this.ownerUserId = ownerUserId;
        this.description = description;
        this.allowJoinGameWithoutCoral = allowJoinGameWithoutCoral;
        this.eventType = eventType;
        this.passCode = passCode;
        this.gameStatus = gameStatus;
        this.members = members;
        this.game = game;
        this.activateId = activateId;
    }

    /**
     * One participant of an event, with identity, display data and three status flags; decoding
     * fails unless every element is present.
     */
    @kotlinx.serialization.Serializable
    public static final class EventMember implements Serializable {
        public static final Companion Companion = new Companion();
        public final long id;
        public final String name;
        public final String imageUri;
        public final boolean isPlaying;
        public final boolean isInvited;
        public final boolean isJoinedVoip;

        /**
         * The descriptor order id, name, imageUri, isPlaying, isInvited, isJoinedVoip fixes both
         * the switch indices below and the bit each element sets in `seen`, so reordering the
         * addElement calls would silently remap fields.
         */
        public static final class EventMemberSerializer implements GeneratedSerializer {
            public static final EventMemberSerializer INSTANCE = new EventMemberSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                // beginStructure opens a nested reader bound to this descriptor. Every element
                // read goes through it, and endStructure must close it after the loop before the
                // object is built.
                CompositeDecoder subReader = decoder.beginStructure(serialDescriptor);
                subReader.decodeSequentially();
                // Bit k records that index k was read. For example, input with only id, name and
                // isPlaying gives 1 | 2 | 8 = 11.
                int seen = 0;
                // These starting values only fill constructor arguments for elements never read;
                // the constructor throws before storing them, because all six bits are required.
                boolean isPlaying = false;
                boolean isInvited = false;
                boolean isJoinedVoip = false;
                String name = null;
                String imageUri = null;
                long id = 0L;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex gives the next element's index in this descriptor, or -1
                    // once the structure is exhausted. Formats may deliver elements in any order,
                    // so each case stands alone and only the bitmask tracks what arrived.
                    int index = subReader.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = subReader.decodeLongElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            name = subReader.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            imageUri = subReader.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            isPlaying = subReader.decodeBooleanElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            isInvited = subReader.decodeBooleanElement(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            isJoinedVoip = subReader.decodeBooleanElement(serialDescriptor, 5);
                            seen |= 32;
                            continue;
                        default:
                            // An index outside 0..5 means the decoder reported an element this
                            // descriptor does not declare, and decoding ends with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                subReader.endStructure(serialDescriptor);
                // Passing the raw mask moves the presence check into the constructor, so a missing
                // element surfaces as a missing-field exception that names this descriptor.
                return new EventMember(seen, id, name, imageUri, isPlaying, isInvited, isJoinedVoip);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast assumes an EventMember; any other value raises ClassCastException
                // before anything is written.
                EventMember eventMember = (EventMember) value;
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder nestedWriter = encoder.beginStructure(serialDescriptor);
                // All six elements are written unconditionally and in index order, since none is
                // optional; a decoder can therefore rely on finding each one.
                nestedWriter.encodeLongElement(serialDescriptor, 0, eventMember.id);
                nestedWriter.encodeStringElement(serialDescriptor, 1, eventMember.name);
                nestedWriter.encodeStringElement(serialDescriptor, 2, eventMember.imageUri);
                nestedWriter.encodeBooleanElement(serialDescriptor, 3, eventMember.isPlaying);
                nestedWriter.encodeBooleanElement(serialDescriptor, 4, eventMember.isInvited);
                nestedWriter.encodeBooleanElement(serialDescriptor, 5, eventMember.isJoinedVoip);
                nestedWriter.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            static {
                // The serial name plus an element count of 6. Each later addElement call takes the
                // next index, and false marks the element as required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Event.EventMember", INSTANCE, 6);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("imageUri", false);
                pluginGeneratedSerialDescriptor.addElement("isPlaying", false);
                pluginGeneratedSerialDescriptor.addElement("isInvited", false);
                pluginGeneratedSerialDescriptor.addElement("isJoinedVoip", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public EventMember(int seen, long id, String name, String imageUri, boolean isPlaying, boolean isInvited, boolean isJoinedVoip) {
            // All six fields are required.
            if (63 != (seen & 63)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 63, EventMemberSerializer.descriptor);
                // throwMissingFieldException always throws; the trailing `throw null` only tells
                // Java that this branch ends, so the final fields need no assignment on it. Worked
                // case: seen = 55 (isPlaying missing) gives 55 & 63 = 55, which is not 63, so the
                // constructor throws.
                throw null;
            }
            this.id = id;
            this.name = name;
            this.imageUri = imageUri;
            this.isPlaying = isPlaying;
            this.isInvited = isInvited;
            this.isJoinedVoip = isJoinedVoip;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventMember)) {
                return false;
            }
            EventMember eventMember = (EventMember) obj;
            return this.id == eventMember.id && Intrinsics.areEqual(this.name, eventMember.name) && Intrinsics.areEqual(this.imageUri, eventMember.imageUri) && this.isPlaying == eventMember.isPlaying && this.isInvited == eventMember.isInvited && this.isJoinedVoip == eventMember.isJoinedVoip;
        }

        @Override
        public final int hashCode() {
            int hash = androidx.activity.n_2.g(this.imageUri.hashCode(), androidx.activity.n_2.g(this.name.hashCode(), ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31);
            hash = (hash + (this.isPlaying ? 1 : 0)) * 31;
            hash = (hash + (this.isInvited ? 1 : 0)) * 31;
            return hash + (this.isJoinedVoip ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("EventMember(id=");
            builder.append(this.id);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", imageUri=");
            builder.append(this.imageUri);
            builder.append(", isPlaying=");
            builder.append(this.isPlaying);
            builder.append(", isInvited=");
            builder.append(this.isInvited);
            builder.append(", isJoinedVoip=");
            return androidx.activity.n_2.i(builder, this.isJoinedVoip, ')');
        }

        /**
         * Returns the serializer singleton, the same one the event's member list serializer uses
         * for each element.
         */
        public static final class Companion {
            public final KSerializer<EventMember> serializer() {
                return EventMemberSerializer.INSTANCE;
            }
        }
    }

    /**
     * Wraps one required flag, isClosed, as element 0; the event holds it as an optional, nullable
     * element.
     */
    @kotlinx.serialization.Serializable
    public static final class EventGameStatus implements Serializable {
        public static final Companion Companion = new Companion();
        public final boolean isClosed;

        public static final class EventGameStatusSerializer implements GeneratedSerializer {
            public static final EventGameStatusSerializer INSTANCE = new EventGameStatusSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder subReader = decoder.beginStructure(serialDescriptor);
                subReader.decodeSequentially();
                // Only bit 0 matters. Input without isClosed leaves seen at 0, and construction
                // then fails.
                int seen = 0;
                boolean isClosed = false;
                boolean reading = true;
                while (reading) {
                    int index = subReader.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Any index other than -1 or 0 is unknown to this one-element descriptor
                        // and stops decoding.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        isClosed = subReader.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                subReader.endStructure(serialDescriptor);
                return new EventGameStatus(seen, isClosed);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                EventGameStatus eventGameStatus = (EventGameStatus) value;
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder nestedWriter = encoder.beginStructure(serialDescriptor);
                // The single element is always written, whatever its value.
                nestedWriter.encodeBooleanElement(serialDescriptor, 0, eventGameStatus.isClosed);
                nestedWriter.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BooleanSerializer.INSTANCE};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Event.EventGameStatus", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("isClosed", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public EventGameStatus(int seen, boolean isClosed) {
            // Mask 1 covers the only element. When seen is 0, the library throws and `throw null`
            // ends the branch for Java.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, EventGameStatusSerializer.descriptor);
                throw null;
            }
            this.isClosed = isClosed;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof EventGameStatus) && this.isClosed == ((EventGameStatus) obj).isClosed;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            boolean closed = this.isClosed;
            if (closed) {
                return 1;
            }
            return closed ? 1 : 0;
        }

        @Override
        public final String toString() {
            // Gives the text EventGameStatus(isClosed=...) with the flag value.
            StringBuilder builder = new StringBuilder("EventGameStatus(isClosed=");
            return androidx.activity.n_2.i(builder, this.isClosed, ')');
        }

        /**
         * Returns the serializer singleton that the event's serializer also uses for element 9.
         */
        public static final class Companion {
            public final KSerializer<EventGameStatus> serializer() {
                return EventGameStatusSerializer.INSTANCE;
            }
        }
    }

    @kotlinx.serialization.Serializable
    public static final class EventGame implements Serializable {
        public static final Companion Companion = new Companion();
        public final long id;
        public final String name;
        public final String imageUri;
        public final String voiceChatBackgroundImageUri;
        public final EventGameMode selectedGameMode;

        public static final class EventGameSerializer implements GeneratedSerializer {
            public static final EventGameSerializer INSTANCE = new EventGameSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder subReader = decoder.beginStructure(serialDescriptor);
                subReader.decodeSequentially();
                // These are typed as Object because decodeNullableSerializableElement returns
                // Object. They are cast back when the constructor is called, and each read passes
                // the value held so far as the previous value.
                Object name = null;
                Object imageUri = null;
                Object voiceChatBackgroundImageUri = null;
                Object selectedGameMode = null;
                long id = 0L;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = subReader.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = subReader.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // An explicit null in the input stores null and still sets the bit, so a
                        // present null and an absent element both end up as null.
                        name = subReader.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                    } else if (index == 2) {
                        imageUri = subReader.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, imageUri);
                        seen |= 4;
                    } else if (index == 3) {
                        voiceChatBackgroundImageUri = subReader.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, voiceChatBackgroundImageUri);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        // Delegates to EventGameModeSerializer, which itself requires all three of
                        // its elements, so a game mode present but incomplete fails the whole
                        // decode.
                        selectedGameMode = subReader.decodeNullableSerializableElement(serialDescriptor, 4, EventGameMode.EventGameModeSerializer.INSTANCE, selectedGameMode);
                        seen |= 16;
                    }
                }
                subReader.endStructure(serialDescriptor);
                // The casts match the serializer used for each index: strings for 1 to 3 and
                // EventGameMode for 4.
                return new EventGame(seen, id, (String) name, (String) imageUri, (String) voiceChatBackgroundImageUri, (EventGameMode) selectedGameMode);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                EventGame eventGame = (EventGame) value;
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder nestedWriter = encoder.beginStructure(serialDescriptor);
                nestedWriter.encodeLongElement(serialDescriptor, 0, eventGame.id);
                // An optional element is written only when the format asks for defaults or the
                // value is non-null. An omitted one decodes back to null through the constructor's
                // bit checks, so a round trip keeps the value.
                if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 1) || eventGame.name != null) {
                    nestedWriter.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, eventGame.name);
                }
                if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 2) || eventGame.imageUri != null) {
                    nestedWriter.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, eventGame.imageUri);
                }
                if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 3) || eventGame.voiceChatBackgroundImageUri != null) {
                    nestedWriter.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, eventGame.voiceChatBackgroundImageUri);
                }
                if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 4) || eventGame.selectedGameMode != null) {
                    nestedWriter.encodeNullableSerializableElement(serialDescriptor, 4, EventGameMode.EventGameModeSerializer.INSTANCE, eventGame.selectedGameMode);
                }
                nestedWriter.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EventGameMode.EventGameModeSerializer.INSTANCE)};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Event.EventGame", INSTANCE, 5);
                // true marks elements 1 to 4 as optional, and this must agree with the bit checks
                // in the constructor, which null out exactly those elements.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("imageUri", true);
                pluginGeneratedSerialDescriptor.addElement("voiceChatBackgroundImageUri", true);
                pluginGeneratedSerialDescriptor.addElement("selectedGameMode", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public EventGame(int seen, long id, String name, String imageUri, String voiceChatBackgroundImageUri, EventGameMode selectedGameMode) {
            // Only the id is required; absent optional fields become null.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, EventGameSerializer.descriptor);
                throw null;
            }
            this.id = id;
            // A clear bit forces null whatever the argument holds. Example: seen = 1 | 16 = 17
            // keeps id and selectedGameMode, and sets name, imageUri and
            // voiceChatBackgroundImageUri to null.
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

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventGame)) {
                return false;
            }
            EventGame eventGame = (EventGame) obj;
            return this.id == eventGame.id && Intrinsics.areEqual(this.name, eventGame.name) && Intrinsics.areEqual(this.imageUri, eventGame.imageUri) && Intrinsics.areEqual(this.voiceChatBackgroundImageUri, eventGame.voiceChatBackgroundImageUri) && Intrinsics.areEqual(this.selectedGameMode, eventGame.selectedGameMode);
        }

        @Override
        public final int hashCode() {
            int nameHash = ((((int) (this.id ^ (this.id >>> 32))) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
            String imageUri = this.imageUri;
            int imageUriHash = (nameHash + (imageUri == null ? 0 : imageUri.hashCode())) * 31;
            String backgroundUri = this.voiceChatBackgroundImageUri;
            int backgroundUriHash = (imageUriHash + (backgroundUri == null ? 0 : backgroundUri.hashCode())) * 31;
            EventGameMode eventGameMode = this.selectedGameMode;
            return backgroundUriHash + (eventGameMode != null ? eventGameMode.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("EventGame(id=");
            builder.append(this.id);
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

        /**
         * Returns the serializer singleton that the event's serializer uses for element 11.
         */
        public static final class Companion {
            public final KSerializer<EventGame> serializer() {
                return EventGameSerializer.INSTANCE;
            }
        }

        @kotlinx.serialization.Serializable
        public static final class EventGameMode implements Serializable {
            public static final Companion Companion = new Companion();
            public final long id;
            public final String name;
            public final String instructionPageUri;

            public static final class EventGameModeSerializer implements GeneratedSerializer {
                public static final EventGameModeSerializer INSTANCE = new EventGameModeSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                @Override
                public final Object deserialize(Decoder decoder) {
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    CompositeDecoder subReader = decoder.beginStructure(serialDescriptor);
                    subReader.decodeSequentially();
                    // The bits 1, 2 and 4 stand for id, name and instructionPageUri.
                    int seen = 0;
                    String name = null;
                    String instructionPageUri = null;
                    long id = 0L;
                    boolean reading = true;
                    while (reading) {
                        int index = subReader.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            id = subReader.decodeLongElement(serialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            // decodeStringElement returns a non-null string, so a decoded name is
                            // never null.
                            name = subReader.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            instructionPageUri = subReader.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                        }
                    }
                    subReader.endStructure(serialDescriptor);
                    // The constructor checks the mask before storing anything.
                    return new EventGameMode(seen, id, name, instructionPageUri);
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    EventGameMode eventGameMode = (EventGameMode) value;
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    CompositeEncoder nestedWriter = encoder.beginStructure(serialDescriptor);
                    // All three elements are written unconditionally, in index order.
                    nestedWriter.encodeLongElement(serialDescriptor, 0, eventGameMode.id);
                    nestedWriter.encodeStringElement(serialDescriptor, 1, eventGameMode.name);
                    nestedWriter.encodeStringElement(serialDescriptor, 2, eventGameMode.instructionPageUri);
                    nestedWriter.endStructure(serialDescriptor);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    LongSerializer longSerializer = LongSerializer.INSTANCE;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    return new KSerializer[]{longSerializer, stringSerializer, stringSerializer};
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return new KSerializer[0];
                }

                static {
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Event.EventGame.EventGameMode", INSTANCE, 3);
                    pluginGeneratedSerialDescriptor.addElement("id", false);
                    pluginGeneratedSerialDescriptor.addElement("name", false);
                    pluginGeneratedSerialDescriptor.addElement("instructionPageUri", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }
            }

            public EventGameMode(int seen, long id, String name, String instructionPageUri) {
                // 7 = 1 | 2 | 4, every element. For example, seen = 5 (name missing) gives 5 & 7 =
                // 5, which is not 7, so construction throws.
                if (7 != (seen & 7)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 7, EventGameModeSerializer.descriptor);
                    throw null;
                }
                this.id = id;
                this.name = name;
                this.instructionPageUri = instructionPageUri;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EventGameMode)) {
                    return false;
                }
                EventGameMode eventGameMode = (EventGameMode) obj;
                // Compares id by value and the two strings through Intrinsics.areEqual.
                return this.id == eventGameMode.id && Intrinsics.areEqual(this.name, eventGameMode.name) && Intrinsics.areEqual(this.instructionPageUri, eventGameMode.instructionPageUri);
            }

            @Override
            public final int hashCode() {
                return this.instructionPageUri.hashCode() + androidx.activity.n_2.g(this.name.hashCode(), ((int) (this.id ^ (this.id >>> 32))) * 31, 31);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("EventGameMode(id=");
                builder.append(this.id);
                builder.append(", name=");
                builder.append(this.name);
                builder.append(", instructionPageUri=");
                return androidx.activity.b_2.i(builder, this.instructionPageUri, ')');
            }

            public static final class Companion {
                /**
                 * Returns the serializer singleton that EventGame's serializer uses for element 4.
                 */
                public final KSerializer<EventGameMode> serializer() {
                    return EventGameModeSerializer.INSTANCE;
                }
            }
        }
    }

    /**
     * EventSerializer.deserialize calls this with its mask. Required fields are stored directly,
     * and an optional field (elements 6, 9 and 12) keeps its argument only when its bit is set.
     */
    public Event(int seen, long id, String name, String imageUri, String shareUri, long ownerUserId, String description, Boolean allowJoinGameWithoutCoral, int eventType, String passCode, EventGameStatus gameStatus, List members, EventGame game, String activateId) {
        // Bitmask of the elements present in the input; every required one must be set.
        if (3519 != (seen & 3519)) {
            // 3519 = 1 + 2 + 4 + 8 + 16 + 32 + 128 + 256 + 1024 + 2048, covering elements 0–5, 7,
            // 8, 10 and 11. The optional bits 64, 512 and 4096 are left out. Example: input
            // without members gives seen = 8191 - 1024 = 7167, and 7167 & 3519 = 2495, which is
            // not 3519, so this throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 3519, EventSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
        this.shareUri = shareUri;
        this.ownerUserId = ownerUserId;
        this.description = description;
        // Bit 64 is element 6; when it is clear the field becomes null, whatever the argument
        // holds.
        if ((seen & 64) == 0) {
            this.allowJoinGameWithoutCoral = null;
        } else {
            this.allowJoinGameWithoutCoral = allowJoinGameWithoutCoral;
        }
        this.eventType = eventType;
        this.passCode = passCode;
        // Bit 512 is element 9, gameStatus.
        if ((seen & 512) == 0) {
            this.gameStatus = null;
        } else {
            this.gameStatus = gameStatus;
        }
        // members and game are stored as given; the mask check above guarantees both were read.
        this.members = members;
        this.game = game;
        // Bit 4096 is element 12, activateId.
        if ((seen & 4096) == 0) {
            this.activateId = null;
        } else {
            this.activateId = activateId;
        }
    }

    public static final class Companion {
        /**
         * Returns the serializer singleton shared by all callers.
         */
        public final KSerializer<Event> serializer() {
            return EventSerializer.INSTANCE;
        }
    }

    /**
     * Serializer for the 13-element event. It reuses the nested serializers for gameStatus, each
     * member and game, so nested rules such as required elements apply inside the event's decode
     * too.
     */
    public static final class EventSerializer implements GeneratedSerializer {
        public static final EventSerializer INSTANCE = new EventSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder subReader = decoder.beginStructure(serialDescriptor);
            // The shared array supplies the list serializer for members at index 10, the only slot
            // it fills.
            KSerializer<Object>[] serializers = Event.childSerializers;
            subReader.decodeSequentially();
            // Elements decoded through serializable-element calls are typed as Object here and
            // cast when the constructor is called.
            Object game = null;
            Object allowJoinGameWithoutCoral = null;
            Object activateId = null;
            String name = null;
            String imageUri = null;
            String shareUri = null;
            String description = null;
            String passCode = null;
            long id = 0L;
            long ownerUserId = 0L;
            boolean reading = true;
            // Bit k of seen is 1 << k for element k; after the loop, the constructor checks it
            // against the required mask.
            int seen = 0;
            int eventType = 0;
            Object gameStatus = null;
            Object members = null;
            while (reading) {
                // Returns -1 at the end of the structure; other values select the case for that
                // element.
                int index = subReader.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = subReader.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = subReader.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        imageUri = subReader.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        shareUri = subReader.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        ownerUserId = subReader.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        description = subReader.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // A nullable boolean: an explicit null in the input sets bit 64 but still
                        // leaves the field null.
                        allowJoinGameWithoutCoral = subReader.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, allowJoinGameWithoutCoral);
                        seen |= 64;
                        continue;
                    case 7:
                        eventType = subReader.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        passCode = subReader.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        // A nested EventGameStatus, decoded by its own serializer; an explicit
                        // null is allowed here.
                        gameStatus = subReader.decodeNullableSerializableElement(serialDescriptor, 9, EventGameStatus.EventGameStatusSerializer.INSTANCE, gameStatus);
                        seen |= 512;
                        continue;
                    case 10:
                        // Decodes the member list with the shared list serializer, each entry
                        // through EventMemberSerializer; one incomplete member fails the whole
                        // event.
                        members = subReader.decodeSerializableElement(serialDescriptor, 10, serializers[10], members);
                        seen |= 1024;
                        continue;
                    case 11:
                        // game is required and non-nullable, and it is decoded through
                        // EventGameSerializer, which itself requires only the id.
                        game = subReader.decodeSerializableElement(serialDescriptor, 11, EventGame.EventGameSerializer.INSTANCE, game);
                        seen |= 2048;
                        continue;
                    case 12:
                        activateId = subReader.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, activateId);
                        seen |= 4096;
                        continue;
                    default:
                        // Any index beyond 12 is not declared by the descriptor and ends decoding.
                        throw new UnknownFieldException(index);
                }
            }
            subReader.endStructure(serialDescriptor);
            // Builds through the mask-taking constructor, which enforces required elements and
            // nulls absent optional ones.
            return new Event(seen, id, name, imageUri, shareUri, ownerUserId, description, (Boolean) allowJoinGameWithoutCoral, eventType, passCode, (EventGameStatus) gameStatus, (List) members, (EventGame) game, (String) activateId);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Event event = (Event) value;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder nestedWriter = encoder.beginStructure(serialDescriptor);
            // Required elements 0 to 5, 7, 8, 10 and 11 are written unconditionally, in index
            // order.
            nestedWriter.encodeLongElement(serialDescriptor, 0, event.id);
            nestedWriter.encodeStringElement(serialDescriptor, 1, event.name);
            nestedWriter.encodeStringElement(serialDescriptor, 2, event.imageUri);
            nestedWriter.encodeStringElement(serialDescriptor, 3, event.shareUri);
            nestedWriter.encodeLongElement(serialDescriptor, 4, event.ownerUserId);
            nestedWriter.encodeStringElement(serialDescriptor, 5, event.description);
            // Written only when the format asks for defaults or the value is non-null; otherwise
            // omitted, and decoding restores null.
            if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 6) || event.allowJoinGameWithoutCoral != null) {
                nestedWriter.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, event.allowJoinGameWithoutCoral);
            }
            nestedWriter.encodeIntElement(serialDescriptor, 7, event.eventType);
            nestedWriter.encodeStringElement(serialDescriptor, 8, event.passCode);
            if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 9) || event.gameStatus != null) {
                nestedWriter.encodeNullableSerializableElement(serialDescriptor, 9, EventGameStatus.EventGameStatusSerializer.INSTANCE, event.gameStatus);
            }
            // Uses the same slot-10 list serializer as deserialize, so members are written and
            // read identically.
            nestedWriter.encodeSerializableElement(serialDescriptor, 10, Event.childSerializers[10], event.members);
            nestedWriter.encodeSerializableElement(serialDescriptor, 11, EventGame.EventGameSerializer.INSTANCE, event.game);
            // activateId follows the same omit-when-null rule as the other optional elements.
            if (nestedWriter.shouldEncodeElementDefault(serialDescriptor, 12) || event.activateId != null) {
                nestedWriter.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, event.activateId);
            }
            nestedWriter.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = Event.childSerializers;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(EventGameStatus.EventGameStatusSerializer.INSTANCE), serializers[10], EventGame.EventGameSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        static {
            // The serial name and 13 elements. true marks 6, 9 and 12 as optional, matching the
            // bits left out of the required mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.Event", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageUri", false);
            pluginGeneratedSerialDescriptor.addElement("shareUri", false);
            pluginGeneratedSerialDescriptor.addElement("ownerUserId", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("allowJoinGameWithoutCoral", true);
            pluginGeneratedSerialDescriptor.addElement("eventType", false);
            pluginGeneratedSerialDescriptor.addElement("passCode", false);
            pluginGeneratedSerialDescriptor.addElement("gameStatus", true);
            pluginGeneratedSerialDescriptor.addElement("members", false);
            pluginGeneratedSerialDescriptor.addElement("game", false);
            pluginGeneratedSerialDescriptor.addElement("activateId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Builds a new list on each call, holding the members whose isJoinedVoip is true, in their
     * original order. The result is empty when no member qualifies or the list is empty, and
     * changes to it do not touch members.
     */
    public final ArrayList getJoinedVoipMembers() {
        List<EventMember> list = this.members;
        ArrayList arrayList = new ArrayList<>();
        for (EventMember eventMember : list) {
            if (eventMember.isJoinedVoip) {
                arrayList.add(eventMember);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        return this.id == event.id && Intrinsics.areEqual(this.name, event.name) && Intrinsics.areEqual(this.imageUri, event.imageUri) && Intrinsics.areEqual(this.shareUri, event.shareUri) && this.ownerUserId == event.ownerUserId && Intrinsics.areEqual(this.description, event.description) && Intrinsics.areEqual(this.allowJoinGameWithoutCoral, event.allowJoinGameWithoutCoral) && this.eventType == event.eventType && Intrinsics.areEqual(this.passCode, event.passCode) && Intrinsics.areEqual(this.gameStatus, event.gameStatus) && Intrinsics.areEqual(this.members, event.members) && Intrinsics.areEqual(this.game, event.game) && Intrinsics.areEqual(this.activateId, event.activateId);
    }

    @Override
    public final int hashCode() {
        int hash = androidx.activity.n_2.g(this.shareUri.hashCode(), androidx.activity.n_2.g(this.imageUri.hashCode(), androidx.activity.n_2.g(this.name.hashCode(), ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31), 31);
        // ownerUserId is folded as (ownerUserId >>> 32) ^ ownerUserId, the same value as the id
        // folding with the operands swapped, and then combined with the description hash.
        hash = androidx.activity.n_2.g(this.description.hashCode(), (hash + (int) (this.ownerUserId >>> 32 ^ this.ownerUserId)) * 31, 31);
        // A null allowJoinGameWithoutCoral adds 0; eventType is added as its raw int value.
        hash = ((hash + (this.allowJoinGameWithoutCoral == null ? 0 : this.allowJoinGameWithoutCoral.hashCode())) * 31 + this.eventType) * 31;
        hash = androidx.activity.n_2.g(this.passCode.hashCode(), hash, 31);
        EventGameStatus eventGameStatus = this.gameStatus;
        // Adds isClosed as 1 or 0, exactly what EventGameStatus.hashCode returns, so calling that
        // method instead would keep every hash unchanged; a null status adds 0.
        hash = (hash + (eventGameStatus == null ? 0 : (eventGameStatus.isClosed ? 1 : 0))) * 31;
        // members and game are dereferenced without null checks; activateId adds 0 when null.
        hash = (this.members.hashCode() + hash) * 31;
        hash = (this.game.hashCode() + hash) * 31;
        return hash + (this.activateId != null ? this.activateId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Event(id=");
        builder.append(this.id);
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
        return androidx.activity.b_2.i(builder, this.activateId, ')');
    }
}
