/*
 * Builds the body sent by EventNotifyService.notifyActivatedUsers: an EventNotifyRequest wrapping
 * a required nested Parameter made of a long id and an int notificationType. Code builds it
 * through the one-argument constructors, where Parameter(long) fixes notificationType at 2; the
 * constructors taking an int mask are the deserialization path. Each level has its own generated
 * serializer. EventNotifyRequestSerializer handles element 0 by delegating to
 * Parameter.ParameterSerializer, which writes id and then notificationType. Decoding mirrors this:
 * each serializer accumulates a seen bitmask that its class's constructor checks before accepting
 * the object.
 */
package com.jaldavan.coral.core.network.api.event.notify;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class EventNotifyRequest {
    public static final Companion Companion = new Companion();
    /**
     * Required element 0; neither constructor substitutes a default for it.
     */
    public final Parameter parameter;

    /**
     * Bit 0 (value 1) of seen stands for parameter; without it the missing-field exception is
     * thrown with this class's descriptor.
     */
    public EventNotifyRequest(int seen, Parameter parameter) {
        if (1 == (seen & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, EventNotifyRequestSerializer.descriptor);
            throw null;
        }
    }

    /**
     * Direct constructor for calling code; it bypasses the presence mask entirely.
     */
    public EventNotifyRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Both fields are non-optional in serialized form, so even the 2 set by the one-argument
     * constructor is always written out.
     */
    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        public final long id;
        public final int notificationType;

        /**
         * Needs mask 3, bit values 1 (id) and 2 (notificationType). Example: an input holding only
         * id gives seen = 1, and 1 & 3 = 1 is not 3, so decoding fails even though Parameter(long)
         * would have supplied notificationType.
         */
        public Parameter(int seen, long id, int notificationType) {
            if (3 == (seen & 3)) {
                this.id = id;
                this.notificationType = notificationType;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, ParameterSerializer.descriptor);
                throw null;
            }
        }

        /**
         * Fixes notificationType at 2, so every Parameter built in code carries that value.
         */
        public Parameter(long id) {
            this.id = id;
            this.notificationType = 2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Parameter) {
                Parameter parameter = (Parameter) other;
                // Both primitives are compared with ==, so equal ids with different notification
                // types are distinct.
                return this.id == parameter.id && this.notificationType == parameter.notificationType;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: id = 1 and notificationType = 2 give Long.hashCode(1) * 31 + 2 = 31 + 2 =
            // 33.
            return Integer.hashCode(this.notificationType) + (Long.hashCode(this.id) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Parameter(id=");
            sb.append(this.id);
            sb.append(", notificationType=");
            sb.append(this.notificationType);
            sb.append(')');
            return sb.toString();
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }

        public static final class ParameterSerializer implements GeneratedSerializer {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Two non-optional elements, id at 0 and notificationType at 1, matching mask 3 in
                // the constructor.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.notify.EventNotifyRequest.Parameter", INSTANCE, 2);
                desc.addElement("id", false);
                desc.addElement("notificationType", false);
                descriptor = desc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Primitive serializers in element order; no shared static array is used here.
                return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                // The returned flag is ignored, so decoding always goes through the index loop.
                composite.decodeSequentially();
                // These zeros reach an object only when the matching bit is set, otherwise the
                // constructor throws; a real id of 0 and a missing id are told apart by seen, not
                // by value.
                long id = 0L;
                boolean reading = true;
                int notificationType = 0;
                int seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeLongElement(desc, 0);
                        seen |= 1;
                    } else {
                        // Indices other than 0, 1 and -1 abort with UnknownFieldException.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        notificationType = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                    }
                }
                composite.endStructure(desc);
                return new Parameter(seen, id, notificationType);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder composite = encoder.beginStructure(desc);
                // id is written before notificationType, matching indices 0 and 1 in the
                // descriptor.
                composite.encodeLongElement(desc, 0, parameter.id);
                composite.encodeIntElement(desc, 1, parameter.notificationType);
                composite.endStructure(desc);
            }
        }
    }

    public static final class EventNotifyRequestSerializer implements GeneratedSerializer {
        public static final EventNotifyRequestSerializer INSTANCE = new EventNotifyRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // A single required element, which is why the outer constructor checks mask 1.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.event.notify.EventNotifyRequest", INSTANCE, 1);
            desc.addElement("parameter", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object parameter = null;
            while (reading) {
                // Loops until the decoder returns -1; only index 0 is accepted.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The nested object is decoded by ParameterSerializer, so a Parameter missing
                    // a field fails inside this call before bit 0 is set.
                    parameter = composite.decodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                }
            }
            composite.endStructure(desc);
            // The untyped local is cast to Parameter only after the structure is closed.
            return new EventNotifyRequest(seen, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EventNotifyRequest eventNotifyRequest = (EventNotifyRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventNotifyRequest, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Delegates the nested object to ParameterSerializer, which writes both of its fields
            // unconditionally.
            composite.encodeSerializableElement(desc, 0, Parameter.ParameterSerializer.INSTANCE, eventNotifyRequest.parameter);
            composite.endStructure(desc);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual defers to Parameter.equals, so two requests match when id and
            // notificationType match.
            return (other instanceof EventNotifyRequest) && Intrinsics.areEqual(this.parameter, ((EventNotifyRequest) other).parameter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses Parameter.hashCode, consistent with equals.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "EventNotifyRequest(parameter=" + this.parameter + ")";
    }

    public static final class Companion {
        public final KSerializer<EventNotifyRequest> serializer() {
            return EventNotifyRequestSerializer.INSTANCE;
        }
    }
}
