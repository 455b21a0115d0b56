/*
 * Request body holding one string-to-string map, called parameter, plus the serializer that
 * converts it to and from any kotlinx.serialization format. The serializer writes the map as
 * element 0. On decode, it records in a bit mask which elements it saw and hands that mask to the
 * two-argument constructor, which checks it before building the object. Every encode and decode
 * goes through the single INSTANCE returned by Companion.serializer(), whose static descriptor
 * fixes the element name and index.
 */
package com.jaldavan.coral.networks.api.event.active_event;

import base.app.serialization.util.SerializationUtilKt;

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
public final class ActiveEventRequest {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The only serialized element. equals and hashCode depend on it alone, and hashCode
     * dereferences it, so it is expected to be non-null.
     */
    public final Map<String, String> parameter;

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, not a new serializer, so every caller sees the same
         * descriptor.
         */
        public final KSerializer<ActiveEventRequest> serializer() {
            return ActiveEventRequestSerializer.INSTANCE;
        }
    }

    /**
     * Decode-path constructor. Bit 0 of i records that parameter was read. With i = 1 the map is
     * stored. With i = 0 the element never appeared, and the helper is given the seen mask, the
     * required mask 1 and the descriptor so it can report the missing field.
     */
    public ActiveEventRequest(int i, Map<String, String> map) {
        if (1 == (i & 1)) {
            this.parameter = map;
            return;
        }
        SerializationUtilKt.throwMissingFieldException(i, 1, ActiveEventRequestSerializer.INSTANCE.getDescriptor());
        // Reached only if the helper returns, so this path can never produce a half-built object.
        throw null;
    }

    public ActiveEventRequest(Map<String, String> map) {
        this.parameter = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveEventRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, ((ActiveEventRequest) obj).parameter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActiveEventRequest(parameter=").append(this.parameter).append(')').toString();
    }

    public final static class ActiveEventRequestSerializer implements GeneratedSerializer {
        public static final ActiveEventRequestSerializer INSTANCE = new ActiveEventRequestSerializer();
        public static final SerialDescriptor descriptor;

        static {
            ActiveEventRequestSerializer activeEventRequestSerializer = INSTANCE;
            // The serial name is the fully qualified class name, and the element count is 1. The
            // element is added as non-optional, which is why the required mask is 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.active_event.ActiveEventRequest", activeEventRequestSerializer, 1);
            generatedDescriptor.addElement("parameter", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indices: index 0 is a map with string keys and
            // string values.
            return new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Map map;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // When the format promises elements in declared order, the single map is read directly
            // and marked as seen.
            if (input.decodeSequentially()) {
                map = (Map) input.decodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
                i = 1;
            } else {
                map = null;
                i = 0;
                while (decoding) {
                    // Otherwise elements arrive by index until -1 ends the loop. A repeated index
                    // 0 passes the map read so far as the previous value, and any other index is
                    // rejected.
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
            // Example: input with no parameter key leaves i = 0, so this constructor throws
            // instead of returning.
            return new ActiveEventRequest(i, map);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ActiveEventRequest activeEventRequest = (ActiveEventRequest) obj;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), activeEventRequest.parameter);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
