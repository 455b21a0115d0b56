/*
 * Holds a wrapper around sixteen text strings and turns both levels into and out of an
 * element-indexed format keyed by the names in each serializer's descriptor. Each serializer's
 * static block builds its descriptor once, and `c` reads elements by index into locals. While it
 * reads, `c` records each index seen as a bit in a mask, and the constructor receiving that mask
 * assigns the fields only when every required bit is set. `d` writes the same indices back in
 * order. The outer serializer hands its single element to the nested `MessageResource` serializer,
 * so decoding and encoding the wrapper always passes through the inner one.
 */
package com.jaldavan.coral.core.entity;

import android.support.v4.media.a_2;

import b3.g_2;

import java.io.Serializable;

import nb.b_2;
import nb.h_2;

import ob.e_2;

import pb.d_2;
import pb.f_2;

import qb.g1_2;
import qb.u0_2;
import qb.v0_2;
import qb.y_2;

@h_2
public final class FendeNexResource implements Serializable {
    /**
     * Exposes `serializer()`; the null argument picks the constructor that takes a marker
     * parameter and ignores it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read and written as element 0 under the key "messageResources", through the nested
     * serializer.
     */
    public final MessageResource messageResources;

    /**
     * Called by the decoder with one bit per element it saw: bit 0 (value 1) stands for
     * `messageResources`. A mask of 0, from a payload without that key, skips the assignment and
     * falls through to the descriptor check.
     */
    public FendeNexResource(int mask, MessageResource messageResources) {
        // The single field is required; a missing bit is reported against the descriptor.
        if (1 == (mask & 1)) {
            this.messageResources = messageResources;
            return;
        }
        FendeNexResourceSerializer serializer = FendeNexResourceSerializer.INSTANCE;
        ta.b_2.L(mask, 1, FendeNexResourceSerializer.descriptor);
        throw null;
    }

    /**
     * Equality depends only on `messageResources`, compared through `g_2.c`; `hashCode` reads that
     * same single field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FendeNexResource)) {
            return false;
        }
        FendeNexResource resource = (FendeNexResource) obj;
        return g_2.c(this.messageResources, resource.messageResources);
    }

    @Override
    public int hashCode() {
        // Calls `hashCode()` directly on the field, so it needs a non-null `messageResources`.
        return this.messageResources.hashCode();
    }

    @Override
    public String toString() {
        // The nested value is appended through its own `toString`, so the result embeds the full
        // `MessageResource(title=...)` text before the closing parenthesis.
        StringBuilder builder = a_2.a("FendeNexResource(messageResources=");
        builder.append(this.messageResources);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Sixteen strings whose declaration order is also their element index (0–15) in the descriptor
     * and their bit position in the constructor mask.
     */
    @h_2
    public static final class MessageResource implements Serializable {
        public static final Companion Companion = new Companion(null);

        /**
         * Maps to index 0 and mask bit 1; `unknownError` at the end maps to index 15 and bit
         * 32768. The external key for each field is the descriptor string at the same position,
         * e.g. `title` travels as "PhotoLibrary_Page_Title".
         */
        public final String title;
        public final String photoLibraryPermission;
        public final String photoLibraryPermissionDescription;
        public final String changeSetting;
        public final String header;
        public final String notice;
        public final String selectPhoto;
        public final String proDialog1stQRCode;
        public final String proDialog1stQRCodeDescription;
        public final String pro2ndQRCodeRead;
        public final String pro3rdQRCodeRead;
        public final String pro4thQRCodeRead;
        public final String buttonOk;
        public final String buttonClose;
        public final String multipleError;
        public final String unknownError;

        /**
         * 65535 is 2^16−1, the low sixteen bits, one per field. Example: a payload missing only
         * `buttonOk` (index 12) gives mask 65535−4096 = 61439, and 61439 & 65535 ≠ 65535, so no
         * field is assigned and the check path runs instead.
         */
        public MessageResource(int mask, String title, String photoLibraryPermission, String photoLibraryPermissionDescription, String changeSetting, String header, String notice, String selectPhoto, String proDialog1stQRCode, String proDialog1stQRCodeDescription, String pro2ndQRCodeRead, String pro3rdQRCodeRead, String pro4thQRCodeRead, String buttonOk, String buttonClose, String multipleError, String unknownError) {
            // All sixteen fields are required.
            if (65535 == (mask & 65535)) {
                this.title = title;
                this.photoLibraryPermission = photoLibraryPermission;
                this.photoLibraryPermissionDescription = photoLibraryPermissionDescription;
                this.changeSetting = changeSetting;
                this.header = header;
                this.notice = notice;
                this.selectPhoto = selectPhoto;
                this.proDialog1stQRCode = proDialog1stQRCode;
                this.proDialog1stQRCodeDescription = proDialog1stQRCodeDescription;
                this.pro2ndQRCodeRead = pro2ndQRCodeRead;
                this.pro3rdQRCodeRead = pro3rdQRCodeRead;
                this.pro4thQRCodeRead = pro4thQRCodeRead;
                this.buttonOk = buttonOk;
                this.buttonClose = buttonClose;
                this.multipleError = multipleError;
                this.unknownError = unknownError;
                return;
            }
            MessageResourceSerializer serializer = MessageResourceSerializer.INSTANCE;
            ta.b_2.L(mask, 65535, MessageResourceSerializer.descriptor);
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageResource)) {
                return false;
            }
            MessageResource resource = (MessageResource) obj;
            if (!g_2.c(this.title, resource.title)) {
                return false;
            }
            if (!g_2.c(this.photoLibraryPermission, resource.photoLibraryPermission)) {
                return false;
            }
            if (!g_2.c(this.photoLibraryPermissionDescription, resource.photoLibraryPermissionDescription)) {
                return false;
            }
            if (!g_2.c(this.changeSetting, resource.changeSetting)) {
                return false;
            }
            if (!g_2.c(this.header, resource.header)) {
                return false;
            }
            if (!g_2.c(this.notice, resource.notice)) {
                return false;
            }
            if (!g_2.c(this.selectPhoto, resource.selectPhoto)) {
                return false;
            }
            if (!g_2.c(this.proDialog1stQRCode, resource.proDialog1stQRCode)) {
                return false;
            }
            if (!g_2.c(this.proDialog1stQRCodeDescription, resource.proDialog1stQRCodeDescription)) {
                return false;
            }
            if (!g_2.c(this.pro2ndQRCodeRead, resource.pro2ndQRCodeRead)) {
                return false;
            }
            if (!g_2.c(this.pro3rdQRCodeRead, resource.pro3rdQRCodeRead)) {
                return false;
            }
            if (!g_2.c(this.pro4thQRCodeRead, resource.pro4thQRCodeRead)) {
                return false;
            }
            if (!g_2.c(this.buttonOk, resource.buttonOk)) {
                return false;
            }
            if (!g_2.c(this.buttonClose, resource.buttonClose)) {
                return false;
            }
            if (!g_2.c(this.multipleError, resource.multipleError)) {
                return false;
            }
            return g_2.c(this.unknownError, resource.unknownError);
        }

        @Override
        public int hashCode() {
            return this.unknownError.hashCode() + r1.b_2.a(this.multipleError, r1.b_2.a(this.buttonClose, r1.b_2.a(this.buttonOk, r1.b_2.a(this.pro4thQRCodeRead, r1.b_2.a(this.pro3rdQRCodeRead, r1.b_2.a(this.pro2ndQRCodeRead, r1.b_2.a(this.proDialog1stQRCodeDescription, r1.b_2.a(this.proDialog1stQRCode, r1.b_2.a(this.selectPhoto, r1.b_2.a(this.notice, r1.b_2.a(this.header, r1.b_2.a(this.changeSetting, r1.b_2.a(this.photoLibraryPermissionDescription, r1.b_2.a(this.photoLibraryPermission, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = a_2.a("MessageResource(title=");
            builder.append(this.title);
            builder.append(", photoLibraryPermission=");
            builder.append(this.photoLibraryPermission);
            builder.append(", photoLibraryPermissionDescription=");
            builder.append(this.photoLibraryPermissionDescription);
            builder.append(", changeSetting=");
            builder.append(this.changeSetting);
            builder.append(", header=");
            builder.append(this.header);
            builder.append(", notice=");
            builder.append(this.notice);
            builder.append(", selectPhoto=");
            builder.append(this.selectPhoto);
            builder.append(", proDialog1stQRCode=");
            builder.append(this.proDialog1stQRCode);
            builder.append(", proDialog1stQRCodeDescription=");
            builder.append(this.proDialog1stQRCodeDescription);
            builder.append(", pro2ndQRCodeRead=");
            builder.append(this.pro2ndQRCodeRead);
            builder.append(", pro3rdQRCodeRead=");
            builder.append(this.pro3rdQRCodeRead);
            builder.append(", pro4thQRCodeRead=");
            builder.append(this.pro4thQRCodeRead);
            builder.append(", buttonOk=");
            builder.append(this.buttonOk);
            builder.append(", buttonClose=");
            builder.append(this.buttonClose);
            builder.append(", multipleError=");
            builder.append(this.multipleError);
            builder.append(", unknownError=");
            return h7.b_2.a(builder, this.unknownError, ')');
        }

        /**
         * One shared instance, created in the static block together with the descriptor that `a`,
         * `c` and `d` all use.
         */
        public static final class MessageResourceSerializer implements y_2 {
            public static final MessageResourceSerializer INSTANCE;
            public static final e_2 descriptor;

            static {
                MessageResourceSerializer serializer = new MessageResourceSerializer();
                INSTANCE = serializer;
                // The element count 16 matches the sixteen `m` calls below, the index range 0–15
                // handled in `c` and `d`, and the 65535 mask in the constructor.
                u0_2 desc = new u0_2("com.jaldavan.coral.core.entity.FendeNexResource.MessageResource", serializer, 16);
                // Each `m` call registers the next element key, starting at index 0, so the order
                // of these calls fixes which key fills which field. The second argument is false
                // for all sixteen keys.
                desc.m("PhotoLibrary_Page_Title", false);
                desc.m("PhotoLibrary_Label_WaitingPhotoLibraryPermission", false);
                desc.m("PhotoLibrary_Label_WaitingPhotoLibraryPermissionDescription", false);
                desc.m("PhotoLibrary_Label_ChangeSetting", false);
                desc.m("PhotoLibrary_Label_Header", false);
                desc.m("PhotoLibrary_Label_Notice", false);
                desc.m("PhotoLibrary_Label_SelectPhoto", false);
                desc.m("PhotoLibrary_Label_ProDialog1stQRCode", false);
                desc.m("PhotoLibrary_Label_ProDialog1stQRCodeDescription", false);
                desc.m("PhotoLibrary_Label_Pro2ndQRCodeRead", false);
                desc.m("PhotoLibrary_Label_Pro3rdQRCodeRead", false);
                desc.m("PhotoLibrary_Label_Pro4thQRCodeRead", false);
                // Indices 12–15 use keys outside the `PhotoLibrary_` group but still fill
                // `buttonOk`, `buttonClose`, `multipleError` and `unknownError` in that order.
                desc.m("Cmn_Dialog_Button_Ok", false);
                desc.m("Cmn_Dialog_Button_Close", false);
                desc.m("Error_Dialog_Message_Multiple_Error", false);
                desc.m("Error_Dialog_Message_Unknown_Error", false);
                descriptor = desc;
            }

            @Override
            public b_2<?>[] e() {
                g1_2 stringSerializer = g1_2.a;
                return new b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public e_2 a() {
                return descriptor;
            }

            @Override
            public Object c(pb.e_2 decoder) {
                int mask;
                String title;
                String photoLibraryPermission;
                String photoLibraryPermissionDescription;
                String changeSetting;
                String header;
                String notice;
                String selectPhoto;
                String proDialog1stQRCode;
                String proDialog1stQRCodeDescription;
                String pro2ndQRCodeRead;
                String pro3rdQRCodeRead;
                String pro4thQRCodeRead;
                String buttonOk;
                String buttonClose;
                String multipleError;
                String unknownError;
                g_2.g(decoder, "decoder");
                e_2 desc = descriptor;
                pb.c_2 input = decoder.d(desc);
                // Reads indices 0 through 15 in sequence, so this path relies on the input
                // supplying every element in descriptor order.
                if (input.w()) {
                    title = input.p(desc, 0);
                    photoLibraryPermission = input.p(desc, 1);
                    photoLibraryPermissionDescription = input.p(desc, 2);
                    changeSetting = input.p(desc, 3);
                    header = input.p(desc, 4);
                    notice = input.p(desc, 5);
                    selectPhoto = input.p(desc, 6);
                    proDialog1stQRCode = input.p(desc, 7);
                    proDialog1stQRCodeDescription = input.p(desc, 8);
                    pro2ndQRCodeRead = input.p(desc, 9);
                    pro3rdQRCodeRead = input.p(desc, 10);
                    pro4thQRCodeRead = input.p(desc, 11);
                    buttonOk = input.p(desc, 12);
                    buttonClose = input.p(desc, 13);
                    multipleError = input.p(desc, 14);
                    unknownError = input.p(desc, 15);
                    mask = 65535;
                } else {
                    // Starts with every local null and the mask 0, so any field whose index never
                    // arrives stays null and its bit stays clear.
                    boolean reading = true;
                    mask = 0;
                    title = null;
                    photoLibraryPermission = null;
                    photoLibraryPermissionDescription = null;
                    changeSetting = null;
                    header = null;
                    notice = null;
                    selectPhoto = null;
                    proDialog1stQRCode = null;
                    proDialog1stQRCodeDescription = null;
                    pro2ndQRCodeRead = null;
                    pro3rdQRCodeRead = null;
                    pro4thQRCodeRead = null;
                    buttonOk = null;
                    buttonClose = null;
                    multipleError = null;
                    unknownError = null;
                    while (reading) {
                        int index = input.o(desc);
                        switch (index) {
                            // -1 ends the loop: `continue` returns to the `while` test, which is
                            // now false.
                            case -1:
                                reading = false;
                                continue;
                            // Each case ORs in 1 shifted by its own index, e.g. case 7 sets 128 =
                            // 1<<7. A repeated index overwrites the earlier string and leaves the
                            // mask unchanged.
                            case 0:
                                title = input.p(desc, 0);
                                mask |= 1;
                                continue;
                            case 1:
                                photoLibraryPermission = input.p(desc, 1);
                                mask |= 2;
                                continue;
                            case 2:
                                photoLibraryPermissionDescription = input.p(desc, 2);
                                mask |= 4;
                                continue;
                            case 3:
                                changeSetting = input.p(desc, 3);
                                mask |= 8;
                                continue;
                            case 4:
                                header = input.p(desc, 4);
                                mask |= 16;
                                continue;
                            case 5:
                                notice = input.p(desc, 5);
                                mask |= 32;
                                continue;
                            case 6:
                                selectPhoto = input.p(desc, 6);
                                mask |= 64;
                                continue;
                            case 7:
                                proDialog1stQRCode = input.p(desc, 7);
                                mask |= 128;
                                continue;
                            case 8:
                                proDialog1stQRCodeDescription = input.p(desc, 8);
                                mask |= 256;
                                continue;
                            case 9:
                                pro2ndQRCodeRead = input.p(desc, 9);
                                mask |= 512;
                                continue;
                            case 10:
                                pro3rdQRCodeRead = input.p(desc, 10);
                                mask |= 1024;
                                continue;
                            case 11:
                                pro4thQRCodeRead = input.p(desc, 11);
                                mask |= 2048;
                                continue;
                            case 12:
                                buttonOk = input.p(desc, 12);
                                mask |= 4096;
                                continue;
                            case 13:
                                buttonClose = input.p(desc, 13);
                                mask |= 8192;
                                continue;
                            case 14:
                                multipleError = input.p(desc, 14);
                                mask |= 16384;
                                continue;
                            case 15:
                                unknownError = input.p(desc, 15);
                                mask |= 32768;
                                continue;
                            // Any index outside 0–15 throws `nb.c_2` carrying that index, so no
                            // object is built.
                            default:
                                throw new nb.c_2(index);
                        }
                    }
                }
                // Ends the read on this descriptor after both paths and before construction, so a
                // failed mask check happens only once the input structure is closed.
                input.c(desc);
                return new MessageResource(mask, title, photoLibraryPermission, photoLibraryPermissionDescription, changeSetting, header, notice, selectPhoto, proDialog1stQRCode, proDialog1stQRCodeDescription, pro2ndQRCodeRead, pro3rdQRCodeRead, pro4thQRCodeRead, buttonOk, buttonClose, multipleError, unknownError);
            }

            @Override
            public void d(f_2 encoder, Object obj) {
                MessageResource resource = (MessageResource) obj;
                g_2.g(encoder, "encoder");
                g_2.g(resource, "value");
                e_2 desc = descriptor;
                d_2 output = encoder.d(desc);
                g_2.g(resource, "self");
                g_2.g(output, "output");
                g_2.g(desc, "serialDesc");
                output.n(desc, 0, resource.title);
                output.n(desc, 1, resource.photoLibraryPermission);
                output.n(desc, 2, resource.photoLibraryPermissionDescription);
                output.n(desc, 3, resource.changeSetting);
                output.n(desc, 4, resource.header);
                output.n(desc, 5, resource.notice);
                output.n(desc, 6, resource.selectPhoto);
                output.n(desc, 7, resource.proDialog1stQRCode);
                output.n(desc, 8, resource.proDialog1stQRCodeDescription);
                output.n(desc, 9, resource.pro2ndQRCodeRead);
                output.n(desc, 10, resource.pro3rdQRCodeRead);
                output.n(desc, 11, resource.pro4thQRCodeRead);
                output.n(desc, 12, resource.buttonOk);
                output.n(desc, 13, resource.buttonClose);
                output.n(desc, 14, resource.multipleError);
                output.n(desc, 15, resource.unknownError);
                // Closes the structure opened by `encoder.d(desc)`; it must come after the last
                // field is written.
                output.c(desc);
            }

            @Override
            public b_2<?>[] b() {
                y_2.a_2.a(this);
                return v0_2.a;
            }
        }

        /**
         * `serializer()` returns the shared nested `INSTANCE`; both constructors ignore their
         * argument.
         */
        public static final class Companion {
            public Companion() {
            }

            public Companion(z9.a_2 marker) {
            }

            public final b_2<MessageResource> serializer() {
                return MessageResourceSerializer.INSTANCE;
            }
        }
    }

    /**
     * `serializer()` returns the shared outer `INSTANCE`, which in turn delegates element 0 to the
     * nested serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(z9.a_2 marker) {
        }

        public final b_2<FendeNexResource> serializer() {
            return FendeNexResourceSerializer.INSTANCE;
        }
    }

    /**
     * Handles the single "messageResources" element, whose value is a whole `MessageResource`
     * written and read by the nested serializer.
     */
    public static final class FendeNexResourceSerializer implements y_2 {
        public static final FendeNexResourceSerializer INSTANCE;
        public static final e_2 descriptor;

        static {
            FendeNexResourceSerializer serializer = new FendeNexResourceSerializer();
            INSTANCE = serializer;
            // The count 1 matches the single `m` call below and the single mask bit that the outer
            // constructor checks.
            u0_2 desc = new u0_2("com.jaldavan.coral.core.entity.FendeNexResource", serializer, 1);
            desc.m("messageResources", false);
            descriptor = desc;
        }

        @Override
        public b_2<?>[] e() {
            // Lists the nested serializer rather than a string one, so this element is a
            // structured value.
            return new b_2[]{MessageResource.MessageResourceSerializer.INSTANCE};
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public Object c(pb.e_2 decoder) {
            Object messageResources;
            int mask;
            g_2.g(decoder, "decoder");
            e_2 desc = descriptor;
            pb.c_2 input = decoder.d(desc);
            if (input.w()) {
                messageResources = input.G(desc, 0, MessageResource.MessageResourceSerializer.INSTANCE, null);
                mask = 1;
            } else {
                Object decoded = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.o(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decoded = input.G(desc, 0, MessageResource.MessageResourceSerializer.INSTANCE, decoded);
                        seen |= 1;
                    } else {
                        // Any index other than 0 or -1 throws `nb.c_2` with that index before
                        // anything is constructed.
                        throw new nb.c_2(index);
                    }
                }
                mask = seen;
                messageResources = decoded;
            }
            input.c(desc);
            // The cast value is null when the mask is 0, and the constructor takes its failure
            // path before storing it.
            return new FendeNexResource(mask, (MessageResource) messageResources);
        }

        @Override
        public void d(f_2 encoder, Object obj) {
            FendeNexResource resource = (FendeNexResource) obj;
            g_2.g(encoder, "encoder");
            g_2.g(resource, "value");
            e_2 desc = descriptor;
            d_2 output = encoder.d(desc);
            g_2.g(resource, "self");
            g_2.g(output, "output");
            g_2.g(desc, "serialDesc");
            output.i(desc, 0, MessageResource.MessageResourceSerializer.INSTANCE, resource.messageResources);
            output.c(desc);
        }

        @Override
        public b_2<?>[] b() {
            y_2.a_2.a(this);
            return v0_2.a;
        }
    }
}
