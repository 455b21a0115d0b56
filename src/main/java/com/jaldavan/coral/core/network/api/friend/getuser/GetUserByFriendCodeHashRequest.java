/*
 * Models the request body for looking up a user by friend code together with its hash, and
 * converts it to and from a serialized form through kotlinx.serialization. The outer request wraps
 * exactly one Parameter, which holds two strings. Each level has a singleton serializer whose
 * descriptor lists the element names in index order, and its Companion hands that serializer out.
 * Decoding walks element indices, records each element seen as a bit in a mask, and passes the
 * mask to a constructor that rejects the object when a required bit is absent. Encoding writes the
 * same elements in index order.
 */
package com.jaldavan.coral.core.network.api.friend.getuser;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Serializable wrapper whose only element, "parameter", is required; equality and hashing delegate
 * entirely to that Parameter.
 */
@Serializable
public final class GetUserByFriendCodeHashRequest {
    public static final Companion Companion = new Companion();
    public final Parameter parameter;

    /**
     * Used by the deserializer: seenMask carries one bit per decoded element (value 1 << n for
     * element index n), so the object is built only after the presence check passes.
     */
    public GetUserByFriendCodeHashRequest(int seenMask, Parameter parameter) {
        // "parameter" (bit 0) is required
        if (1 != (seenMask & 1)) {
            // Throws MissingFieldException naming every required element whose bit is clear, e.g.
            // a mask of 0 reports "parameter"; the throw after it only ends the branch so no field
            // is assigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Direct constructor for building a request in code; it performs no presence or null check.
     */
    public GetUserByFriendCodeHashRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserByFriendCodeHashRequest)) {
            return false;
        }
        GetUserByFriendCodeHashRequest request = (GetUserByFriendCodeHashRequest) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so requests
        // compare by their Parameter values.
        if (!Intrinsics.areEqual(parameter, request.parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the Parameter's hash, which keeps hashing consistent with equals.
        return parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserByFriendCodeHashRequest(parameter=" + parameter + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * INSTANCE must stay declared before the static block below: statics run in textual order,
         * so the descriptor receives the already-built serializer rather than null.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The final argument 1 is the element count; it must match the number of addElement
            // calls and the indices used by deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeHashRequest", INSTANCE,
                    1);
            // false marks the element as not optional, which is why the constructor demands its
            // presence bit.
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor index order; parameter is handled as a
            // nested structure by ParameterSerializer.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            Object parameter = null;
            int seenMask = 0;
            while (reading) {
                // The decoder returns the index of the next element present in the input, or -1
                // once the structure is exhausted, which ends the loop; elements may arrive in any
                // order.
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists in this descriptor, so any other index aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    // The previously decoded value is passed back in, so a repeated "parameter"
                    // key is decoded again and sets the same bit.
                    parameter = composite.decodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE,
                            parameter);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(desc);
            // If "parameter" never appeared, seenMask is still 0 and the constructor throws
            // instead of returning a request with a null parameter.
            return new GetUserByFriendCodeHashRequest(seenMask, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            GetUserByFriendCodeHashRequest request = (GetUserByFriendCodeHashRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor desc = Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            Companion companion = GetUserByFriendCodeHashRequest.Companion;
            // Writes the single element at index 0 by delegating to the nested serializer;
            // endStructure must follow to close the composite.
            composite.encodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, request.parameter);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor.
         */
        public final KSerializer<GetUserByFriendCodeHashRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Payload carrying the friend code and its hash; both are required strings in serialized form,
     * and equals, hashCode and toString cover both.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String friendCode;
        public final String friendCodeHash;

        /**
         * Bit value 1 stands for friendCode and 2 for friendCodeHash, matching element indices 0
         * and 1; the mask must contain both, i.e. seenMask & 3 == 3.
         */
        public Parameter(int seenMask, String friendCode, String friendCodeHash) {
            // "friendCode" (bit 0) and "friendCodeHash" (bit 1) are required
            if (3 != (seenMask & 3)) {
                // Example: input with only "friendCode" gives seenMask 1, and 1 & 3 = 1 differs
                // from 3, so this throws reporting friendCodeHash as missing.
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ParameterSerializer.descriptor);
                throw null;
            }
            this.friendCode = friendCode;
            this.friendCodeHash = friendCodeHash;
        }

        /**
         * Builds a Parameter in code without the presence check applied to decoded input.
         */
        public Parameter(String friendCode, String friendCodeHash) {
            this.friendCode = friendCode;
            this.friendCodeHash = friendCodeHash;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) o;
            String otherFriendCode = parameter.friendCode;
            // Both strings must match under Intrinsics.areEqual; a mismatch in either returns
            // false.
            if (!Intrinsics.areEqual(friendCode, otherFriendCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(friendCodeHash, parameter.friendCodeHash)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the hashes as friendCode.hashCode() * 31 + friendCodeHash.hashCode(), so
            // swapping the two values generally changes the hash.
            int result = friendCode.hashCode() * 31;
            return friendCodeHash.hashCode() + result;
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("Parameter(friendCode=").append(friendCode)
                    .append(", friendCodeHash="), friendCodeHash, ')');
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element count 2 covers friendCode at index 0 and friendCodeHash at index 1; the
                // block relies on INSTANCE having been created above it.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeHashRequest.Parameter",
                        INSTANCE, 2);
                serialDescriptor.addElement("friendCode", false);
                serialDescriptor.addElement("friendCodeHash", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[2];
                // Both elements use the same string serializer; the array order mirrors the
                // descriptor indices.
                serializers[1] = serializers[0] = StringSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = ParameterSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                composite.decodeSequentially();
                String friendCodeHash = null;
                boolean reading = true;
                String friendCode = null;
                int seenMask = 0;
                while (reading) {
                    // Index 1 fills friendCodeHash and ORs in 2, index 0 fills friendCode and ORs
                    // in 1, -1 ends the loop, and any other index throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // A duplicate key overwrites the earlier string; OR-ing the same bit
                            // again leaves the mask unchanged.
                            friendCodeHash = composite.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            continue;
                        }
                        friendCode = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = false;
                }
                composite.endStructure(desc);
                // The constructor validates the mask, so this path never yields a Parameter
                // missing either string.
                return new Parameter(seenMask, friendCode, friendCodeHash);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor desc = ParameterSerializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(desc);
                // Writes friendCode then friendCodeHash at indices 0 and 1 as plain strings;
                // neither is skipped.
                composite.encodeStringElement(desc, 0, parameter.friendCode);
                composite.encodeStringElement(desc, 1, parameter.friendCodeHash);
                composite.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }
    }
}
