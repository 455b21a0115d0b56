/*
 * Defines the request body for the user show-fast call: an outer object with one required
 * "parameter" element, which wraps one required long "id". Each level has a serializer singleton,
 * reached through its Companion and built on a static descriptor. deserialize walks the element
 * indexes, records each element it reads in a bit mask, and hands the mask to a constructor that
 * rejects the object if the required bit is missing. serialize writes the elements in descriptor
 * order, the outer element first and then the nested id. Equality, hashing and text form all come
 * down to the wrapped id.
 */
package com.jaldavan.coral.core.network.api.user.show_fast;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class UserShowFastRequest {
    public static final Companion Companion = new Companion();
    /**
     * The only element of the outer object. Its nested serializer decides how the id is written.
     */
    public final Parameter parameter;

    @Serializable
    public static final class Parameter {
        public static final Companion Companion = new Companion();
        /**
         * Element index 0 of the Parameter descriptor and marked required. While decoding it holds
         * 0 until read, and the constructor throws if it was never read.
         */
        public final long id;

        public static final class UserShowFastRequestParameterSerializer implements GeneratedSerializer {
            /**
             * INSTANCE is declared before the static block, so it is already set when the block
             * passes it to the descriptor. Moving the block above this line would give the
             * descriptor a null serializer.
             */
            public static final UserShowFastRequestParameterSerializer INSTANCE = new UserShowFastRequestParameterSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.show_fast.UserShowFastRequest.Parameter", INSTANCE, 1);
                // Registration order fixes the element index. "id" becomes index 0, and the decode
                // loop, encodeLongElement and childSerializers all rely on that index.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Array position must equal the element index: position 0 holds the long
                // serializer for id.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // The result of decodeSequentially is ignored, so decoding always goes through the
                // index loop below. That loop accepts elements in any order.
                beginStructure.decodeSequentially();
                boolean reading = true;
                long id = 0L;
                // one bit per element that was read
                int seen = 0;
                while (reading) {
                    // An index of -1 ends the loop. Any index other than 0 throws
                    // UnknownFieldException. If id shows up twice, the last value wins and the bit
                    // is simply set again.
                    int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        id = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The constructor checks the mask. For an empty object, seen is 0, 0 & 1 = 0 ≠ 1,
                // so it throws a missing-field exception naming "id".
                return new Parameter(seen, id);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Parameter parameter = (Parameter) value;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // id is required, so it is always written, with no null or default check.
                beginStructure.encodeLongElement(serialDescriptor, 0, parameter.id);
                beginStructure.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return UserShowFastRequestParameterSerializer.INSTANCE;
            }
        }

        /**
         * This is the only Parameter constructor. To build one directly, pass 1 as the mask,
         * because any value with bit 0 clear throws.
         */
        public Parameter(int seen, long id) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, UserShowFastRequestParameterSerializer.descriptor);
                // Never reached, since throwMissingFieldException always throws. The line only
                // ends the branch.
                throw null;
            }
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Parameter)) {
                return false;
            }
            return this.id == ((Parameter) other).id;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the high and low 32 bits with XOR. For id = 5 the hash is 5, so
            // requests with equal ids hash alike.
            return Long.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Parameter(id=").append(this.id).append(')').toString();
        }
    }

    public static final class UserShowFastRequestSerializer implements GeneratedSerializer {
        /**
         * The outer serializer follows the same pattern one level up and delegates the nested
         * object to the Parameter serializer.
         */
        public static final UserShowFastRequestSerializer INSTANCE = new UserShowFastRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.user.show_fast.UserShowFastRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.UserShowFastRequestParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            Object parameter = null;
            // one bit per element that was read
            int seen = 0;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // The previous value is passed in so the decoder can merge it. On the first
                    // read it is null. The nested serializer does its own required-field check for
                    // id.
                    parameter = beginStructure.decodeSerializableElement(serialDescriptor, 0, Parameter.UserShowFastRequestParameterSerializer.INSTANCE, parameter);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // If "parameter" never appeared, parameter is still null and seen is 0, so the
            // constructor throws before the cast value is stored.
            return new UserShowFastRequest(seen, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UserShowFastRequest request = (UserShowFastRequest) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = UserShowFastRequest.Companion;
            // The nested object goes through the Parameter serializer, which writes its id inside
            // this element.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Parameter.UserShowFastRequestParameterSerializer.INSTANCE, request.parameter);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<UserShowFastRequest> serializer() {
            return UserShowFastRequestSerializer.INSTANCE;
        }
    }

    /**
     * The mask check matches the one in Parameter: bit 0 stands for "parameter", and a clear bit
     * throws.
     */
    public UserShowFastRequest(int seen, Parameter parameter) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserShowFastRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserShowFastRequest)) {
            return false;
        }
        // Intrinsics.areEqual handles null and otherwise calls Parameter.equals, so two requests
        // are equal exactly when their ids are.
        return Intrinsics.areEqual(this.parameter, ((UserShowFastRequest) other).parameter);
    }

    @Override
    public final int hashCode() {
        // Uses Parameter.hashCode directly, so equal requests hash alike. parameter must be
        // non-null here.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "UserShowFastRequest(parameter=" + this.parameter + ")";
    }
}
