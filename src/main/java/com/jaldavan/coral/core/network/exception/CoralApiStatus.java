/*
 * Maps status codes to enum constants and back, and serializes each constant as its bare integer
 * code rather than its name. Decoding reads an int and scans the constants for one with that code,
 * falling back to Unknown when none matches. Encoding writes the constant's code. The Companion's
 * serializer() returns the value held by serializerProvider, which is built from
 * CoralApiStatusSerializerSupplier, so every lookup ends at the single CoralApiStatusSerializer
 * instance.
 */
package com.jaldavan.coral.core.network.exception;

import hd.b_2;
import hd.i_2;

import id.d_2;
import id.e;

import m9.f_2;

import r4.a_2;

@i_2(with = CoralApiStatus.CoralApiStatusSerializer.class)
public enum CoralApiStatus implements f_2 {
    Success(0),
    BadRequest(9400),
    MethodNotAllowed(9401),
    ResourceNotFound(9402),
    InvalidToken(9403),
    TokenExpired(9404),
    Forbidden(9405),
    Unauthorized(9406),
    NsaNotLinked(9407),
    ApplicationIdNotSupported(9409),
    EventNotActivatedError(9412),
    NotJoinedVoiceChatError(9416),
    DuplicateApplicationIdError(9417),
    OperationNotAllowedError(9422),
    RatingAgeError(9423),
    UserNotActivatedError(9424),
    InvitationLimitExceededError(9425),
    MultipleLoginError(9426),
    UpgradeRequiredError(9427),
    AccountDisabledError(9428),
    RateLimitExceededError(9437),
    MembershipRequiredError(9450),
    InvalidFriendRequestError(9460),
    SenderFriendLimitExceededError(9461),
    ReceiverFriendLimitExceededError(9462),
    FriendRequestNotAcceptedError(9463),
    DuplicateFriendRequestError(9464),
    PreconditionFailedError(9465),
    ResourceLimitExceededError(9466),
    AlreadyFriendError(9467),
    SenderBlocksReceiverFriendRequestError(9468),
    ServiceClosedError(9499),
    InternalServerError(9500),
    ServiceUnavailable(9501),
    MaintenanceError(9511),
    UnexpectedError(9599),
    /**
     * Stands for any code without a constant of its own; its code -1 also decodes back to Unknown,
     * so it round-trips.
     */
    Unknown(-1);

    public static final Companion Companion = new Companion();
    public static final kc.f_2<b_2<Object>> serializerProvider = a_2.T(2, CoralApiStatusSerializerSupplier.INSTANCE);
    /**
     * Every constant has a different code, so the first match the decoder finds is the only match.
     */
    public final int code;

    public static final class CoralApiStatusSerializer implements b_2 {
        public static final CoralApiStatusSerializer instance = new CoralApiStatusSerializer();

        @Override
        public final e a() {
            return a9.d_2.f("CoralApiStatus", d_2.f_2.a);
        }

        @Override
        public final Object c(jd.c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            int decodedCode = decoder.d0();
            CoralApiStatus coralApiStatus = null;
            // Linear scan in declaration order: 9404 stops at TokenExpired, while 9408, which no
            // constant carries, runs off the end and leaves coralApiStatus null.
            int length = CoralApiStatus.values().length;
            int index = 0;
            while (true) {
                if (index < length) {
                    CoralApiStatus candidate = CoralApiStatus.values()[index];
                    if (candidate.code == decodedCode) {
                        coralApiStatus = candidate;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            // Codes without a matching constant map to Unknown
            return coralApiStatus == null ? CoralApiStatus.Unknown : coralApiStatus;
        }

        @Override
        public final void e(jd.d_2 encoder, Object obj) {
            CoralApiStatus coralApiStatus = (CoralApiStatus) obj;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(coralApiStatus, "value");
            // Writes only the integer, so TokenExpired is encoded as 9404, not as its name.
            encoder.T(coralApiStatus.code);
        }
    }

    public static final class Companion {
        public final b_2<CoralApiStatus> serializer() {
            // Unchecked cast from the provider's Object-typed serializer to the
            // CoralApiStatus-typed one the caller expects.
            return (b_2) CoralApiStatus.serializerProvider.getValue();
        }
    }

    CoralApiStatus(int code) {
        this.code = code;
    }
}
