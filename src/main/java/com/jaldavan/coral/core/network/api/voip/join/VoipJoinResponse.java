/*
 * Models the reply to the join call. VoipJoinResponse carries a status, a correlation id, an
 * optional Result and an optional error message, and it exposes the status, correlation id and
 * error message through CoralApiResponse getters it overrides. Result holds seven required string,
 * int and long fields. Both types are encoded and decoded by nested serializers whose descriptors
 * fix the element indices: deserialize gathers values and a seen bitmask, and the bitmask
 * constructors check that mask against a required mask before storing anything. Optional elements
 * whose bits are absent are stored as null.
 */
package com.jaldavan.coral.core.network.api.voip.join;


import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The only constructor is the bitmask one, so instances come from deserialization.
 */
@Serializable
public final class VoipJoinResponse extends CoralApiResponse<VoipJoinResponse.Result> {

    public static final Companion Companion = new Companion();

    /**
     * Required element 0, decoded through CoralApiStatus's own serializer; equals compares it with
     * ==, not equals().
     */
    public final CoralApiStatus status;

    /**
     * Required element 1; hashCode calls hashCode() on it directly.
     */
    public final String correlationId;

    /**
     * Optional element 2. It is null when the input lacked it or carried an explicit null.
     */
    public final Result result;

    /**
     * Optional element 3, with the same null rule as result.
     */
    public final String errorMessage;

    /**
     * Seen bits: 1 status, 2 correlationId, 4 result, 8 errorMessage. Example: status,
     * correlationId and errorMessage present gives seen = 1 | 2 | 8 = 11. Then 11 & 3 = 3 passes
     * the check, bit 4 is clear so result becomes null, and bit 8 is set so errorMessage keeps the
     * decoded text.
     */
    public VoipJoinResponse(int seen, CoralApiStatus status, String correlationId, Result result, String err) {
        // status and correlationId are required; result and errorMessage are optional
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, VoipJoinResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // An absent optional element is set to its declared default of null instead of taking
        // whatever was passed in.
        if ((seen & 4) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = err;
        }
    }

    /**
     * The CoralApiResponse accessors return the decoded fields as they are; result has no override
     * here.
     */
    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipJoinResponse)) {
            return false;
        }
        VoipJoinResponse voipJoinResponse = (VoipJoinResponse) obj;
        // status is compared by identity and the other three with null-aware areEqual, so two
        // responses that both lack result or errorMessage match on those fields.
        return this.status == voipJoinResponse.status && Intrinsics.areEqual(this.correlationId, voipJoinResponse.correlationId) && Intrinsics.areEqual(this.result, voipJoinResponse.result) && Intrinsics.areEqual(this.errorMessage, voipJoinResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        int hash = androidx.activity.n_2.g(this.correlationId.hashCode(), this.status.hashCode() * 31, 31);
        Result result = this.result;
        // A null optional field adds 0 before the next multiply by 31.
        int resultHash = (hash + (result == null ? 0 : result.hashCode())) * 31;
        String str = this.errorMessage;
        return resultHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoipJoinResponse(status=");
        sb.append(this.status);
        sb.append(", correlationId=");
        sb.append(this.correlationId);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        return androidx.activity.b_2.i(sb, this.errorMessage, ')');
    }

    
    /**
     * Four-element serializer. result and errorMessage are registered as optional, so they may be
     * absent on input and are written on output only conditionally.
     */
    public static final class VoipJoinResponseSerializer implements GeneratedSerializer {
        public static final VoipJoinResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            VoipJoinResponseSerializer voipJoinResponseSerializer = new VoipJoinResponseSerializer();
            INSTANCE = voipJoinResponseSerializer;
            // The element count 4 must match the four addElement calls that follow, and their
            // order fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.join.VoipJoinResponse", voipJoinResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            // true marks an element optional; these two elements are exactly the bits (4 and 8)
            // that the constructor does not require.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            VoipJoinResponse value = (VoipJoinResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Status and correlation id are always written, status through its own serializer and
            // correlation id as a plain string.
            structuredEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, value.status);
            structuredEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.correlationId);
            // optional fields are written only when the format asks for defaults or they are set
            if (structuredEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.result != null) {
                // When this runs because shouldEncodeElementDefault is true, a null result goes
                // out as an explicit null through the nullable call.
                structuredEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, Result.ResultSerializer.INSTANCE, value.result);
            }
            if (structuredEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.errorMessage != null) {
                structuredEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.errorMessage);
            }
            structuredEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The optional elements report nullable serializers, matching the nullable encode and
            // decode calls used for indices 2 and 3.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Result.ResultSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final VoipJoinResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            structuredDecoder.decodeSequentially();
            // status and correlationId begin as null and are usable only if bits 1 and 2 end up
            // set, which the constructor checks.
            CoralApiStatus status = null;
            String correlationId = null;
            int seen = 0;
            Result result = null;
            String errorMessage = null;
            boolean reading = true;
            // Reads elements in whatever order the decoder yields them until it returns -1. A
            // repeated index is decoded again and overwrites the earlier value, with its seen bit
            // already set.
            while (reading) {
                int position = structuredDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (position == -1) {
                    reading = false;
                } else if (position == 0) {
                    status = (CoralApiStatus) structuredDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, status);
                    seen |= 1;
                } else if (position == 1) {
                    correlationId = structuredDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else if (position == 2) {
                    // Nullable decode: an explicit null still sets bit 4, and the constructor then
                    // stores null either way.
                    result = (Result) structuredDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, Result.ResultSerializer.INSTANCE, result);
                    seen |= 4;
                } else {
                    if (position != 3) {
                        // An index above 3 is not in this descriptor, so decoding fails.
                        throw new UnknownFieldException(position);
                    }
                    errorMessage = (String) structuredDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                    seen |= 8;
                }
            }
            structuredDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new VoipJoinResponse(seen, status, correlationId, result, errorMessage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }


    public static final class Companion {
        public final KSerializer<VoipJoinResponse> serializer() {
            return VoipJoinResponseSerializer.INSTANCE;
        }
    }


    /**
     * Type of element 2 of the response. All seven of its elements are required, with seen bits 1,
     * 2, 4, 8, 16, 32 and 64 for indices 0 to 6, which sum to the mask 127.
     */
    @Serializable
    public static final class Result {

        public static final Companion Companion = new Companion();

        public final String remoteHost;

        public final int remotePort;

        public final long remoteSsrc;

        public final String remoteKeyHex;

        public final long localSsrc;

        public final String localKeyHex;

        public final long channelId;

        /**
         * Example: a payload missing only channelId gives seen = 1 + 2 + 4 + 8 + 16 + 32 = 63, and
         * 63 & 127 = 63, which is not 127, so construction fails. Like the response, this type has
         * only this bitmask constructor.
         */
        public Result(int seen, String remoteHost, int remotePort, long remoteSsrc, String remoteKeyHex, long localSsrc, String localKeyHex, long channelId) {
            // every one of the seven fields is required
            if (127 != (seen & 127)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 127, ResultSerializer.descriptor);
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

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            // Every field takes part: strings through null-aware areEqual, numbers with ==.
            return Intrinsics.areEqual(this.remoteHost, result.remoteHost) && this.remotePort == result.remotePort && this.remoteSsrc == result.remoteSsrc && Intrinsics.areEqual(this.remoteKeyHex, result.remoteKeyHex) && this.localSsrc == result.localSsrc && Intrinsics.areEqual(this.localKeyHex, result.localKeyHex) && this.channelId == result.channelId;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in declaration order with factor 31. Each long is folded to an
            // int by XORing its upper and lower 32 bits; for example, channelId = 2^32 + 1 folds
            // to (2^32 + 1) ^ 1 = 2^32, which casts to 0.
            int hash = ((this.remoteHost.hashCode() * 31) + this.remotePort) * 31;
            long remoteSsrc = this.remoteSsrc;
            int hash2 = androidx.activity.n_2.g(this.remoteKeyHex.hashCode(), (hash + ((int) (remoteSsrc ^ (remoteSsrc >>> 32)))) * 31, 31);
            long localSsrc = this.localSsrc;
            int hash3 = androidx.activity.n_2.g(this.localKeyHex.hashCode(), (hash2 + ((int) (localSsrc ^ (localSsrc >>> 32)))) * 31, 31);
            long channelId = this.channelId;
            return hash3 + ((int) (channelId ^ (channelId >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Result(remoteHost=");
            sb.append(this.remoteHost);
            sb.append(", remotePort=");
            sb.append(this.remotePort);
            sb.append(", remoteSsrc=");
            sb.append(this.remoteSsrc);
            sb.append(", remoteKeyHex=");
            sb.append(this.remoteKeyHex);
            sb.append(", localSsrc=");
            sb.append(this.localSsrc);
            sb.append(", localKeyHex=");
            sb.append(this.localKeyHex);
            sb.append(", channelId=");
            return androidx.activity.b_2.h(sb, this.channelId, ')');
        }


        /**
         * The descriptor order defines indices 0 to 6, serialize writes them with typed primitive
         * calls in that order, and deserialize switches on the same indices. Adding or reordering
         * a field therefore means changing all three places plus the constructor mask.
         */
        public static final class ResultSerializer implements GeneratedSerializer {
            public static final ResultSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ResultSerializer resultSerializer = new ResultSerializer();
                INSTANCE = resultSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.join.VoipJoinResponse.Result", resultSerializer, 7);
                pluginGeneratedSerialDescriptor.addElement("remoteHost", false);
                pluginGeneratedSerialDescriptor.addElement("remotePort", false);
                pluginGeneratedSerialDescriptor.addElement("remoteSsrc", false);
                pluginGeneratedSerialDescriptor.addElement("remoteKeyHex", false);
                pluginGeneratedSerialDescriptor.addElement("localSsrc", false);
                pluginGeneratedSerialDescriptor.addElement("localKeyHex", false);
                pluginGeneratedSerialDescriptor.addElement("channelId", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Result value = (Result) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                // The elements are written in index order with no optional checks, because every
                // element is required.
                structuredEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.remoteHost);
                structuredEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.remotePort);
                structuredEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 2, value.remoteSsrc);
                structuredEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.remoteKeyHex);
                structuredEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 4, value.localSsrc);
                structuredEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, value.localKeyHex);
                structuredEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 6, value.channelId);
                structuredEncoder.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                // Listed in index order as string, int, long, string, long, string, long, matching
                // the primitive calls in serialize.
                return new KSerializer[]{stringSerializer, intSerializer, longSerializer, stringSerializer, longSerializer, stringSerializer, longSerializer};
            }

            @Override
            public final Result deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                structuredDecoder.decodeSequentially();
                // These nulls and zeros stay in locals only; the constructor refuses to build a
                // Result unless all seven bits were set.
                String remoteHost = null;
                String remoteKeyHex = null;
                String localKeyHex = null;
                boolean reading = true;
                int remotePort = 0;
                int seen = 0;
                long remoteSsrc = 0;
                long localSsrc = 0;
                long channelId = 0;

                while (reading) {
                    // Elements may come in any order; each case decodes its own primitive type and
                    // sets its own bit.
                    int position = structuredDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (position) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            remoteHost = structuredDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            remotePort = structuredDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            remoteSsrc = structuredDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            remoteKeyHex = structuredDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            localSsrc = structuredDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            localKeyHex = structuredDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            channelId = structuredDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 cannot come from this descriptor, so
                            // decoding fails.
                            throw new UnknownFieldException(position);
                    }
                }
                structuredDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new Result(seen, remoteHost, remotePort, remoteSsrc, remoteKeyHex, localSsrc, localKeyHex, channelId);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }


        public static final class Companion {
            public final KSerializer<Result> serializer() {
                // Returns the shared singleton that VoipJoinResponseSerializer also uses for
                // element 2.
                return ResultSerializer.INSTANCE;
            }
        }
    }
}
