/*
 * Models a request body that holds one string-to-string map under the key "parameter" and carries
 * its own kotlinx.serialization serializer. The nested serializer reads the map and records in a
 * bit mask whether it was present. It then hands the mask and the map to the constructor, which
 * refuses to build the object when bit 1 is clear. Serializing writes the map back as the single
 * element. Companion.serializer returns the singleton serializer, whose descriptor is built once
 * in a static block and shared by every encode and decode.
 */
package com.jaldavan.coral.networks.api.user.list;

import com.android.tools.r8.GeneratedOutlineSupport;

import shared.core.lib.serialization.SerializationUtilKt;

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
public final class UserListRequest {
    /**
     * Singleton companion; callers get the serializer through it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Request parameters as string keys and values. equals compares this map, and hashCode calls
     * its hashCode directly, so the map is expected to be non-null.
     */
    public final Map<String, String> parameter;

    /**
     * The only constructor. seen is a bit mask of decoded elements in which bit 1 stands for
     * parameter. Any odd seen, such as 1, passes; seen 0 takes the missing-field path. Code that
     * builds a request by hand must therefore pass a mask with bit 1 set.
     */
    public UserListRequest(int seen, Map map) {
        // When bit 1 is clear the constructor never completes. The mask, the required mask 1 and
        // the descriptor go to the helper to report the missing element, and throw null ends the
        // path if the helper returns.
        if (1 != (seen & 1)) {
            UserListRequestSerializer serializer = UserListRequestSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(seen, 1, UserListRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserListRequest)) return false;
        UserListRequest userListRequest = (UserListRequest) other;
        // areEqual is null-aware equality, so two requests are equal when their maps hold equal
        // entries, even if they are different map instances.
        if (!Intrinsics.areEqual(this.parameter, userListRequest.parameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        // For a map with one entry a to b the result reads UserListRequest(parameter={a=b}), using
        // the map's own toString.
        StringBuilder builder = GeneratedOutlineSupport.r("UserListRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    public static final class UserListRequestSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is set in its field initializer, which runs before the static block below
         * because static initializers run in textual order; the descriptor built there takes this
         * instance.
         */
        public static final UserListRequestSerializer INSTANCE = new UserListRequestSerializer();

        public static final SerialDescriptor descriptor;

        static {
            // Descriptor with the class's serial name and room for exactly one element. addElement
            // with false marks "parameter" as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.list.UserListRequest", UserListRequestSerializer.INSTANCE, 1);
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Keys and values both use the string serializer. Decoding through
            // LinkedHashMapSerializer yields a LinkedHashMap, so entries keep the order in which
            // they were read.
            return new KSerializer[]{new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int decodeElementIndex;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object parameterMap = null;
            int seen = 0;
            boolean decoding = true;
            // In sequential mode the format supplies every element in order, so the map is read
            // once and the mask is set straight to 1.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                parameterMap = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(stringSerializer, stringSerializer), null);
                seen = 1;
            } else {
                while (decoding) {
                    // Otherwise elements arrive by index. -1 ends the structure, and 0 reads the
                    // map, passing any earlier map for the same element as the previous value. Any
                    // other index throws UnknownFieldException.
                    decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        parameterMap = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(stringSerializer, stringSerializer), parameterMap);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built. An input with no "parameter"
            // element, such as an empty JSON object, leaves seen at 0, and the constructor then
            // fails.
            compositeDecoder.endStructure(serialDescriptor);
            return new UserListRequest(seen, (Map) parameterMap);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // value is cast without a check, so passing any other type throws ClassCastException.
            // The map is written as element 0 between beginStructure and endStructure.
            UserListRequest userListRequest = (UserListRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userListRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(userListRequest, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeSerializableElement(serialDescriptor, 0, new LinkedHashMapSerializer(stringSerializer, stringSerializer), userListRequest.parameter);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer<UserListRequest> serializer() {
            return UserListRequestSerializer.INSTANCE;
        }
    }
}
