/*
 * Models the request body for sending an opinion: an outer object with one required "parameter"
 * element, which is a Parameter holding a message string and an integer category. Each class has a
 * kotlinx.serialization serializer singleton, reached through its Companion.serializer().
 * Serializing the outer object delegates the nested element to ParameterSerializer, which writes
 * message and then category. Deserializing reverses this: each serializer records a bitmask of the
 * elements it has seen and passes it to a mask-taking constructor, which throws
 * MissingFieldException if a required element is absent. equals, hashCode and toString compare and
 * print by field values.
 */
package com.jaldavan.coral.core.network.api.support.opinion;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SendOpinionRequest {
    public static final Companion Companion = new Companion();
    /**
     * The only serialized element, at index 0 and required; the public constructor stores it
     * without a null check.
     */
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String message;
        /**
         * Taken as any int, with no range check in this class.
         */
        public final int category;

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }

        // Used by the generated serializer; i holds one bit per decoded element.
        public Parameter(int i, int i2, String str) {
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, ParameterSerializer.descriptor);
                throw null;
            }
            this.message = str;
            this.category = i2;
        }

        /**
         * The arguments are ordered category then message, unlike the serial order, which is
         * message then category. hashCode calls message.hashCode(), so a Parameter built with a
         * null message cannot be hashed.
         */
        public Parameter(int category, String message) {
            this.message = message;
            this.category = category;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) obj;
            // Intrinsics.areEqual treats two null messages as equal and otherwise uses
            // String.equals.
            if (Intrinsics.areEqual(this.message, parameter.message)) {
                return this.category == parameter.category;
            }
            return false;
        }

        public final int hashCode() {
            // The message hash times 31 plus the category. For example, message "a" (hash 97) with
            // category 2 gives 97 * 31 + 2 = 3009.
            return (this.message.hashCode() * 31) + this.category;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Parameter(message=");
            sb.append(this.message);
            sb.append(", category=");
            return androidx.activity.b_2.g(sb, this.category, ')');
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE;
            /**
             * Describes elements message (index 0) and category (index 1), both marked
             * non-optional; serialize, deserialize and childSerializers all depend on these
             * indexes.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                // The serial name is the fully qualified class name, and 2 is the element count;
                // both must agree with the addElement calls below.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.support.opinion.SendOpinionRequest.Parameter", parameterSerializer, 2);
                pluginGeneratedSerialDescriptor.addElement("message", false);
                pluginGeneratedSerialDescriptor.addElement("category", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder subReader = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                subReader.decodeSequentially();
                boolean z = true;
                String str = null;
                int i = 0;
                int i2 = 0;
                // Reads elements in whatever order the decoder reports them; if an element
                // repeats, the later value replaces the earlier one.
                while (z) {
                    int readCount = subReader.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any index
                    // other than 0 or 1 throws UnknownFieldException.
                    if (readCount != -1) {
                        if (readCount == 0) {
                            str = subReader.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            i |= 1;
                        } else if (readCount == 1) {
                            i2 = subReader.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        } else {
                            throw new UnknownFieldException(readCount);
                        }
                    } else {
                        z = false;
                    }
                }
                subReader.endStructure(pluginGeneratedSerialDescriptor);
                // The mask is checked in the constructor, so a missing element fails here and not
                // in the loop.
                return new Parameter(i, i2, str);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // The order must match the element indexes: string for message (0), int for
                // category (1).
                return new KSerializer[]{stringSerializer, intSerializer};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder nestedWriter = encoder.beginStructure(descriptor2);
                // Both elements are always written, in index order, because neither has a default.
                nestedWriter.encodeStringElement(descriptor2, 0, ((Parameter) value).message);
                nestedWriter.encodeIntElement(descriptor2, 1, ((Parameter) value).category);
                nestedWriter.endStructure(descriptor2);
            }
        }
    }

    public static final class Companion {
        public final KSerializer<SendOpinionRequest> serializer() {
            return SendOpinionRequestSerializer.INSTANCE;
        }
    }

    public static final class SendOpinionRequestSerializer implements GeneratedSerializer {
        public static final SendOpinionRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SendOpinionRequestSerializer sendOpinionRequestSerializer = new SendOpinionRequestSerializer();
            INSTANCE = sendOpinionRequestSerializer;
            // A single element, "parameter", at index 0 and marked non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.support.opinion.SendOpinionRequest", sendOpinionRequestSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder subReader = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            subReader.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object obj = null;
            while (z) {
                int readCount = subReader.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (readCount != -1) {
                    if (readCount == 0) {
                        // The previous value is passed to the decoder, so an element that repeats
                        // is decoded again with the earlier object as its starting value.
                        obj = subReader.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, obj);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(readCount);
                    }
                } else {
                    z = false;
                }
            }
            subReader.endStructure(pluginGeneratedSerialDescriptor);
            // Bit 0 of the mask marks whether "parameter" was read; the constructor rejects the
            // result if it was not.
            return new SendOpinionRequest(i, (Parameter) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder nestedWriter = encoder.beginStructure(descriptor2);
            Companion companion = SendOpinionRequest.Companion;
            // The nested object is written through ParameterSerializer, so the payload nests as
            // {"parameter": {"message": ..., "category": ...}} in a JSON format.
            nestedWriter.encodeSerializableElement(descriptor2, 0, Parameter.ParameterSerializer.INSTANCE, ((SendOpinionRequest) value).parameter);
            nestedWriter.endStructure(descriptor2);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOpinionRequest)) {
            return false;
        }
        // Equality and the hash both delegate to Parameter, so two requests match exactly when
        // their parameters do.
        return Intrinsics.areEqual(this.parameter, ((SendOpinionRequest) obj).parameter);
    }

    public final int hashCode() {
        return this.parameter.hashCode();
    }

    public final String toString() {
        return "SendOpinionRequest(parameter=" + this.parameter + ")";
    }

    // Used by the generated serializer; i holds one bit per decoded element.
    public SendOpinionRequest(int i, Parameter parameter) {
        // Only bit 0 is required; a mask without it throws a MissingFieldException that names the
        // descriptor's fields.
        if (1 == (i & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SendOpinionRequestSerializer.descriptor);
            throw null;
        }
    }

    public SendOpinionRequest(Parameter parameter) {
        this.parameter = parameter;
    }
}
