package com.jaldavan.coral.core.network.api.friend.list;

import java.util.Map;

import serialization.b_2;
import serialization.i_2;
import serialization.m_2;

import ld.e;

import data.codec.c_2;
import data.codec.d_2;

import nd.a1_2;
import nd.b0_2;
import nd.l0_2;
import nd.l1_2;

import oc.r_2;

/**
 * Request body for the friend list call. Its only field, parameter, is required when decoding and
 * must be non-null for hashCode.
 */
@i_2
public final class FriendListRequest {
    public static final Companion Companion = new Companion();
    public static final b_2<Object>[] childSerializers;
    public final Map<String, String> parameter;

    static {
        // Built once and shared by c, b and e, so all three use the same instance at index 0.
        childSerializers = new b_2[]{new l0_2<>(l1_2.a, l1_2.a)};
    }

    public static final class Serializer implements b0_2 {
        public static final Serializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            INSTANCE = new Serializer();
            a1_2 serialDescriptor = new a1_2("com.jaldavan.coral.core.network.api.friend.list.FriendListRequest", INSTANCE, 1);
            serialDescriptor.m("parameter", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            return new b_2[]{FriendListRequest.childSerializers[0]};
        }

        @Override
        public final Object b(c_2 decoder) {
            zc.i_2.f(decoder, "decoder");
            a1_2 desc = descriptor;
            md.a_2 composite = decoder.b_5(desc);
            b_2<Object>[] serializers = FriendListRequest.childSerializers;
            composite.I();
            boolean reading = true;
            Object parameter = null;
            // Bit 0 marks parameter as read; a map with zero entries still sets it.
            int seenFields = 0;
            while (reading) {
                int index = composite.q(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new m_2(index);
                    }
                    parameter = composite.r0(desc, 0, serializers[0], parameter);
                    seenFields |= 1;
                }
            }
            composite.c(desc);
            // Any index other than 0 has already thrown, so the mask here is either 0 or 1.
            return new FriendListRequest(seenFields, (Map) parameter);
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            FriendListRequest value = (FriendListRequest) obj;
            zc.i_2.f(encoder, "encoder");
            zc.i_2.f(value, "value");
            a1_2 desc = descriptor;
            md.b_2 composite = encoder.b(desc);
            composite.z0(desc, 0, FriendListRequest.childSerializers[0], value.parameter);
            composite.c(desc);
        }

        @Override
        public final void d() {}
    }

    public static final class Companion {
        public final b_2<FriendListRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public FriendListRequest() {
        // Constructed this way, parameter comes from r_2.p and no mask check applies.
        r_2 emptyMap = r_2.p;
        this.parameter = emptyMap;
    }

    public FriendListRequest(int seenFields, Map map) {
        // parameter (bit 0) is required
        if (1 != (seenFields & 1)) {
            p6.a_2.h0(seenFields, 1, Serializer.descriptor);
            throw null;
        }
        this.parameter = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FriendListRequest) && zc.i_2.a(this.parameter, ((FriendListRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "FriendListRequest(parameter=" + this.parameter + ")";
    }
}
