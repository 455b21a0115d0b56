/*
 * Models a request whose only element, parameter, is a nested Parameter holding one nsaId string,
 * together with the serializers for both levels. Encoding the outer object writes parameter
 * through the nested serializer, which in turn writes nsaId. Decoding reverses this: each level
 * tracks a one-bit mask and hands it to a constructor that refuses to finish unless its element
 * was read. The public one-argument constructors build requests directly and skip the mask check,
 * and each Companion returns its level's singleton serializer.
 */
package com.jaldavan.coral.core.network.api.friend.friendrequest.create;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FriendRequestCreateRequest {

    public static final Companion Companion = new Companion();
    public final FriendRequestCreateRequest.Parameter parameter;

    /**
     * Takes the value as given; nothing here checks it for null, yet hashCode later dereferences
     * it.
     */
    public FriendRequestCreateRequest(FriendRequestCreateRequest.Parameter parameter) {
        this.parameter = parameter;
    }

    // Bit 0 of the mask (parameter) is required
    public FriendRequestCreateRequest(int seen, FriendRequestCreateRequest.Parameter parameter) {
        // seen & 1 must be 1. For seen = 0 the code reaches c0 with the required mask 1, and if c0
        // returns, throw null raises a NullPointerException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FriendRequestCreateRequest.FriendRequestCreateRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    @Override
    public int hashCode() {
        // Delegates to parameter, so a null parameter throws here.
        return this.parameter.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another FriendRequestCreateRequest whose parameter passes wc.i_2.a.
            return (obj instanceof FriendRequestCreateRequest) && Intrinsics.areEqual(this.parameter, ((FriendRequestCreateRequest) obj).parameter);
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FriendRequestCreateRequest(parameter=");
        sb.append(this.parameter);
        sb.append(')');
        return sb.toString();
    }

    public static final class FriendRequestCreateRequestSerializer implements GeneratedSerializer {

        public static final FriendRequestCreateRequestSerializer INSTANCE = new FriendRequestCreateRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element at index 0, registered with false, which matches the constructor's rule
            // that it is required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateRequest", INSTANCE, 1);
            desc.addElement("parameter", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The single serializer at index 0 is the nested Parameter one, which is where the
            // two-level structure comes from.
            return new KSerializer[]{FriendRequestCreateRequest.Parameter.FriendRequestCreateParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object parameter = null;
            while (reading) {
                // -1 ends the loop, 0 reads parameter and sets bit 0, and any other index throws
                // m_2; if -1 comes first, seen stays 0 and the constructor rejects it.
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    parameter = reader.decodeSerializableElement(desc, 0, FriendRequestCreateRequest.Parameter.FriendRequestCreateParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                }
            }
            reader.endStructure(desc);
            // The mask travels with the value so that the constructor can enforce the required
            // bit.
            return new FriendRequestCreateRequest(seen, (FriendRequestCreateRequest.Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FriendRequestCreateRequest request = (FriendRequestCreateRequest) value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            Companion companion = FriendRequestCreateRequest.Companion;
            // parameter is written at index 0 through the nested serializer, with no null check.
            writer.encodeSerializableElement(desc, 0, FriendRequestCreateRequest.Parameter.FriendRequestCreateParameterSerializer.INSTANCE, request.parameter);
            writer.endStructure(desc);
        }
    }

    @Serializable
    public static final class Parameter {
        public static final FriendRequestCreateRequest.Parameter.Companion Companion = new FriendRequestCreateRequest.Parameter.Companion();
        /**
         * The only element of Parameter; the request carries no other data.
         */
        public final String nsaId;

        public Parameter(String nsaId) {
            this.nsaId = nsaId;
        }

        // Bit 0 of the mask (nsaId) is required
        public Parameter(int seen, String nsaId) {
            // Same check as the outer class: seen = 1 passes, while seen = 0 reaches c0 and then
            // throw null.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, FriendRequestCreateRequest.Parameter.FriendRequestCreateParameterSerializer.descriptor);
                throw null;
            }
            this.nsaId = nsaId;
        }

        @Override
        public int hashCode() {
            // Dereferences nsaId, so a Parameter built with null fails here.
            return this.nsaId.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof FriendRequestCreateRequest.Parameter) && Intrinsics.areEqual(this.nsaId, ((FriendRequestCreateRequest.Parameter) obj).nsaId));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Parameter(nsaId=");
            // a9.b_2.h finishes the text with nsaId and the closing parenthesis, giving
            // Parameter(nsaId=...).
            return androidx.activity.b_2.i(sb, this.nsaId, ')');
        }

        public static final class FriendRequestCreateParameterSerializer implements GeneratedSerializer {
            /**
             * Assigned in the static block before descriptor is built, because the descriptor
             * needs the serializer instance.
             */
            public static final FriendRequestCreateParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                FriendRequestCreateParameterSerializer serializer = new FriendRequestCreateParameterSerializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateRequest.Parameter", serializer, 1);
                desc.addElement("nsaId", false);
                descriptor = desc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            public FriendRequestCreateParameterSerializer() {
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder reader = decoder.beginStructure(desc);
                reader.decodeSequentially();
                boolean reading = true;
                int seen = 0;
                String nsaId = null;
                while (reading) {
                    int index = reader.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // nsaId is read through Y at index 0, the same call the response types use
                        // for correlationId.
                        nsaId = reader.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
                reader.endStructure(desc);
                return new FriendRequestCreateRequest.Parameter(seen, nsaId);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                FriendRequestCreateRequest.Parameter parameter = (FriendRequestCreateRequest.Parameter) value;
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder writer = encoder.beginStructure(desc);
                // Writes nsaId through A0 at index 0, mirroring the read through Y in c.
                writer.encodeStringElement(desc, 0, parameter.nsaId);
                writer.endStructure(desc);
            }
        }

        public static final class Companion {
            public final KSerializer<FriendRequestCreateRequest.Parameter> serializer() {
                return FriendRequestCreateRequest.Parameter.FriendRequestCreateParameterSerializer.INSTANCE;
            }
        }
    }

    public static final class Companion {
        public final KSerializer<FriendRequestCreateRequest> serializer() {
            return FriendRequestCreateRequestSerializer.INSTANCE;
        }
    }
}
