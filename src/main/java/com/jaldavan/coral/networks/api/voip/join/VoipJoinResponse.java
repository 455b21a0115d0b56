/*
 * Holds a response object and the kotlinx.serialization code that reads and writes it: a
 * VoipJoinResponse carries a ResponseStatus, a correlation id, an optional Result and an optional
 * error message, and returns them through the CoralApiResponse accessors. Result holds seven
 * required values: three strings, two ints and two longs. Both serializers follow one pattern. A
 * static descriptor lists elements in index order, deserialize collects values plus a seenFields
 * bit mask, and the constructor that takes an int first checks the required bits. VoipJoinResponse
 * also sets each optional field to null when its bit is clear. VoipJoinResponseSerializer passes
 * status to ResponseStatus.ResponseStatusSerializer and the nested Result to ResultSerializer.
 */
package com.jaldavan.coral.networks.api.voip.join;

import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.common.network.api.response.ResponseStatus;
import app.common.util.serialization.SerializationUtilKt;
import app.support.generated.outline.OutlineSupport;

import h.b.f;
import h.b.k_2;
import h.b.m.c;
import h.b.m.d_2;
import h.b.n.f0;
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

/**
 * Both result and errorMessage may be null, and nothing in this class ties their presence to
 * status.
 */
@f
public final class VoipJoinResponse extends CoralApiResponse<VoipJoinResponse.Result> {
    public static final Companion Companion = new Companion(null);
    public final ResponseStatus status;
    public final String correlationId;
    public final Result result;
    public final String errorMessage;

    /**
     * Bits are 1 for status, 2 for correlationId, 4 for result and 8 for errorMessage. For
     * example, status, correlationId and errorMessage give 1 | 2 | 8 = 11, and 11 & 3 = 3 passes.
     * Bit 4 is clear, so result becomes null, while errorMessage keeps its decoded value.
     */
    public VoipJoinResponse(int seenFields, ResponseStatus status, String correlationId, Result result, String errorMessage) {
        super();
        // status and correlationId are required; result and errorMessage are optional
        if (3 != (seenFields & 3)) {
            SerializationUtilKt.throwMissingFieldException(seenFields, 3, VoipJoinResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // A clear bit sets the field to null even when an argument was passed, so an optional
        // element that was absent on decode always ends up null.
        if ((seenFields & 4) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seenFields & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoipJoinResponse)) {
            return false;
        }
        VoipJoinResponse response = (VoipJoinResponse) o;
        // status is compared with !=, that is by reference, while the other three fields go
        // through j_2.a.
        if (status != response.status) {
            return false;
        }
        if (!l.v.c.j_2.a(correlationId, response.correlationId)) {
            return false;
        }
        if (!l.v.c.j_2.a(result, response.result)) {
            return false;
        }
        if (!l.v.c.j_2.a(errorMessage, response.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from status.hashCode() * 31 and folds in correlationId through
        // OutlineSupport.hashStep. It then adds result and errorMessage, counting 0 for null, with
        // no multiply after the last term.
        int hash = status.hashCode() * 31;
        hash = OutlineSupport.hashStep(correlationId, hash, 31);
        Result result = this.result;
        hash = (hash + (result == null ? 0 : result.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return hash + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return OutlineSupport.startBuilder("VoipJoinResponse(status=").append(status).append(", correlationId=").append(correlationId)
                .append(", result=").append(result).append(", errorMessage=").append(errorMessage).append(')').toString();
    }

    /**
     * These three overrides return the constructor-set fields through the CoralApiResponse
     * contract.
     */
    @Override
    public String getCorrelationId() {
        return correlationId;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public ResponseStatus getStatus() {
        return status;
    }

    /**
     * All seven values are required, unlike the two optional ones in the outer response, so a
     * partial Result fails to decode.
     */
    @f
    public static final class Result {
        public static final Companion Companion = new Companion(null);
        public final String remoteHost;
        public final int remotePort;
        public final long remoteSsrc;
        public final String remoteKeyHex;
        public final long localSsrc;
        public final String localKeyHex;
        public final int channelId;

        /**
         * Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 mark the seven elements in index order, so all
         * present gives 0x7f = 127. If only channelId is missing, seenFields is 0x3f = 63, and 63
         * & 127 = 63 fails the check.
         */
        public Result(int seenFields, String remoteHost, int remotePort, long remoteSsrc, String remoteKeyHex, long localSsrc, String localKeyHex, int channelId) {
            // All seven required fields must have been decoded
            if (127 != (seenFields & 0x7f)) {
                SerializationUtilKt.throwMissingFieldException(seenFields, 127, ResultSerializer.descriptor);
                throw null;
            }
            this.remoteHost = remoteHost;
            this.remotePort = remotePort;
            this.remoteSsrc = remoteSsrc;
            this.remoteKeyHex = remoteKeyHex;
            this.localSsrc = localSsrc;
            this.localKeyHex = localKeyHex;
            this.channelId = channelId;
        }

        /**
         * Compares fields in declaration order and returns at the first mismatch: numbers with ==,
         * strings through j_2.a.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result)) {
                return false;
            }
            Result result = (Result) o;
            if (!l.v.c.j_2.a(remoteHost, result.remoteHost)) {
                return false;
            }
            if (remotePort != result.remotePort) {
                return false;
            }
            if (remoteSsrc != result.remoteSsrc) {
                return false;
            }
            if (!l.v.c.j_2.a(remoteKeyHex, result.remoteKeyHex)) {
                return false;
            }
            if (localSsrc != result.localSsrc) {
                return false;
            }
            if (!l.v.c.j_2.a(localKeyHex, result.localKeyHex)) {
                return false;
            }
            return channelId == result.channelId;
        }

        @Override
        public int hashCode() {
            // Folds fields in declaration order with multiplier 31. Ints are added as they are,
            // longs through Long.hashCode, and strings through hashCode or
            // OutlineSupport.hashStep. channelId is added last with no final multiply.
            int hash = (remoteHost.hashCode() * 31 + remotePort) * 31;
            hash = (Long.hashCode(remoteSsrc) + hash) * 31;
            hash = OutlineSupport.hashStep(remoteKeyHex, hash, 31);
            hash = (Long.hashCode(localSsrc) + hash) * 31;
            return OutlineSupport.hashStep(localKeyHex, hash, 31) + channelId;
        }

        @Override
        public String toString() {
            return OutlineSupport.finishWithInt(OutlineSupport.startBuilder("Result(remoteHost=").append(remoteHost).append(", remotePort=").append(remotePort)
                    .append(", remoteSsrc=").append(remoteSsrc).append(", remoteKeyHex=").append(remoteKeyHex).append(", localSsrc=")
                    .append(localSsrc).append(", localKeyHex=").append(localKeyHex).append(", channelId="), channelId, ')');
        }

        public static final class Companion {
            public Companion(g marker) {}

            public Companion() {}

            public final KSerializer<Result> serializer() {
                return ResultSerializer.INSTANCE;
            }
        }

        public static final class ResultSerializer implements x {
            public static final ResultSerializer INSTANCE = new ResultSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // Seven elements in the same order as the field declarations and as index cases 0
                // to 6 below. All are registered with false, while the two optional elements of
                // VoipJoinResponse are registered with true.
                x0 elements = new x0("com.jaldavan.coral.networks.api.voip.join.VoipJoinResponse.Result", INSTANCE, 7);
                elements.j("remoteHost", false);
                elements.j("remotePort", false);
                elements.j("remoteSsrc", false);
                elements.j("remoteKeyHex", false);
                elements.j("localSsrc", false);
                elements.j("localKeyHex", false);
                elements.j("channelId", false);
                descriptor = elements;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                c input = decoder.b(desc);
                int seenFields;
                String remoteHost;
                int channelId;
                String localKeyHex;
                String remoteKeyHex;
                int remotePort;
                long localSsrc;
                long remoteSsrc;
                // The z() branch reads all seven indices in order and sets seenFields to 127
                // directly.
                if (input.z()) {
                    remoteHost = input.o(desc, 0);
                    remotePort = input.r(desc, 1);
                    remoteSsrc = input.E(desc, 2);
                    remoteKeyHex = input.o(desc, 3);
                    localSsrc = input.E(desc, 4);
                    localKeyHex = input.o(desc, 5);
                    channelId = input.r(desc, 6);
                    seenFields = 127;
                } else {
                    // In the loop branch every local starts at null or zero, so each one has a
                    // value at the constructor call even when its element never appears. The
                    // seenFields check then decides whether the Result is built.
                    remoteHost = null;
                    remoteKeyHex = null;
                    boolean reading = true;
                    remotePort = 0;
                    seenFields = 0;
                    localSsrc = 0L;
                    remoteSsrc = 0L;
                    localKeyHex = null;
                    channelId = 0;
                    while (reading) {
                        int index = input.y(desc);
                        switch (index) {
                            case -1:
                                reading = false;
                                // continue goes back to the while test, so once -1 clears reading
                                // the loop ends, and every other case goes on to ask y() for the
                                // next index.
                                continue;
                            case 0:
                                remoteHost = input.o(desc, 0);
                                seenFields |= 1;
                                continue;
                            case 1:
                                remotePort = input.r(desc, 1);
                                seenFields |= 2;
                                continue;
                            case 2:
                                remoteSsrc = input.E(desc, 2);
                                seenFields |= 4;
                                continue;
                            case 3:
                                remoteKeyHex = input.o(desc, 3);
                                seenFields |= 8;
                                continue;
                            case 4:
                                localSsrc = input.E(desc, 4);
                                seenFields |= 0x10;
                                continue;
                            case 5:
                                localKeyHex = input.o(desc, 5);
                                seenFields |= 0x20;
                                continue;
                            case 6:
                                channelId = input.r(desc, 6);
                                seenFields |= 0x40;
                                continue;
                            default:
                                // Any index outside 0 to 6 ends decoding with k_2.
                                throw new k_2(index);
                        }
                    }
                }
                input.c(desc);
                return new Result(seenFields, remoteHost, remotePort, remoteSsrc, remoteKeyHex, localSsrc, localKeyHex, channelId);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                Result result = (Result) o;
                SerialDescriptor desc = descriptor;
                d_2 output = encoder.b(desc);
                // Strings are written with D, ints with s and longs with u, each at its element's
                // index. All seven are always written because none is optional.
                output.D(desc, 0, result.remoteHost);
                output.s(desc, 1, result.remotePort);
                output.u(desc, 2, result.remoteSsrc);
                output.D(desc, 3, result.remoteKeyHex);
                output.u(desc, 4, result.localSsrc);
                output.D(desc, 5, result.localKeyHex);
                output.s(desc, 6, result.channelId);
                output.c(desc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Entries line up with indices 0 to 6. j1.b sits at the three indices read with o,
                // f0.b at the two read with r, and p0.b at the two read with E.
                KSerializer[] serializers = new KSerializer[7];
                serializers[0] = j1.b;
                serializers[1] = f0.b;
                serializers[2] = p0.b;
                serializers[3] = j1.b;
                serializers[4] = p0.b;
                serializers[5] = j1.b;
                serializers[6] = f0.b;
                return serializers;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return y0.a;
            }
        }
    }

    public static final class Companion {
        public Companion(g marker) {}

        public Companion() {}

        /**
         * Returns the shared VoipJoinResponseSerializer instance.
         */
        public final KSerializer<VoipJoinResponse> serializer() {
            return VoipJoinResponseSerializer.INSTANCE;
        }
    }

    public static final class VoipJoinResponseSerializer implements x {
        public static final VoipJoinResponseSerializer INSTANCE = new VoipJoinResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Four elements. result and errorMessage are the two registered with true, and they
            // match bits 4 and 8, which the constructor treats as optional.
            x0 elements = new x0("com.jaldavan.coral.networks.api.voip.join.VoipJoinResponse", INSTANCE, 4);
            elements.j("status", false);
            elements.j("correlationId", false);
            elements.j("result", true);
            elements.j("errorMessage", true);
            descriptor = elements;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            c input = decoder.b(desc);
            Object status;
            Object result;
            Object errorMessage;
            String correlationId;
            int seenFields;
            // The z() branch reads all four elements and sets seenFields to 15, so result and
            // errorMessage keep whatever q returned, null included.
            if (input.z()) {
                status = input.B(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                correlationId = input.o(desc, 1);
                result = input.q(desc, 2, Result.ResultSerializer.INSTANCE, null);
                errorMessage = input.q(desc, 3, j1.b, null);
                seenFields = 15;
            } else {
                // In the loop branch, an optional element that never appears leaves bit 4 or 8
                // clear, and the constructor then stores null. A missing status or correlationId
                // leaves bit 1 or 2 clear and fails the check.
                result = null;
                errorMessage = null;
                status = null;
                correlationId = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.y(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // status goes through B with ResponseStatusSerializer. Each call gets
                            // the value read so far as its last argument.
                            status = input.B(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                            seenFields |= 1;
                            break;
                        case 1:
                            correlationId = input.o(desc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            // When index 2 appears, ResultSerializer runs inside this call, so its
                            // 127 check can fail before the outer constructor is reached.
                            result = input.q(desc, 2, Result.ResultSerializer.INSTANCE, result);
                            seenFields |= 4;
                            break;
                        case 3:
                            errorMessage = input.q(desc, 3, j1.b, errorMessage);
                            seenFields |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 ends decoding with k_2.
                            throw new k_2(index);
                    }
                }
            }
            // c is called after either branch, before the constructor checks seenFields.
            input.c(desc);
            return new VoipJoinResponse(seenFields, (ResponseStatus) status, correlationId, (Result) result, (String) errorMessage);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            VoipJoinResponse response = (VoipJoinResponse) o;
            SerialDescriptor desc = descriptor;
            d_2 output = encoder.b(desc);
            // Required elements at indices 0 and 1 are always written.
            output.j(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, response.status);
            output.D(desc, 1, response.correlationId);
            // Optional fields are written only when the format asks for defaults or they are set
            if (output.z(desc, 2) || response.result != null) {
                // When an element is skipped here it is absent on decode, so its bit stays clear
                // and the constructor sets the field back to null.
                output.w(desc, 2, Result.ResultSerializer.INSTANCE, response.result);
            }
            if (output.z(desc, 3) || response.errorMessage != null) {
                output.w(desc, 3, j1.b, response.errorMessage);
            }
            output.c(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indices 2 and 3 are wrapped in nullable, matching the optional elements, and indices
            // 0 and 1 are not.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = ResponseStatus.ResponseStatusSerializer.INSTANCE;
            serializers[1] = j1.b;
            serializers[2] = SerializationUtilKt.nullable(Result.ResultSerializer.INSTANCE);
            serializers[3] = SerializationUtilKt.nullable(j1.b);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return y0.a;
        }
    }
}
