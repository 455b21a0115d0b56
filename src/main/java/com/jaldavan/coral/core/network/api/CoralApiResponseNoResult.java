package com.jaldavan.coral.core.network.api;

import c5.v_2;

import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import hd.i_2;
import hd.m_2;

import id.e;

import java.util.Objects;

import jd.c_2;
import jd.d_2;

import kd.a1_2;
import kd.b0_2;
import kd.l1_2;

@i_2
public final class CoralApiResponseNoResult {
    public static final Companion Companion = new Companion();
    public final CoralApiStatus status;
    public final String errorMessage;
    public final String correlationId;

    // seenFields is a bitmask of the properties present in the input: bit 0 status, bit 1 errorMessage, bit 2 correlationId
    public CoralApiResponseNoResult(int seenFields, CoralApiStatus status, String errorMessage, String correlationId) {
        // Bits 0 and 2 (mask 5) mark status and correlationId, which are required; errorMessage
        // (bit 1) may be absent. The throw is reached only if the call above returns.
        if (5 != (seenFields & 5)) {
            o6.a_2.c0(seenFields, 5, Serializer.descriptor);
            throw null;
        }
        this.status = status;
        // An absent errorMessage is stored as null, whatever argument was passed.
        if ((seenFields & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoralApiResponseNoResult)) {
            return false;
        }
        CoralApiResponseNoResult other = (CoralApiResponseNoResult) o;
        if (status != other.status) {
            return false;
        }
        if (!Objects.equals(errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Objects.equals(correlationId, other.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals field for field. status and correlationId are treated as non-null; a null
        // errorMessage contributes 0.
        int result = status.hashCode() * 31;
        String message = errorMessage;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        return correlationId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoralApiResponseNoResult(status=").append(status).append(", errorMessage=").append(errorMessage)
                .append(", correlationId=").append(correlationId).append(')').toString();
    }

    public static final class Serializer implements b0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final a1_2 descriptor;

        static {
            a1_2 serialDescriptor = new a1_2("com.jaldavan.coral.core.network.api.CoralApiResponseNoResult", INSTANCE, 3);
            // Declaration order fixes the indices 0, 1 and 2. These must match the serializers
            // array in b(), the decode switch and the encode calls. The flag marks errorMessage as
            // the only optional field.
            serialDescriptor.m("status", false);
            serialDescriptor.m("errorMessage", true);
            serialDescriptor.m("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final hd.b_2<?>[] b() {
            hd.b_2[] serializers = new hd.b_2[3];
            serializers[0] = CoralApiStatus.b_2.a;
            l1_2 stringSerializer = l1_2.a;
            serializers[1] = v_2.V(stringSerializer);
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object c(c_2 decoder) {
            a1_2 desc = descriptor;
            jd.a_2 composite = decoder.c_5(desc);
            composite.L();
            CoralApiStatus.b_2 statusSerializer = CoralApiStatus.b_2.a;
            Object errorMessage = null;
            boolean decoding = true;
            Object status = null;
            String correlationId = null;
            int seenFields = 0;
            while (decoding) {
                // The index -1 ends the object. Any index outside 0 to 2 is rejected with m_2
                // rather than skipped.
                int index = composite.h0(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back in, so a repeated key is handed
                        // the earlier result.
                        status = composite.r(desc, 0, statusSerializer, status);
                        seenFields |= 1;
                        break;
                    case 1:
                        errorMessage = composite.Z(desc, 1, l1_2.a, errorMessage);
                        seenFields |= 2;
                        break;
                    case 2:
                        correlationId = composite.Y(desc, 2);
                        seenFields |= 4;
                        break;
                    default:
                        throw new m_2(index);
                }
            }
            composite.b(desc);
            // Missing required fields leave nulls here. The constructor rejects them through
            // seenFields.
            return new CoralApiResponseNoResult(seenFields, (CoralApiStatus) status, (String) errorMessage, correlationId);
        }

        @Override
        public final void d() {}

        @Override
        public final void e(d_2 encoder, Object o) {
            CoralApiResponseNoResult value = (CoralApiResponseNoResult) o;
            a1_2 desc = descriptor;
            jd.b_2 composite = encoder.c(desc);
            composite.t0(desc, 0, CoralApiStatus.b_2.a, value.status);
            boolean encodeDefaults = composite.X(desc);
            String errorMessage = value.errorMessage;
            // errorMessage is optional and only written when set or when defaults are encoded
            if (encodeDefaults || errorMessage != null) {
                composite.G(desc, 1, l1_2.a, errorMessage);
            }
            // correlationId is always written, unlike errorMessage.
            composite.A0(desc, 2, value.correlationId);
            composite.b(desc);
        }
    }

    public static final class Companion {
        public final hd.b_2<CoralApiResponseNoResult> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
