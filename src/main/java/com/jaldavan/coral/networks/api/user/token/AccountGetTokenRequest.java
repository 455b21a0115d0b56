/*
 * Models a request whose single "parameter" element holds five required values, and converts it to
 * and from serialized form through kotlinx.serialization. Each class exposes its serializer
 * through a Companion. The outer serializer reads or writes element 0 by handing it to the nested
 * ParameterSerializer, which handles the five fields by element index 0 to 4. Decoding records
 * which indices it has seen as bits in an int, then passes that mask to a constructor that throws
 * unless every required bit is set. Instances built by hand use the constructors without the mask.
 */
package com.jaldavan.coral.networks.api.user.token;

import d.a.b.a.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.j1;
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

/**
 * Holds exactly one Parameter, and its equality, hashing and text form all defer to that value.
 */
@f
public final class AccountGetTokenRequest {
    /**
     * Static entry point for getting the serializer, built with a null marker argument that the
     * Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public final Parameter parameter;

    /**
     * Five required values; the serial descriptor lists them in field order and exposes fValue
     * under the name "f".
     */
    @f
    public static final class Parameter {
        public static final Companion Companion = new Companion(null);
        public final String naIdToken;
        public final String naBirthday;
        /**
         * A primitive long, so unlike the strings it has no absent state; the decoder starts it at
         * 0 until element 2 is read.
         */
        public final long timestamp;
        public final String requestId;
        public final String fValue;

        // Used by the serializer; every bit of seen must be set.
        public Parameter(
            int seen,
            String naIdToken,
            String naBirthday,
            long timestamp,
            String requestId,
            String fValue
        ) {
            // Bits 0 to 4 stand for naIdToken, naBirthday, timestamp, requestId and f. For
            // example, a payload without timestamp gives seen = 1|2|8|16 = 27, and since 27 != 31
            // the missing-field error is raised with both masks. Any higher bits are cut off by
            // 0x1f and ignored.
            if (31 != (seen & 0x1f)) {
                SerializationUtilKt.throwMissingFieldException(seen, 31, ParameterSerializer.descriptor);
                // If the call above returns, throwing null raises a NullPointerException, so no
                // field is ever assigned from a partial mask.
                throw null;
            }

            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.fValue = fValue;
        }

        public Parameter(
            String naIdToken,
            String naBirthday,
            long timestamp,
            String requestId,
            String fValue
        ) {
            // Each reference argument is passed to j_2.e with a label, and fValue is labelled "f",
            // its serial name, not its Java name.
            j_2.e(naIdToken, "naIdToken");
            j_2.e(naBirthday, "naBirthday");
            j_2.e(requestId, "requestId");
            j_2.e(fValue, "f");

            this.naIdToken = naIdToken;
            this.naBirthday = naBirthday;
            this.timestamp = timestamp;
            this.requestId = requestId;
            this.fValue = fValue;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Parameter)) {
                return false;
            }
            Parameter other = (Parameter) o;
            // Fields are compared in declaration order through j_2.a, and timestamp is compared as
            // a primitive. Every field used here also feeds hashCode, so equal values get equal
            // hashes.
            return j_2.a(naIdToken, other.naIdToken)
                && j_2.a(naBirthday, other.naBirthday)
                && timestamp == other.timestamp
                && j_2.a(requestId, other.requestId)
                && j_2.a(fValue, other.fValue);
        }

        @Override
        public int hashCode() {
            // Folds the five fields with a multiplier of 31, in the same order as equals; int
            // overflow simply wraps around.
            int result = naIdToken.hashCode();
            result = result * 31 + naBirthday.hashCode();
            result = result * 31 + Long.hashCode(timestamp);
            result = result * 31 + requestId.hashCode();
            result = result * 31 + fValue.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Labels fValue as "f", matching the serial name rather than the field name.
            return new StringBuilder("Parameter(naIdToken=")
                .append(naIdToken)
                .append(", naBirthday=")
                .append(naBirthday)
                .append(", timestamp=")
                .append(timestamp)
                .append(", requestId=")
                .append(requestId)
                .append(", f=")
                .append(fValue)
                .append(')')
                .toString();
        }

        public static final class Companion {
            public Companion(g marker) {}

            public Companion() {}

            /**
             * Returns the shared singleton, so every caller uses the same descriptor and child
             * serializers.
             */
            public final KSerializer<Parameter> serializer() {
                return ParameterSerializer.INSTANCE;
            }
        }

        public static final class ParameterSerializer implements x<Parameter> {
            public static final ParameterSerializer INSTANCE = new ParameterSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // Serial name plus an element count of 5. The five j calls below must stay in the
                // index order that serialize and deserialize use, because elements are addressed
                // by position. Each is passed false, and the constructor mask treats all five as
                // required.
                var temp = new x0(
                    "com.jaldavan.coral.networks.api.user.token.AccountGetTokenRequest.Parameter",
                    INSTANCE,
                    5
                );
                temp.j("naIdToken", false);
                temp.j("naBirthday", false);
                temp.j("timestamp", false);
                temp.j("requestId", false);
                temp.j("f", false);
                descriptor = temp;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One child serializer per element, in index order: the four strings share j1.b
                // and timestamp uses p0.b.
                return new KSerializer[]{
                    j1.b,
                    j1.b,
                    p0.b,
                    j1.b,
                    j1.b
                };
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }

            @Override
            public Parameter deserialize(Decoder decoder) {
                j_2.e(decoder, "decoder");

                SerialDescriptor desc = descriptor;
                // Opens a structure read; the matching input.c(desc) must run only after every
                // element has been read.
                c input = decoder.b(desc);
                String naIdToken = null;
                String naBirthday = null;
                long timestamp = 0L;
                String requestId = null;
                String fValue = null;
                // Collects one bit per element read (1 shifted left by the element index) and
                // becomes the seen mask passed to the constructor.
                int index = 0;

                // When z() is true, the elements are read straight through from 0 to 4 with no
                // index lookup, so the mask is set to 31 directly.
                if (input.z()) {
                    naIdToken = input.o(desc, 0);
                    naBirthday = input.o(desc, 1);
                    timestamp = input.E(desc, 2);
                    requestId = input.o(desc, 3);
                    fValue = input.o(desc, 4);

                    index = 31;
                } else {
                    var shouldReading = true;

                    while (shouldReading) {
                        // y returns the next element index, so fields may arrive in any order; a
                        // repeated index overwrites the earlier value while its bit stays set.
                        int i = input.y(desc);

                        switch (i) {
                            // -1 marks the end of the input
                            case -1: {
                                shouldReading = false;
                                break;
                            }

                            case 0: {
                                naIdToken = input.o(desc, 0);
                                index |= 1;
                                break;
                            }

                            case 1: {
                                naBirthday = input.o(desc, 1);
                                index |= 2;
                                break;
                            }

                            case 2: {
                                timestamp = input.E(desc, 2);
                                index |= 4;
                                break;
                            }

                            case 3: {
                                requestId = input.o(desc, 3);
                                index |= 8;
                                break;
                            }

                            case 4: {
                                fValue = input.o(desc, 4);
                                index |= 16;
                                break;
                            }

                            // Any index outside 0 to 4, other than -1, stops decoding by throwing
                            // k_2 with that index.
                            default:
                                throw new k_2(i);
                        }
                    }
                }

                input.c(desc);
                // The mask is checked in the constructor, so a read that ends early fails there,
                // not here. For example, reading only indices 0 and 2 gives a mask of 5.
                return new Parameter(index, naIdToken, naBirthday, timestamp, requestId, fValue);
            }

            @Override
            public void serialize(
                    Encoder encoder,
                    Parameter value
            ) {
                j_2.e(encoder, "encoder");
                j_2.e(value, "value");

                SerialDescriptor desc = descriptor;
                d_2 output = encoder.b(desc);

                // Writes all five elements every time, in descriptor order, then closes the
                // structure.
                output.D(desc, 0, value.naIdToken);
                output.D(desc, 1, value.naBirthday);
                output.u(desc, 2, value.timestamp);
                output.D(desc, 3, value.requestId);
                output.D(desc, 4, value.fValue);
                output.c(desc);
            }
        }
    }

    // Used by the serializer; bit 0 of seen must be set.
    public AccountGetTokenRequest(int seen, Parameter parameter) {
        // Only bit 0 matters because there is a single element; a seen value of 0 means parameter
        // never arrived.
        if (1 != (seen & 1)) {
            SerializationUtilKt.throwMissingFieldException(seen, 1, AccountGetTokenRequestSerializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    public AccountGetTokenRequest(Parameter parameter) {
        j_2.e(parameter, "parameter");
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountGetTokenRequest)) {
            return false;
        }
        AccountGetTokenRequest other = (AccountGetTokenRequest) o;
        return j_2.a(parameter, other.parameter);
    }

    @Override
    public int hashCode() {
        // Uses the hash of parameter alone, which matches equals comparing only parameter.
        return parameter.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("AccountGetTokenRequest(parameter=")
            .append(parameter)
            .append(')')
            .toString();
    }

    public static final class Companion {
        public Companion(g marker) {}

        public Companion() {}

        public final KSerializer<AccountGetTokenRequest> serializer() {
            return AccountGetTokenRequestSerializer.INSTANCE;
        }
    }

    public static final class AccountGetTokenRequestSerializer
            implements x<AccountGetTokenRequest> {

        public static final AccountGetTokenRequestSerializer INSTANCE =
                new AccountGetTokenRequestSerializer();

        public static final SerialDescriptor descriptor;

        static {
            // One element, "parameter", whose child serializer is ParameterSerializer, so the
            // nested five-field check runs while this object decodes.
            var temp = new x0(
                "com.jaldavan.coral.networks.api.user.token.AccountGetTokenRequest",
                INSTANCE,
                1
            );
            temp.j("parameter", false);
            descriptor = temp;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Parameter.ParameterSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }

        @Override
        public AccountGetTokenRequest deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");

            SerialDescriptor desc = descriptor;
            Parameter parameter = null;
            c input = decoder.b(desc);
            int index = 0;

            if (input.z()) {
                // The straight-through path passes null as the previous value and sets the mask to
                // 1.
                parameter = (Parameter) input.B(
                    desc,
                    0,
                    Parameter.ParameterSerializer.INSTANCE,
                    null
                );

                index = 1;
            } else {
                var shouldReading = true;

                while (shouldReading) {
                    int i = input.y(desc);

                    switch (i) {
                        // -1 marks the end of the input
                        case -1: {
                            shouldReading = false;
                            break;
                        }

                        case 0: {
                            // Passes the parameter decoded so far as the last argument, so a
                            // repeated element 0 receives the earlier value.
                            parameter = (Parameter) input.B(
                                desc,
                                0,
                                Parameter.ParameterSerializer.INSTANCE,
                                parameter
                            );
                            index |= 1;
                            break;
                        }

                        default:
                            throw new k_2(i);
                    }
                }
            }

            input.c(desc);
            return new AccountGetTokenRequest(index, parameter);
        }

        @Override
        public void serialize(
                Encoder encoder,
                AccountGetTokenRequest value
        ) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");

            SerialDescriptor desc = descriptor;
            d_2 output = encoder.b(desc);

            // Hands the nested value to ParameterSerializer as element 0 before the structure is
            // closed.
            output.j(
                desc,
                0,
                Parameter.ParameterSerializer.INSTANCE,
                value.parameter
            );
            output.c(desc);
        }
    }
}
