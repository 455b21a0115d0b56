/*
 * Holds the request body for looking up one event by its numeric id: an outer object with one
 * required "parameter" element, which in turn holds one required long "id". Each level has a
 * kotlinx.serialization serializer singleton, reached through its Companion. The outer serializer
 * hands the nested element to the Parameter serializer, so encoding and decoding both nest one
 * structure inside the other. Decoding builds objects only through the seenMask constructors,
 * which throw when a required key is absent. Code that builds a request to send uses the
 * one-argument constructors, which do no checks.
 */
package com.jaldavan.coral.core.network.api.event.show;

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

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventShowRequest {
    /**
     * Required element: decoding fails without it, and hashCode reads it directly, so it must be
     * non-null.
     */
    public final Parameter parameter;
    public static final Companion Companion = new Companion();

    @Serializable
    public static final class Parameter {
        /**
         * The event id sent to the server; as a primitive it can't be null, and equality and
         * hashing use its value.
         */
        public final long id;
        public static final Companion Companion = new Companion();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            // Ids are compared by value, so two separately built Parameters with id 7 are equal.
            return this.id == ((Parameter) obj).id;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones, e.g. id 5 gives 5 and id
            // 4294967296 gives 1.
            return Long.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.h(new StringBuilder("Parameter(id="), this.id, ')');
        }

        public static final class Companion {
            /**
             * The same singleton is always returned, so callers and the runtime share one
             * serializer and one descriptor.
             */
            public final KSerializer<Parameter> serializer() {
                return EventShowRequestParameterSerializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton for Parameter with a single element, index 0 "id"; the indices used
         * in serialize and deserialize must match the order of the addElement calls in the static
         * block.
         */
        public static final class EventShowRequestParameterSerializer implements GeneratedSerializer {
            public static final EventShowRequestParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is created first because the descriptor is built with this serializer
                // as its owner.
                EventShowRequestParameterSerializer eventShowRequestParameterSerializer = new EventShowRequestParameterSerializer();
                INSTANCE = eventShowRequestParameterSerializer;
                // The element count 1 must equal the number of addElement calls that follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.show.EventShowRequest.Parameter", eventShowRequestParameterSerializer, 1);
                // false marks "id" as non-optional, which is what the bit check in the decoding
                // constructor enforces.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // One child serializer per element, in index order; index 0 is a long.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                // The result of decodeSequentially is not used, so decoding always goes through
                // the index loop below.
                beginStructure.decodeSequentially();
                // 0 is only a starting value: if no "id" arrives, the constructor throws before
                // this value can reach a Parameter.
                long id = 0;
                int decoding = 1;
                int seenMask = 0;
                while (decoding != 0) {
                    // decodeElementIndex gives the index of the next key or -1 once the structure
                    // is finished; with one element, any other index is rejected.
                    int elementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (elementIndex == -1) {
                        decoding = 0;
                    } else {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // A repeated "id" key overwrites the earlier value; seenMask is assigned,
                        // not OR-ed, because there is only one bit.
                        id = beginStructure.decodeLongElement(descriptor, 0);
                        seenMask = 1;
                    }
                }
                // endStructure must follow the loop so the decoder finishes this object before
                // control returns to the caller or a parent serializer.
                beginStructure.endStructure(descriptor);
                // Example: a body with id 42 gives seenMask 1 and Parameter(id=42); a body with no
                // keys gives seenMask 0 and the constructor throws.
                return new Parameter(seenMask, id);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                // Anything other than a Parameter fails here with ClassCastException.
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // The id is always written, even when it is 0, because the element is required.
                beginStructure.encodeLongElement(serialDescriptor, 0, parameter.id);
                beginStructure.endStructure(serialDescriptor);
            }
        }

        /**
         * Constructor for callers building a request; it performs no checks.
         */
        public Parameter(long id) {
            this.id = id;
        }

        // seenMask has one bit per decoded field; the id field is required
        public Parameter(int seenMask, long id) {
            // Bit 0 stands for index 0, "id": seenMask 1 passes, and seenMask 0 takes the throwing
            // branch.
            if (1 == (seenMask & 1)) {
                this.id = id;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EventShowRequestParameterSerializer.descriptor);
                // Reached only if the call above returns; throw null then raises
                // NullPointerException, so this constructor never completes without an id.
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventShowRequest)) {
            return false;
        }
        // Delegates to Parameter.equals, so requests with equal ids are equal; areEqual also copes
        // with a null parameter on either side.
        return Intrinsics.areEqual(this.parameter, ((EventShowRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null parameter, or this throws NullPointerException.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "EventShowRequest(parameter=" + this.parameter + ")";
    }

    public static final class Companion {
        public final KSerializer<EventShowRequest> serializer() {
            // Always returns the one outer serializer singleton.
            return EventShowRequestSerializer.INSTANCE;
        }
    }

    /**
     * Outer serializer with one element, "parameter", whose value is written and read through the
     * Parameter serializer, so that structure sits inside this one.
     */
    public static final class EventShowRequestSerializer implements GeneratedSerializer {
        public static final EventShowRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EventShowRequestSerializer eventShowRequestSerializer = new EventShowRequestSerializer();
            INSTANCE = eventShowRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.show.EventShowRequest", eventShowRequestSerializer, 1);
            // Non-optional; the decoding constructor enforces it with mask bit 1.
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 is handled by the nested Parameter serializer, not a primitive one.
            return new KSerializer[]{Parameter.EventShowRequestParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            int decoding = 1;
            int seenMask = 0;
            // Held as Object and cast once at the end; the previous value is passed back into each
            // decode call.
            Object parameter = null;
            while (decoding != 0) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    decoding = 0;
                } else {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // The Parameter serializer runs its own begin, loop and end on the nested
                    // structure, and throws there if "id" is missing inside it.
                    parameter = beginStructure.decodeSerializableElement(descriptor, 0, Parameter.EventShowRequestParameterSerializer.INSTANCE, parameter);
                    seenMask = 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: parameter holding id 3 gives seenMask 1 and
            // EventShowRequest(parameter=Parameter(id=3)); an empty body gives 0 and throws.
            return new EventShowRequest(seenMask, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            EventShowRequest eventShowRequest = (EventShowRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventShowRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The nested Parameter is written through its own serializer, which opens and closes
            // its own structure.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Parameter.EventShowRequestParameterSerializer.INSTANCE, eventShowRequest.parameter);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // seenMask has one bit per decoded field; the parameter field is required
    public EventShowRequest(int seenMask, Parameter parameter) {
        // Only bit 0 (index 0, "parameter") exists, and it is required.
        if (1 == (seenMask & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EventShowRequestSerializer.descriptor);
            // throw null makes sure the constructor can't finish normally if the call above
            // returns.
            throw null;
        }
    }

    /**
     * Used when building a request to send; there is no validation.
     */
    public EventShowRequest(Parameter parameter) {
        this.parameter = parameter;
    }
}
