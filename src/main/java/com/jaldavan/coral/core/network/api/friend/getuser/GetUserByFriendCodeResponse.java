package com.jaldavan.coral.core.network.api.friend.getuser;

import androidx.activity.b_2;

import com.jaldavan.coral.core.entity.FriendRequestUser;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;

/**
 * Decoded reply of the friend-code lookup. Once constructed, status and correlationId were both
 * read; result and errorMessage are null when the reply left them out.
 */
@i_2
public final class GetUserByFriendCodeResponse extends CoralApiResponse<FriendRequestUser> {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final FriendRequestUser result;
    public final String errorMessage;
    public final String correlationId;

    public static final class Serializer implements b0_2 {
        public static final Serializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            INSTANCE = new Serializer();
            // Names run in index order 0 to 3, matching the branches in b, the writes in e and the
            // array from c, so change all of them together. The true flags mark result and
            // errorMessage, the two fields the constructor treats as optional.
            a1_2 serialDescriptor = new a1_2("com.jaldavan.coral.core.network.api.friend.getuser.GetUserByFriendCodeResponse", INSTANCE, 4);
            serialDescriptor.m("status", false);
            serialDescriptor.m("result", true);
            serialDescriptor.m("errorMessage", true);
            serialDescriptor.m("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final kd.b_2<?>[] c() {
            l1_2 stringSerializer = l1_2.a;
            // Positions follow the descriptor order; only the two middle entries, the optional
            // fields, are wrapped.
            return new kd.b_2[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, p6.a_2.M(FriendRequestUser.FriendRequestUserSerializer.INSTANCE), p6.a_2.M(stringSerializer), stringSerializer};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            composite.I();
            boolean reading = true;
            Object result = null;
            // Mask values: 1 status, 2 result, 4 errorMessage, 8 correlationId. A repeated index
            // only sets the same bit again, so the mask records presence, not count.
            int seenFields = 0;
            Object status = null;
            Object errorMessage = null;
            String correlationId = null;
            while (reading) {
                // -1 ends the loop; any index outside 0 to 3 throws, so c below is reached only
                // after a full read.
                int index = composite.q(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = composite.r0(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                    seenFields |= 1;
                } else if (index == 1) {
                    result = composite.L(desc, 1, FriendRequestUser.FriendRequestUserSerializer.INSTANCE, result);
                    seenFields |= 2;
                } else if (index == 2) {
                    errorMessage = composite.L(desc, 2, l1_2.a, errorMessage);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        throw new m_2(index);
                    }
                    correlationId = composite.C(desc, 3);
                    seenFields |= 8;
                }
            }
            composite.c(desc);
            return new GetUserByFriendCodeResponse(seenFields, (CoralApiStatus) status, (FriendRequestUser) result, (String) errorMessage, correlationId);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            GetUserByFriendCodeResponse value = (GetUserByFriendCodeResponse) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(value, "value");
            a1_2 desc = descriptor;
            md.b_2 composite = encoder.b(desc);
            composite.z0(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.status);
            // Optional fields are written when defaults are encoded or the value is present
            if (composite.v(desc) || value.result != null) {
                composite.o(desc, 1, FriendRequestUser.FriendRequestUserSerializer.INSTANCE, value.result);
            }
            if (composite.v(desc) || value.errorMessage != null) {
                composite.o(desc, 2, l1_2.a, value.errorMessage);
            }
            composite.U(desc, 3, value.correlationId);
            composite.c(desc);
        }

        @Override
        public final void d() {}
    }

    public static final class Companion {
        public final kd.b_2<GetUserByFriendCodeResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public GetUserByFriendCodeResponse(int seenFields, CoralApiStatus status, FriendRequestUser result, String errorMessage, String correlationId) {
        super();
        // status (bit 0) and correlationId (bit 3) are required
        if (9 != (seenFields & 9)) {
            // 9 is 1 | 8. A reply with status, result and errorMessage but no correlationId gives
            // mask 7, and 7 & 9 = 1, so it lands here.
            p6.a_2.h0(seenFields, 9, Serializer.descriptor);
            // throw null raises NullPointerException if the call above returns, so construction
            // never completes with a required field missing.
            throw null;
        }
        this.status = status;
        // An absent optional field is stored as null whatever argument was passed for it.
        if ((seenFields & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seenFields & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserByFriendCodeResponse)) {
            return false;
        }
        GetUserByFriendCodeResponse getUserByFriendCodeResponse = (GetUserByFriendCodeResponse) obj;
        return this.status == getUserByFriendCodeResponse.status && zc.i_2.a(this.result, getUserByFriendCodeResponse.result) && zc.i_2.a(this.errorMessage, getUserByFriendCodeResponse.errorMessage) && zc.i_2.a(this.correlationId, getUserByFriendCodeResponse.correlationId);
    }

    @Override
    public final int hashCode() {
        // status and correlationId are dereferenced without a null check; absent optional fields
        // add 0. With status hash 1, both optionals null and correlationId hash 2:
        // ((1*31+0)*31+0)*31+2 = 29793.
        int hashCode = this.status.hashCode() * 31;
        FriendRequestUser friendRequestUser = this.result;
        int hashCode2 = (hashCode + (friendRequestUser == null ? 0 : friendRequestUser.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        CoralApiStatus coralApiStatus = this.status;
        FriendRequestUser friendRequestUser = this.result;
        String message = this.errorMessage;
        String id = this.correlationId;
        StringBuilder sb = new StringBuilder("GetUserByFriendCodeResponse(status=");
        sb.append(coralApiStatus);
        sb.append(", result=");
        sb.append(friendRequestUser);
        sb.append(", errorMessage=");
        sb.append(message);
        sb.append(", correlationId=");
        return b_2.i(sb, id, ')');
    }
}
