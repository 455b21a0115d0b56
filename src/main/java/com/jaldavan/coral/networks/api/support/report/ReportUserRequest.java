/*
 * Models a report request as a wrapper around one Parameter, which holds a long id, a message, a
 * scene and an int category, and carries kotlinx.serialization serializers for both levels.
 * ReportUserRequestSerializer writes the wrapper as a single "parameter" element and hands that
 * element to ParameterSerializer, which writes the four fields at indices 0 to 3. On decode, each
 * serializer builds a bit mask of the fields it read and passes it to a mask-taking constructor,
 * which refuses input that lacks a required field. Each Companion returns its serializer
 * singleton, and the static blocks build each descriptor once.
 */
package com.jaldavan.coral.networks.api.support.report;

import app.core.util.serialization.SerializationUtilKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level request body whose single required element is the nested Parameter.
 */
@Serializable
public final class ReportUserRequest {
    public static final Companion Companion = new Companion(null);

    /**
     * Set by either constructor and never reassigned; equals, hashCode and toString all delegate
     * to it.
     */
    public final Parameter parameter;

    /**
     * Payload of the request; all four fields are required when decoding, since the descriptor
     * marks none of them optional.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        public final long id;

        public final String message;

        public final String scene;
        public final int category;

        /**
         * Decode-side constructor where bit n of seen is set when element n was read, so 15
         * (binary 1111) means id, message, scene and category all arrived. For example, seen = 11
         * (binary 1011) lacks scene: 11 & 15 = 11, not 15, so construction stops at
         * throwMissingField. Unlike the public constructor, it does not null-check message or
         * scene.
         */
        public Parameter(int seen, long id, String message, String scene, int category) {
            if (15 != (seen & 15)) {
                ParameterSerializer serializer = ParameterSerializer.INSTANCE;
                // Receives the observed mask, the required mask 15 and the descriptor, which maps
                // bit positions back to element names.
                SerializationUtilKt.throwMissingField(seen, 15, ParameterSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.message = message;
            this.scene = scene;
            this.category = category;
        }

        /**
         * Public constructor for building a request in code; message and scene must be non-null,
         * while id and category are primitives and need no check.
         */
        public Parameter(long id, String message, String scene, int category) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(scene, "scene");
            this.id = id;
            this.message = message;
            this.scene = scene;
            this.category = category;
        }

        @Override
        public String toString() {
            // Produces text such as "Parameter(id=7, message=spam, scene=chat, category=2)".
            StringBuilder builder = new StringBuilder("Parameter(id=");
            builder.append(this.id);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", scene=");
            builder.append(this.scene);
            builder.append(", category=");
            builder.append(this.category);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            Parameter parameter = (Parameter) obj;
            if (this.id != parameter.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, parameter.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scene, parameter.scene)) {
                return false;
            }
            return this.category == parameter.category;
        }

        @Override
        public int hashCode() {
            // Folds the same four fields that equals compares with multiplier 31: ((hash(id) * 31
            // + hash(message)) * 31 + hash(scene)) * 31 + category. This keeps equal objects at
            // equal hash codes.
            int hashCode = Long.hashCode(this.id);
            int withMessage = (hashCode * 31 + this.message.hashCode()) * 31;
            return (withMessage + this.scene.hashCode()) * 31 + this.category;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public Companion() {}

            /**
             * Returns the shared singleton rather than creating a serializer on each call.
             */
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }

        /**
         * Maps Parameter to and from any kotlinx.serialization format, using the element indices
         * fixed by the descriptor below.
         */
        public static final class ParameterSerializer implements GeneratedSerializer {

            public static final ParameterSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                // The order of the addElement calls sets the indices 0 to 3 that serialize,
                // deserialize and childSerializers rely on, so reordering them would make fields
                // decode into the wrong slots. Passing false marks every element as required.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.support.report.ReportUserRequest.Parameter", parameterSerializer, 4);
                generatedDescriptor.addElement("id", false);
                generatedDescriptor.addElement("message", false);
                generatedDescriptor.addElement("scene", false);
                generatedDescriptor.addElement("category", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Intrinsics.checkNotNullParameter(parameter, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
                output.encodeLongElement(serialDescriptor, 0, parameter.id);
                output.encodeStringElement(serialDescriptor, 1, parameter.message);
                output.encodeStringElement(serialDescriptor, 2, parameter.scene);
                output.encodeIntElement(serialDescriptor, 3, parameter.category);
                output.endStructure(serialDescriptor);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                long id;
                String message;
                String scene;
                int category;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // When the decoder reports sequential mode, it supplies every element in index
                // order, so each field is read directly and the mask is set to 15.
                if (input.decodeSequentially()) {
                    id = input.decodeLongElement(serialDescriptor, 0);
                    String decodedMessage = input.decodeStringElement(serialDescriptor, 1);
                    String decodedScene = input.decodeStringElement(serialDescriptor, 2);
                    category = input.decodeIntElement(serialDescriptor, 3);
                    scene = decodedScene;
                    message = decodedMessage;
                    seen = 15;
                } else {
                    // Otherwise, elements may arrive in any order or be absent. decodeElementIndex
                    // returns the next index, or -1 when the structure ends. Fields that never
                    // arrive keep the placeholders 0 and null, and their missing mask bits make
                    // the constructor reject the result.
                    boolean reading = true;
                    long idValue = 0;
                    int seenMask = 0;
                    String messageValue = null;
                    String sceneValue = null;
                    int categoryValue = 0;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            idValue = input.decodeLongElement(serialDescriptor, 0);
                            // Bits 1, 2, 4 and 8 record indices 0, 1, 2 and 3. A repeated key is
                            // read again and overwrites the earlier value.
                            seenMask |= 1;
                        } else if (index == 1) {
                            messageValue = input.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            sceneValue = input.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                        } else if (index == 3) {
                            categoryValue = input.decodeIntElement(serialDescriptor, 3);
                            seenMask |= 8;
                        } else {
                            // Any index outside 0 to 3 aborts decoding rather than skipping the
                            // element.
                            throw new UnknownFieldException(index);
                        }
                    }
                    id = idValue;
                    category = categoryValue;
                    seen = seenMask;
                    String sceneResult = sceneValue;
                    message = messageValue;
                    scene = sceneResult;
                }
                // The structure is closed before the object is built, so a missing-field failure
                // happens after all of the input for this element has been read.
                input.endStructure(serialDescriptor);
                return new Parameter(seen, id, message, scene, category);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Gives one serializer per element, in the same index order as the descriptor:
                // long, string, string, int.
                return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Parameter has no type parameters, so the list of type-argument serializers is
                // empty.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Entry point for callers that need the request serializer, for example to pass to a
         * format's encode or decode call.
         */
        public final KSerializer<ReportUserRequest> serializer() {
            return ReportUserRequestSerializer.INSTANCE;
        }
    }

    /**
     * Serializes the wrapper by treating Parameter as a nested structure at element 0.
     */
    public static final class ReportUserRequestSerializer implements GeneratedSerializer {

        public static final ReportUserRequestSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            ReportUserRequestSerializer reportUserRequestSerializer = new ReportUserRequestSerializer();
            INSTANCE = reportUserRequestSerializer;
            // A single required element named "parameter", at index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.support.report.ReportUserRequest", reportUserRequestSerializer, 1);
            generatedDescriptor.addElement("parameter", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ReportUserRequest reportUserRequest = (ReportUserRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reportUserRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(reportUserRequest, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Nests the Parameter's own structure inside the wrapper by handing it to
            // ParameterSerializer.
            output.encodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, reportUserRequest.parameter);
            output.endStructure(serialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Parameter parameter;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (input.decodeSequentially()) {
                // In sequential mode, the element is decoded once with no previous value, and the
                // mask becomes 1.
                parameter = (Parameter) input.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean reading = true;
                parameter = null;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed in as the previous value. After the
                        // loop, the field holds whichever occurrence was read last.
                        parameter = (Parameter) input.decodeSerializableElement(serialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new ReportUserRequest(seen, parameter);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Decode-side constructor that requires bit 0, the only element. With seen = 0, meaning
     * "parameter" was never read, 0 & 1 = 0, so construction stops at throwMissingField.
     */
    public ReportUserRequest(int seen, Parameter parameter) {
        if (1 != (seen & 1)) {
            ReportUserRequestSerializer serializer = ReportUserRequestSerializer.INSTANCE;
            SerializationUtilKt.throwMissingField(seen, 1, ReportUserRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Public constructor; it rejects a null Parameter before storing it.
     */
    public ReportUserRequest(Parameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        this.parameter = parameter;
    }

    @Override
    public String toString() {
        // Appends the nested Parameter through its own toString, giving
        // "ReportUserRequest(parameter=Parameter(id=..., ...))".
        StringBuilder builder = new StringBuilder("ReportUserRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the wrapped Parameter, so two requests with equal parameters
        // are equal.
        return (obj instanceof ReportUserRequest) && Intrinsics.areEqual(this.parameter, ((ReportUserRequest) obj).parameter);
    }

    @Override
    public int hashCode() {
        // Uses the Parameter's hash directly, which keeps it consistent with equals.
        return this.parameter.hashCode();
    }
}
