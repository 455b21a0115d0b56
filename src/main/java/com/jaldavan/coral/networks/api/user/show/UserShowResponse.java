/*
 * Models the response to the user-show call as a CoralApiResponse carrying an OtherUser result,
 * with status and correlationId required and result and errorMessage optional, and serializes it
 * through a nested singleton serializer. Deserialization sets one bit per field it meets (1
 * status, 2 result, 4 errorMessage, 8 correlationId) and passes the mask to the constructor. The
 * constructor rejects masks lacking bits 1 and 8 and sets to null any optional field whose bit is
 * clear. Serialization writes status and correlationId on every call, and writes each optional
 * field when the encoder check on its index passes or the value is non-null.
 */
package com.jaldavan.coral.networks.api.user.show;

import com.jaldavan.coral.models.entity.OtherUser;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import common.core.model.api.status.ResponseStatus;
import common.core.util.serialization.SerializationUtilKt;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.j1;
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
public final class UserShowResponse extends CoralApiResponse<OtherUser> {
    public final String correlationId;
    public final String errorMessage;
    public final ResponseStatus status;
    public final OtherUser result;

    // bits holds one flag per decoded field; "status" (1) and "correlationId" (8) are required
    public UserShowResponse(int bits, ResponseStatus status, OtherUser result, String errorMessage, String correlationId) {
        super();
        // 9 is 1|8; for example, bits 5 (status and errorMessage only) gives 5 & 9 = 1, not 9, so
        // the missing correlationId is reported and no field is assigned.
        if ((9 != (bits & 9))) {
            UserShowResponseSerializer.INSTANCE.getClass();
            SerializationUtilKt.throwMissingFieldException(bits, 9, UserShowResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // An optional field whose bit is clear becomes null whatever argument was passed; for
        // example, bits 9 leaves both result and errorMessage null.
        if (((bits & 2) == 0)) {
            this.result = null;
        } else {
            this.result = result;
        }
        if (((bits & 4) == 0)) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserShowResponse)) {
                return false;
            }
            UserShowResponse userShowResponse = (UserShowResponse) other;
            // Fields are checked in declaration order and the first mismatch returns false; status
            // is compared by reference, and the other three go through j_2.a.
            if (this.status != userShowResponse.status) {
                return false;
            }
            if (!j_2.a(this.result, userShowResponse.result)) {
                return false;
            }
            if (!j_2.a(this.errorMessage, userShowResponse.errorMessage)) {
                return false;
            }
            if (!j_2.a(this.correlationId, userShowResponse.correlationId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The usual multiply-by-31 chain over the four fields in order, adding 0 for a null result
        // or errorMessage; status and correlationId are dereferenced, so both must be non-null.
        int hashCode = this.status.hashCode() * 31;
        OtherUser otherUser = this.result;
        int hashCode2 = (hashCode + (otherUser == null ? 0 : otherUser.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserShowResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append((Object) this.errorMessage);
        sb.append(", correlationId=");
        sb.append(this.correlationId);
        sb.append(')');
        return sb.toString();
    }

    public static final class UserShowResponseSerializer implements x {
        public static final UserShowResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            UserShowResponseSerializer userShowResponseSerializer = new UserShowResponseSerializer();
            INSTANCE = userShowResponseSerializer;
            // Four fields at indices 0 to 3; the true flags on result and errorMessage line up
            // with the optional bits 2 and 4 checked in the constructor.
            x0 descriptorBuilder = new x0("com.jaldavan.coral.networks.api.user.show.UserShowResponse", userShowResponseSerializer, 4);
            descriptorBuilder.j("status", false);
            descriptorBuilder.j("result", true);
            descriptorBuilder.j("errorMessage", true);
            descriptorBuilder.j("correlationId", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            j1 stringSerializer = j1.b;
            // The same j1.b instance fills both the nullable errorMessage slot and the plain
            // correlationId slot; slot order matches descriptor indices.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.nullable(OtherUser.$serializer.INSTANCE), SerializationUtilKt.nullable(stringSerializer), stringSerializer};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c input = decoder.b(serialDescriptor);
            Object decodedResult = null;
            Object decodedStatus;
            Object decodedErrorMessage;
            String decodedCorrelationId;
            int seen;
            if (input.z()) {
                // sequential decoding: every field comes in declaration order
                decodedStatus = input.B(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                decodedResult = input.q(serialDescriptor, 1, OtherUser.$serializer.INSTANCE, null);
                decodedErrorMessage = input.q(serialDescriptor, 2, j1.b, null);
                decodedCorrelationId = input.o(serialDescriptor, 3);
                // 15 is 1|2|4|8, so the constructor keeps result and errorMessage exactly as
                // decoded, null included.
                seen = 15;
            } else {
                // Locals start null and seen starts at 0, so fields absent from the input stay
                // unset and are then rejected or set to null by the constructor.
                decodedCorrelationId = null;
                decodedStatus = null;
                decodedErrorMessage = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.y(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            decodedStatus = input.B(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, decodedStatus);
                            seen |= 1;
                        } else if (index == 1) {
                            // The earlier value is passed back in, so a repeated index is handed
                            // what was decoded before.
                            decodedResult = input.q(serialDescriptor, 1, OtherUser.$serializer.INSTANCE, decodedResult);
                            seen |= 2;
                        } else if (index == 2) {
                            decodedErrorMessage = input.q(serialDescriptor, 2, j1.b, decodedErrorMessage);
                            seen |= 4;
                        } else if (index == 3) {
                            decodedCorrelationId = input.o(serialDescriptor, 3);
                            seen |= 8;
                        } else {
                            // An index outside 0 to 3 aborts decoding with that index.
                            throw new k_2(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Closed before construction, so a missing-field error from the constructor comes
            // after the whole input has been read.
            input.c(serialDescriptor);
            return new UserShowResponse(seen, (ResponseStatus) decodedStatus, (OtherUser) decodedResult, (String) decodedErrorMessage, decodedCorrelationId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            UserShowResponse userShowResponse = (UserShowResponse) value;
            j_2.e(encoder, "encoder");
            j_2.e(userShowResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            j_2.e(userShowResponse, "self");
            j_2.e(output, "output");
            j_2.e(serialDescriptor, "serialDesc");
            output.j(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, userShowResponse.status);
            // result is written if the check on index 1 passes or result is non-null; a null
            // result with a failing check is left out of the output entirely.
            if (output.z(serialDescriptor, 1) || (userShowResponse.result != null)) {
                output.w(serialDescriptor, 1, OtherUser.$serializer.INSTANCE, userShowResponse.result);
            }
            // The same rule as for result applies to errorMessage at index 2.
            if (output.z(serialDescriptor, 2) || userShowResponse.errorMessage != null) {
                output.w(serialDescriptor, 2, j1.b, userShowResponse.errorMessage);
            }
            // correlationId is written unconditionally at index 3, matching its required bit 8 on
            // the way back in.
            output.D(serialDescriptor, 3, userShowResponse.correlationId);
            output.c(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }
    }

    /**
     * Gives callers the response serializer; both constructors ignore their argument and hold no
     * state.
     */
    public static final class Companion {
        public Companion(g marker) {
        }

        public Companion() {
        }

        public final KSerializer<UserShowResponse> serializer() {
            return UserShowResponse.UserShowResponseSerializer.INSTANCE;
        }
    }

    /**
     * Created with a null marker, which the constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
}
