/*
 * Describes the body of an event-list request: one required map from string keys to string values,
 * held in parameter. EventListRequestSerializer, returned by Companion.serializer(), writes the
 * map as element 0. It reads the map back by looping over decoded indices until -1, recording each
 * element seen in a bitmask. The constructor rejects the object unless bit 0 of that mask is set,
 * and both directions share the static childSerializers array.
 */
package com.jaldavan.coral.core.network.api.event.list;

import java.util.Map;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventListRequest {
    public static final Companion Companion = new Companion();
    /**
     * Aligned with the descriptor's element indices: slot 0 serializes parameter, and deserialize
     * and serialize both index into it.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final Map<String, String> parameter;

    /**
     * Deserialization constructor: bit 0 (value 1) of seen marks parameter as read. An input
     * without it, such as an empty object, gives seen = 0, fails the test and throws the
     * missing-field exception for this descriptor.
     */
    public EventListRequest(int seen, Map map) {
        if (1 == (seen & 1)) {
            this.parameter = map;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, EventListRequestSerializer.descriptor);
            throw null;
        }
    }

    static {
        // The same string serializer handles keys and values, and the map is decoded into a
        // LinkedHashMap, which keeps the input's key order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new LinkedHashMapSerializer<>(stringSerializer, stringSerializer)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality depends only on the map contents, so two requests holding equal entries are
            // equal even when the maps are separate instances.
            if (!(other instanceof EventListRequest) || !Intrinsics.areEqual(this.parameter, ((EventListRequest) other).parameter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "EventListRequest(parameter=" + this.parameter + ")";
    }

    public static final class Companion {
        public final KSerializer<EventListRequest> serializer() {
            return EventListRequestSerializer.INSTANCE;
        }
    }

    public static final class EventListRequestSerializer implements GeneratedSerializer {
        public static final EventListRequestSerializer INSTANCE = new EventListRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element count is 1; parameter is added as non-optional, which is why the constructor
            // insists on bit 0.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.list.EventListRequest", INSTANCE, 1);
            desc.addElement("parameter", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{EventListRequest.childSerializers[0]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = EventListRequest.childSerializers;
            // The returned flag is ignored, so the loop below always asks the decoder for each
            // index rather than assuming a fixed order.
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object parameter = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The map decoded so far is passed as the previous value; a repeated key sets
                    // bit 0 again, which leaves the mask unchanged.
                    parameter = composite.decodeSerializableElement(desc, 0, serializers[0], parameter);
                    seen |= 1;
                }
            }
            // The structure is closed before the constructor runs, so a missing field is reported
            // only after the whole object was consumed.
            composite.endStructure(desc);
            return new EventListRequest(seen, (Map) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EventListRequest eventListRequest = (EventListRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventListRequest, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The map is written unconditionally because the element is required.
            composite.encodeSerializableElement(desc, 0, EventListRequest.childSerializers[0], eventListRequest.parameter);
            composite.endStructure(desc);
        }
    }
}
