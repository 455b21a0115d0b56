/*
 * Request body holding one string-to-string map, parameter, plus its kotlinx.serialization
 * serializer. The only constructor takes a seen-elements mask along with the map, so code that
 * builds one directly passes 1 to mark the map present. Decoding reads element 0 either in order
 * or by index, sets bit 0 when it arrives, and lets that constructor reject input without it.
 * Companion.serializer() returns the shared INSTANCE, whose static descriptor defines the single
 * element.
 */
package com.jaldavan.coral.networks.api.event.active_event_id;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ActiveEventIdRequest {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final Map<String, String> parameter;

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ActiveEventIdRequest> serializer() {
            return ActiveEventIdRequestSerializer.INSTANCE;
        }
    }

    /**
     * Bit 0 of i marks parameter as read, and mask 1 stores the map. Mask 0 hands the seen mask,
     * the required mask 1 and the descriptor to the kotlinx helper, which throws a
     * MissingFieldException naming parameter.
     */
    public ActiveEventIdRequest(int i, Map<String, String> map) {
        if (1 == (i & 1)) {
            this.parameter = map;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, ActiveEventIdRequestSerializer.INSTANCE.getDescriptor());
        // Reached only if the helper returns, so no instance exists without the field.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveEventIdRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, ((ActiveEventIdRequest) obj).parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends only on the map, consistent with equals; a null map would fail here.
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActiveEventIdRequest(parameter=").append(this.parameter).append(')').toString();
    }

    public final static class ActiveEventIdRequestSerializer implements GeneratedSerializer {
        public static final ActiveEventIdRequestSerializer INSTANCE = new ActiveEventIdRequestSerializer();
        public static final SerialDescriptor descriptor;

        static {
            ActiveEventIdRequestSerializer activeEventIdRequestSerializer = INSTANCE;
            // One element, added as non-optional, which is what makes 1 the required mask.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.active_event_id.ActiveEventIdRequest", activeEventIdRequestSerializer, 1);
            generatedDescriptor.addElement("parameter", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a map whose keys and values are both strings; this must match the
            // descriptor.
            return new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Map map;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // Sequential formats give the map directly, so the mask is set to 1 without a loop.
            if (input.decodeSequentially()) {
                map = (Map) input.decodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
                i = 1;
            } else {
                map = null;
                i = 0;
                while (decoding) {
                    // Index-driven decoding: -1 ends the loop, index 0 reads the map, merging with
                    // any earlier value, and any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        map = (Map) input.decodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), map);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Example: an empty object decodes to i = 0, and this constructor throws instead of
            // returning.
            return new ActiveEventIdRequest(i, map);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ActiveEventIdRequest activeEventIdRequest = (ActiveEventIdRequest) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The map is always written, because the element is required.
            output.encodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), activeEventIdRequest.parameter);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
