/*
 * Holds the reply to the leave call: a required status and correlationId, plus an optional
 * errorMessage and result, exposed through the CoralApiResponse getters.
 * VoipLeaveResponseSerializer reads the four keys by index into locals and records the keys it saw
 * in a bitmask. It then passes both to the int-first constructor, which demands status and
 * correlationId and sets absent optional fields to null. Encoding always writes the two required
 * keys. It writes the optional ones only when they are non-null or when X on the encoder returns
 * true. The descriptor in the static block fixes each key's index, and deserialize, serialize and
 * childSerializers all depend on that order.
 */
package com.jaldavan.coral.core.network.api.voip.leave;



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
public final class VoipLeaveResponse extends CoralApiResponse<CoralApiResponse.EmptyResult> {
    public final String correlationId;
    /**
     * Optional element 2. It is null both when the key is absent and when the input holds an
     * explicit null.
     */
    public final String errorMessage;
    /**
     * Optional element 3, with the same rule as errorMessage: absence and an explicit null both
     * leave it null.
     */
    public final CoralApiResponse.EmptyResult result;
    public final CoralApiStatus status;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of i marks a field that was read, optional ones default to null.
    public VoipLeaveResponse(int i, CoralApiResponse.EmptyResult result, CoralApiStatus status, String correlationId, String errorMessage) {
        super();
        // Bits 0 and 1 are status and correlationId. With only those two keys, i = 3 and 3 & 3 ==
        // 3 passes. With only status, i = 1 and 1 & 3 == 1, so construction stops in o6.a_2.c0 and
        // the throw after it.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, VoipLeaveResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.correlationId = correlationId;
        // Bit 2 is errorMessage. With i = 3 it is clear, so the field becomes null whatever the
        // errorMessage argument holds.
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        // Bit 3 is result. For i = 11 (binary 1011) the decoded result is kept, while errorMessage
        // is null because bit 2 is clear.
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
        if (!(obj instanceof VoipLeaveResponse)) {
            return false;
        }
        VoipLeaveResponse voipLeaveResponse = (VoipLeaveResponse) obj;
        // status is compared with != rather than equals, so it matches only the same instance. The
        // other three fields go through the null-aware Intrinsics.areEqual.
        if (this.status != voipLeaveResponse.status || !Intrinsics.areEqual(this.correlationId, voipLeaveResponse.correlationId) || !Intrinsics.areEqual(this.errorMessage, voipLeaveResponse.errorMessage) || !Intrinsics.areEqual(this.result, voipLeaveResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the status hash times 31 and folds in correlationId through h_2.d. The
        // nullable fields below add 0 when null, so with both null the result is (m + 0) * 31 + 0.
        int m = androidx.activity.n_2.g(this.correlationId.hashCode(), this.status.hashCode() * 31, 31);
        String str = this.errorMessage;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        CoralApiResponse.EmptyResult emptyResult = this.result;
        return hashCode + (emptyResult != null ? emptyResult.hashCode() : 0);
    }

    public String toString() {
        // Absent optional fields print as null, for example "errorMessage=null, result=null)".
        return "VoipLeaveResponse(status=" + this.status + ", correlationId=" + this.correlationId + ", errorMessage=" + this.errorMessage + ", result=" + this.result + ')';
    }

    public static final class Companion {
        public final KSerializer<VoipLeaveResponse> serializer() {
            return VoipLeaveResponseSerializer.INSTANCE;
        }
    }

    public static final class VoipLeaveResponseSerializer implements GeneratedSerializer {
        public static final VoipLeaveResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            VoipLeaveResponseSerializer voipLeaveResponseSerializer = new VoipLeaveResponseSerializer();
            INSTANCE = voipLeaveResponseSerializer;
            // The count of 4 matches the four addElement calls, whose order assigns indices 0 to 3
            // for every branch in this serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.voip.leave.VoipLeaveResponse", voipLeaveResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("correlationId", false);
            // true marks errorMessage and result as optional, which is why the constructor checks
            // only the low two bits.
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
            // Entries follow index order. Indices 2 and 3 are wrapped with v_2.V, in step with the
            // nullable decode and encode calls used for those elements.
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
            // correlationId. All start null, so a key that never appears leaves both a null and a
            // clear bit.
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
                    // correlationId is read as a plain string, not through a nullable call, to
                    // match its required element.
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    // An explicit null value still sets bit 2, though the stored errorMessage ends
                    // up null either way.
                    obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj2);
                    i |= 4;
                } else if (elementIndex == 3) {
                    obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, obj3);
                    i |= 8;
                } else {
                    // Indices above 3 are not in the descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The argument order follows the constructor's parameter list, not the element
            // indices: result comes first and errorMessage last.
            return new VoipLeaveResponse(i, (CoralApiResponse.EmptyResult) obj3, (CoralApiStatus) obj, str, (String) obj2);
        }

        @Override
        public void serialize(Encoder valueWriter, Object obj) {
            VoipLeaveResponse voipLeaveResponse = (VoipLeaveResponse) obj;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(voipLeaveResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(serialDescriptor);
            // status and correlationId are written unconditionally, in index order.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, voipLeaveResponse.status);
            beginStructure.encodeStringElement(serialDescriptor, 1, voipLeaveResponse.correlationId);
            // errorMessage is emitted when X returns true for this descriptor or the value is
            // non-null. Otherwise the key is left out, and the decoder accepts that because the
            // element is optional.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || voipLeaveResponse.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, voipLeaveResponse.errorMessage);
            }
            // result follows the same rule as errorMessage: it is written only when X returns true
            // or it is non-null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || voipLeaveResponse.result != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, CoralApiResponse.EmptyResult.EmptyResultSerializer.INSTANCE, voipLeaveResponse.result);
            }
            // Closes the object and must follow all element writes.
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * These overrides return the stored fields, so code typed against CoralApiResponse reads the
     * same values the serializer filled in.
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
