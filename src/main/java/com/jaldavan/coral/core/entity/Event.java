package com.jaldavan.coral.core.entity;

import hashing.Hashing;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import serialization.b_2;
import serialization.i_2;
import serialization.m_2;
import data.codec.c_2;
import data.codec.d_2;
import nd.a1_2;
import nd.b0_2;
import nd.e;
import nd.h_2;
import nd.i0_2;
import nd.l1_2;
import nd.r0_2;
import strings.StringBuilders;

/**
 * An event with its members and game. It is built either directly through the public constructor
 * or by EventSerializer through the seen-mask constructor. equals and hashCode cover all thirteen
 * fields.
 */
@i_2
public final class Event implements Serializable {
    public static final Companion Companion = new Companion();
    // Element serializers that are not built in, indexed by element position.
    public static final b_2<Object>[] childSerializers = new b_2[]{null, null, null, null, null, null, null, null, null, null, new e(EventMember.EventMemberSerializer.INSTANCE, 0), null, null};
    public final long id;
    public final String name;
    public final String imageUri;
    public final String shareUri;
    public final long ownerUserId;
    public final String description;
    public final Boolean allowJoinGameWithoutCoral;
    public final int eventType;
    public final String passCode;
    public final EventGameStatus gameStatus;
    public final List<EventMember> members;
    public final EventGame game;
    public final String activateId;

    /**
     * Stores every argument as given, with no checks. members is kept by reference, so later
     * changes to that list show through this event, its equality and its hash.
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
     * One member of an event. All six elements are required on input: the mask 63 covers bits 0–5,
     * that is 1+2+4+8+16+32.
     */
    @i_2
    public static final class EventMember implements Serializable {
        public static final Companion Companion = new Companion();
        public final long id;
        public final String name;
        public final String imageUri;
        public final boolean isPlaying;
        public final boolean isInvited;
        public final boolean isJoinedVoip;

        public static final class EventMemberSerializer implements b0_2 {
            public static final EventMemberSerializer INSTANCE = new EventMemberSerializer();
            public static final a1_2 descriptor;

            @Override
            public final Object b(c_2 decoder) {
                a1_2 serialDescriptor = descriptor;
                md.a_2 subReader = decoder.b_5(serialDescriptor);
                subReader.I();
                int seen = 0;
                boolean isPlaying = false;
                boolean isInvited = false;
                boolean isJoinedVoip = false;
                String name = null;
                String imageUri = null;
                long id = 0L;
                boolean reading = true;
                while (reading) {
                    // Same loop as in Event: -1 ends it, indices 0–5 set bits 1 to 32, and
                    // anything else throws m_2.
                    int index = subReader.q(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = subReader.j(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            name = subReader.C(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            imageUri = subReader.C(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            isPlaying = subReader.i0(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            isInvited = subReader.i0(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            isJoinedVoip = subReader.i0(serialDescriptor, 5);
                            seen |= 32;
                            continue;
                        default:
                            throw new m_2(index);
                    }
                }
                subReader.c(serialDescriptor);
                // seen holds one bit per element read; the constructor rejects the object unless
                // all six are set.
                return new EventMember(seen, id, name, imageUri, isPlaying, isInvited, isJoinedVoip);
            }

            @Override
            public final void e(d_2 encoder, Object value) {
                EventMember eventMember = (EventMember) value;
                a1_2 serialDescriptor = descriptor;
                md.b_2 nestedWriter = encoder.b(serialDescriptor);
                nestedWriter.p(serialDescriptor, 0, eventMember.id);
                nestedWriter.U(serialDescriptor, 1, eventMember.name);
                nestedWriter.U(serialDescriptor, 2, eventMember.imageUri);
                nestedWriter.B(serialDescriptor, 3, eventMember.isPlaying);
                nestedWriter.B(serialDescriptor, 4, eventMember.isInvited);
                nestedWriter.B(serialDescriptor, 5, eventMember.isJoinedVoip);
                nestedWriter.c(serialDescriptor);
            }

            @Override
            public final ld.e a() {
                return descriptor;
            }

            @Override
            public final b_2<?>[] c() {
                // Array order must match element indices 0–5: id, name, imageUri and the three
                // booleans.
                r0_2 longSerializer = r0_2.a;
                l1_2 stringSerializer = l1_2.a;
                h_2 booleanSerializer = h_2.a;
                return new b_2[]{longSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
            }

            @Override
            public final void d() {
            }

            static {
                a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Event.EventMember", INSTANCE, 6);
                pluginGeneratedSerialDescriptor.m("id", false);
                pluginGeneratedSerialDescriptor.m("name", false);
                pluginGeneratedSerialDescriptor.m("imageUri", false);
                pluginGeneratedSerialDescriptor.m("isPlaying", false);
                pluginGeneratedSerialDescriptor.m("isInvited", false);
                pluginGeneratedSerialDescriptor.m("isJoinedVoip", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public EventMember(int seen, long id, String name, String imageUri, boolean isPlaying, boolean isInvited, boolean isJoinedVoip) {
            // All six fields are required.
            if (63 != (seen & 63)) {
                p6.a_2.h0(seen, 63, EventMemberSerializer.descriptor);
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
            return this.id == eventMember.id && zc.i_2.a(this.name, eventMember.name) && zc.i_2.a(this.imageUri, eventMember.imageUri) && this.isPlaying == eventMember.isPlaying && this.isInvited == eventMember.isInvited && this.isJoinedVoip == eventMember.isJoinedVoip;
        }

        @Override
        public final int hashCode() {
            // The id is folded as in Event.hashCode, then name and imageUri are combined, then
            // each boolean is added as 1 or 0, multiplying by 31 between steps. The order follows
            // equals.
            int hash = Hashing.combine(this.imageUri, Hashing.combine(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31);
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
            return StringBuilders.appendAndClose(builder, this.isJoinedVoip, ')');
        }

        public static final class Companion {
            public final b_2<EventMember> serializer() {
                return EventMemberSerializer.INSTANCE;
            }
        }
    }

    @i_2
    public static final class EventGameStatus implements Serializable {
        public static final Companion Companion = new Companion();
        public final boolean isClosed;

        public static final class EventGameStatusSerializer implements b0_2 {
            public static final EventGameStatusSerializer INSTANCE = new EventGameStatusSerializer();
            public static final a1_2 descriptor;

            @Override
            public final Object b(c_2 decoder) {
                a1_2 serialDescriptor = descriptor;
                md.a_2 subReader = decoder.b_5(serialDescriptor);
                subReader.I();
                int seen = 0;
                boolean isClosed = false;
                boolean reading = true;
                while (reading) {
                    int index = subReader.q(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // 0 is the only valid element index; any other index throws m_2.
                        if (index != 0) {
                            throw new m_2(index);
                        }
                        isClosed = subReader.i0(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                subReader.c(serialDescriptor);
                return new EventGameStatus(seen, isClosed);
            }

            @Override
            public final void e(d_2 encoder, Object value) {
                EventGameStatus eventGameStatus = (EventGameStatus) value;
                a1_2 serialDescriptor = descriptor;
                md.b_2 nestedWriter = encoder.b(serialDescriptor);
                nestedWriter.B(serialDescriptor, 0, eventGameStatus.isClosed);
                nestedWriter.c(serialDescriptor);
            }

            @Override
            public final ld.e a() {
                return descriptor;
            }

            @Override
            public final b_2<?>[] c() {
                return new b_2[]{h_2.a};
            }

            @Override
            public final void d() {
            }

            static {
                a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Event.EventGameStatus", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.m("isClosed", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public EventGameStatus(int seen, boolean isClosed) {
            if (1 != (seen & 1)) {
                p6.a_2.h0(seen, 1, EventGameStatusSerializer.descriptor);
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

        /**
         * Returns 1 when closed and 0 otherwise. Event.hashCode inlines this result, so keep the
         * two in step.
         */
        @Override
        public final int hashCode() {
            boolean closed = this.isClosed;
            if (closed) {
                return 1;
            }
            // closed is always false at this point, so this returns 0.
            return closed ? 1 : 0;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("EventGameStatus(isClosed=");
            return StringBuilders.appendAndClose(builder, this.isClosed, ')');
        }

        public static final class Companion {
            public final b_2<EventGameStatus> serializer() {
                return EventGameStatusSerializer.INSTANCE;
            }
        }
    }

    /**
     * Only id (bit 1) is required. name, imageUri, voiceChatBackgroundImageUri and
     * selectedGameMode are bits 2, 4, 8 and 16; when one is absent, that field becomes null.
     */
    @i_2
    public static final class EventGame implements Serializable {
        public static final Companion Companion = new Companion();
        public final long id;
        public final String name;
        public final String imageUri;
        public final String voiceChatBackgroundImageUri;
        public final EventGameMode selectedGameMode;

        public static final class EventGameSerializer implements b0_2 {
            public static final EventGameSerializer INSTANCE = new EventGameSerializer();
            public static final a1_2 descriptor;

            @Override
            public final Object b(c_2 decoder) {
                a1_2 serialDescriptor = descriptor;
                md.a_2 subReader = decoder.b_5(serialDescriptor);
                subReader.I();
                Object name = null;
                Object imageUri = null;
                Object voiceChatBackgroundImageUri = null;
                Object selectedGameMode = null;
                long id = 0L;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = subReader.q(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = subReader.j(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = subReader.L(serialDescriptor, 1, l1_2.a, name);
                        seen |= 2;
                    } else if (index == 2) {
                        imageUri = subReader.L(serialDescriptor, 2, l1_2.a, imageUri);
                        seen |= 4;
                    } else if (index == 3) {
                        voiceChatBackgroundImageUri = subReader.L(serialDescriptor, 3, l1_2.a, voiceChatBackgroundImageUri);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            throw new m_2(index);
                        }
                        selectedGameMode = subReader.L(serialDescriptor, 4, EventGameMode.EventGameModeSerializer.INSTANCE, selectedGameMode);
                        seen |= 16;
                    }
                }
                subReader.c(serialDescriptor);
                // These casts accept null for elements that did not appear in the input.
                return new EventGame(seen, id, (String) name, (String) imageUri, (String) voiceChatBackgroundImageUri, (EventGameMode) selectedGameMode);
            }

            @Override
            public final void e(d_2 encoder, Object value) {
                EventGame eventGame = (EventGame) value;
                a1_2 serialDescriptor = descriptor;
                md.b_2 nestedWriter = encoder.b(serialDescriptor);
                nestedWriter.p(serialDescriptor, 0, eventGame.id);
                // Same rule as in Event: an optional element is written when v returns true or the
                // value is non-null, and an omitted one decodes back to null.
                if (nestedWriter.v(serialDescriptor) || eventGame.name != null) {
                    nestedWriter.o(serialDescriptor, 1, l1_2.a, eventGame.name);
                }
                if (nestedWriter.v(serialDescriptor) || eventGame.imageUri != null) {
                    nestedWriter.o(serialDescriptor, 2, l1_2.a, eventGame.imageUri);
                }
                if (nestedWriter.v(serialDescriptor) || eventGame.voiceChatBackgroundImageUri != null) {
                    nestedWriter.o(serialDescriptor, 3, l1_2.a, eventGame.voiceChatBackgroundImageUri);
                }
                if (nestedWriter.v(serialDescriptor) || eventGame.selectedGameMode != null) {
                    nestedWriter.o(serialDescriptor, 4, EventGameMode.EventGameModeSerializer.INSTANCE, eventGame.selectedGameMode);
                }
                nestedWriter.c(serialDescriptor);
            }

            @Override
            public final ld.e a() {
                return descriptor;
            }

            @Override
            public final b_2<?>[] c() {
                // Elements 1–4 are wrapped with M, matching the true flags in the descriptor and
                // the L reads in the decoder.
                r0_2 longSerializer = r0_2.a;
                l1_2 stringSerializer = l1_2.a;
                return new b_2[]{longSerializer, p6.a_2.M(stringSerializer), p6.a_2.M(stringSerializer), p6.a_2.M(stringSerializer), p6.a_2.M(EventGameMode.EventGameModeSerializer.INSTANCE)};
            }

            @Override
            public final void d() {
            }

            static {
                a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Event.EventGame", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.m("id", false);
                pluginGeneratedSerialDescriptor.m("name", true);
                pluginGeneratedSerialDescriptor.m("imageUri", true);
                pluginGeneratedSerialDescriptor.m("voiceChatBackgroundImageUri", true);
                pluginGeneratedSerialDescriptor.m("selectedGameMode", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public EventGame(int seen, long id, String name, String imageUri, String voiceChatBackgroundImageUri, EventGameMode selectedGameMode) {
            // Only the id is required; absent optional fields become null.
            if (1 != (seen & 1)) {
                p6.a_2.h0(seen, 1, EventGameSerializer.descriptor);
                throw null;
            }
            this.id = id;
            // Bit 2 is element 1, name. A clear bit forces null even if a value was passed in.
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
            return this.id == eventGame.id && zc.i_2.a(this.name, eventGame.name) && zc.i_2.a(this.imageUri, eventGame.imageUri) && zc.i_2.a(this.voiceChatBackgroundImageUri, eventGame.voiceChatBackgroundImageUri) && zc.i_2.a(this.selectedGameMode, eventGame.selectedGameMode);
        }

        @Override
        public final int hashCode() {
            // The id is folded as in Event.hashCode, and each null field counts as 0, in the same
            // order as equals.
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

        public static final class Companion {
            public final b_2<EventGame> serializer() {
                return EventGameSerializer.INSTANCE;
            }
        }

        /**
         * A mode of a game. All three elements are required: mask 7 is bits 0–2.
         */
        @i_2
        public static final class EventGameMode implements Serializable {
            public static final Companion Companion = new Companion();
            public final long id;
            public final String name;
            public final String instructionPageUri;

            public static final class EventGameModeSerializer implements b0_2 {
                public static final EventGameModeSerializer INSTANCE = new EventGameModeSerializer();
                public static final a1_2 descriptor;

                @Override
                public final Object b(c_2 decoder) {
                    a1_2 serialDescriptor = descriptor;
                    md.a_2 subReader = decoder.b_5(serialDescriptor);
                    subReader.I();
                    int seen = 0;
                    String name = null;
                    String instructionPageUri = null;
                    long id = 0L;
                    boolean reading = true;
                    while (reading) {
                        int index = subReader.q(serialDescriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            id = subReader.j(serialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            name = subReader.C(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new m_2(index);
                            }
                            instructionPageUri = subReader.C(serialDescriptor, 2);
                            seen |= 4;
                        }
                    }
                    subReader.c(serialDescriptor);
                    return new EventGameMode(seen, id, name, instructionPageUri);
                }

                @Override
                public final void e(d_2 encoder, Object value) {
                    EventGameMode eventGameMode = (EventGameMode) value;
                    a1_2 serialDescriptor = descriptor;
                    md.b_2 nestedWriter = encoder.b(serialDescriptor);
                    nestedWriter.p(serialDescriptor, 0, eventGameMode.id);
                    nestedWriter.U(serialDescriptor, 1, eventGameMode.name);
                    nestedWriter.U(serialDescriptor, 2, eventGameMode.instructionPageUri);
                    nestedWriter.c(serialDescriptor);
                }

                @Override
                public final ld.e a() {
                    return descriptor;
                }

                @Override
                public final b_2<?>[] c() {
                    r0_2 longSerializer = r0_2.a;
                    l1_2 stringSerializer = l1_2.a;
                    return new b_2[]{longSerializer, stringSerializer, stringSerializer};
                }

                @Override
                public final void d() {
                }

                static {
                    a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Event.EventGame.EventGameMode", INSTANCE, 3);
                    pluginGeneratedSerialDescriptor.m("id", false);
                    pluginGeneratedSerialDescriptor.m("name", false);
                    pluginGeneratedSerialDescriptor.m("instructionPageUri", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }
            }

            public EventGameMode(int seen, long id, String name, String instructionPageUri) {
                // 7 is 1+2+4, so id, name and instructionPageUri must all have been read.
                if (7 != (seen & 7)) {
                    p6.a_2.h0(seen, 7, EventGameModeSerializer.descriptor);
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
                return this.id == eventGameMode.id && zc.i_2.a(this.name, eventGameMode.name) && zc.i_2.a(this.instructionPageUri, eventGameMode.instructionPageUri);
            }

            @Override
            public final int hashCode() {
                // instructionPageUri is dereferenced directly, so the hash throws
                // NullPointerException if it is null. The id fold and name are mixed in first.
                return this.instructionPageUri.hashCode() + Hashing.combine(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31);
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
                public final b_2<EventGameMode> serializer() {
                    return EventGameModeSerializer.INSTANCE;
                }
            }
        }
    }

    /**
     * Decoding constructor. Bit n of seen is set once element n of the descriptor has been read.
     * 3519 is 1+2+4+8+16+32+128+256+1024+2048, so it covers elements 0–5, 7, 8, 10 and 11. Bits
     * 64, 512 and 4096 are left out because allowJoinGameWithoutCoral (6), gameStatus (9) and
     * activateId (12) may be absent. Adding or reordering elements means this mask must change
     * too.
     */
    public Event(int seen, long id, String name, String imageUri, String shareUri, long ownerUserId, String description, Boolean allowJoinGameWithoutCoral, int eventType, String passCode, EventGameStatus gameStatus, List members, EventGame game, String activateId) {
        // Bitmask of the elements present in the input; every required one must be set.
        if (3519 != (seen & 3519)) {
            p6.a_2.h0(seen, 3519, EventSerializer.descriptor);
            // Whether or not h0 returns, throw null ends the constructor abruptly, so input
            // lacking a required element never yields an Event.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
        this.shareUri = shareUri;
        this.ownerUserId = ownerUserId;
        this.description = description;
        // Bit 64 is element 6. When it is clear, the field is null whatever value was passed in.
        // The same rule applies below to bit 512 (element 9) and bit 4096 (element 12).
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

    public static final class Companion {
        public final b_2<Event> serializer() {
            return EventSerializer.INSTANCE;
        }
    }

    public static final class EventSerializer implements b0_2 {
        public static final EventSerializer INSTANCE = new EventSerializer();
        public static final a1_2 descriptor;

        @Override
        public final Object b(c_2 decoder) {
            a1_2 serialDescriptor = descriptor;
            md.a_2 subReader = decoder.b_5(serialDescriptor);
            b_2<Object>[] serializers = Event.childSerializers;
            subReader.I();
            // Elements read through L or r0 are held as Object and cast when the Event is built.
            // They start as null, so an absent one reaches the constructor as null.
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
            int seen = 0;
            int eventType = 0;
            Object gameStatus = null;
            Object members = null;
            while (reading) {
                // -1 ends the loop. Any index outside 0–12 throws m_2, so the reader is only
                // closed after a clean end of the structure.
                int index = subReader.q(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // If an element appears twice, the later value overwrites the earlier one;
                        // its bit is simply set again.
                        id = subReader.j(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = subReader.C(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        imageUri = subReader.C(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        shareUri = subReader.C(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        ownerUserId = subReader.j(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        description = subReader.C(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        allowJoinGameWithoutCoral = subReader.L(serialDescriptor, 6, h_2.a, allowJoinGameWithoutCoral);
                        seen |= 64;
                        continue;
                    case 7:
                        eventType = subReader.K(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        passCode = subReader.C(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        gameStatus = subReader.L(serialDescriptor, 9, EventGameStatus.EventGameStatusSerializer.INSTANCE, gameStatus);
                        seen |= 512;
                        continue;
                    case 10:
                        // Slot 10 of childSerializers is built from EventMemberSerializer. As with
                        // every L and r0 call, the value read so far is passed back in.
                        members = subReader.r0(serialDescriptor, 10, serializers[10], members);
                        seen |= 1024;
                        continue;
                    case 11:
                        game = subReader.r0(serialDescriptor, 11, EventGame.EventGameSerializer.INSTANCE, game);
                        seen |= 2048;
                        continue;
                    case 12:
                        activateId = subReader.L(serialDescriptor, 12, l1_2.a, activateId);
                        seen |= 4096;
                        continue;
                    default:
                        throw new m_2(index);
                }
            }
            subReader.c(serialDescriptor);
            // An absent element is still null here, and every one of these casts accepts null. The
            // constructor then rejects input whose required bits are not all set.
            return new Event(seen, id, name, imageUri, shareUri, ownerUserId, description, (Boolean) allowJoinGameWithoutCoral, eventType, passCode, (EventGameStatus) gameStatus, (List) members, (EventGame) game, (String) activateId);
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            Event event = (Event) value;
            a1_2 serialDescriptor = descriptor;
            md.b_2 nestedWriter = encoder.b(serialDescriptor);
            nestedWriter.p(serialDescriptor, 0, event.id);
            nestedWriter.U(serialDescriptor, 1, event.name);
            nestedWriter.U(serialDescriptor, 2, event.imageUri);
            nestedWriter.U(serialDescriptor, 3, event.shareUri);
            nestedWriter.p(serialDescriptor, 4, event.ownerUserId);
            nestedWriter.U(serialDescriptor, 5, event.description);
            // An optional element is written when v returns true for this descriptor or when the
            // value is non-null. A skipped element leaves its bit clear on decoding, and the
            // constructor turns that back into null, so the round trip keeps the field null.
            if (nestedWriter.v(serialDescriptor) || event.allowJoinGameWithoutCoral != null) {
                nestedWriter.o(serialDescriptor, 6, h_2.a, event.allowJoinGameWithoutCoral);
            }
            // Unlike the other writes, f takes the index first and the descriptor last.
            nestedWriter.f(7, event.eventType, serialDescriptor);
            nestedWriter.U(serialDescriptor, 8, event.passCode);
            if (nestedWriter.v(serialDescriptor) || event.gameStatus != null) {
                nestedWriter.o(serialDescriptor, 9, EventGameStatus.EventGameStatusSerializer.INSTANCE, event.gameStatus);
            }
            // members and game are required and not wrapped with M, so they go through z0 and are
            // written unconditionally, unlike the optional elements written with o.
            nestedWriter.z0(serialDescriptor, 10, Event.childSerializers[10], event.members);
            nestedWriter.z0(serialDescriptor, 11, EventGame.EventGameSerializer.INSTANCE, event.game);
            if (nestedWriter.v(serialDescriptor) || event.activateId != null) {
                nestedWriter.o(serialDescriptor, 12, l1_2.a, event.activateId);
            }
            nestedWriter.c(serialDescriptor);
        }

        @Override
        public final ld.e a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] c() {
            b_2<Object>[] serializers = Event.childSerializers;
            r0_2 longSerializer = r0_2.a;
            l1_2 stringSerializer = l1_2.a;
            // Entries line up with element indices 0–12. The entries wrapped with M are elements
            // 6, 9 and 12, the same ones marked optional in the descriptor and read with L.
            return new b_2[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, p6.a_2.M(h_2.a), i0_2.a, stringSerializer, p6.a_2.M(EventGameStatus.EventGameStatusSerializer.INSTANCE), serializers[10], EventGame.EventGameSerializer.INSTANCE, p6.a_2.M(stringSerializer)};
        }

        @Override
        public final void d() {
        }

        static {
            // The order of these m calls fixes the element indices. Those indices are used by the
            // decoder switch, the encoder, c(), childSerializers and the bit positions in the seen
            // mask, so inserting or moving an entry shifts all of them. The true flag marks
            // exactly the elements left out of the mask 3519. The count 13 must equal the number
            // of m calls.
            a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.core.entity.Event", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("imageUri", false);
            pluginGeneratedSerialDescriptor.m("shareUri", false);
            pluginGeneratedSerialDescriptor.m("ownerUserId", false);
            pluginGeneratedSerialDescriptor.m("description", false);
            pluginGeneratedSerialDescriptor.m("allowJoinGameWithoutCoral", true);
            pluginGeneratedSerialDescriptor.m("eventType", false);
            pluginGeneratedSerialDescriptor.m("passCode", false);
            pluginGeneratedSerialDescriptor.m("gameStatus", true);
            pluginGeneratedSerialDescriptor.m("members", false);
            pluginGeneratedSerialDescriptor.m("game", false);
            pluginGeneratedSerialDescriptor.m("activateId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Returns a new list with the members whose isJoinedVoip is true, in their original order. The
     * list is empty when none have joined, and members must not be null.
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
        return this.id == event.id && zc.i_2.a(this.name, event.name) && zc.i_2.a(this.imageUri, event.imageUri) && zc.i_2.a(this.shareUri, event.shareUri) && this.ownerUserId == event.ownerUserId && zc.i_2.a(this.description, event.description) && zc.i_2.a(this.allowJoinGameWithoutCoral, event.allowJoinGameWithoutCoral) && this.eventType == event.eventType && zc.i_2.a(this.passCode, event.passCode) && zc.i_2.a(this.gameStatus, event.gameStatus) && zc.i_2.a(this.members, event.members) && zc.i_2.a(this.game, event.game) && zc.i_2.a(this.activateId, event.activateId);
    }

    @Override
    public final int hashCode() {
        // Each long is folded as (int)(v ^ (v >>> 32)), the same result as Long.hashCode; for
        // example 0x100000001L folds to 1 ^ 1 = 0. Fields are mixed in the order equals compares
        // them, multiplying by 31 between steps.
        int hash = Hashing.combine(this.shareUri, Hashing.combine(this.imageUri, Hashing.combine(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31), 31);
        // >>> binds tighter than ^, so ownerUserId gets the same fold as id.
        hash = Hashing.combine(this.description, (hash + (int) (this.ownerUserId >>> 32 ^ this.ownerUserId)) * 31, 31);
        // A null allowJoinGameWithoutCoral counts as 0, while Boolean.hashCode gives 1231 for true
        // and 1237 for false, so the three states hash apart. eventType is added as is.
        hash = ((hash + (this.allowJoinGameWithoutCoral == null ? 0 : this.allowJoinGameWithoutCoral.hashCode())) * 31 + this.eventType) * 31;
        hash = Hashing.combine(this.passCode, hash, 31);
        EventGameStatus eventGameStatus = this.gameStatus;
        // This uses isClosed directly instead of calling gameStatus.hashCode(). It gives the same
        // 1 or 0 as EventGameStatus.hashCode, so the two must change together to keep equal events
        // hashing equally.
        hash = (hash + (eventGameStatus == null ? 0 : (eventGameStatus.isClosed ? 1 : 0))) * 31;
        // members and game are dereferenced here and in getJoinedVoipMembers. An Event built
        // through the public constructor with null for either throws NullPointerException from
        // these methods.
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
