/*
 * Models the request body for the join call as a VoipJoinRequest that wraps one Parameter, which
 * holds a long id, a list of long mute user ids and a device identifier string. Each type carries
 * its own kotlinx.serialization serializer. Encoding runs top-down: VoipJoinRequestSerializer
 * writes element 0 through ParameterSerializer, which then writes its three elements in descriptor
 * order. Decoding runs the same path in reverse, collecting values into locals plus a seen bitmask
 * and handing the mask to the int-first constructors, which refuse to build an object unless every
 * required bit is set. Callers reach the shared singleton serializers through each type's
 * Companion.serializer().
 */
package com.jaldavan.coral.core.network.api.voip.join;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoipJoinRequest {

    /**
     * Static entry point in the shape of a Kotlin companion object; callers obtain the serializer
     * through Companion.serializer() instead of reaching into the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * The only serialized element (index 0, required). equals and hashCode depend on it alone, and
     * hashCode calls a method on it, so it has to be non-null before the request is hashed.
     */
    public final Parameter parameter;

    /**
     * Deserialization constructor: seen is the bitmask built by deserialize, where bit 0 means
     * parameter was read. For example, an empty object gives seen = 0, and 0 & 1 = 0, so the
     * missing-field path runs and no instance is created.
     */
    public VoipJoinRequest(int seen, Parameter parameter) {
        // every required field must have been decoded
        if (1 == (seen & 1)) {
            this.parameter = parameter;
        } else {
            // The descriptor is passed so the thrown exception can relate the unset bits to
            // element names.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VoipJoinRequestSerializer.descriptor);
            throw null;
        }
    }

    /**
     * Constructor for building a request in code; it does no presence check, and the value is
     * stored as given.
     */
    public VoipJoinRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipJoinRequest)) {
            return false;
        }
        // Intrinsics.areEqual is null-aware, so two requests that both hold null compare equal
        // here.
        return Intrinsics.areEqual(this.parameter, ((VoipJoinRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "VoipJoinRequest(parameter=" + this.parameter + ")";
    }


    /**
     * Serializer for the outer object. Its static initializer creates one shared INSTANCE and a
     * one-element descriptor, and serialize and deserialize address that element as index 0, which
     * must match the addElement order.
     */
    public static final class VoipJoinRequestSerializer implements GeneratedSerializer {
        public static final VoipJoinRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            VoipJoinRequestSerializer voipJoinRequestSerializer = new VoipJoinRequestSerializer();
            INSTANCE = voipJoinRequestSerializer;
            // The serial name is the fully qualified class name, and 1 is the element count, which
            // must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.join.VoipJoinRequest", voipJoinRequestSerializer, 1);
            // false marks the element as required, which matches the mask 1 checked in the bitmask
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            VoipJoinRequest value = (VoipJoinRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The nested structure is delegated entirely to ParameterSerializer; the request
            // writes nothing else.
            structuredEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, value.parameter);
            structuredEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Per-element serializers in index order; slot 0 is the same ParameterSerializer that
            // serialize and deserialize use.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final VoipJoinRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            structuredDecoder.decodeSequentially();
            Object parameter = null;
            boolean reading = true;
            int seen = 0;
            // Asks the decoder for the next element index until it returns -1 (no more elements).
            // Elements may arrive in any order or more than once; a repeat decodes again, passes
            // the earlier value in as the previous value, and leaves the seen bit set.
            while (reading) {
                int position = structuredDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (position == -1) {
                    reading = false;
                } else {
                    if (position != 0) {
                        // Any index other than 0 is outside this descriptor, so decoding fails
                        // instead of skipping the element.
                        throw new UnknownFieldException(position);
                    }
                    parameter = structuredDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                }
            }
            structuredDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The cast is unchecked at this point; the constructor then rejects the result if bit
            // 0 was never set.
            return new VoipJoinRequest(seen, (Parameter) parameter);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }


    public static final class Companion {
        public final KSerializer<VoipJoinRequest> serializer() {
            return VoipJoinRequestSerializer.INSTANCE;
        }
    }

    /**
     * Inner payload with three required elements, at indices 0 (id), 1 (muteUserIds) and 2
     * (deviceIdentifier). The seen bits 1, 2 and 4 in deserialize correspond to those indices,
     * giving the full mask 7.
     */
    @Serializable
    public static final class Parameter {

        public static final Companion Companion = new Companion();
        /**
         * Per-index cache of element serializers, filled once in the static block below and shared
         * by serialize, deserialize and childSerializers().
         */
        public static final KSerializer<Object>[] childSerializers;

        public final long id;

        /**
         * Decoded through a nullable element call, so an explicit null in the input is stored as
         * null; hashCode allows for that case.
         */
        public final List<Long> muteUserIds;

        public final String deviceIdentifier;

        static {
            // Slots 0 and 2 stay null because the long and the string are handled by primitive
            // encode and decode calls; only slot 1 needs a list-of-long serializer.
            childSerializers = new KSerializer[]{null, new ArrayListSerializer(LongSerializer.INSTANCE), null};
        }

        /**
         * Example: input with id and muteUserIds but no deviceIdentifier gives seen = 1 | 2 = 3,
         * and 3 & 7 = 3, which is not 7, so construction fails. Bits above the mask are cleared by
         * the & and ignored.
         */
        public Parameter(int seen, long id, List muteUserIds, String deviceIdentifier) {
            // every required field must have been decoded
            if (7 == (seen & 7)) {
                this.id = id;
                this.muteUserIds = muteUserIds;
                this.deviceIdentifier = deviceIdentifier;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, ParameterSerializer.descriptor);
                throw null;
            }
        }

        /**
         * Instances built in code start with an empty mute list. serialize writes element 1
         * unconditionally, so the output always carries muteUserIds, here as an empty list.
         */
        public Parameter(long id, String deviceIdentifier) {
            List muteUserIds = EmptyList.INSTANCE;
            this.id = id;
            this.muteUserIds = muteUserIds;
            this.deviceIdentifier = deviceIdentifier;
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
            // The primitive id is compared with ==; the list and the string use null-aware
            // areEqual.
            return this.id == parameter.id && Intrinsics.areEqual(this.muteUserIds, parameter.muteUserIds) && Intrinsics.areEqual(this.deviceIdentifier, parameter.deviceIdentifier);
        }

        @Override
        public final int hashCode() {
            long id = this.id;
            List<Long> muteUserIds = this.muteUserIds;
            // A base-31 combine in the order id, muteUserIds, deviceIdentifier. The long is folded
            // to an int by XORing its high and low halves, and a null list contributes 0. Example:
            // id = 5 with an empty list (hash 1 under the List contract) gives 5 * 31 = 155, then
            // (1 + 155) * 31 = 4836, plus deviceIdentifier.hashCode().
            return this.deviceIdentifier.hashCode() + (((muteUserIds == null ? 0 : muteUserIds.hashCode()) + (((int) (id ^ (id >>> 32))) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "Parameter(id=" + this.id + ", muteUserIds=" + this.muteUserIds + ", deviceIdentifier=" + this.deviceIdentifier + ")";
        }


        /**
         * Same layout as the outer serializer but with three elements. The addElement order, the
         * indices used in serialize and the branches in deserialize must stay aligned, along with
         * the constructor mask 7.
         */
        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.join.VoipJoinRequest.Parameter", parameterSerializer, 3);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("muteUserIds", false);
                pluginGeneratedSerialDescriptor.addElement("deviceIdentifier", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Parameter value = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                structuredEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, value.id);
                // Uses the cached list serializer from slot 1. The nullable call writes a null
                // list as an explicit null instead of failing.
                structuredEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Parameter.childSerializers[1], value.muteUserIds);
                structuredEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.deviceIdentifier);
                structuredEncoder.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer<Object>[] serializers = Parameter.childSerializers;
                // Slot 1 is wrapped with getNullable so the reported serializer matches the
                // nullable encode and decode calls for muteUserIds. The other slots name the
                // primitive serializers directly, because the static array leaves them null.
                return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[1]), StringSerializer.INSTANCE};
            }

            @Override
            public final Parameter deserialize(Decoder decoder) {
                KSerializer<Object>[] serializers;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                serializers = Parameter.childSerializers;
                structuredDecoder.decodeSequentially();
                // These defaults (0 and null) reach an instance only if the matching seen bit was
                // set, and the constructor enforces that.
                long id = 0;
                Object muteUserIds = null;
                int seen = 0;
                String deviceIdentifier = null;
                boolean reading = true;
                while (reading) {
                    int position = structuredDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (position == -1) {
                        reading = false;
                    } else if (position == 0) {
                        id = structuredDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (position == 1) {
                        // The earlier list is passed back in as the previous value. An explicit
                        // null still sets bit 2, so a null list counts as present.
                        muteUserIds = structuredDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], muteUserIds);
                        seen |= 2;
                    } else {
                        if (position != 2) {
                            // An index above 2 is not part of this descriptor, so decoding stops
                            // with an error.
                            throw new UnknownFieldException(position);
                        }
                        deviceIdentifier = structuredDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    }
                }
                structuredDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new Parameter(seen, id, (List) muteUserIds, deviceIdentifier);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }


        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                // Returns the same singleton that VoipJoinRequestSerializer uses for its only
                // element.
                return ParameterSerializer.INSTANCE;
            }
        }
    }
}
