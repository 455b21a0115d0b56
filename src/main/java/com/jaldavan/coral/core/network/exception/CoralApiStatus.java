/*
 * Maps status codes to enum constants and back, and serializes each constant as its bare integer
 * code rather than its name. Decoding reads an int and scans the constants for one with that code,
 * falling back to Unknown when none matches. Encoding writes the constant's code. The Companion's
 * serializer() returns the value held by serializerProvider, which is built from
 * CoralApiStatusSerializerSupplier, so every lookup ends at the single CoralApiStatusSerializer
 * instance.
 */
package com.jaldavan.coral.core.network.exception;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import errors.ApiError;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

@Serializable(with = CoralApiStatus.CoralApiStatusSerializer.class)
public enum CoralApiStatus implements ApiError {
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
    public static final Lazy<KSerializer<Object>> serializerProvider = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CoralApiStatusSerializerSupplier.INSTANCE);
    /**
     * Every constant has a different code, so the first match the decoder finds is the only match.
     */
    public final int code;

    public static final class CoralApiStatusSerializer implements KSerializer<Object> {
        public static final CoralApiStatusSerializer INSTANCE = new CoralApiStatusSerializer();

        @Override
        public final SerialDescriptor getDescriptor() {
            return SerialDescriptorsKt.PrimitiveSerialDescriptor("CoralApiStatus", PrimitiveKind.INT.INSTANCE);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int decodedCode = decoder.decodeInt();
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
        public final void serialize(Encoder encoder, Object obj) {
            CoralApiStatus coralApiStatus = (CoralApiStatus) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(coralApiStatus, "value");
            // Writes only the integer, so TokenExpired is encoded as 9404, not as its name.
            encoder.encodeInt(coralApiStatus.code);
        }
    }

    public static final class Companion {
        public final KSerializer<CoralApiStatus> serializer() {
            // Unchecked cast from the provider's Object-typed serializer to the
            // CoralApiStatus-typed one the caller expects.
            return (KSerializer) CoralApiStatus.serializerProvider.getValue();
        }
    }

    CoralApiStatus(int code) {
        this.code = code;
    }
}
