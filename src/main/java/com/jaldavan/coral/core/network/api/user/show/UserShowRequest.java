/*
 * Builds the request body for fetching one user: an outer object whose single required element,
 * parameter, wraps a long id. Each level has its own Serializer and descriptor. The outer
 * Serializer hands element 0 to Parameter.Serializer, so the encoded form nests id inside
 * parameter. Both classes offer a plain constructor for building requests in code. They also offer
 * a masked constructor, used by deserialize, that refuses to build the object when its one element
 * was not read.
 */
package com.jaldavan.coral.core.network.api.user.show;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserShowRequest {
    public static final Companion Companion = new Companion();
    /**
     * parameter is expected to be non-null, because hashCode dereferences it directly and
     * serialize writes it as a non-nullable element.
     */
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        /**
         * id is encoded as a long element, so the full 64-bit range is sent.
         */
        public final long id;

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return Serializer.INSTANCE;
            }
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                // The descriptor has one element, id, at index 0, and the false flag makes it
                // required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.show.UserShowRequest.Parameter", serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kd.GeneratedSerializer
            public final KSerializer<?>[] childSerializers() {
                // The single entry at index 0 lines up with the id element.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override // hd.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kd.GeneratedSerializer
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override // hd.KSerializer
            public final void serialize(Encoder encoder, Object obj) {
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                // id is always written, with no default-skipping check, unlike the optional fields
                // of the response types.
                beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, parameter.id);
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override // hd.KSerializer
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                beginStructure.decodeSequentially();
                boolean z = true;
                // j stays 0 if id never arrives. The constructor then throws, so a 0 id never
                // reaches a Parameter by this path.
                long j = 0;
                int i = 0;
                while (z) {
                    int elementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (elementIndex == -1) {
                        z = false;
                    } else {
                        // Only index 0 exists, and any other index throws.
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        j = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        // Bit 1 records that id was read. If id repeats, the later read overwrites
                        // j.
                        i |= 1;
                    }
                }
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
                return new Parameter(i, j);
            }
        }

        /**
         * deserialize uses this constructor, and bit 1 of i must be set. For example, i = 1 stores
         * j, while i = 0 goes to throwMissingFieldException.
         */
        public Parameter(int i, long j) {
            if (1 == (i & 1)) {
                this.id = j;
            } else {
                PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.descriptor);
                // throw null ends the path, so the final field id is never left unassigned.
                throw null;
            }
        }

        /**
         * This direct constructor lets callers build a request in code without the presence mask.
         */
        public Parameter(long j) {
            this.id = j;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two Parameters are equal exactly when their ids match, which is consistent with
            // hashCode below.
            return (obj instanceof Parameter) && this.id == ((Parameter) obj).id;
        }

        public final int hashCode() {
            // The hash is derived only from id, the same field equals compares.
            return Long.hashCode(this.id);
        }

        public final String toString() {
            return androidx.activity.b_2.h(new StringBuilder("Parameter(id="), this.id, ')');
        }
    }

    public static final class Companion {
        public final KSerializer<UserShowRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The outer descriptor has one required element, parameter, at index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.show.UserShowRequest", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kd.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Element 0 is handled by Parameter.Serializer, so the nested object follows
            // Parameter's own descriptor.
            return new KSerializer[]{Parameter.Serializer.INSTANCE};
        }

        @Override // hd.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kd.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override // hd.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            UserShowRequest userShowRequest = (UserShowRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userShowRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Delegates to Parameter.Serializer to write the nested object holding id inside this
            // structure.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Parameter.Serializer.INSTANCE, userShowRequest.parameter);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override // hd.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            Parameter.Serializer serializer = Parameter.Serializer.INSTANCE;
            boolean z = true;
            int i = 0;
            // obj keeps the last decoded Parameter. If the element never appears, obj stays null
            // and i stays 0.
            Object obj = null;
            while (z) {
                int elementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // If the element repeats, the prior value is handed back in, and bit 1 is then
                    // set.
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializer, obj);
                    i |= 1;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The masked constructor decides whether a missing parameter is an error.
            return new UserShowRequest(i, (Parameter) obj);
        }
    }

    public UserShowRequest(int i, Parameter parameter) {
        // Bit 1 must be set. i = 0 means parameter was absent, and the helper below is called.
        if (1 == (i & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.descriptor);
            throw null;
        }
    }

    /**
     * This direct constructor builds a request in code, without the presence check.
     */
    public UserShowRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality delegates to Parameter.equals, so two requests match when their ids do.
        return (obj instanceof UserShowRequest) && Intrinsics.areEqual(this.parameter, ((UserShowRequest) obj).parameter);
    }

    public final int hashCode() {
        return this.parameter.hashCode();
    }

    public final String toString() {
        return "UserShowRequest(parameter=" + this.parameter + ')';
    }
}
