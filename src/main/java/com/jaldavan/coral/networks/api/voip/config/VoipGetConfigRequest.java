/*
 * Describes a request body made of one required nested object. That object holds two non-null
 * strings (platform, model), four nullable strings and one nullable integer, and the outer class
 * converts it to and from an encoded form with kotlinx.serialization. Encoding goes from the outer
 * serializer, which writes element 0, into ParameterSerializer, which writes seven elements in
 * index order. Decoding takes the reverse path. Each serializer collects values plus a presence
 * bit mask, and the matching mask constructor rejects input that lacks a required key. Both levels
 * use value-based equals, hashCode and toString over their fields.
 */
package com.jaldavan.coral.networks.api.voip.config;

import app.shared.util.serialization.SerializationUtilKt;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VoipGetConfigRequest {
    /**
     * The only element, at index 0 in the descriptor. It is not optional, so decoding input
     * without it fails in the mask constructor below.
     */
    public final VoipGetConfigRequest.Parameter parameter;

    // Used by the generated serializer; seen1 holds one bit per decoded field.
    public VoipGetConfigRequest(int seen1, VoipGetConfigRequest.Parameter parameter) {
        // Bit 0 stands for parameter. Any seen1 without it, for example 0 when the input omits the
        // key, goes to the shared missing-field helper with the required mask 1 and this class's
        // descriptor. The throw after that call keeps the constructor from finishing.
        if (1 != (seen1 & 1)) {
            SerializationUtilKt.throwMissingFieldException(seen1, 1, VoipGetConfigRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Constructor for direct callers. Unlike the mask constructor, it makes no presence check and
     * stores parameter as given.
     */
    public VoipGetConfigRequest(VoipGetConfigRequest.Parameter parameter) {
        super();
        this.parameter = parameter;
    }

    /**
     * Singleton serializer for the outer object. It and ParameterSerializer share their
     * descriptors through static fields that are filled in their static blocks, after INSTANCE
     * exists.
     */
    public static final class VoipGetConfigRequestSerializer implements GeneratedSerializer {
        public static final VoipGetConfigRequestSerializer INSTANCE = new VoipGetConfigRequestSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            VoipGetConfigRequest self = (VoipGetConfigRequest) value;
            SerialDescriptor serialDesc = descriptor;
            // Element 0 is written through ParameterSerializer as a non-nullable element, so the
            // nested object appears under the key parameter in formats that use names.
            CompositeEncoder encode = encoder.beginStructure(serialDesc);
            CompositeEncoder output = encode;
            output.encodeSerializableElement(serialDesc, 0, VoipGetConfigRequest.Parameter.ParameterSerializer.INSTANCE, self.parameter);
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            VoipGetConfigRequest.Parameter parameter;
            int seen1;
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decode = decoder.beginStructure(serialDesc);
            // When the decoder reports sequential mode, element 0 is read directly and the mask is
            // set to 1 without checking. Otherwise keys are taken in whatever order the input
            // gives them.
            if (decode.decodeSequentially()) {
                Object obj = decode.decodeSerializableElement(serialDesc, 0, VoipGetConfigRequest.Parameter.ParameterSerializer.INSTANCE, (Object) null);
                parameter = (Parameter) obj;
                seen1 = 1;
            } else {
                int index;
                parameter = null;
                boolean done = false;
                int seenFields = 0;
                // decodeElementIndex returns -1 at the end of the structure. A repeated key is
                // decoded again with the previous value passed as the old value, and the OR leaves
                // bit 0 set.
                while (!done) {
                    index = decode.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            parameter = (Parameter) decode.decodeSerializableElement(serialDesc, 0, VoipGetConfigRequest.Parameter.ParameterSerializer.INSTANCE, parameter);
                            seenFields |= 0x1;
                            break;
                        default:
                            // Any index other than 0 ends decoding with UnknownFieldException,
                            // since the descriptor has only one element.
                            throw new UnknownFieldException(index);
                    }
                }
                seen1 = seenFields;
            }
            // The structure is closed after the last element is read and before the object is
            // built. Whether a missing parameter is an error is decided by the mask constructor,
            // not here.
            decode.endStructure(serialDesc);
            return new VoipGetConfigRequest(seen1, parameter);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers listed by element index. The order must match the descriptor.
            return new KSerializer[] { VoipGetConfigRequest.Parameter.ParameterSerializer.INSTANCE };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Serial name is the full class name, with one element. The false flag marks parameter
            // as not optional, which matches the mask 1 the constructor requires.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.voip.config.VoipGetConfigRequest", VoipGetConfigRequest.VoipGetConfigRequestSerializer.INSTANCE, 1);
            serialDesc.addElement("parameter", false);
            descriptor = (SerialDescriptor)serialDesc;
        }
    }

    public static final VoipGetConfigRequest.Companion Companion = new VoipGetConfigRequest.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Entry point for obtaining the serializer. It returns the same singleton that encoding
         * and decoding use.
         */
        public final KSerializer<VoipGetConfigRequest> serializer() {
            return (KSerializer)VoipGetConfigRequest.VoipGetConfigRequestSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class Parameter {
        /**
         * platform and model are read as non-null strings. product through versionSdkInt may be
         * null but are still required keys, since the descriptor adds every element as
         * non-optional.
         */
        public final String platform;
        public final String model;
        public final String product;
        public final String device;
        public final String manufacturer;
        public final String versionRelease;
        public final Integer versionSdkInt;

        // Used by the generated serializer; seen1 holds one bit per decoded field.
        public Parameter(int seen1, String platform, String model, String product, String device, String manufacturer, String versionRelease, Integer versionSdkInt) {
            // 0x7f has seven bits, one per element in index order, and all of them are required.
            // For example, input lacking versionSdkInt yields seen1 0x3f; 0x3f & 0x7f is 63, not
            // 127, so the missing-field helper is called. An explicit null value still sets its
            // bit and passes.
            if (127 != (seen1 & 0x7f)) {
                SerializationUtilKt.throwMissingFieldException(seen1, 127, ParameterSerializer.descriptor);
                throw null;
            }
            this.platform = platform;
            this.model = model;
            this.product = product;
            this.device = device;
            this.manufacturer = manufacturer;
            this.versionRelease = versionRelease;
            this.versionSdkInt = versionSdkInt;
        }

        /**
         * Direct constructor that stores every argument with no check.
         */
        public Parameter(String platform, String model, String product, String device, String manufacturer, String versionRelease, Integer versionSdkInt) {
            super();
            this.platform = platform;
            this.model = model;
            this.product = product;
            this.device = device;
            this.manufacturer = manufacturer;
            this.versionRelease = versionRelease;
            this.versionSdkInt = versionSdkInt;
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                VoipGetConfigRequest.Parameter self = (VoipGetConfigRequest.Parameter) value;
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder encode = encoder.beginStructure(serialDesc);
                CompositeEncoder output = encode;
                // The two non-null strings use the plain string element call. The five nullable
                // elements go through the nullable path with StringSerializer or IntSerializer, so
                // a null is encoded as a null value rather than skipped.
                output.encodeStringElement(serialDesc, 0, self.platform);
                output.encodeStringElement(serialDesc, 1, self.model);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.product);
                output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.device);
                output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.manufacturer);
                output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.versionRelease);
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.versionSdkInt);
                output.endStructure(serialDesc);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int seen1;
                String model;
                String platform;
                Integer versionSdkInt;
                String versionRelease;
                String manufacturer;
                String device;
                String product;
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder decode = decoder.beginStructure(serialDesc);
                // Sequential mode reads all seven elements in index order and sets the mask to
                // 127, so the constructor check passes on this branch.
                if (decode.decodeSequentially()) {
                    platform = decode.decodeStringElement(serialDesc, 0);
                    model = decode.decodeStringElement(serialDesc, 1);
                    product = (String) decode.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                    device = (String) decode.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                    manufacturer = (String) decode.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                    versionRelease = (String) decode.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                    versionSdkInt = (Integer) decode.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, null);
                    seen1 = 127;
                } else {
                    boolean done = false;
                    int index;
                    // Every local starts as null with an empty mask. A key that never arrives
                    // stays null and leaves its bit clear for the constructor to reject.
                    seen1 = 0;
                    platform = null;
                    product = null;
                    device = null;
                    manufacturer = null;
                    versionRelease = null;
                    model = null;
                    versionSdkInt = null;
                    while (!done) {
                        index = decode.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                done = true;
                                break;
                            case 0:
                                platform = decode.decodeStringElement(serialDesc, 0);
                                seen1 |= 0x1;
                                break;
                            case 1:
                                model = decode.decodeStringElement(serialDesc, 1);
                                seen1 |= 0x2;
                                break;
                            case 2:
                                // For nullable elements the current value is passed as the old
                                // value, and a repeated key replaces it. The bit for index n is 1
                                // shifted left by n, here 0x4 for index 2.
                                product = (String) decode.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, product);
                                seen1 |= 0x4;
                                break;
                            case 3:
                                device = (String) decode.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, device);
                                seen1 |= 0x8;
                                break;
                            case 4:
                                manufacturer = (String) decode.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, manufacturer);
                                seen1 |= 0x10;
                                break;
                            case 5:
                                versionRelease = (String) decode.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, versionRelease);
                                seen1 |= 0x20;
                                break;
                            case 6:
                                versionSdkInt = (Integer) decode.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, versionSdkInt);
                                seen1 |= 0x40;
                                break;
                            default:
                                // Indices outside 0 to 6 are rejected with UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                decode.endStructure(serialDesc);
                return new VoipGetConfigRequest.Parameter(seen1, platform, model, product, device, manufacturer, versionRelease, versionSdkInt);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One serializer per element in index order. Indices 2 to 6 get the nullable
                // wrapper from the shared utility, matching the fields that may hold null.
                return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, SerializationUtilKt.getNullable((KSerializer)StringSerializer.INSTANCE), SerializationUtilKt.getNullable((KSerializer)StringSerializer.INSTANCE), SerializationUtilKt.getNullable((KSerializer)StringSerializer.INSTANCE), SerializationUtilKt.getNullable((KSerializer)StringSerializer.INSTANCE), SerializationUtilKt.getNullable((KSerializer)IntSerializer.INSTANCE) };
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                // Seven elements named after the fields. These names are the keys in named
                // formats, and their order fixes the indices and mask bits used above.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.voip.config.VoipGetConfigRequest.Parameter", VoipGetConfigRequest.Parameter.ParameterSerializer.INSTANCE, 7);
                serialDesc.addElement("platform", false);
                serialDesc.addElement("model", false);
                serialDesc.addElement("product", false);
                serialDesc.addElement("device", false);
                serialDesc.addElement("manufacturer", false);
                serialDesc.addElement("versionRelease", false);
                serialDesc.addElement("versionSdkInt", false);
                descriptor = (SerialDescriptor)serialDesc;
            }
        }

        public static final VoipGetConfigRequest.Parameter.Companion Companion = new VoipGetConfigRequest.Parameter.Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            public final KSerializer<VoipGetConfigRequest.Parameter> serializer() {
                return (KSerializer)VoipGetConfigRequest.Parameter.ParameterSerializer.INSTANCE;
            }
        }


        @Override
        public String toString() {
            // Prints every field in declaration order, with a null field shown as the text null.
            return "Parameter(platform=" + this.platform + ", model=" + this.model + ", product=" + this.product + ", device=" + this.device + ", manufacturer=" + this.manufacturer + ", versionRelease=" + this.versionRelease + ", versionSdkInt=" + this.versionSdkInt + ')';
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31. Each nullable field
            // contributes 0 when null, while platform and model are dereferenced directly.
            int result = this.platform.hashCode();
            result = result * 31 + this.model.hashCode();
            result = result * 31 + (this.product == null ? 0 : this.product.hashCode());
            result = result * 31 + (this.device == null ? 0 : this.device.hashCode());
            result = result * 31 + (this.manufacturer == null ? 0 : this.manufacturer.hashCode());
            result = result * 31 + (this.versionRelease == null ? 0 : this.versionRelease.hashCode());
            result = result * 31 + (this.versionSdkInt == null ? 0 : this.versionSdkInt.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Checks identity first, then type, then compares field by field with Kotlin's
            // null-safe equality, returning false at the first difference.
            if (this == other) {
                return true;
            }
            if (!(other instanceof VoipGetConfigRequest.Parameter)) {
                return false;
            }
            VoipGetConfigRequest.Parameter parameter = (VoipGetConfigRequest.Parameter) other;
            if (!Intrinsics.areEqual(this.platform, parameter.platform)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.model, parameter.model)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.product, parameter.product)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.device, parameter.device)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.manufacturer, parameter.manufacturer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.versionRelease, parameter.versionRelease)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.versionSdkInt, parameter.versionSdkInt)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public String toString() {
        return "VoipGetConfigRequest(parameter=" + this.parameter + ')';
    }

    @Override
    public int hashCode() {
        // Hash and equality both depend on parameter alone, so two requests holding equal
        // Parameter values are equal.
        return this.parameter.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof VoipGetConfigRequest && Intrinsics.areEqual(this.parameter, ((VoipGetConfigRequest) other).parameter);
    }
}
