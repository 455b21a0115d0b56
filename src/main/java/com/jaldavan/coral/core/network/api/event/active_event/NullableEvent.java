/*
 * Holds an event record in which every one of the thirteen fields may be null, and converts it to
 * and from any kotlinx.serialization format. To read a record, NullableEventSerializer.deserialize
 * decodes the elements by index and sets one presence bit per element read. It then hands the
 * values and the bit mask to the mask constructor, which keeps only the values whose bits are set.
 * To write a record, serialize emits each non-null field, or each field the format asks for even
 * when it is null. The descriptor, the static childSerializers table, the switch cases and the
 * mask bits all share one element order (eventId at 0 through activateId at 12), so they must
 * change together. equals, hashCode and toString give the record value semantics over all thirteen
 * fields.
 */
package com.jaldavan.coral.core.network.api.event.active_event;

import com.jaldavan.coral.core.entity.Event;
import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NullableEvent {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table indexed like the descriptor. Only index 10 is filled, because
     * the members list needs a serializer built around its element type. The other slots stay null
     * because their serializers are used directly as shared singletons in deserialize, serialize
     * and childSerializers().
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(Event.EventMember.EventMemberSerializer.INSTANCE), null, null
    };

    public final Long eventId;

    public final String eventName;

    public final String imageUri;

    public final String shareUri;

    public final Long ownerUserId;

    public final String description;

    public final Boolean allowJoinGameWithoutCoral;

    public final Integer eventType;

    public final String passCode;

    public final Event.EventGameStatus gameStatus;

    /**
     * Read and written through childSerializers[10], which is an ArrayListSerializer over
     * Event.EventMember.
     */
    public final List<Event.EventMember> members;

    public final Event.EventGame game;

    public final String activateId;


    /**
     * Builds the same state as decoding an empty object: with mask 0 the mask constructor also
     * nulls every field, so the two results are equal under equals.
     */
    public NullableEvent() {
        this.eventId = null;
        this.eventName = null;
        this.imageUri = null;
        this.shareUri = null;
        this.ownerUserId = null;
        this.description = null;
        this.allowJoinGameWithoutCoral = null;
        this.eventType = null;
        this.passCode = null;
        this.gameStatus = null;
        this.members = null;
        this.game = null;
        this.activateId = null;
    }

    /**
     * Folds the thirteen fields in declaration order with the usual multiply-by-31 scheme, and a
     * null field adds 0. An all-null instance hashes to 0 at every step. An instance with only
     * activateId set hashes to exactly activateId.hashCode(), because that last field is added
     * after the final multiplication. Any int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        Long eventId = this.eventId;
        // The first field is multiplied by 31 once here and again at each later step, so its
        // weight is 31 to the power of 12, wrapped to int.
        int result = (eventId == null ? 0 : eventId.hashCode()) * 31;
        String eventName = this.eventName;
        result = (result + (eventName == null ? 0 : eventName.hashCode())) * 31;
        String imageUri = this.imageUri;
        result = (result + (imageUri == null ? 0 : imageUri.hashCode())) * 31;
        String shareUri = this.shareUri;
        result = (result + (shareUri == null ? 0 : shareUri.hashCode())) * 31;
        Long ownerUserId = this.ownerUserId;
        result = (result + (ownerUserId == null ? 0 : ownerUserId.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Boolean allowJoinGameWithoutCoral = this.allowJoinGameWithoutCoral;
        result = (result + (allowJoinGameWithoutCoral == null ? 0 : allowJoinGameWithoutCoral.hashCode())) * 31;
        Integer eventType = this.eventType;
        result = (result + (eventType == null ? 0 : eventType.hashCode())) * 31;
        String passCode = this.passCode;
        result = (result + (passCode == null ? 0 : passCode.hashCode())) * 31;
        Event.EventGameStatus gameStatus = this.gameStatus;
        int statusHash;
        if (gameStatus == null) {
            statusHash = 0;
        } else {
            // the game status contributes only its flag
            statusHash = gameStatus.isClosed ? 1 : 0;
        }
        result = (result + statusHash) * 31;
        List<Event.EventMember> members = this.members;
        int membersHash;
        if (members == null) {
            membersHash = 0;
        } else {
            // Delegates to List.hashCode, so two lists with equal members in the same order hash
            // alike whatever their concrete class.
            membersHash = members.hashCode();
        }
        result = (result + membersHash) * 31;
        Event.EventGame game = this.game;
        int gameHash;
        if (game == null) {
            gameHash = 0;
        } else {
            gameHash = game.hashCode();
        }
        result = (result + gameHash) * 31;
        String activateId = this.activateId;
        return result + (activateId == null ? 0 : activateId.hashCode());
    }

    /**
     * Labels the first two fields "id" and "name", the same keys the descriptor uses on the wire,
     * not the Java field names. Null fields print as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NullableEvent(id=");
        sb.append(this.eventId);
        sb.append(", name=");
        sb.append(this.eventName);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", shareUri=");
        sb.append(this.shareUri);
        sb.append(", ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", allowJoinGameWithoutCoral=");
        sb.append(this.allowJoinGameWithoutCoral);
        sb.append(", eventType=");
        sb.append(this.eventType);
        sb.append(", passCode=");
        sb.append(this.passCode);
        sb.append(", gameStatus=");
        sb.append(this.gameStatus);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", game=");
        sb.append(this.game);
        // The last field and the closing parenthesis are appended by the helper call on the next
        // line, which also returns the built string.
        sb.append(", activateId=");
        return androidx.activity.b_2.i(sb, this.activateId, ')');
    }

    /**
     * Constructor used by deserialize. Bit i of mask (1 << i) says whether element i was present
     * in the input, and a clear bit forces the field to null whatever argument was passed. For
     * example, input holding only "name" and "members" gives mask 2 | 1024 = 1026. That sets
     * eventName and members and leaves the other eleven fields null.
     */
    public NullableEvent(int mask, Long eventId, String eventName, String imageUri, String shareUri, Long ownerUserId, String description, Boolean allowJoinGameWithoutCoral, Integer eventType, String passCode, Event.EventGameStatus gameStatus, List members, Event.EventGame game, String activateId) {
        // no element is required, so the missing-field check never fires
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NullableEventSerializer.descriptor);
            throw null;
        }
        // Bit 0 pairs with descriptor index 0 ("id"). Each later test uses the next power of two,
        // matching the mask |= values in deserialize.
        if ((1 & mask) == 0) {
            this.eventId = null;
        } else {
            this.eventId = eventId;
        }
        if ((mask & 2) == 0) {
            this.eventName = null;
        } else {
            this.eventName = eventName;
        }
        if ((mask & 4) == 0) {
            this.imageUri = null;
        } else {
            this.imageUri = imageUri;
        }
        if ((mask & 8) == 0) {
            this.shareUri = null;
        } else {
            this.shareUri = shareUri;
        }
        if ((mask & 16) == 0) {
            this.ownerUserId = null;
        } else {
            this.ownerUserId = ownerUserId;
        }
        if ((mask & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 64) == 0) {
            this.allowJoinGameWithoutCoral = null;
        } else {
            this.allowJoinGameWithoutCoral = allowJoinGameWithoutCoral;
        }
        if ((mask & 128) == 0) {
            this.eventType = null;
        } else {
            this.eventType = eventType;
        }
        if ((mask & 256) == 0) {
            this.passCode = null;
        } else {
            this.passCode = passCode;
        }
        if ((mask & 512) == 0) {
            this.gameStatus = null;
        } else {
            this.gameStatus = gameStatus;
        }
        // Bit 1024 is index 10. The raw List is stored as passed, with no check of its element
        // type here.
        if ((mask & 1024) == 0) {
            this.members = null;
        } else {
            this.members = members;
        }
        if ((mask & 2048) == 0) {
            this.game = null;
        } else {
            this.game = game;
        }
        if ((mask & 4096) == 0) {
            this.activateId = null;
        } else {
            this.activateId = activateId;
        }
    }

    /**
     * Field-by-field comparison in declaration order that returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and calls equals otherwise. The class is
     * final, so the instanceof test cannot accept a subclass with different equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableEvent)) {
            return false;
        }
        NullableEvent nullableEvent = (NullableEvent) other;
        if (!Intrinsics.areEqual(this.eventId, nullableEvent.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, nullableEvent.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUri, nullableEvent.imageUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareUri, nullableEvent.shareUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerUserId, nullableEvent.ownerUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, nullableEvent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowJoinGameWithoutCoral, nullableEvent.allowJoinGameWithoutCoral)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventType, nullableEvent.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passCode, nullableEvent.passCode)) {
            return false;
        }
        // Uses the full equals of Event.EventGameStatus, while hashCode reads only its isClosed
        // flag. Equal objects still need equal flags for the pair to stay consistent.
        if (!Intrinsics.areEqual(this.gameStatus, nullableEvent.gameStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.members, nullableEvent.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.game, nullableEvent.game)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activateId, nullableEvent.activateId)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance, so callers can obtain it without naming
         * the nested class.
         */
        public final KSerializer<NullableEvent> serializer() {
            return NullableEvent.NullableEventSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that serializes NullableEvent. Its descriptor is built once in the
     * static block below and shared by every call.
     */
    public static final class NullableEventSerializer implements GeneratedSerializer {
        public static final NullableEventSerializer INSTANCE = new NullableEventSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor is declared with 13 elements, and exactly 13 addElement calls follow.
            // The count, the order and the indices used in deserialize and serialize must agree.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.active_event.NullableEvent", INSTANCE, 13);
            // Every element is added with the optional flag true, so a format may omit any of
            // them. The serial keys "id" and "name" differ from the field names eventId and
            // eventName, and input must use the serial keys.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("imageUri", true);
            pluginGeneratedSerialDescriptor.addElement("shareUri", true);
            pluginGeneratedSerialDescriptor.addElement("ownerUserId", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("allowJoinGameWithoutCoral", true);
            pluginGeneratedSerialDescriptor.addElement("eventType", true);
            pluginGeneratedSerialDescriptor.addElement("passCode", true);
            pluginGeneratedSerialDescriptor.addElement("gameStatus", true);
            pluginGeneratedSerialDescriptor.addElement("members", true);
            pluginGeneratedSerialDescriptor.addElement("game", true);
            pluginGeneratedSerialDescriptor.addElement("activateId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder subReader = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Only slot 10 of this table is read, for the members element.
            KSerializer<Object>[] kSerializerArr = NullableEvent.childSerializers;
            subReader.decodeSequentially();
            Object eventId = null;
            Object eventName = null;
            Object imageUri = null;
            Object shareUri = null;
            Object ownerUserId = null;
            Object description = null;
            Object allowJoinGameWithoutCoral = null;
            Object eventType = null;
            Object passCode = null;
            Object gameStatus = null;
            Object members = null;
            Object game = null;
            Object activateId = null;
            // Accumulates one presence bit per element index, as 1 << index, for the mask
            // constructor.
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns the next element's index in descriptor order, or -1 once the
                // structure has no more elements.
                int readCount = subReader.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (readCount) {
                    // End of input for this structure, which ends the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The slot's current value is passed as the previous value, so a key that
                        // appears twice is decoded again with the earlier result handed in.
                        eventId = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, eventId);
                        // The bit is set even when the decoded value is null, so an explicit null
                        // and an absent key both end as a null field.
                        mask |= 1;
                        break;
                    case 1:
                        eventName = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, eventName);
                        mask |= 2;
                        break;
                    case 2:
                        imageUri = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, imageUri);
                        mask |= 4;
                        break;
                    case 3:
                        shareUri = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, shareUri);
                        mask |= 8;
                        break;
                    case 4:
                        ownerUserId = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LongSerializer.INSTANCE, ownerUserId);
                        mask |= 16;
                        break;
                    case 5:
                        description = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, description);
                        mask |= 32;
                        break;
                    case 6:
                        allowJoinGameWithoutCoral = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BooleanSerializer.INSTANCE, allowJoinGameWithoutCoral);
                        mask |= 64;
                        break;
                    case 7:
                        eventType = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, eventType);
                        mask |= 128;
                        break;
                    case 8:
                        passCode = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, passCode);
                        mask |= 256;
                        break;
                    case 9:
                        gameStatus = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, Event.EventGameStatus.EventGameStatusSerializer.INSTANCE, gameStatus);
                        mask |= 512;
                        break;
                    case 10:
                        // kSerializerArr[10] is the list serializer over Event.EventMember, so the
                        // result is a list of those members.
                        members = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], members);
                        mask |= 1024;
                        break;
                    case 11:
                        game = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, Event.EventGame.EventGameSerializer.INSTANCE, game);
                        mask |= 2048;
                        break;
                    case 12:
                        activateId = subReader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, activateId);
                        mask |= 4096;
                        break;
                    default:
                        // Any index outside 0 to 12 stops decoding with UnknownFieldException.
                        // Whether unknown keys reach this point at all depends on the format's own
                        // settings.
                        throw new UnknownFieldException(readCount);
                }
            }
            // Must run before the object is returned so that the format can close and validate the
            // structure.
            subReader.endStructure(pluginGeneratedSerialDescriptor);
            // The casts are unchecked only by type: each slot holds either null or a value
            // produced by the serializer for that index.
            return new NullableEvent(
                    mask,
                    (Long) eventId,
                    (String) eventName,
                    (String) imageUri,
                    (String) shareUri,
                    (Long) ownerUserId,
                    (String) description,
                    (Boolean) allowJoinGameWithoutCoral,
                    (Integer) eventType,
                    (String) passCode,
                    (Event.EventGameStatus) gameStatus,
                    (List) members,
                    (Event.EventGame) game,
                    (String) activateId
            );
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = NullableEvent.childSerializers;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Event.EventGameStatus.EventGameStatusSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[10]),
                    BuiltinSerializersKt.getNullable(Event.EventGame.EventGameSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            NullableEvent self;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            self = (NullableEvent) value;
            // The same descriptor instance is used for beginning the structure, for each element
            // and for ending it.
            PluginGeneratedSerialDescriptor desc = NullableEventSerializer.descriptor;
            CompositeEncoder nestedWriter = encoder.beginStructure(desc);
            // an element is written when the encoder asks for it or its value is non-null
            if (nestedWriter.shouldEncodeElementDefault(desc, 0) || self.eventId != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, self.eventId);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 1) || self.eventName != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.eventName);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 2) || self.imageUri != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.imageUri);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 3) || self.shareUri != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.shareUri);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 4) || self.ownerUserId != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, self.ownerUserId);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 5) || self.description != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.description);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 6) || self.allowJoinGameWithoutCoral != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, self.allowJoinGameWithoutCoral);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 7) || self.eventType != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, self.eventType);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 8) || self.passCode != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, self.passCode);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 9) || self.gameStatus != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 9, Event.EventGameStatus.EventGameStatusSerializer.INSTANCE, self.gameStatus);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 10) || self.members != null) {
                // Uses the shared list serializer at slot 10, the same one deserialize uses, so
                // the written and read list formats match.
                nestedWriter.encodeNullableSerializableElement(desc, 10, NullableEvent.childSerializers[10], self.members);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 11) || self.game != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 11, Event.EventGame.EventGameSerializer.INSTANCE, self.game);
            }
            if (nestedWriter.shouldEncodeElementDefault(desc, 12) || self.activateId != null) {
                nestedWriter.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, self.activateId);
            }
            // Closes the structure that was opened above, and must follow the last element
            // written.
            nestedWriter.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }
}
