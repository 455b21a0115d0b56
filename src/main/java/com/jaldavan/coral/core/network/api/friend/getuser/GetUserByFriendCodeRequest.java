/*
 * Models the request body for looking up a user by friend code alone, converting it with
 * kotlinx.serialization. A request wraps one required Parameter, which in turn holds one required
 * string; each type has a singleton serializer and a Companion that returns it. Deserialization
 * reads element indices until -1, marks each element found in a bitmask, and hands the mask to a
 * constructor that throws when bit value 1 is absent. Serialization writes the single element at
 * index 0 at each level.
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
 * Wrapper with one required element, "parameter"; equals, hashCode and toString all delegate to
 * that Parameter.
 */
@Serializable
public final class GetUserByFriendCodeRequest {
    public static final Companion Companion = new Companion();
    public final Parameter parameter;

    /**
     * Constructor for decoded input; seenMask has bit value 1 set only when "parameter" was read.
     */
    public GetUserByFriendCodeRequest(int seenMask, Parameter parameter) {
        // "parameter" (bit 0) is required
        if (1 != (seenMask & 1)) {
            // With seenMask 0 this throws MissingFieldException for "parameter"; the throw after
            // it just terminates the branch.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * In-code constructor; no presence or null check happens here.
     */
    public GetUserByFriendCodeRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserByFriendCodeRequest)) {
            return false;
        }
        GetUserByFriendCodeRequest request = (GetUserByFriendCodeRequest) o;
        if (!Intrinsics.areEqual(parameter, request.parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the Parameter's hash, consistent with equals comparing only that field.
        return parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserByFriendCodeRequest(parameter=" + parameter + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared ahead of the static block so the descriptor is constructed with a non-null
         * serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element count 1; the single addElement below must stay at index 0 to match
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeRequest", INSTANCE, 1);
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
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
                // -1 ends the loop, 0 decodes the nested Parameter, and any other index throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The prior value is passed back, so a second "parameter" key is decoded again
                    // and the mask bit simply stays set.
                    parameter = composite.decodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE,
                            parameter);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(desc);
            // The constructor's mask check turns a missing "parameter" into MissingFieldException
            // rather than a request holding null.
            return new GetUserByFriendCodeRequest(seenMask, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            GetUserByFriendCodeRequest request = (GetUserByFriendCodeRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor desc = Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            Companion companion = GetUserByFriendCodeRequest.Companion;
            // Delegates the nested structure to ParameterSerializer at index 0 before closing the
            // composite.
            composite.encodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, request.parameter);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<GetUserByFriendCodeRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Payload with the friend code as its only element, required in serialized form.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String friendCode;

        /**
         * Only the lowest bit matters; any other bits in seenMask are ignored by the & 1 test.
         */
        public Parameter(int seenMask, String friendCode) {
            // "friendCode" (bit 0) is required
            if (1 != (seenMask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ParameterSerializer.descriptor);
                throw null;
            }
            this.friendCode = friendCode;
        }

        /**
         * Builds a Parameter in code with no presence check.
         */
        public Parameter(String friendCode) {
            this.friendCode = friendCode;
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
            if (!Intrinsics.areEqual(friendCode, parameter.friendCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal to friendCode.hashCode(), matching equals, which compares only friendCode.
            return friendCode.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("Parameter(friendCode="), friendCode, ')');
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // One element, "friendCode", at index 0, marked not optional.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeRequest.Parameter",
                        INSTANCE, 1);
                serialDescriptor.addElement("friendCode", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // The string serializer for index 0, in descriptor order.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = ParameterSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                composite.decodeSequentially();
                boolean reading = true;
                String friendCode = null;
                int seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated key overwrites friendCode; setting the bit again changes
                        // nothing.
                        friendCode = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = false;
                }
                composite.endStructure(desc);
                // Example: an empty structure leaves seenMask 0 and the constructor throws; a
                // single "friendCode" element gives 1 and the object is built.
                return new Parameter(seenMask, friendCode);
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
                // Writes friendCode unconditionally, then endStructure closes the composite.
                composite.encodeStringElement(desc, 0, parameter.friendCode);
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
