/*
 * Holds the reply to the mute call, which has the same four-key shape as the leave reply: a
 * required status and correlationId, plus an optional errorMessage and result.
 * VoipMuteResponseSerializer reads keys by descriptor index into locals, sets one mask bit per key
 * it sees, and passes everything to the int-first constructor. That constructor demands the two
 * required bits and nulls any optional field whose bit is clear. On output the required keys are
 * always written. An optional key is written only when its value is non-null or X on the encoder
 * returns true. The getters at the end expose the fields through CoralApiResponse.
 */
package com.jaldavan.coral.core.network.api.voip.mute;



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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class VoipMuteResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public final String correlationId;
    /**
     * Optional element 2. It is null both when the key is missing and when the input holds an
     * explicit null.
     */
    public final String errorMessage;
    /**
     * Optional element 3, with the same null rule as errorMessage.
     */
    public final CoralApiResponse.EmptyResult result;
    public final CoralApiStatus status;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of i marks a field that was read, optional ones default to null.
    public VoipMuteResponse(int i, CoralApiResponse.EmptyResult result, CoralApiStatus status, String correlationId, String errorMessage) {
        super();
        // Only bits 0 and 1 are required. Example: keys status, correlationId and result give i =
        // 11 and pass, while correlationId alone gives i = 2, 2 & 3 == 2, so construction stops in
        // o6.a_2.c0.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, VoipMuteResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // With bit 2 clear the field is forced to null, whatever value was passed in.
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        // With bit 3 clear, result becomes null. For i = 11 it is set, so the decoded result is
        // kept.
        if ((i & 8) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipMuteResponse)) {
            return false;
        }
        VoipMuteResponse voipMuteResponse = (VoipMuteResponse) obj;
        // status is matched with != on references. correlationId, errorMessage and result use the
        // null-aware Intrinsics.areEqual.
        if (this.status != voipMuteResponse.status || !Intrinsics.areEqual(this.correlationId, voipMuteResponse.correlationId) || !Intrinsics.areEqual(this.errorMessage, voipMuteResponse.errorMessage) || !Intrinsics.areEqual(this.result, voipMuteResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the status hash times 31 and adds correlationId through h_2.d. The optional
        // fields below contribute 0 when null.
        int m = androidx.activity.n_2.g(this.correlationId.hashCode(), this.status.hashCode() * 31, 31);
        String str = this.errorMessage;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        CoralApiResponse.EmptyResult emptyResult = this.result;
        return hashCode + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    public String toString() {
        // Absent optional fields print as null in this text.
        return "VoipMuteResponse(status=" + this.status + ", correlationId=" + this.correlationId + ", errorMessage=" + this.errorMessage + ", result=" + this.result + ')';
    }

    public static final class Companion {
        public final KSerializer<VoipMuteResponse> serializer() {
            return VoipMuteResponseSerializer.INSTANCE;
        }
    }

    public static final class VoipMuteResponseSerializer implements GeneratedSerializer {
        public static final VoipMuteResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            VoipMuteResponseSerializer voipMuteResponseSerializer = new VoipMuteResponseSerializer();
            INSTANCE = voipMuteResponseSerializer;
            // The count of 4 matches the addElement calls below, whose order fixes indices 0 to 3
            // for the decoder's branches.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.mute.VoipMuteResponse", voipMuteResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            // true makes errorMessage and result optional, so their absence does not trip the
            // constructor's mask check.
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indices 2 and 3 are wrapped with v_2.V, matching the nullable calls used to read and
            // write those elements.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            int i = 0;
            boolean z = true;
            // obj, obj2 and obj3 hold status, errorMessage and result, and str holds
            // correlationId. Any of them left null by a missing key also leaves its bit clear.
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            String str = null;
            while (z) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, coralApiStatusSerializer, obj);
                    i |= 1;
                } else if (elementIndex == 1) {
                    // Plain string read, in line with correlationId being a required non-null
                    // element.
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    // An explicit null still sets bit 4, and the stored field is null in either
                    // case.
                    obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj2);
                    i |= 4;
                } else if (elementIndex == 3) {
                    obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, obj3);
                    i |= 8;
                } else {
                    // Indices above 3 are unknown to the descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments follow the constructor signature: result first, then status and
            // correlationId, and errorMessage last.
            return new VoipMuteResponse(i, (CoralApiResponse.EmptyResult) obj3, (CoralApiStatus) obj, str, (String) obj2);
        }

        @Override
        public void serialize(Encoder valueWriter, Object obj) {
            VoipMuteResponse voipMuteResponse = (VoipMuteResponse) obj;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(voipMuteResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
            // The required elements are written every time, in index order.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, voipMuteResponse.status);
            beginStructure.encodeStringElement(serialDescriptor, 1, voipMuteResponse.correlationId);
            // errorMessage is written when X returns true or the value is non-null. Otherwise the
            // key is omitted, which the optional flag lets the decoder accept.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || voipMuteResponse.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, voipMuteResponse.errorMessage);
            }
            // result is written under the same condition as errorMessage.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || voipMuteResponse.result != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, voipMuteResponse.result);
            }
            // Closes the object after all element writes.
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * These overrides return the stored fields, so code typed against CoralApiResponse sees the
     * values the serializer set.
     */
    @Override
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public CoralApiStatus getStatus() {
        return this.status;
    }

}
