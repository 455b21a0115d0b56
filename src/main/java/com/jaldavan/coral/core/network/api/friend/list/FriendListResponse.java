/*
 * Holds the friend-list reply and converts it to and from kotlinx.serialization formats. The outer
 * object has the same four elements as GetUserByFriendCodeResponse, but result is a nested
 * FriendResult that wraps the list of Friend entries. Decoding runs top-down: the outer Serializer
 * reads status and the strings itself and hands the result element to FriendResult.Serializer.
 * That serializer passes each list entry to Friend's serializer through an ArrayListSerializer.
 * Each level records seen elements in a bitmask, and its constructor rejects input missing
 * required ones. A result object without friends therefore fails even though result itself is
 * optional.
 */
package com.jaldavan.coral.core.network.api.friend.list;

import androidx.activity.b_2;

import com.jaldavan.coral.core.entity.Friend;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FriendListResponse extends CoralApiResponse<FriendListResponse.FriendResult> {
    public static final Companion Companion = new Companion();
    /**
     * Required element; compared by identity in equals, and its hashCode is called directly.
     */
    public final CoralApiStatus status;
    /**
     * Null when the input had no result element or an explicit null; otherwise its friends list is
     * present, because FriendResult cannot be built without it.
     */
    public final FriendResult result;
    public final String errorMessage;
    public final String correlationId;

    /**
     * Inner payload with one required list. Its serializer stands apart from the outer one and is
     * reached through FriendListResponse.Serializer at element index 1.
     */
    @Serializable
    public static final class FriendResult {
        public static final Companion Companion = new Companion();
        /**
         * ArrayListSerializer decodes an array into an ArrayList, passing each entry to
         * Friend.FriendSerializer.instance; an empty array gives an empty list.
         */
        public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(Friend.FriendSerializer.instance)};
        /**
         * Required element; an empty list is accepted, an absent key is not.
         */
        public final List<Friend> friends;

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                INSTANCE = new Serializer();
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.list.FriendListResponse.FriendResult", INSTANCE, 1);
                serialDescriptor.addElement("friends", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{FriendResult.childSerializers[0]};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                KSerializer<Object>[] serializers = FriendResult.childSerializers;
                composite.decodeSequentially();
                boolean reading = true;
                Object friends = null;
                int seenFields = 0;
                while (reading) {
                    // -1 ends the loop; 0 is the only valid index, and any other throws.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // If friends appears twice, the earlier list is passed back in, and the
                        // bit is set each time.
                        friends = composite.decodeSerializableElement(desc, 0, serializers[0], friends);
                        seenFields |= 1;
                    }
                }
                composite.endStructure(desc);
                // Example: {"friends":[]} gives seenFields 1 and an empty list, while {} gives 0
                // and the constructor throws.
                return new FriendResult(seenFields, (List) friends);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                FriendResult value = (FriendResult) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder composite = encoder.beginStructure(desc);
                // friends is always written, including when the list is empty.
                composite.encodeNullableSerializableElement(desc, 0, FriendResult.childSerializers[0], value.friends);
                composite.endStructure(desc);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
        }

        public static final class Companion {
            public final KSerializer<FriendResult> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Only the bit is checked: with seenFields 1 the given list is stored, and with seenFields
         * 0 this throws MissingFieldException naming friends.
         */
        public FriendResult(int seenFields, List list) {
            // friends (bit 0) is required
            if (1 == (seenFields & 1)) {
                this.friends = list;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.descriptor);
                // Not reached, because the call above throws; it ends the branch so the final
                // field need not be assigned.
                throw null;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Delegates to List.equals, so the same friends in a different order are not equal.
            return (obj instanceof FriendResult) && Intrinsics.areEqual(this.friends, ((FriendResult) obj).friends);
        }

        @Override
        public final int hashCode() {
            // Follows List.hashCode, which depends on order and so matches equals.
            return this.friends.hashCode();
        }

        @Override
        public final String toString() {
            return "FriendResult(friends=" + this.friends + ")";
        }
    }

    /**
     * Element indices 0 to 3 in every method follow the addElement order below. Changing one means
     * changing the descriptor, childSerializers, both loops and the constructor together.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor, which takes it as its serializer; the 4
            // is the element count.
            INSTANCE = new Serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.list.FriendListResponse", INSTANCE, 4);
            serialDescriptor.addElement("status", false);
            // result and errorMessage are optional; status and correlationId are required, which
            // the constructor enforces with mask 9.
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // result wraps FriendResult.Serializer as nullable, so "result": null decodes to a
            // null field instead of failing.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FriendResult.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            CoralApiStatus coralApiStatus = null;
            int seenFields = 0;
            String errorMessage = null;
            FriendResult friendResult = null;
            String correlationId = null;
            while (reading) {
                // Returns -1 at the end of the structure; elements may arrive in any order.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    coralApiStatus = (CoralApiStatus) composite.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, coralApiStatus);
                    // Bits are status 1, result 2, errorMessage 4, correlationId 8, and a repeated
                    // key sets its bit again.
                    seenFields |= 1;
                } else if (index == 1) {
                    // The whole nested object, including its friends list, is decoded here. A
                    // failure inside, such as a result missing friends, propagates out of this
                    // call.
                    friendResult = (FriendResult) composite.decodeNullableSerializableElement(desc, 1, FriendResult.Serializer.INSTANCE, friendResult);
                    seenFields |= 2;
                } else if (index == 2) {
                    errorMessage = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Indices other than 0 to 3 abort decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                    correlationId = composite.decodeStringElement(desc, 3);
                    seenFields |= 8;
                }
            }
            composite.endStructure(desc);
            // Example: status, correlationId and "result": null set bits 1, 8 and 2, giving 11.
            // Then 11 & 9 = 9 passes, and result stays null because the decoded value was null.
            return new FriendListResponse(seenFields, coralApiStatus, friendResult, errorMessage, correlationId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FriendListResponse value = (FriendListResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // status and correlationId are written unconditionally as the two required elements.
            composite.encodeNullableSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.status);
            // Optional fields are written when defaults are encoded or the value is present
            if (composite.shouldEncodeElementDefault(desc, 1) || value.result != null) {
                // A null result is dropped unless the encoder encodes defaults. A present result
                // goes through FriendResult.Serializer, which always writes friends.
                composite.encodeNullableSerializableElement(desc, 1, FriendResult.Serializer.INSTANCE, value.result);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || value.errorMessage != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.errorMessage);
            }
            composite.encodeStringElement(desc, 3, value.correlationId);
            composite.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
    }

    public static final class Companion {
        /**
         * Returns the one shared Serializer.INSTANCE, not a new object per call.
         */
        public final KSerializer<FriendListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * seenFields decides which arguments are kept: bits 1 and 8 must both be set, and an unset
     * optional bit forces null whatever argument was passed.
     */
    public FriendListResponse(int seenFields, CoralApiStatus status, FriendResult result, String errorMessage, String correlationId) {
        super();
        // status (bit 0) and correlationId (bit 3) are required
        if (9 != (seenFields & 9)) {
            // Example: only result and correlationId give seenFields 2|8 = 10, and 10 & 9 = 8, so
            // this throws MissingFieldException for status.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 9, Serializer.descriptor);
            // Never reached, because the call above always throws; it closes the branch for Java's
            // final-field assignment rules.
            throw null;
        }
        this.status = status;
        if ((seenFields & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seenFields & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendListResponse)) {
            return false;
        }
        FriendListResponse friendListResponse = (FriendListResponse) obj;
        // result is compared through FriendResult.equals, so two replies with the same friends in
        // a different order are not equal.
        return this.status == friendListResponse.status && Intrinsics.areEqual(this.result, friendListResponse.result) && Intrinsics.areEqual(this.errorMessage, friendListResponse.errorMessage) && Intrinsics.areEqual(this.correlationId, friendListResponse.correlationId);
    }

    @Override
    public final int hashCode() {
        // Combines as ((status*31 + result)*31 + errorMessage)*31 + correlationId, with null as 0
        // and int overflow wrapping. Example: hashes 2, 3, null, 0 give 62465.
        int hashCode = this.status.hashCode() * 31;
        FriendResult friendResult = this.result;
        int hashCode2 = (hashCode + (friendResult == null ? 0 : friendResult.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        CoralApiStatus coralApiStatus = this.status;
        FriendResult friendResult = this.result;
        String message = this.errorMessage;
        String id = this.correlationId;
        // result appears through FriendResult.toString as FriendResult(friends=...), or as null
        // when absent.
        StringBuilder sb = new StringBuilder("FriendListResponse(status=");
        sb.append(coralApiStatus);
        sb.append(", result=");
        sb.append(friendResult);
        sb.append(", errorMessage=");
        sb.append(message);
        sb.append(", correlationId=");
        return b_2.i(sb, id, ')');
    }
}
