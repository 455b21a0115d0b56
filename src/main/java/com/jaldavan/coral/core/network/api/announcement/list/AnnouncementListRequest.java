/*
 * Holds the body of an announcement-list call, which is one string-to-string map that is empty by
 * default. The nested Serializer writes and reads it as a one-element structure named "parameter".
 * serialize writes the map with the LinkedHashMapSerializer kept in childSerializers. deserialize
 * collects the map and a presence bitmask and hands both to the (int, Map) constructor, which
 * checks the mask. The Companion's serializer() returns the single Serializer instance, and
 * equals, hashCode and toString depend on the map alone.
 */
package com.jaldavan.coral.core.network.api.announcement.list;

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
public final class AnnouncementListRequest {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 is the serializer for the parameter map, and both serialize and deserialize read it
     * from here. Changing the map's key or value type means changing this entry as well.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};

    public final Map<String, String> parameter;

    public static final class Companion {
        public final KSerializer<AnnouncementListRequest> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * Built in code, a request starts with an empty map, so parameter is non-null and serialize
     * writes it as an empty map.
     */
    public AnnouncementListRequest() {
        this.parameter = MapsKt.emptyMap();
    }

    /**
     * Only deserialize calls this constructor: i is the mask of elements actually read and map is
     * the decoded value. Example: a body {"parameter":{}} yields i = 1 and an empty map. A body {}
     * yields i = 0, and since 0 & 1 = 0 the constructor throws, naming the missing field from the
     * descriptor.
     */
    public AnnouncementListRequest(int i, Map map) {
        // "parameter" (bit 0) is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.descriptor);
            // throwMissingFieldException always throws. This throw only lets Java flow analysis
            // see that the final field is never left unassigned on this path.
            throw null;
        }
        this.parameter = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementListRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, ((AnnouncementListRequest) obj).parameter)) {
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
        return "AnnouncementListRequest(parameter=" + this.parameter + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 1. The
            // false flag marks "parameter" as required, which matches the mask check in the
            // constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.announcement.list.AnnouncementListRequest", instance, 1);
            desc.addElement("parameter", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{AnnouncementListRequest.childSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = AnnouncementListRequest.Serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = AnnouncementListRequest.childSerializers;
            reader.decodeSequentially();
            int i = 1;
            Object obj = null;
            int i2 = 0;
            // The loop runs until decodeElementIndex returns -1 at the end of the structure. Index
            // 0 decodes the map and sets bit 0 in i2, and a repeated "parameter" passes the
            // earlier obj back in as the previous value. Any other index throws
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
            // If the key never appeared, i2 is still 0 and obj is null, so the constructor's check
            // rejects the input before the null map is stored.
            return new AnnouncementListRequest(i2, (Map) obj);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AnnouncementListRequest value = (AnnouncementListRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = AnnouncementListRequest.Serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            // The map is written unconditionally, so even an empty map appears in the output.
            writer.encodeSerializableElement(desc, 0, AnnouncementListRequest.childSerializers[0], value.parameter);
            writer.endStructure(desc);
        }
    }
}
