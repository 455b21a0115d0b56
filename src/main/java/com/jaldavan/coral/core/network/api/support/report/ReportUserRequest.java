/*
 * Models the body of a report-user call: an outer object holding one Parameter with an id,
 * message, scene and category, plus the kotlinx.serialization serializers that turn each into an
 * encoded form and back. Encoding goes from outer to inner: the outer serializer writes element 0
 * by handing off to the Parameter serializer, which writes its four fields in descriptor order.
 * Decoding mirrors this, reading fields in any order into locals while setting one bit per field,
 * then passing the bit mask to a constructor that throws a missing-field error unless every
 * required bit is set. The static descriptors fix each element's name and index, so the indices
 * used in both directions must match them.
 */
package com.jaldavan.coral.core.network.api.support.report;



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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReportUserRequest {
    /**
     * Kotlin-style companion through which callers and the serialization library reach this
     * class's serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Never null when built by deserialize, since the seen check in the mask constructor throws
     * first; the plain constructor stores whatever it is given.
     */
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();

        /**
         * No null check guards message in either constructor, so hashCode can fail on a null
         * message built by hand.
         */
        public final String message;

        public final String scene;
        public final int category;
        public final long id;

        // Each bit of seen marks a field read from the input; all four are required.
        public Parameter(int seen, long id, String message, String scene, int category) {
            // The mask 15 covers bits 1, 2, 4 and 8 for id, message, scene and category. If
            // category was absent, seen is 7 and 7 & 15 = 7, which is not 15, so the missing-field
            // error is thrown.
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, Parameter.ParameterSerializer.descriptor);
                // Never reached, because the library call above always throws a
                // MissingFieldException that names the absent fields.
                throw null;
            }
            this.id = id;
            this.message = message;
            this.scene = scene;
            this.category = category;
        }

        @Override
        public final int hashCode() {
            long id = this.id;
            // The long id is folded into an int by XOR-ing its high and low halves. For example,
            // id 0x100000002 gives 1 ^ 2 = 3.
            return androidx.activity.n_2.g(this.scene.hashCode(), androidx.activity.n_2.g(this.message.hashCode(), ((int) (id ^ (id >>> 32))) * 31, 31), 31) + this.category;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Parameter(id=");
            builder.append(this.id);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", scene=");
            builder.append(this.scene);
            builder.append(", category=");
            return androidx.activity.b_2.g(builder, this.category, ')');
        }

        /**
         * Constructor for callers building a request; it skips the seen-bit check, so every field
         * is taken exactly as passed.
         */
        public Parameter(long id, String message, String scene, int category) {
            Intrinsics.checkNotNullParameter(scene, "scene");
            this.id = id;
            this.message = message;
            this.scene = scene;
            this.category = category;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) obj;
            // The long and int fields compare by value and the strings compare null-safely, so two
            // Parameters are equal exactly when all four fields match.
            return this.id == parameter.id && Intrinsics.areEqual(this.message, parameter.message) && Intrinsics.areEqual(this.scene, parameter.scene) && this.category == parameter.category;
        }

        public static final class Companion {
            /**
             * Returns the one shared serializer instance, so repeated lookups cost no allocation.
             */
            public final KSerializer<Parameter> serializer() {
                return Parameter.ParameterSerializer.INSTANCE;
            }
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();

            /**
             * Shared by the serializer and the mask constructor, which reports missing fields
             * against it.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The count 4 reserves indices 0 to 3. These are given to id, message, scene and
                // category in the order of the addElement calls below; passing false marks each
                // element as required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.support.report.ReportUserRequest.Parameter", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("message", false);
                pluginGeneratedSerialDescriptor.addElement("scene", false);
                pluginGeneratedSerialDescriptor.addElement("category", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                compositeDecoder.decodeSequentially();
                boolean reading = true;
                int seen = 0;
                long id = 0L;
                String message = null;
                String scene = null;
                int category = 0;
                // Keys may arrive in any order. Each pass decodes one element by index and records
                // its bit in seen.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // An index of -1 means the structure has no more elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeLongElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        scene = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        category = compositeDecoder.decodeIntElement(descriptor, 3);
                        seen |= 8;
                    } else {
                        // Any index outside 0 to 3 is rejected instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // Fields that were never read keep their defaults (0 or null) here, but the
                // constructor throws before storing them unless all four bits are set.
                return new Parameter(seen, id, message, scene, category);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // Writes all four fields unconditionally, using the same indices the decoder maps
                // back to fields.
                compositeEncoder.encodeLongElement(descriptor, 0, parameter.id);
                compositeEncoder.encodeStringElement(descriptor, 1, parameter.message);
                compositeEncoder.encodeStringElement(descriptor, 2, parameter.scene);
                compositeEncoder.encodeIntElement(descriptor, 3, parameter.category);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Array position must equal element index: long for id, strings for message and
                // scene, int for category.
                return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Parameter has no type parameters, so there is nothing to supply.
                return new KSerializer[0];
            }
        }
    }

    /**
     * Serializer for the outer object, which has a single required element that it hands to the
     * Parameter serializer.
     */
    public static final class ReportUserRequestSerializer implements GeneratedSerializer {

        public static final ReportUserRequestSerializer INSTANCE = new ReportUserRequestSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.support.report.ReportUserRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            Object parameter = null;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The decoded Parameter is built by ParameterSerializer.deserialize, so its
                    // own required-field check runs before the outer one.
                    parameter = compositeDecoder.decodeSerializableElement(descriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The cast is needed because the local is typed as Object; if element 0 never
            // appeared, parameter is still null and the constructor throws.
            return new ReportUserRequest(seen, (Parameter) parameter);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ReportUserRequest request = (ReportUserRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Nests the Parameter as element 0, so its fields appear inside the outer structure
            // and not beside it.
            compositeEncoder.encodeSerializableElement(descriptor, 0, Parameter.ParameterSerializer.INSTANCE, request.parameter);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists one child serializer, matching the single element declared in the descriptor.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public final KSerializer<ReportUserRequest> serializer() {
            return ReportUserRequestSerializer.INSTANCE;
        }
    }

    // Bit 0 of seen marks the required parameter field as read.
    public ReportUserRequest(int seen, Parameter parameter) {
        // With seen = 1, 1 & 1 = 1 and the field is stored. With seen = 0 (no parameter key), the
        // missing-field error is thrown, so a decoded object never holds an unread parameter.
        if (1 == (seen & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReportUserRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests entirely on the nested Parameter, compared null-safely.
        return (obj instanceof ReportUserRequest) && Intrinsics.areEqual(this.parameter, ((ReportUserRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        // Throws if parameter is null, which only the plain constructor allows.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        // Renders the nested Parameter through its own toString, giving output such as
        // ReportUserRequest(parameter=Parameter(id=5, ...)).
        StringBuilder builder = new StringBuilder("ReportUserRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores the given Parameter as is, with no null check.
     */
    public ReportUserRequest(Parameter parameter) {
        this.parameter = parameter;
    }
}
