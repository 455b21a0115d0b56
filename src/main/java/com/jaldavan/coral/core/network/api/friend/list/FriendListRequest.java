/*
 * Body of the friend-list request: a single string-to-string map named parameter, with conversion
 * to and from kotlinx.serialization formats. Outgoing requests use the no-argument constructor,
 * which sets an empty map. Serializer.deserialize records whether the element was seen and passes
 * that bit to the two-argument constructor, which rejects input without it. Both directions share
 * the map serializer held in the static childSerializers array.
 */
package com.jaldavan.coral.core.network.api.friend.list;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.MapsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FriendListRequest {
    public static final Companion Companion = new Companion();
    /**
     * Built once so Serializer.childSerializers, deserialize and serialize all use the same
     * instance; index 0 is the parameter element.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final Map<String, String> parameter;

    static {
        // LinkedHashMapSerializer decodes into a LinkedHashMap, keeping the key order found in the
        // input.
        childSerializers = new KSerializer[]{new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.list.FriendListRequest", INSTANCE, 1);
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{FriendListRequest.childSerializers[0]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = FriendListRequest.childSerializers;
            composite.decodeSequentially();
            boolean reading = true;
            Object parameter = null;
            int seenFields = 0;
            while (reading) {
                // -1 ends the loop; 0 is the only known element, and any other index throws.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // If parameter appears twice, it is decoded again with the earlier map passed
                    // in, and the bit is set either way.
                    parameter = composite.decodeSerializableElement(desc, 0, serializers[0], parameter);
                    seenFields |= 1;
                }
            }
            composite.endStructure(desc);
            // Example: {"parameter":{}} gives seenFields 1 and an empty map, while {} gives 0 and
            // the constructor throws.
            return new FriendListRequest(seenFields, (Map) parameter);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FriendListRequest value = (FriendListRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Always written, even when empty, so a default request still encodes a parameter
            // element holding an empty map.
            composite.encodeSerializableElement(desc, 0, FriendListRequest.childSerializers[0], value.parameter);
            composite.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[0]; }
    }

    public static final class Companion {
        public final KSerializer<FriendListRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Constructor for outgoing requests; the empty map means no parameters are sent, but the
     * required element is still produced on encoding.
     */
    public FriendListRequest() {
        Map emptyMap = MapsKt.emptyMap();
        this.parameter = emptyMap;
    }

    public FriendListRequest(int seenFields, Map map) {
        // parameter (bit 0) is required
        if (1 != (seenFields & 1)) {
            // Example: seenFields 0 gives 0 & 1 = 0, so this throws MissingFieldException for
            // parameter; the throw null below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.descriptor);
            throw null;
        }
        this.parameter = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Delegates to Map.equals, so two requests with the same entries in a different order are
        // equal.
        return (obj instanceof FriendListRequest) && Intrinsics.areEqual(this.parameter, ((FriendListRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        // Map.hashCode ignores entry order, which keeps it consistent with equals.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "FriendListRequest(parameter=" + this.parameter + ")";
    }
}
