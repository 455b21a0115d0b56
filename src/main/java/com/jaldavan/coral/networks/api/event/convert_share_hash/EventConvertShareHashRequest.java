/*
 * Holds a request with one nested Parameter that carries a shareHash string, and converts it to
 * and from a kotlinx.serialization structure of the shape parameter → shareHash. On decoding,
 * EventConvertShareHashRequestSerializer reads element "parameter" by handing off to
 * ParameterSerializer, which reads "shareHash". Each serializer records the elements it read in a
 * bit mask named seen. It passes that mask to the matching constructor, which throws a
 * missing-field exception when the required bit is clear. Each Companion's serializer() returns
 * the shared singleton serializer for its type.
 */
package com.jaldavan.coral.networks.api.event.convert_share_hash;

import kotlinx.serialization.internal.PluginExceptionsKt;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventConvertShareHashRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0 of the outer descriptor; the decoding constructor refuses to build an
     * instance without it.
     */
    public final EventConvertShareHashRequest.Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        /**
         * Required element 0 of Parameter's descriptor, encoded and decoded with StringSerializer.
         */
        public final String shareHash;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public Companion() {
            }

            /**
             * Returns the single shared instance, so every caller uses the same descriptor object
             * built once in the static block below.
             */
            public final KSerializer<Parameter> serializer() {
                return Parameter.ParameterSerializer.INSTANCE;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            // areEqual also handles a null on either side, so equality rests on the hash string
            // alone.
            return Intrinsics.areEqual(this.shareHash, ((Parameter) obj).shareHash);
        }

        @Override
        public int hashCode() {
            return this.shareHash.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Parameter(shareHash=").append(this.shareHash).append(')').toString();
        }

        /**
         * Takes the bit mask built by ParameterSerializer.deserialize. For example, seen=1 stores
         * the string and returns, while seen=0 goes on to report the missing element.
         */
        public Parameter(int seen, String shareHash) {
            // bit 0 of seen tells whether the required field was present
            if (1 == (seen & 1)) {
                this.shareHash = shareHash;
                return;
            }
            ParameterSerializer parameterSerializer = Parameter.ParameterSerializer.INSTANCE;
            // Passing the seen mask, the expected mask 1 and the descriptor lets the helper name
            // "shareHash" as the absent element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Parameter.ParameterSerializer.descriptor);
            throw null;
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final EventConvertShareHashRequest.Parameter.ParameterSerializer INSTANCE = new EventConvertShareHashRequest.Parameter.ParameterSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // Built once during class initialisation with the serial name and an element count
                // of 1; addElement(…, false) marks shareHash as not optional.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.convert_share_hash.EventConvertShareHashRequest.Parameter", INSTANCE, 1);
                serialDescriptor.addElement("shareHash", false);
                descriptor = serialDescriptor;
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
            public KSerializer<?>[] childSerializers() {
                // Array order follows element indices, so index 0 maps to StringSerializer.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder structure = decoder.beginStructure(desc);
                int seen = 0;
                String shareHash = null;
                // When the format promises that every element comes in declared order, the element
                // index loop is skipped and shareHash is read directly as element 0.
                if (structure.decodeSequentially()) {
                    shareHash = structure.decodeStringElement(desc, 0);
                    seen = 1;
                } else {
                    boolean reading = true;
                    while (reading) {
                        // decodeElementIndex returns -1 once the structure is finished, 0 for
                        // shareHash, and any other index is rejected with UnknownFieldException.
                        int index = structure.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            shareHash = structure.decodeStringElement(desc, 0);
                            // If the key appears twice, the later string replaces the earlier one
                            // and the mask stays 1.
                            seen |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the constructor runs, so a missing-field error
                // comes after all input for this object has been consumed.
                structure.endStructure(desc);
                return new EventConvertShareHashRequest.Parameter(seen, shareHash);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                EventConvertShareHashRequest.Parameter parameter = (EventConvertShareHashRequest.Parameter) obj;
                SerialDescriptor desc = descriptor;
                CompositeEncoder structure = encoder.beginStructure(desc);
                // No null or default check is made, because the element is required and is always
                // written.
                structure.encodeStringElement(desc, 0, parameter.shareHash);
                structure.endStructure(desc);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<EventConvertShareHashRequest> serializer() {
            return EventConvertShareHashRequestSerializer.INSTANCE;
        }
    }

    /**
     * Encodes and decodes the outer request, passing the nested value to ParameterSerializer so
     * both levels share one encoder or decoder.
     */
    public static final class EventConvertShareHashRequestSerializer implements GeneratedSerializer {
        public static final EventConvertShareHashRequest.EventConvertShareHashRequestSerializer INSTANCE = new EventConvertShareHashRequest.EventConvertShareHashRequestSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.event.convert_share_hash.EventConvertShareHashRequest", INSTANCE, 1);
            serialDescriptor.addElement("parameter", false);
            descriptor = serialDescriptor;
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
        public KSerializer<?>[] childSerializers() {
            // The single child is the nested Parameter serializer rather than a primitive one.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder structure = decoder.beginStructure(desc);
            int seen = 0;
            Object value = null;
            if (structure.decodeSequentially()) {
                // On the sequential path there is no earlier value, so previousValue is null.
                value = structure.decodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = structure.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed as previousValue.
                        // ParameterSerializer.deserialize builds a fresh Parameter anyway, so a
                        // repeated key ends with the last occurrence.
                        value = structure.decodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, value);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            structure.endStructure(desc);
            // The cast is needed because value is held as Object while it is decoded.
            return new EventConvertShareHashRequest(seen, (Parameter) value);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            EventConvertShareHashRequest eventConvertShareHashRequest = (EventConvertShareHashRequest) obj;
            SerialDescriptor desc = descriptor;
            CompositeEncoder structure = encoder.beginStructure(desc);
            // Writes the nested Parameter as element 0 through ParameterSerializer, which opens
            // its own inner structure.
            structure.encodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, eventConvertShareHashRequest.parameter);
            structure.endStructure(desc);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventConvertShareHashRequest)) {
            return false;
        }
        // Delegates to Parameter.equals, so two requests are equal exactly when their shareHash
        // strings match.
        return Intrinsics.areEqual(this.parameter, ((EventConvertShareHashRequest) obj).parameter);
    }

    @Override
    public int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("EventConvertShareHashRequest(parameter=").append(this.parameter).append(')').toString();
    }

    /**
     * Applies the same mask check as Parameter's constructor. seen=1 keeps the decoded Parameter,
     * and a clear bit 0 reports "parameter" as missing via this serializer's descriptor.
     */
    public EventConvertShareHashRequest(int seen, Parameter parameter) {
        // bit 0 of seen tells whether the required field was present
        if (1 == (seen & 1)) {
            this.parameter = parameter;
            return;
        }
        EventConvertShareHashRequestSerializer eventConvertShareHashRequestSerializer = EventConvertShareHashRequest.EventConvertShareHashRequestSerializer.INSTANCE;
        PluginExceptionsKt.throwMissingFieldException(seen, 1, EventConvertShareHashRequest.EventConvertShareHashRequestSerializer.descriptor);
        throw null;
    }
}
