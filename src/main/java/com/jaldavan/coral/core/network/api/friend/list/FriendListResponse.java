package com.jaldavan.coral.core.network.api.friend.list;

import androidx.activity.b_2;

import com.jaldavan.coral.core.entity.Friend;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.List;

import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;

/**
 * Reply of the friend list call, shaped like the friend-code lookup reply: status and
 * correlationId required, result and errorMessage possibly null.
 */
@i_2
public final class FriendListResponse extends CoralApiResponse<FriendListResponse.FriendResult> {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final FriendResult result;
    public final String errorMessage;
    public final String correlationId;

    /**
     * Wrapper for the friend list under result. friends is required and must be non-null for
     * hashCode.
     */
    @i_2
    public static final class FriendResult {
        public static final Companion Companion = new Companion();
        /**
         * Index 0 matches the friends element; shared by c, b and e.
         */
        public static final kd.b_2<Object>[] childSerializers = new kd.b_2[]{new nd.e(Friend.FriendSerializer.INSTANCE, 0)};
        public final List<Friend> friends;

        public static final class Serializer implements b0_2 {
            public static final Serializer INSTANCE;
            public static final a1_2 descriptor;

            static {
                INSTANCE = new Serializer();
                a1_2 serialDescriptor = new a1_2("com.jaldavan.coral.core.network.api.friend.list.FriendListResponse.FriendResult", INSTANCE, 1);
                serialDescriptor.m("friends", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final kd.b_2<?>[] c() {
                return new kd.b_2[]{FriendResult.childSerializers[0]};
            }

            @Override
            public final Object b(c_2 decoder) {
                zc.i_2.f(decoder, "decoder");
                a1_2 desc = descriptor;
                md.a_2 composite = decoder.b_5(desc);
                kd.b_2<Object>[] serializers = FriendResult.childSerializers;
                composite.I();
                boolean reading = true;
                Object friends = null;
                // Bit 0 records that friends was read at all, whatever its length.
                int seenFields = 0;
                while (reading) {
                    int index = composite.q(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new m_2(index);
                        }
                        friends = composite.r0(desc, 0, serializers[0], friends);
                        seenFields |= 1;
                    }
                }
                composite.c(desc);
                return new FriendResult(seenFields, (List) friends);
            }

            @Override
            public final e a() {
                return descriptor;
            }

            @Override
            public final void e(d_2 encoder, Object obj) {
                FriendResult value = (FriendResult) obj;
                zc.i_2.f(encoder, "encoder");
                zc.i_2.f(value, "value");
                a1_2 desc = descriptor;
                md.b_2 composite = encoder.b(desc);
                composite.z0(desc, 0, FriendResult.childSerializers[0], value.friends);
                composite.c(desc);
            }

            @Override
            public final void d() {}
        }

        public static final class Companion {
            public final kd.b_2<FriendResult> serializer() {
                return Serializer.INSTANCE;
            }
        }

        public FriendResult(int seenFields, List list) {
            // friends (bit 0) is required
            if (1 == (seenFields & 1)) {
                this.friends = list;
            } else {
                p6.a_2.h0(seenFields, 1, Serializer.descriptor);
                // throw null raises NullPointerException if the call above returns, so a
                // FriendResult never exists without friends.
                throw null;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FriendResult) && zc.i_2.a(this.friends, ((FriendResult) obj).friends);
        }

        @Override
        public final int hashCode() {
            return this.friends.hashCode();
        }

        @Override
        public final String toString() {
            return "FriendResult(friends=" + this.friends + ")";
        }
    }

    public static final class Serializer implements b0_2 {
        public static final Serializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            INSTANCE = new Serializer();
            // Names run in index order 0 to 3, matching b, e and the array from c. The true flags
            // mark the two fields the constructor treats as optional.
            a1_2 serialDescriptor = new a1_2("com.jaldavan.coral.core.network.api.friend.list.FriendListResponse", INSTANCE, 4);
            serialDescriptor.m("status", false);
            serialDescriptor.m("result", true);
            serialDescriptor.m("errorMessage", true);
            serialDescriptor.m("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final kd.b_2<?>[] c() {
            l1_2 stringSerializer = l1_2.a;
            // Same positions as the descriptor; the wrapped middle entries are the optional result
            // and errorMessage.
            return new kd.b_2[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, p6.a_2.M(FriendResult.Serializer.INSTANCE), p6.a_2.M(stringSerializer), stringSerializer};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            composite.I();
            boolean reading = true;
            CoralApiStatus coralApiStatus = null;
            // Mask values: 1 status, 2 result, 4 errorMessage, 8 correlationId. Re-reading an
            // index only sets its bit again.
            int seenFields = 0;
            String errorMessage = null;
            FriendResult friendResult = null;
            String correlationId = null;
            while (reading) {
                // -1 ends the loop; any index outside 0 to 3 throws, so c below is reached only
                // after a full read.
                int index = composite.q(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    coralApiStatus = (CoralApiStatus) composite.r0(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, coralApiStatus);
                    seenFields |= 1;
                } else if (index == 1) {
                    friendResult = (FriendResult) composite.L(desc, 1, FriendResult.Serializer.INSTANCE, friendResult);
                    seenFields |= 2;
                } else if (index == 2) {
                    errorMessage = (String) composite.L(desc, 2, l1_2.a, errorMessage);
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
            // The required-field check and the nulling of absent fields happen in the constructor,
            // not here.
            return new FriendListResponse(seenFields, coralApiStatus, friendResult, errorMessage, correlationId);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            FriendListResponse value = (FriendListResponse) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(value, "value");
            a1_2 desc = descriptor;
            md.b_2 composite = encoder.b(desc);
            composite.z0(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.status);
            // Optional fields are written when defaults are encoded or the value is present
            if (composite.v(desc) || value.result != null) {
                composite.o(desc, 1, FriendResult.Serializer.INSTANCE, value.result);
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
        public final kd.b_2<FriendListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public FriendListResponse(int seenFields, CoralApiStatus status, FriendResult result, String errorMessage, String correlationId) {
        super();
        // status (bit 0) and correlationId (bit 3) are required
        if (9 != (seenFields & 9)) {
            // 9 is 1 | 8. A body holding only status and result gives mask 3, and 3 & 9 = 1, so it
            // ends here.
            p6.a_2.h0(seenFields, 9, Serializer.descriptor);
            // throw null raises NullPointerException if the call returns, so construction never
            // completes without both required fields.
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
        if (!(obj instanceof FriendListResponse)) {
            return false;
        }
        FriendListResponse friendListResponse = (FriendListResponse) obj;
        return this.status == friendListResponse.status && zc.i_2.a(this.result, friendListResponse.result) && zc.i_2.a(this.errorMessage, friendListResponse.errorMessage) && zc.i_2.a(this.correlationId, friendListResponse.correlationId);
    }

    @Override
    public final int hashCode() {
        // status and correlationId are dereferenced without null checks. Example: status hash 1,
        // null result and errorMessage, correlationId hash 2 gives ((1*31+0)*31+0)*31+2 = 29793.
        int hashCode = this.status.hashCode() * 31;
        FriendResult friendResult = this.result;
        int hashCode2 = (hashCode + (friendResult == null ? 0 : friendResult.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        CoralApiStatus coralApiStatus = this.status;
        FriendResult friendResult = this.result;
        String message = this.errorMessage;
        String id = this.correlationId;
        StringBuilder sb = new StringBuilder("FriendListResponse(status=");
        sb.append(coralApiStatus);
        sb.append(", result=");
        sb.append(friendResult);
        sb.append(", errorMessage=");
        sb.append(message);
        sb.append(", correlationId=");
        return b_2.i(sb, id, ')');
    }
}
