/*
 * Holds the body of the active-event call: a single string-to-string map named "parameter", which
 * is empty when built in code. The nested Serializer encodes it as a one-element structure.
 * serialize writes the map through the LinkedHashMapSerializer in childSerializers. deserialize
 * gathers the map and a presence mask and passes both to the (int, Map) constructor, which rejects
 * input lacking the map. The Companion's serializer() exposes the shared Serializer instance, and
 * equals, hashCode and toString depend only on the map.
 */
package com.jaldavan.coral.core.network.api.event.active_event;

import java.util.Map;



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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.MapsKt;

@Serializable
public final class ActiveEventRequest {
    public static final Companion Companion = new Companion();
    /**
     * This one entry serves index 0 and is read by both serialize and deserialize, so it is the
     * single place that decides how the map's keys and values are encoded.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};

    public final Map<String, String> parameter;

    public static final class Companion {
        public final KSerializer<ActiveEventRequest> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * With no arguments the parameter map is empty, never null, so hashCode and serialize can use
     * it directly.
     */
    public ActiveEventRequest() {
        this.parameter = MapsKt.emptyMap();
    }

    /**
     * Only deserialize calls this constructor, with the mask of elements it saw. Example: decoding
     * {"parameter":{"a":"b"}} gives i = 1 and a one-entry map that is stored as is. Decoding {}
     * gives i = 0, the check fails, and a missing-field exception is thrown before any field is
     * set.
     */
    public ActiveEventRequest(int i, Map map) {
        // "parameter" (bit 0) is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.descriptor);
            // throwMissingFieldException always throws. This throw only ends the path for Java
            // flow analysis, so the final field needs no assignment there.
            throw null;
        }
        this.parameter = map;
    }

    @Override
    public final boolean equals(Object obj) {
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
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveEventRequest(parameter=" + this.parameter + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The class's full name serves as the serial name and there is exactly one element.
            // The false flag makes "parameter" required, in step with the constructor's mask
            // check.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.active_event.ActiveEventRequest", instance, 1);
            desc.addElement("parameter", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ActiveEventRequest.childSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = ActiveEventRequest.Serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = ActiveEventRequest.childSerializers;
            reader.decodeSequentially();
            int i = 1;
            Object obj = null;
            int i2 = 0;
            // Reading stops when decodeElementIndex returns -1. Index 0 decodes the map with obj
            // as the previous value and sets bit 0, while any other index throws
            // UnknownFieldException.
            while (i != 0) {
                int index = reader.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        obj = reader.decodeSerializableElement(desc, 0, childSerializers[0], obj);
                        i2 |= 1;
                    }
                } else {
                    i = 0;
                }
            }
            reader.endStructure(desc);
            // When "parameter" was never read, i2 is 0 and obj is null, so the constructor's check
            // rejects the input before the null map is stored.
            return new ActiveEventRequest(i2, (Map) obj);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActiveEventRequest value = (ActiveEventRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = ActiveEventRequest.Serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            // The map is always written, even when empty.
            writer.encodeSerializableElement(desc, 0, ActiveEventRequest.childSerializers[0], value.parameter);
            writer.endStructure(desc);
        }
    }
}
