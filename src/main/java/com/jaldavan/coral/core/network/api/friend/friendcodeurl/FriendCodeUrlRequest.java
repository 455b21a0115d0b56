/*
 * Describes a request with no elements and the serializer that converts it. Encoding opens and
 * closes an empty structure. Decoding accepts only a structure that ends at once and returns a
 * fresh instance. The Companion hands out the single FriendCodeUrlRequestSerializer instance.
 */
package com.jaldavan.coral.core.network.api.friend.friendcodeurl;

import hd.b_2;
import hd.i_2;
import hd.m_2;

import id.e;

import app.codec.c_2;
import app.codec.d_2;

import kd.a1_2;
import kd.b0_2;

@i_2
public final class FriendCodeUrlRequest {

    public static final Companion Companion = new Companion();

    public FriendCodeUrlRequest() {
    }

    /**
     * Used by the decoder; the int is ignored because there are no elements whose presence it
     * could record.
     */
    public FriendCodeUrlRequest(int seen) {
    }

    public static final class FriendCodeUrlRequestSerializer implements b0_2 {

        public static final FriendCodeUrlRequestSerializer INSTANCE = new FriendCodeUrlRequestSerializer();
        /**
         * Built after INSTANCE because static initializers run in textual order, so INSTANCE is
         * already set here; the 0 is the element count.
         */
        public static final a1_2 descriptor = new a1_2("com.jaldavan.coral.core.network.api.friend.friendcodeurl.FriendCodeUrlRequest", INSTANCE, 0);

        @Override
        public final e a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] b() {
            return new b_2[]{};
        }

        @Override
        public final Object c(c_2 decoder) {
            a1_2 desc = descriptor;
            jd.a_2 reader = decoder.c_5(desc);
            reader.L();
            boolean reading = true;
            // The first index returned either ends the loop as -1 or raises m_2, so the loop body
            // runs exactly once.
            while (reading) {
                int index = reader.h0(desc);
                // The request has no fields, so any element index is unknown
                if (index != -1) {
                    throw new m_2(index);
                }
                reading = false;
            }
            reader.b(desc);
            return new FriendCodeUrlRequest(0);
        }

        @Override
        public final void d() {
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            FriendCodeUrlRequest request = (FriendCodeUrlRequest) value;
            a1_2 desc = descriptor;
            jd.b_2 writer = encoder.c(desc);
            Companion companion = FriendCodeUrlRequest.Companion;
            writer.b(desc);
        }
    }

    public static final class Companion {
        public final b_2<FriendCodeUrlRequest> serializer() {
            return FriendCodeUrlRequestSerializer.INSTANCE;
        }
    }
}
