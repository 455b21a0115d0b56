/*
 * Carries the single requestId string for a show-self permissions request and converts it to and
 * from a structured encoding. The nested Serializer owns one shared descriptor that declares
 * requestId as element 0. Its decode method gathers the elements into a presence mask and passes
 * that mask to the masked constructor, which decides whether the input was complete. Its encode
 * method writes the string back at the same index. Companion.serializer returns that same
 * Serializer instance, so every caller shares one descriptor.
 */
package com.jaldavan.coral.core.network.api.user.permissions.show_self;

import a9.b_2;

import app.codec.c_2;
import app.codec.d_2;

import hd.i_2;
import hd.m_2;

import id.e;

import kd.a1_2;
import kd.b0_2;
import kd.l1_2;

@i_2
public final class PermissionsShowSelfRequest {

    public static final Companion Companion = new Companion();

    public final String requestId;

    /**
     * The decoder uses this constructor. requestId is required, so any mask without bit 0 ends in
     * an exception before the field is assigned; for example, a mask of 0 comes from an input with
     * no elements.
     */
    public PermissionsShowSelfRequest(int seen1, String str) {
        // seen1 is the bit mask of fields present in the decoded input
        if (1 != (seen1 & 1)) {
            o6.a_2.c0(seen1, 1, Serializer.descriptor);
            throw null;
        }
        this.requestId = str;
    }

    /**
     * Direct construction for an outgoing request; there is no mask check, and the value is stored
     * as given.
     */
    public PermissionsShowSelfRequest(String str) {
        this.requestId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionsShowSelfRequest)) {
            return false;
        }
        PermissionsShowSelfRequest permissionsShowSelfRequest = (PermissionsShowSelfRequest) obj;
        if (wc.i_2.a(this.requestId, permissionsShowSelfRequest.requestId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return b_2.h(new StringBuilder("PermissionsShowSelfRequest(requestId="), this.requestId, ')');
    }

    /**
     * Static initialisation creates the single instance and its descriptor together. The
     * descriptor declares requestId with false as its flag, which matches the one bit the masked
     * constructor demands.
     */
    public static final class Serializer implements b0_2 {

        public static final Serializer INSTANCE;
        public static final a1_2 descriptor;

        static {
            a1_2 pluginGeneratedSerialDescriptor;
            Serializer coralPermissionsShowSelfRequest = new Serializer();
            INSTANCE = coralPermissionsShowSelfRequest;
            a1_2 pluginGeneratedSerialDescriptor2 = new a1_2("com.jaldavan.coral.core.network.api.user.permissions.show_self.PermissionsShowSelfRequest", coralPermissionsShowSelfRequest, 1);
            pluginGeneratedSerialDescriptor2.m("requestId", false);
            pluginGeneratedSerialDescriptor = pluginGeneratedSerialDescriptor2;
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final hd.b_2<?>[] b() {
            return new hd.b_2[]{l1_2.a};
        }

        /**
         * Reads element indices until h0 returns -1 and sets bit 0 when index 0 arrives; any other
         * index raises m_2 with that index. If index 0 repeats, the last string wins and the bit
         * stays set, and the constructor then checks the mask.
         */
        @Override
        public final Object c(c_2 decoder) {
            wc.i_2.f(decoder, "decoder");
            a1_2 descriptor2 = Serializer.descriptor;
            jd.a_2 beginStructure = decoder.c_5(descriptor2);
            beginStructure.L();
            int index = 0;
            boolean decoding = true;
            String str = null;
            while (decoding) {
                int elementIndex = beginStructure.h0(descriptor2);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = beginStructure.Y(descriptor2, 0);
                        index |= 1;
                    } else {
                        throw new m_2(elementIndex);
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.b(descriptor2);
            return new PermissionsShowSelfRequest(index, str);
        }

        @Override
        public final void d() {
        }

        /**
         * Always writes requestId at index 0, the index the decoder reads, and then closes the
         * structure.
         */
        @Override
        public final void e(d_2 encoder, Object obj) {
            PermissionsShowSelfRequest value = (PermissionsShowSelfRequest) obj;
            wc.i_2.f(encoder, "encoder");
            wc.i_2.f(value, "value");
            a1_2 descriptor2 = descriptor;
            jd.b_2 beginStructure = encoder.c(descriptor2);
            beginStructure.A0(descriptor2, 0, value.requestId);
            beginStructure.b(descriptor2);
        }

    }

    public static final class Companion {
        public final hd.b_2<PermissionsShowSelfRequest> serializer() {
            return Serializer.INSTANCE;
        }

    }

}
