/*
 * Holds the reply to a single-user lookup: a required status and correlationId, plus a result and
 * errorMessage that are null when absent, with three of them exposed through the CoralApiResponse
 * getters. UserShowFastResponseSerializer gives the four fields indexes 0 to 3 and mask bits 1, 2,
 * 4 and 8. Deserializing gathers the read fields into that mask and passes it to the mask
 * constructor, which demands bits 1 and 8 and keeps the optional values only when their bits are
 * set. Serializing always writes status and correlationId, and writes the optional pair under a
 * per-field condition.
 */
package com.jaldavan.coral.networks.api.user.show_fast;

import com.jaldavan.coral.models.entity.OtherUser;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.shared.core.network.status.ResponseStatus;
import app.shared.util.serialization.SerializationUtilKt;
import app.support.text.builder.StringBuilders;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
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
public final class UserShowFastResponse extends CoralApiResponse<OtherUser> {
    public static final Companion Companion = new Companion(null);
    public final String correlationId;
    public final String errorMessage;
    public final OtherUser result;
    public final ResponseStatus status;

    public UserShowFastResponse(int i, ResponseStatus status, OtherUser result, String errorMessage, String correlationId) {
        // Each bit of i marks a field that was read; "status" and "correlationId" are required.
        if (9 != (i & 9)) {
            // Worked case: status and correlationId present give i = 1 | 8 = 9, and 9 & 9 is 9, so
            // this is skipped; with correlationId missing, i = 1, and 1 & 9 is 1, so this call is
            // reached.
            SerializationUtilKt.throwMissingFieldException(i, 9, UserShowFastResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        // A cleared bit sets the field to null and ignores the argument passed for it; bit 2
        // covers result and bit 4 covers errorMessage.
        if ((i & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserShowFastResponse)) {
            return false;
        }
        UserShowFastResponse userShowFastResponse = (UserShowFastResponse) obj;
        // Compares status with ==, the other three fields with j_2.a, and needs all four to match.
        return this.status == userShowFastResponse.status && j_2.a(this.result, userShowFastResponse.result) && j_2.a(this.errorMessage, userShowFastResponse.errorMessage) && j_2.a(this.correlationId, userShowFastResponse.correlationId);
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.networks.api.CoralApiResponse
    public ResponseStatus getStatus() {
        return this.status;
    }

    public int hashCode() {
        // Standard 31 chain, ((status * 31 + result) * 31 + errorMessage) * 31 + correlationId, in
        // which a null result or errorMessage adds 0.
        int hashCode = this.status.hashCode() * 31;
        OtherUser otherUser = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (otherUser == null ? 0 : otherUser.hashCode())) * 31;
        String str = this.errorMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return this.correlationId.hashCode() + ((hashCode2 + i) * 31);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("UserShowFastResponse(status=");
        builder.append(this.status);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", correlationId=");
        return StringBuilders.finishWithString(builder, this.correlationId, ')');
    }

    public static final class Companion {
        public Companion(g gVar) {
        }

        public Companion() {
        }

        public final KSerializer<UserShowFastResponse> serializer() {
            return UserShowFastResponseSerializer.INSTANCE;
        }
    }

    public static final class UserShowFastResponseSerializer implements x {
        public static final UserShowFastResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            UserShowFastResponseSerializer userShowFastResponseSerializer = new UserShowFastResponseSerializer();
            INSTANCE = userShowFastResponseSerializer;
            // Names are registered in index order 0 to 3; true is given for result and
            // errorMessage, the two fields the constructor defaults to null.
            x0 x0Var = new x0("com.jaldavan.coral.networks.api.user.show_fast.UserShowFastResponse", userShowFastResponseSerializer, 4);
            x0Var.j("status", false);
            x0Var.j("result", true);
            x0Var.j("errorMessage", true);
            x0Var.j("correlationId", false);
            descriptor = x0Var;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow index order; makeNullable wraps only the two optional fields, while
            // status and correlationId get plain serializers.
            return new KSerializer[]{ResponseStatus.ResponseStatusSerializer.INSTANCE, SerializationUtilKt.makeNullable(OtherUser.$serializer.INSTANCE), SerializationUtilKt.makeNullable(j1.b), j1.b};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            c input = decoder.b(descriptor2);
            Object result = null;
            Object status;
            Object errorMessage;
            int i;
            String correlationId;
            // This branch reads all four elements in index order and sets i = 15 (1 | 2 | 4 | 8),
            // so the constructor keeps every value read.
            if (input.z()) {
                status = input.B(descriptor2, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                result = input.q(descriptor2, 1, OtherUser.$serializer.INSTANCE, null);
                errorMessage = input.q(descriptor2, 2, j1.b, null);
                correlationId = input.o(descriptor2, 3);
                i = 15;
            } else {
                correlationId = null;
                status = null;
                errorMessage = null;
                i = 0;
                boolean reading = true;
                while (reading) {
                    // Each recognised index ORs in its bit; indexes 0, 3 and then -1 leave i = 9,
                    // which the constructor accepts, with result and errorMessage null.
                    int index = input.y(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        status = input.B(descriptor2, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                        i |= 1;
                    } else if (index == 1) {
                        result = input.q(descriptor2, 1, OtherUser.$serializer.INSTANCE, result);
                        i |= 2;
                    } else if (index == 2) {
                        errorMessage = input.q(descriptor2, 2, j1.b, errorMessage);
                        i |= 4;
                    } else if (index == 3) {
                        correlationId = input.o(descriptor2, 3);
                        i |= 8;
                    } else {
                        // Any index above 3 throws k_2 carrying that index.
                        throw new k_2(index);
                    }
                }
            }
            // Runs on both paths before the constructor, so it precedes any missing-field
            // exception.
            input.c(descriptor2);
            return new UserShowFastResponse(i, (ResponseStatus) status, (OtherUser) result, (String) errorMessage, correlationId);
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
            UserShowFastResponse userShowFastResponse = (UserShowFastResponse) obj;
            SerialDescriptor descriptor2 = getDescriptor();
            h.b.m.d_2 output = encoder.b(descriptor2);
            // Status is always written, as element 0.
            output.j(descriptor2, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, userShowFastResponse.status);
            boolean shouldEncode = true;
            // Optional fields are written only when set or when defaults are to be encoded.
            if (output.z(descriptor2, 1) || userShowFastResponse.result != null) {
                output.w(descriptor2, 1, OtherUser.$serializer.INSTANCE, userShowFastResponse.result);
            }
            // shouldEncode turns false only when both the z() check and the non-null check fail,
            // which is the same rule applied to result above.
            if (!(output.z(descriptor2, 2) || userShowFastResponse.errorMessage != null)) {
                shouldEncode = false;
            }
            if (shouldEncode) {
                output.w(descriptor2, 2, j1.b, userShowFastResponse.errorMessage);
            }
            // correlationId is written as element 3 with no condition, matching its required bit
            // 8.
            output.D(descriptor2, 3, userShowFastResponse.correlationId);
            output.c(descriptor2);
        }
    }
}
