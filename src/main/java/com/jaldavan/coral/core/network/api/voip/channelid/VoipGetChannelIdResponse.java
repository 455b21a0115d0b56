/*
 * Models the reply to a VoIP channel-id lookup as a CoralApiResponse carrying a status, a
 * correlation id, an optional Result, and an optional error message. ResponseSerializer decodes
 * these four elements by index into a seenFields bitmask. The mask constructor then requires
 * status and correlationId, and sets result or errorMessage to null when their bits are clear.
 * Result is a nested structure of two required longs, channelId and interval, with its own
 * serializer. CoralApiResponse callers read status, correlation id and error message through the
 * overridden getters.
 */
package com.jaldavan.coral.core.network.api.voip.channelid;

import androidx.activity.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import kotlinx.serialization.descriptors.SerialDescriptor;



import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoipGetChannelIdResponse extends CoralApiResponse<VoipGetChannelIdResponse.Result> {
    public static final Companion Companion = new Companion();
    /**
     * Required element 1, always present on a successfully built instance.
     */
    public final String correlationId;
    /**
     * Optional element 3; it stays null unless the payload carried it.
     */
    public final String errorMessage;
    /**
     * Required element 0, decoded by CoralApiStatus.CoralApiStatusSerializer.
     */
    public final CoralApiStatus status;
    /**
     * Optional element 2; it is null when the payload omitted it, so readers must check for null
     * before use.
     */
    public final Result result;

    public static final class Companion {
        public final KSerializer<VoipGetChannelIdResponse> serializer() {
            return ResponseSerializer.INSTANCE;
        }
    }

    // status and correlationId are required; result and errorMessage default to null when absent.
    public VoipGetChannelIdResponse(int seenFields, CoralApiStatus coralApiStatus, String correlationId, Result result, String errorMessage) {
        // Bits 1 (status) and 2 (correlationId) must both be set. For example, a payload with only
        // status and result gives seenFields 1 | 4 = 5, and 5 & 3 = 1, which is not 3, so
        // construction fails.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ResponseSerializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        this.correlationId = correlationId;
        // Bit 4 marks result and bit 8 marks errorMessage. A clear bit forces null even if a value
        // was passed in, so absence and explicit null end up the same.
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoipGetChannelIdResponse)) {
            return false;
        }
        VoipGetChannelIdResponse voipGetChannelIdResponse = (VoipGetChannelIdResponse) other;
        // status is compared with !=, which is reference identity. The remaining fields go through
        // ArgChecks.areEqual, which is also given the nullable result and errorMessage.
        if (this.status != voipGetChannelIdResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, voipGetChannelIdResponse.correlationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, voipGetChannelIdResponse.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, voipGetChannelIdResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        // The status hash times 31 is combined with correlationId by EnumNames.combineHash. Result
        // and errorMessage are then folded in with another multiply by 31, and a null one
        // contributes 0.
        int combineHash = androidx.activity.n_2.g(this.correlationId.hashCode(), this.status.hashCode() * 31, 31);
        Result result = this.result;
        int hashCode = (combineHash + (result == null ? 0 : result.hashCode())) * 31;
        String message = this.errorMessage;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoipGetChannelIdResponse(status=");
        sb.append(this.status);
        sb.append(", correlationId=");
        sb.append(this.correlationId);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", errorMessage=");
        return androidx.activity.b_2.i(sb, this.errorMessage, ')');
    }

    public static final class ResponseSerializer implements GeneratedSerializer {
        public static final ResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ResponseSerializer responseSerializer = new ResponseSerializer();
            INSTANCE = responseSerializer;
            // There are four elements. The true flag on "result" and "errorMessage" marks them
            // optional, which matches the nullable serializers and the default-to-null logic in
            // the constructor.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdResponse", responseSerializer, 4);
            classDescriptor.addElement("status", false);
            classDescriptor.addElement("correlationId", false);
            classDescriptor.addElement("result", true);
            classDescriptor.addElement("errorMessage", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each slot matches its element index. Slots 2 and 3 are wrapped by
            // CoroutineHelpersKt.nullable because those elements may hold null.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(Result.ResultSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(classDescriptor);
            beginStructure.decodeSequentially();
            // The status serializer is captured once before the loop and reused for each status
            // element read.
            CoralApiStatus.CoralApiStatusSerializer statusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            Object result = null;
            int reading = 1;
            Object status = null;
            Object errorMessage = null;
            String correlationId = null;
            int seenFields = 0;
            while (reading != 0) {
                int elementIndex = beginStructure.decodeElementIndex(classDescriptor);
                if (elementIndex != -1) {
                    // The nested ifs dispatch on index 0 to 3 from the innermost case outward.
                    // Each branch stores its value, sets its seenFields bit and continues, and any
                    // other index throws UnknownFieldError.
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                // readNullableValue accepts an explicit null in the payload, and
                                // the previously read value is passed along as it is for result.
                                errorMessage = beginStructure.decodeNullableSerializableElement(classDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                                seenFields |= 8;
                                continue;
                            }
                            result = beginStructure.decodeNullableSerializableElement(classDescriptor, 2, Result.ResultSerializer.INSTANCE, result);
                            seenFields |= 4;
                            continue;
                        }
                        correlationId = beginStructure.decodeStringElement(classDescriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    // Status is read as a full value through its own serializer rather than as a
                    // primitive string.
                    status = beginStructure.decodeNullableSerializableElement(classDescriptor, 0, statusSerializer, status);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            beginStructure.endStructure(classDescriptor);
            // status, result and errorMessage are held as Object while looping and cast here. A
            // missing field stays null and is then rejected or defaulted by the mask constructor.
            return new VoipGetChannelIdResponse(seenFields, (CoralApiStatus) status, correlationId, (Result) result, (String) errorMessage);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder valueWriter, Object value) {
            VoipGetChannelIdResponse voipGetChannelIdResponse = (VoipGetChannelIdResponse) value;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(voipGetChannelIdResponse, "value");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(classDescriptor);
            // The two required elements are always written, whatever their values.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, voipGetChannelIdResponse.status);
            beginStructure.encodeStringElement(classDescriptor, 1, voipGetChannelIdResponse.correlationId);
            // Optional fields are written only when non-null or when defaults must be encoded.
            boolean encodeResult = beginStructure.shouldEncodeElementDefault(classDescriptor, 2);
            Result result = voipGetChannelIdResponse.result;
            // Example: with result null and defaults not requested, element 2 is left out
            // entirely. A non-null result is always written.
            if (encodeResult || result != null) {
                beginStructure.encodeNullableSerializableElement(classDescriptor, 2, Result.ResultSerializer.INSTANCE, result);
            }
            boolean encodeErrorMessage = beginStructure.shouldEncodeElementDefault(classDescriptor, 3);
            String errorMessage = voipGetChannelIdResponse.errorMessage;
            if (encodeErrorMessage || errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(classDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
            }
            beginStructure.endStructure(classDescriptor);
        }
    }

    @Serializable
    public static final class Result {
        public static final Companion Companion = new Companion();
        public final long channelId;
        public final long interval;

        public static final class Companion {
            public final KSerializer<Result> serializer() {
                return ResultSerializer.INSTANCE;
            }
        }

        /**
         * Both bits are required: 1 for channelId and 2 for interval. A Result missing either one
         * never gets built, so readers can trust both numbers.
         */
        public Result(int seenFields, long channelId, long interval) {
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ResultSerializer.descriptor);
                throw null;
            }
            this.channelId = channelId;
            this.interval = interval;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            if (this.channelId != result.channelId) {
                return false;
            }
            return this.interval == result.interval;
        }

        @Override
        public final int hashCode() {
            // Example: channelId 2 and interval 5 give 5 + 2 * 31 = 67, since Long.hashCode of a
            // small non-negative long equals the value.
            return Long.hashCode(this.interval) + (Long.hashCode(this.channelId) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Result(channelId=");
            sb.append(this.channelId);
            sb.append(", interval=");
            return b_2.h(sb, this.interval, ')');
        }

        public static final class ResultSerializer implements GeneratedSerializer {
            public static final ResultSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ResultSerializer resultSerializer = new ResultSerializer();
                INSTANCE = resultSerializer;
                // Two required long elements: index 0 is channelId and index 1 is interval.
                PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.channelid.VoipGetChannelIdResponse.Result", resultSerializer, 2);
                classDescriptor.addElement("channelId", false);
                classDescriptor.addElement("interval", false);
                descriptor = classDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[2];
                // Both slots hold LongSerializer because both elements are longs.
                serializers[1] = serializers[0] = LongSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder valueReader) {
                Intrinsics.checkNotNullParameter(valueReader, "decoder");
                PluginGeneratedSerialDescriptor classDescriptor = descriptor;
                CompositeDecoder beginStructure = valueReader.beginStructure(classDescriptor);
                beginStructure.decodeSequentially();
                int seenFields = 0;
                long channelId = 0L;
                long interval = 0L;
                int reading = 1;
                while (reading != 0) {
                    int elementIndex = beginStructure.decodeElementIndex(classDescriptor);
                    if (elementIndex != -1) {
                        // Same dispatch pattern as the outer serializer: index 1 reads interval,
                        // index 0 reads channelId, -1 ends the loop, and anything else throws.
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            interval = beginStructure.decodeLongElement(classDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        channelId = beginStructure.decodeLongElement(classDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    reading = 0;
                }
                beginStructure.endStructure(classDescriptor);
                // If an element was absent, its local stays 0L, but the mask check rejects that
                // case before the value could be mistaken for a real 0.
                return new Result(seenFields, channelId, interval);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder valueWriter, Object value) {
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(valueWriter, "encoder");
                Intrinsics.checkNotNullParameter(result, "value");
                PluginGeneratedSerialDescriptor classDescriptor = descriptor;
                CompositeEncoder beginStructure = valueWriter.beginStructure(classDescriptor);
                // Both longs are always written in index order, which mirrors the two required
                // bits checked on decode.
                beginStructure.encodeLongElement(classDescriptor, 0, result.channelId);
                beginStructure.encodeLongElement(classDescriptor, 1, result.interval);
                beginStructure.endStructure(classDescriptor);
            }
        }
    }
}
