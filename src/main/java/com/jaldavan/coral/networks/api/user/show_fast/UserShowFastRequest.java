/*
 * Holds a request whose one required value is a nested Parameter carrying a long id, and pairs
 * each class with a serializer singleton returned by its Companion.serializer(). On the way out,
 * the outer serializer writes the Parameter as element 0, and ParameterSerializer writes id as its
 * own element 0. On the way in, each serializer reads its element, records it in an int bit mask
 * and passes the mask to the two-argument constructor, which throws a missing-field exception
 * unless bit 1 is set. The one-argument constructors build instances directly and run no mask
 * check.
 */
package com.jaldavan.coral.networks.api.user.show_fast;

import app.shared.util.serialization.SerializationUtilKt;
import app.support.text.builder.StringBuilders;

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
public final class UserShowFastRequest {
    public static final Companion Companion = new Companion(null);
    public final Parameter parameter;

    public UserShowFastRequest(int i, Parameter parameter) {
        // Each bit of i marks a field that was read; "parameter" is required.
        if (1 != (i & 1)) {
            // For example, a payload with no "parameter" entry leaves i at 0; 0 & 1 is 0, so this
            // call is reached.
            SerializationUtilKt.throwMissingFieldException(i, 1, UserShowFastRequestSerializer.INSTANCE.getDescriptor());
            // The throw null ends this branch so that, under Java's definite-assignment rules, the
            // final field is assigned only on the path below; if the call above ever returned, a
            // NullPointerException would be raised here.
            throw null;
        }
        this.parameter = parameter;
    }

    public UserShowFastRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserShowFastRequest)) {
            return false;
        }
        // Equality rests only on parameter, which matches hashCode below, since that is built from
        // parameter alone.
        return j_2.a(this.parameter, ((UserShowFastRequest) obj).parameter);
    }

    public int hashCode() {
        return this.parameter.hashCode();
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("UserShowFastRequest(parameter=");
        builder.append(this.parameter);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Nested value of the request; equals, hashCode and toString all use only id.
     */
    @f
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        public final long id;

        public Parameter(int i, long id) {
            // Each bit of i marks a field that was read; "id" is required.
            if (1 != (i & 1)) {
                SerializationUtilKt.throwMissingFieldException(i, 1, ParameterSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
        }

        public Parameter(long id) {
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            return this.id == ((Parameter) obj).id;
        }

        public int hashCode() {
            long j = this.id;
            // Folds the upper 32 bits into the lower ones; for id = 4294967296 (1L << 32), j >>>
            // 32 is 1, the XOR is 4294967297, and the int cast keeps 1.
            return (int) (j ^ (j >>> 32));
        }

        public String toString() {
            return StringBuilders.finishWithLong(StringBuilders.newBuilder("Parameter(id="), this.id, ')');
        }

        /**
         * The static block creates the singleton and a one-element descriptor named after the
         * class's fully qualified name, and getDescriptor returns that same descriptor on every
         * call.
         */
        public static final class ParameterSerializer implements x {
            public static final ParameterSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                ParameterSerializer parameterSerializer = new ParameterSerializer();
                INSTANCE = parameterSerializer;
                x0 x0Var = new x0("com.jaldavan.coral.networks.api.user.show_fast.UserShowFastRequest.Parameter", parameterSerializer, 1);
                // Registering "id" first gives it index 0, the index that deserialize matches and
                // serialize writes.
                x0Var.j("id", false);
                descriptor = x0Var;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{p0.b};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = getDescriptor();
                c input = decoder.b(descriptor2);
                // The mask starts at 1 because the z() branch reads id without a check; the loop
                // branch resets it to 0 and sets bit 1 only when index 0 turns up.
                int i = 1;
                long id = 0;
                if (input.z()) {
                    id = input.E(descriptor2, 0);
                } else {
                    i = 0;
                    boolean reading = true;
                    while (reading) {
                        // Worked case: indexes 0 then -1 set id and i = 1, so the constructor
                        // receives (1, id); a run that gives -1 at once leaves i = 0 and the
                        // constructor throws.
                        int index = input.y(descriptor2);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            id = input.E(descriptor2, 0);
                            i |= 1;
                        } else {
                            // Any index other than -1 or 0 throws k_2 carrying that index, so
                            // decoding stops there.
                            throw new k_2(index);
                        }
                    }
                }
                // Called on both paths once reading ends and before the object is built, so a
                // missing-field exception from the constructor comes after this call.
                input.c(descriptor2);
                return new Parameter(i, id);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                KSerializer<?>[] kSerializerArr = y0.a;
                return kSerializerArr;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                Parameter parameter = (Parameter) obj;
                SerialDescriptor descriptor2 = getDescriptor();
                d_2 output = encoder.b(descriptor2);
                // Serialize writes id as element 0 with no condition, then calls c on the same
                // output.
                output.u(descriptor2, 0, parameter.id);
                output.c(descriptor2);
            }
        }

        public static final class Companion {
            public Companion(g gVar) {
            }

            public Companion() {
            }

            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }
    }

    /**
     * Outer serializer, built in its static block like ParameterSerializer, with "parameter" as
     * its only element, at index 0.
     */
    public static final class UserShowFastRequestSerializer implements x {
        public static final UserShowFastRequestSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            UserShowFastRequestSerializer userShowFastRequestSerializer = new UserShowFastRequestSerializer();
            INSTANCE = userShowFastRequestSerializer;
            x0 x0Var = new x0("com.jaldavan.coral.networks.api.user.show_fast.UserShowFastRequest", userShowFastRequestSerializer, 1);
            x0Var.j("parameter", false);
            descriptor = x0Var;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The single child entry is ParameterSerializer.INSTANCE, so the nested object is read
            // and written through that serializer.
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            c input = decoder.b(descriptor2);
            Object parameter = null;
            // When the z() branch runs, sequential stays true and mask 1 is passed whatever i
            // holds; the loop branch clears sequential so that the collected i is checked instead.
            boolean sequential = true;
            int i = 0;
            if (input.z()) {
                parameter = input.B(descriptor2, 0, Parameter.ParameterSerializer.INSTANCE, null);
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.y(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed back as the last argument, so a second
                        // index 0 receives the first result.
                        parameter = input.B(descriptor2, 0, Parameter.ParameterSerializer.INSTANCE, parameter);
                        i |= 1;
                    } else {
                        throw new k_2(index);
                    }
                }
                sequential = false;
            }
            input.c(descriptor2);
            return new UserShowFastRequest(sequential ? 1 : i, (Parameter) parameter);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            KSerializer<?>[] kSerializerArr = y0.a;
            return kSerializerArr;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            UserShowFastRequest userShowFastRequest = (UserShowFastRequest) obj;
            SerialDescriptor descriptor2 = getDescriptor();
            d_2 output = encoder.b(descriptor2);
            // Serialize writes parameter as element 0 through ParameterSerializer, with no
            // condition.
            output.j(descriptor2, 0, Parameter.ParameterSerializer.INSTANCE, userShowFastRequest.parameter);
            output.c(descriptor2);
        }
    }

    public static final class Companion {
        public Companion(g gVar) {
        }

        public Companion() {
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer<UserShowFastRequest> serializer() {
            return UserShowFastRequestSerializer.INSTANCE;
        }
    }
}
