/*
 * Holds a request whose only content is a nested Parameter carrying a long id, and pairs each of
 * the two classes with a kotlinx.serialization serializer. Decoding runs outside-in:
 * UserShowRequestSerializer.deserialize hands field 0 to ParameterSerializer. Each deserializer
 * records the fields it saw in a bit mask and passes that mask to its constructor, which calls
 * SerializationUtilKt.throwMissingFieldException when bit 1 is clear. Serialization mirrors this,
 * writing field 0 of each descriptor in turn. Each Companion returns the matching singleton
 * serializer, and both descriptors are built once in static initializers.
 */
package com.jaldavan.coral.networks.api.user.show;

import common.core.util.serialization.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.p0;
import h.b.n.x;
import h.b.n.x0;
import h.b.n.y0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.v.c.g;
import l.v.c.j_2;

@f
public final class UserShowRequest {
    /**
     * hashCode dereferences this field directly, so it must not be null for hashing to work.
     */
    public final Parameter parameter;

    // bits holds one flag per decoded field; "parameter" is required
    public UserShowRequest(int bits, Parameter parameter) {
        super();
        // Bit 1 stands for the parameter field; for example, an input with no fields gives bits 0,
        // and 0 & 1 = 0, so construction stops at the missing-field helper and the field is never
        // assigned.
        if (1 != (bits & 1)) {
            UserShowRequestSerializer.INSTANCE.getClass();
            SerializationUtilKt.throwMissingFieldException(bits, 1, UserShowRequestSerializer.descriptor);
            // Only reached if the helper returns; it keeps the assignment below from running for a
            // missing field.
            throw null;
        }
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another UserShowRequest with an equal
        // parameter matches, so equality comes down to Parameter.equals, which compares the id.
        if (this != other) {
            if (other instanceof UserShowRequest) {
                UserShowRequest userShowRequest = (UserShowRequest) other;
                if (!j_2.a(this.parameter, userShowRequest.parameter)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to Parameter, so two requests with the same id hash alike, consistent with
        // equals.
        return this.parameter.hashCode();
    }

    @Override
    public String toString() {
        // Renders, for example, UserShowRequest(parameter=Parameter(id=42)), nesting the
        // Parameter's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("UserShowRequest(parameter=");
        sb.append(this.parameter);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Singleton serializer for the outer class; all of its methods share the one static
     * descriptor, so field indices stay in step between reading and writing.
     */
    public static final class UserShowRequestSerializer implements x {
        public static final UserShowRequestSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the builder is given the
            // serializer itself.
            UserShowRequestSerializer userShowRequestSerializer = new UserShowRequestSerializer();
            INSTANCE = userShowRequestSerializer;
            x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.user.show.UserShowRequest", userShowRequestSerializer, 1);
            // Registers the only field at index 0; its false flag lines up with the constructor's
            // required bit 1.
            descriptorBuilder.j("parameter", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per descriptor field, in index order, so slot 0 is the nested
            // Parameter serializer.
            return new KSerializer[]{UserShowRequest.Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            Object decodedParameter = null;
            // The same descriptor opens the structure here and closes it at the end of the method.
            c input = decoder.b(serialDescriptor);
            int seen = 0;
            if (input.z()) {
                // sequential decoding: every field comes in declaration order
                decodedParameter = input.B(serialDescriptor, 0, UserShowRequest.Parameter.ParameterSerializer.INSTANCE, null);
                seen = 1;
            } else {
                // Otherwise fields are read by index until the index lookup returns -1. A repeated
                // index 0 is handed the earlier value and still only sets bit 1, and any other
                // index throws k_2 carrying that index.
                boolean reading = true;
                while (reading) {
                    int index = input.y(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            decodedParameter = input.B(serialDescriptor, 0, UserShowRequest.Parameter.ParameterSerializer.INSTANCE, decodedParameter);
                            seen |= 1;
                        } else {
                            throw new k_2(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Runs after reading so the constructor checks the complete mask; an empty input
            // arrives with seen 0 and fails there.
            input.c(serialDescriptor);
            return new UserShowRequest(seen, (UserShowRequest.Parameter) decodedParameter);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked, so passing any other type raises ClassCastException before
            // anything is written.
            UserShowRequest userShowRequest = (UserShowRequest) value;
            j_2.e(encoder, "encoder");
            j_2.e(userShowRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            j_2.e(userShowRequest, "self");
            j_2.e(output, "output");
            j_2.e(serialDescriptor, "serialDesc");
            // Field 0 is written on every call, through the nested Parameter serializer.
            output.j(serialDescriptor, 0, UserShowRequest.Parameter.ParameterSerializer.INSTANCE, userShowRequest.parameter);
            output.c(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }
    }

    /**
     * Payload of the request: a single long id that is compared, hashed and printed by value.
     */
    @f
    public static final class Parameter {
        public final long id;

        // bits holds one flag per decoded field; "id" is required
        public Parameter(int bits, long id) {
            super();
            // Same required-bit check as the outer constructor, with bit 1 standing for id.
            if (1 != (bits & 1)) {
                ParameterSerializer.INSTANCE.getClass();
                SerializationUtilKt.throwMissingFieldException(bits, 1, ParameterSerializer.descriptor);
                throw null;
            }
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Parameter)) {
                    return false;
                }
                Parameter parameter = (Parameter) other;
                if (this.id != parameter.id) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low 32 bits; for example, id 42 hashes
            // to 42.
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Parameter(id=");
            sb.append(this.id);
            sb.append(')');
            return sb.toString();
        }

        public static final class ParameterSerializer implements x {
            public static final ParameterSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.user.show.UserShowRequest.Parameter", parameterSerializer, 1);
                descriptorBuilder.j("id", false);
                descriptor = descriptorBuilder;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{p0.b};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                j_2.e(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                // Starts at 0, so a missing id reaches the constructor as 0 with bit 1 clear and
                // is rejected there.
                long decodedId = 0L;
                c input = decoder.b(serialDescriptor);
                int seen = 0;
                if (input.z()) {
                    // sequential decoding: every field comes in declaration order
                    decodedId = input.E(serialDescriptor, 0);
                    seen = 1;
                } else {
                    // Same index loop as the outer deserializer, but it reads the long directly
                    // instead of going through a child serializer.
                    boolean reading = true;
                    while (reading) {
                        int index = input.y(serialDescriptor);
                        if (index != -1) {
                            if (index == 0) {
                                decodedId = input.E(serialDescriptor, 0);
                                seen |= 1;
                            } else {
                                throw new k_2(index);
                            }
                        } else {
                            reading = false;
                        }
                    }
                }
                input.c(serialDescriptor);
                return new UserShowRequest.Parameter(seen, decodedId);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                UserShowRequest.Parameter parameter = (UserShowRequest.Parameter) value;
                j_2.e(encoder, "encoder");
                j_2.e(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                d_2 output = encoder.b(serialDescriptor);
                j_2.e(parameter, "self");
                j_2.e(output, "output");
                j_2.e(serialDescriptor, "serialDesc");
                // Writes id as a long at index 0, the single slot listed by childSerializers.
                output.u(serialDescriptor, 0, parameter.id);
                output.c(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }
        }

        /**
         * Gives callers the Parameter serializer; both constructors ignore their argument and hold
         * no state.
         */
        public static final class Companion {
            public Companion(g marker) {
            }

            public Companion() {
            }

            public final KSerializer<UserShowRequest.Parameter> serializer() {
                return UserShowRequest.Parameter.ParameterSerializer.INSTANCE;
            }
        }

        /**
         * Created with a null marker, which the constructor ignores.
         */
        public static final Companion Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(g marker) {
        }

        public Companion() {
        }

        public final KSerializer<UserShowRequest> serializer() {
            return UserShowRequest.UserShowRequestSerializer.INSTANCE;
        }
    }

    /**
     * Created with a null marker, which the constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
}
