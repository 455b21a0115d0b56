/*
 * Describes the calling device in a request body and converts it to and from a serialized form.
 * The outer class wraps exactly one Parameter, and each class has its own generated serializer. On
 * encode, Serializer writes element 0 by delegating to Parameter.Serializer, which writes seven
 * elements in index order. On decode, the same path runs in reverse: each element read sets one
 * bit in a seenFields mask, and the synthetic constructors reject the mask if a required bit is
 * missing. Each serializer's INSTANCE and descriptor are built together in one static initializer,
 * so the element indices used by encode, decode and childSerializers line up.
 */
package com.jaldavan.coral.core.network.api.voip.config;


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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoipGetConfigRequest {
    /**
     * Gives callers serializer(), which returns Serializer.INSTANCE, so they need not reach into
     * the nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0 of the descriptor. The public constructor needs a non-null value because hashCode
     * calls parameter.hashCode() with no null check.
     */
    public final Parameter parameter;

    /**
     * Constructor used by deserialization. seenFields is the mask built in Serializer.deserialize,
     * where bit 0 means parameter was read. Example: an empty payload gives mask 0, and 0 & 1 = 0
     * ≠ 1, so the missing-field exception is raised using the descriptor's element names.
     */
    public VoipGetConfigRequest(int seenFields, Parameter parameter2) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.descriptor);
            // Ends the branch, so that if the helper returned, the constructor could still never
            // fall through to the assignment.
            throw null;
        }
        this.parameter = parameter2;
    }

    /**
     * Constructor for building a request in code: there is no mask and no check.
     */
    public VoipGetConfigRequest(Parameter parameter2) {
        this.parameter = parameter2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipGetConfigRequest)) {
            return false;
        }
        // Equality depends only on the wrapped Parameter. Intrinsics.areEqual handles null on
        // either side.
        return Intrinsics.areEqual(this.parameter, ((VoipGetConfigRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "VoipGetConfigRequest(parameter=" + this.parameter + ")";
    }

    public static final class Companion {
        public final KSerializer<VoipGetConfigRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Describes the device as seven values. The constructors take their arguments in a different
     * order from the field declarations, but descriptor indices 0–6 always follow the order
     * platform, model, product, device, manufacturer, versionRelease, versionSdkInt.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final String manufacturer;
        public final String model;
        public final String platform;
        public final String product;
        public final String device;
        public final String versionRelease;
        public final Integer versionSdkInt;

        /**
         * Requires all seven bits, since 0x7f = 127 covers bits 0 to 6. Example: a payload without
         * a versionSdkInt key yields mask 63, and 63 & 127 = 63 ≠ 127, so construction fails.
         * Being nullable lets that element carry an explicit null, but the key itself must still
         * appear.
         */
        public Parameter(int seenFields, String platform, String model, String product, String device,
                String manufacturer, String versionRelease, Integer versionSdkInt) {
            if (127 != (seenFields & 0x7f)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 127, Serializer.descriptor);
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
         * Constructor for building in code: platform is always fixed to "Android" and is not a
         * parameter. model must be non-null because hashCode dereferences it directly.
         */
        public Parameter(String model, String product, String device, String manufacturer, String versionRelease, Integer versionSdkInt) {
            this.platform = "Android";
            this.model = model;
            this.product = product;
            this.device = device;
            this.manufacturer = manufacturer;
            this.versionRelease = versionRelease;
            this.versionSdkInt = versionSdkInt;
        }

        @Override
        public final int hashCode() {
            // platform and model are dereferenced without null checks. Each of the five nullable
            // fields after them adds 0 when null, and the running value is multiplied by 31 before
            // each next field.
            int combined = androidx.activity.n_2.g(this.model.hashCode(), this.platform.hashCode() * 31, 31);
            String product = this.product;
            int lastHash = 0;
            int hashCode = (combined + (product == null ? 0 : product.hashCode())) * 31;
            String device = this.device;
            int hashCode2 = (hashCode + (device == null ? 0 : device.hashCode())) * 31;
            String manufacturer = this.manufacturer;
            int hashCode3 = (hashCode2 + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
            String versionRelease = this.versionRelease;
            int hashCode4 = (hashCode3 + (versionRelease == null ? 0 : versionRelease.hashCode())) * 31;
            Integer versionSdkInt = this.versionSdkInt;
            if (versionSdkInt != null) {
                lastHash = versionSdkInt.hashCode();
            }
            // The last field is added without a trailing multiply, which closes the 31-based
            // chain.
            return hashCode4 + lastHash;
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
            // All seven fields are compared, including platform. So two values that differ only in
            // platform are unequal, even if one was built in code and one was decoded.
            if (!Intrinsics.areEqual(this.platform, parameter.platform) || !Intrinsics.areEqual(this.model, parameter.model) || !Intrinsics.areEqual(this.product, parameter.product) || !Intrinsics.areEqual(this.device, parameter.device) || !Intrinsics.areEqual(this.manufacturer, parameter.manufacturer) || !Intrinsics.areEqual(this.versionRelease, parameter.versionRelease) || !Intrinsics.areEqual(this.versionSdkInt, parameter.versionSdkInt)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "Parameter(platform=" + this.platform + ", model=" + this.model + ", product=" + this.product + ", device=" + this.device + ", manufacturer=" + this.manufacturer + ", versionRelease=" + this.versionRelease + ", versionSdkInt=" + this.versionSdkInt + ")";
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Parameter. It is reached both from Companion.serializer() and as the
         * child serializer of the outer request's element 0.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                // Registers the seven elements in index order. The false flag marks each one as
                // non-optional, which matches the constructor's all-bits-required check.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigRequest.Parameter", serializer, 7);
                serialDescriptor.addElement("platform", false);
                serialDescriptor.addElement("model", false);
                serialDescriptor.addElement("product", false);
                serialDescriptor.addElement("device", false);
                serialDescriptor.addElement("manufacturer", false);
                serialDescriptor.addElement("versionRelease", false);
                serialDescriptor.addElement("versionSdkInt", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The result of decodeSequentially is ignored, so decoding always goes through the
                // index-driven loop below.
                compositeDecoder.decodeSequentially();
                int seenFields = 0;
                boolean reading = true;
                String platform = null;
                String model = null;
                String product = null;
                String device = null;
                String manufacturer = null;
                String versionRelease = null;
                Integer versionSdkInt = null;
                while (reading) {
                    // -1 ends the loop. A known index stores its value and sets bit 1 << index;
                    // for example, index 4 (manufacturer) sets 16. Any other index throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            platform = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                        } else if (index == 1) {
                            model = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                        } else if (index == 2) {
                            // The earlier value is passed in as the previous value, and the local
                            // variable is overwritten. If a key repeats, the last read wins, and
                            // the bit is simply set again.
                            product = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, product);
                            seenFields |= 4;
                        } else if (index == 3) {
                            device = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, device);
                            seenFields |= 8;
                        } else if (index == 4) {
                            manufacturer = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, manufacturer);
                            seenFields |= 16;
                        } else if (index == 5) {
                            versionRelease = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, versionRelease);
                            seenFields |= 32;
                        } else if (index == 6) {
                            versionSdkInt = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, versionSdkInt);
                            seenFields |= 64;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // This method only collects values. The completeness check happens in the
                // constructor it calls.
                return new Parameter(seenFields, platform, model, product, device, manufacturer, versionRelease, versionSdkInt);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The array order must match the descriptor indices: two plain string serializers
                // for platform and model, then five nullable ones.
                return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // Every element, nulls included, is passed to the encoder with no
                // shouldEncodeElementDefault check, unlike the optional elements in the response
                // serializer.
                compositeEncoder.encodeStringElement(serialDescriptor, 0, parameter.platform);
                compositeEncoder.encodeStringElement(serialDescriptor, 1, parameter.model);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, parameter.product);
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, parameter.device);
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, parameter.manufacturer);
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, parameter.versionRelease);
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, parameter.versionSdkInt);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Parameter has no type parameters, so this array is empty.
                return new KSerializer[0];
            }
        }
    }

    /**
     * Serializer for the outer request. It handles only element 0 and hands the nested object to
     * Parameter.Serializer.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.config.VoipGetConfigRequest", serializer, 1);
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // As in the nested serializer, the result is ignored and the index loop below does the
            // decoding.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            Object obj = null;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // obj stays null until index 0 is read. If it is never read, bit 0 stays
                        // clear and the constructor throws before assigning the field.
                        obj = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Parameter.Serializer.INSTANCE, obj);
                        seenFields |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VoipGetConfigRequest(seenFields, (Parameter) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer, matching the descriptor's single "parameter" element.
            return new KSerializer[]{Parameter.Serializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VoipGetConfigRequest voipGetConfigRequest = (VoipGetConfigRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(voipGetConfigRequest, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Delegates the whole Parameter to its own serializer, which writes it as a nested
            // structure at element 0.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Parameter.Serializer.INSTANCE, voipGetConfigRequest.parameter);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }
}
