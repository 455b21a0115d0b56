/*
 * Holds a status-bearing reply whose result, when present, is a CoralApiResponse.EmptyResult, plus
 * the serializer that converts it. Decoding collects up to four elements by index into an int mask
 * and hands them to the constructor. The constructor demands status and correlationId and sets
 * result and errorMessage to null when their bits are clear. Encoding always writes status and
 * correlationId, and writes the other two only when non-null or when writer.X returns true. The
 * Companion returns the single serializer instance.
 */
package com.jaldavan.coral.core.network.api.friend.friendrequest.create;

import a9.b_2;

import c5.v_2;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import hd.i_2;
import hd.m_2;

import id.e;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.l1_2;

@i_2
public final class FriendRequestCreateResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {

    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final CoralApiResponse.EmptyResult result;
    public final String errorMessage;
    public final String correlationId;

    // Bits 0 and 3 of the mask (status and correlationId) are required
    public FriendRequestCreateResponse(int seen, CoralApiResponse.EmptyResult result, CoralApiStatus status, String errorMessage, String correlationId) {
        // 9 is bits 0 and 3 together. For example, seen = 13 (status, errorMessage, correlationId)
        // passes with result null, while seen = 8 gives 8 and reaches c0, after which throw null
        // raises a NullPointerException if c0 returns. In this parameter list result comes before
        // status, unlike the field order, and the decoder passes its arguments to match.
        if (9 != (seen & 9)) {
            o6.a_2.c0(seen, 9, FriendRequestCreateResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        // Bit 2 marks errorMessage as read; when it is clear the field is null whatever value was
        // passed.
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override // com.jaldavan.coral.core.network.api.CoralApiResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final int hashCode() {
        // Follows the field order: ((status*31 + result)*31 + errorMessage)*31 + correlationId,
        // with 0 for a null optional field; status and correlationId must be non-null.
        int hash = this.status.hashCode() * 31;
        CoralApiResponse.EmptyResult emptyResult = this.result;
        int hash2 = (hash + (emptyResult == null ? 0 : emptyResult.hashCode())) * 31;
        String message = this.errorMessage;
        return this.correlationId.hashCode() + ((hash2 + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        // status is compared by identity, the remaining fields through wc.i_2.a.
        return this == other || ((other instanceof FriendRequestCreateResponse) && this.status == ((FriendRequestCreateResponse) other).status && wc.i_2.a(this.result, ((FriendRequestCreateResponse) other).result) && wc.i_2.a(this.errorMessage, ((FriendRequestCreateResponse) other).errorMessage) && wc.i_2.a(this.correlationId, ((FriendRequestCreateResponse) other).correlationId));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FriendRequestCreateResponse(status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", correlationId=");
        return b_2.h(sb, this.correlationId, ')');
    }

    public static final class FriendRequestCreateResponseSerializer implements b0_2 {

        public static final FriendRequestCreateResponseSerializer INSTANCE = new FriendRequestCreateResponseSerializer();
        public static final a1_2 descriptor;

        static {
            // Four elements in index order; the flag is true for result and errorMessage, the two
            // that the constructor lets be absent.
            a1_2 desc = new a1_2("com.jaldavan.coral.core.network.api.friend.friendrequest.create.FriendRequestCreateResponse", INSTANCE, 4);
            desc.m("status", false);
            desc.m("result", true);
            desc.m("errorMessage", true);
            desc.m("correlationId", false);
            descriptor = desc;
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final hd.b_2<?>[] b() {
            // Index order matches the descriptor; the result and errorMessage serializers pass
            // through v_2.V, while correlationId uses l1_2.a directly.
            hd.b_2[] serializers = new hd.b_2[4];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.instance;
            serializers[1] = v_2.V(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE);
            l1_2 stringSerializer = l1_2.a;
            serializers[2] = v_2.V(stringSerializer);
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object c(c_2 decoder) {
            a1_2 desc = descriptor;
            jd.a_2 reader = decoder.c_5(desc);
            reader.L();
            // Bits are set as elements arrive: status 1, result 2, errorMessage 4, correlationId
            // 8.
            int seen = 0;
            boolean reading = true;
            Object status = null;
            Object result = null;
            Object errorMessage = null;
            String correlationId = null;
            while (reading) {
                int index = reader.h0(desc);
                // -1 ends the loop; indexes 0 to 3 each read one element and set its bit; anything
                // else throws m_2 with the index.
                if (index != -1) {
                    if (index == 0) {
                        status = reader.r(desc, 0, CoralApiStatus.CoralApiStatusSerializer.instance, status);
                        seen |= 1;
                    } else if (index == 1) {
                        result = reader.Z(desc, 1, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, result);
                        seen |= 2;
                    } else if (index == 2) {
                        errorMessage = reader.Z(desc, 2, l1_2.a, errorMessage);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new m_2(index);
                        }
                        correlationId = reader.Y(desc, 3);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            reader.b(desc);
            // Arguments follow the constructor's order, with result ahead of status.
            return new FriendRequestCreateResponse(seen, (CoralApiResponse.EmptyResult) result, (CoralApiStatus) status, (String) errorMessage, correlationId);
        }

        @Override
        public final void d() {
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            FriendRequestCreateResponse response = (FriendRequestCreateResponse) value;
            a1_2 desc = descriptor;
            jd.b_2 writer = encoder.c(desc);
            writer.t0(desc, 0, CoralApiStatus.CoralApiStatusSerializer.instance, response.status);
            // A null result is skipped unless writer.X(desc) returns true, so decoding the output
            // again leaves bit 1 clear and result null.
            if (writer.X(desc) || response.result != null) {
                writer.G(desc, 1, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, response.result);
            }
            if (writer.X(desc) || response.errorMessage != null) {
                writer.G(desc, 2, l1_2.a, response.errorMessage);
            }
            // correlationId is written at index 3 every time, matching its required bit.
            writer.A0(desc, 3, response.correlationId);
            writer.b(desc);
        }
    }

    public static final class Companion {
        public final hd.b_2<FriendRequestCreateResponse> serializer() {
            return FriendRequestCreateResponseSerializer.INSTANCE;
        }
    }
}
