/*
 * Holds sixteen display strings, nested under a single messageResources property, and converts
 * them to and from kotlinx.serialization formats. Reading starts in FendeNexResource.$serializer,
 * which decodes its one element through MessageResource.$serializer. That serializer reads each
 * string by element index into a local variable and sets one bit per index in a mask. Each class
 * then passes its mask to a constructor that refuses input lacking any property, so only complete
 * input yields an instance. Writing follows the same path in reverse, and equals, hashCode and
 * toString walk the same fields in descriptor order.
 */
package com.jaldavan.coral.models.entity;

import util.serialization.SerializationUtilKt;
import util.text.StringHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Outer wrapper whose only serialized property is messageResources; its Companion.serializer() is
 * the entry point for reading or writing the whole structure.
 */
@kotlinx.serialization.Serializable
public final class FendeNexResource implements Serializable {
    /**
     * Built once through the marker overload with null; callers reach the serializer through it
     * rather than through $serializer directly.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The only element of the outer descriptor; an instance built from input always has it set,
     * because the mask constructor refuses input without it.
     */
    public final MessageResource messageResources;

    /**
     * Sixteen required strings, each bound to a serial name in the descriptor below; input must
     * supply every one of them or construction fails.
     */
    @kotlinx.serialization.Serializable
    public static final class MessageResource implements Serializable {
        public static final Companion Companion = new Companion(null);
        /**
         * Fields are declared alphabetically, but the order that counts is the descriptor index:
         * title is index 0 and unknownError is 15. Serialize, deserialize, childSerializers and
         * the constructor's mask all rely on that index order.
         */
        public final String buttonClose;
        public final String buttonOk;
        public final String changeSetting;
        public final String header;
        public final String multipleError;
        public final String notice;
        public final String photoLibraryPermission;
        public final String photoLibraryPermissionDescription;
        public final String pro2ndQRCodeRead;
        public final String pro3rdQRCodeRead;
        public final String pro4thQRCodeRead;
        public final String proDialog1stQRCode;
        public final String proDialog1stQRCodeDescription;
        public final String selectPhoto;
        public final String title;
        public final String unknownError;

        /**
         * Checks identity, then type, then compares all sixteen strings in descriptor order and
         * returns false at the first mismatch. Intrinsics.areEqual treats two nulls as equal and
         * one null as unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageResource)) {
                return false;
            }
            MessageResource messageResource = (MessageResource) obj;
            if (!Intrinsics.areEqual(this.title, messageResource.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.photoLibraryPermission, messageResource.photoLibraryPermission)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.photoLibraryPermissionDescription, messageResource.photoLibraryPermissionDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.changeSetting, messageResource.changeSetting)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.header, messageResource.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notice, messageResource.notice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectPhoto, messageResource.selectPhoto)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.proDialog1stQRCode, messageResource.proDialog1stQRCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.proDialog1stQRCodeDescription, messageResource.proDialog1stQRCodeDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pro2ndQRCodeRead, messageResource.pro2ndQRCodeRead)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pro3rdQRCodeRead, messageResource.pro3rdQRCodeRead)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pro4thQRCodeRead, messageResource.pro4thQRCodeRead)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonOk, messageResource.buttonOk)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonClose, messageResource.buttonClose)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.multipleError, messageResource.multipleError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unknownError, messageResource.unknownError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from title's hash times 31. Each following field, the running result and the
            // multiplier 31 are then passed to StringHelpers.combineHash. It uses the same sixteen
            // fields as equals, so equal instances give equal hashes.
            int result = this.title.hashCode() * 31;
            result = StringHelpers.combineHash(this.photoLibraryPermission, result, 31);
            result = StringHelpers.combineHash(this.photoLibraryPermissionDescription, result, 31);
            result = StringHelpers.combineHash(this.changeSetting, result, 31);
            result = StringHelpers.combineHash(this.header, result, 31);
            result = StringHelpers.combineHash(this.notice, result, 31);
            result = StringHelpers.combineHash(this.selectPhoto, result, 31);
            result = StringHelpers.combineHash(this.proDialog1stQRCode, result, 31);
            result = StringHelpers.combineHash(this.proDialog1stQRCodeDescription, result, 31);
            result = StringHelpers.combineHash(this.pro2ndQRCodeRead, result, 31);
            result = StringHelpers.combineHash(this.pro3rdQRCodeRead, result, 31);
            result = StringHelpers.combineHash(this.pro4thQRCodeRead, result, 31);
            result = StringHelpers.combineHash(this.buttonOk, result, 31);
            result = StringHelpers.combineHash(this.buttonClose, result, 31);
            result = StringHelpers.combineHash(this.multipleError, result, 31);
            // The last field's hash is added to the result without a further 31 step. Reordering
            // these lines changes the hash values but not their agreement with equals.
            return this.unknownError.hashCode() + result;
        }

        @Override
        public String toString() {
            // Renders the fields in descriptor order as name=value pairs separated by ", ". The
            // last field and the closing ')' are handed to StringHelpers.appendAndClose.
            StringBuilder builder = StringHelpers.newBuilder("MessageResource(title=");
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
            return StringHelpers.appendAndClose(builder, this.unknownError, ')');
        }

        /**
         * Static accessor type for this class's serializer; it holds no state.
         */
        public static final class Companion {
            public Companion() {
            }

            /**
             * The marker argument is ignored; the overload only forwards to the no-argument
             * constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the shared singleton, so every call gives the same serializer and the same
             * descriptor.
             */
            public final KSerializer<MessageResource> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Deserialization constructor: bit i of seen means element i was read. For example, if
         * unknownError (index 15) is absent, seen is 0x7FFF, 0x7FFF & 65535 is not 65535, and the
         * missing-field report runs. Bits above 16 are masked off and ignored.
         */
        public MessageResource(int seen, String title, String photoLibraryPermission, String photoLibraryPermissionDescription, String changeSetting, String header, String notice, String selectPhoto, String proDialog1stQRCode, String proDialog1stQRCodeDescription, String pro2ndQRCodeRead, String pro3rdQRCodeRead, String pro4thQRCodeRead, String buttonOk, String buttonClose, String multipleError, String unknownError) {
            // All sixteen properties are required; report the ones absent from the input.
            if (65535 != (seen & 65535)) {
                SerializationUtilKt.throwMissingFieldException(seen, 65535, $serializer.INSTANCE.getDescriptor());
                // This line runs only if the reporting call returns; throw null then raises a
                // NullPointerException, so construction never finishes with absent fields.
                throw null;
            }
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
        }

        /**
         * Singleton codec for MessageResource; it keeps no per-call state, so the one INSTANCE
         * serves every encode and decode.
         */
        public static final class $serializer implements GeneratedSerializer<MessageResource> {
            public static final $serializer INSTANCE = new $serializer();
            /**
             * Set once in the static block and returned by getDescriptor; all index lookups in
             * this serializer go through it.
             */
            public static final SerialDescriptor descriptor;

            static {
                // The 16 given here must match the number of addElement calls. Each call's
                // position becomes the element index, and false marks the element as not optional,
                // which is why the constructor demands all sixteen bits.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.FendeNexResource.MessageResource", INSTANCE, 16);
                serialDescriptor.addElement("PhotoLibrary_Page_Title", false);
                serialDescriptor.addElement("PhotoLibrary_Label_WaitingPhotoLibraryPermission", false);
                serialDescriptor.addElement("PhotoLibrary_Label_WaitingPhotoLibraryPermissionDescription", false);
                serialDescriptor.addElement("PhotoLibrary_Label_ChangeSetting", false);
                serialDescriptor.addElement("PhotoLibrary_Label_Header", false);
                serialDescriptor.addElement("PhotoLibrary_Label_Notice", false);
                serialDescriptor.addElement("PhotoLibrary_Label_SelectPhoto", false);
                serialDescriptor.addElement("PhotoLibrary_Label_ProDialog1stQRCode", false);
                serialDescriptor.addElement("PhotoLibrary_Label_ProDialog1stQRCodeDescription", false);
                serialDescriptor.addElement("PhotoLibrary_Label_Pro2ndQRCodeRead", false);
                serialDescriptor.addElement("PhotoLibrary_Label_Pro3rdQRCodeRead", false);
                serialDescriptor.addElement("PhotoLibrary_Label_Pro4thQRCodeRead", false);
                // The last four elements use serial names outside the PhotoLibrary_ group. The
                // field they fill still follows only from their index (12 to 15), not from the
                // name.
                serialDescriptor.addElement("Cmn_Dialog_Button_Ok", false);
                serialDescriptor.addElement("Cmn_Dialog_Button_Close", false);
                serialDescriptor.addElement("Error_Dialog_Message_Multiple_Error", false);
                serialDescriptor.addElement("Error_Dialog_Message_Unknown_Error", false);
                descriptor = serialDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, MessageResource value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.title);
                output.encodeStringElement(descriptor, 1, value.photoLibraryPermission);
                output.encodeStringElement(descriptor, 2, value.photoLibraryPermissionDescription);
                output.encodeStringElement(descriptor, 3, value.changeSetting);
                output.encodeStringElement(descriptor, 4, value.header);
                output.encodeStringElement(descriptor, 5, value.notice);
                output.encodeStringElement(descriptor, 6, value.selectPhoto);
                output.encodeStringElement(descriptor, 7, value.proDialog1stQRCode);
                output.encodeStringElement(descriptor, 8, value.proDialog1stQRCodeDescription);
                output.encodeStringElement(descriptor, 9, value.pro2ndQRCodeRead);
                output.encodeStringElement(descriptor, 10, value.pro3rdQRCodeRead);
                output.encodeStringElement(descriptor, 11, value.pro4thQRCodeRead);
                output.encodeStringElement(descriptor, 12, value.buttonOk);
                output.encodeStringElement(descriptor, 13, value.buttonClose);
                output.encodeStringElement(descriptor, 14, value.multipleError);
                output.encodeStringElement(descriptor, 15, value.unknownError);
                output.endStructure(descriptor);
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One StringSerializer per element index, in descriptor order, so the array length
                // has to stay equal to the element count of 16.
                KSerializer[] serializers = new KSerializer[16];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                serializers[2] = stringSerializer;
                serializers[3] = stringSerializer;
                serializers[4] = stringSerializer;
                serializers[5] = stringSerializer;
                serializers[6] = stringSerializer;
                serializers[7] = stringSerializer;
                serializers[8] = stringSerializer;
                serializers[9] = stringSerializer;
                serializers[10] = stringSerializer;
                serializers[11] = stringSerializer;
                serializers[12] = stringSerializer;
                serializers[13] = stringSerializer;
                serializers[14] = stringSerializer;
                serializers[15] = stringSerializer;
                return serializers;
            }

            @Override
            public MessageResource deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                String multipleError;
                String unknownError;
                String buttonOk;
                String pro4thQRCodeRead;
                String buttonClose;
                int seen;
                String pro3rdQRCodeRead;
                String proDialog1stQRCode;
                String title;
                String photoLibraryPermissionDescription;
                String pro2ndQRCodeRead;
                String photoLibraryPermission;
                String proDialog1stQRCodeDescription;
                String selectPhoto;
                String changeSetting;
                String notice;
                String header;
                // Taken when the format promises every element in index order. Each string is read
                // straight by its index, and the mask is set to all sixteen bits without
                // per-element tracking.
                if (composite.decodeSequentially()) {
                    title = composite.decodeStringElement(descriptor, 0);
                    photoLibraryPermission = composite.decodeStringElement(descriptor, 1);
                    photoLibraryPermissionDescription = composite.decodeStringElement(descriptor, 2);
                    changeSetting = composite.decodeStringElement(descriptor, 3);
                    header = composite.decodeStringElement(descriptor, 4);
                    notice = composite.decodeStringElement(descriptor, 5);
                    selectPhoto = composite.decodeStringElement(descriptor, 6);
                    proDialog1stQRCode = composite.decodeStringElement(descriptor, 7);
                    proDialog1stQRCodeDescription = composite.decodeStringElement(descriptor, 8);
                    pro2ndQRCodeRead = composite.decodeStringElement(descriptor, 9);
                    pro3rdQRCodeRead = composite.decodeStringElement(descriptor, 10);
                    pro4thQRCodeRead = composite.decodeStringElement(descriptor, 11);
                    buttonOk = composite.decodeStringElement(descriptor, 12);
                    buttonClose = composite.decodeStringElement(descriptor, 13);
                    multipleError = composite.decodeStringElement(descriptor, 14);
                    unknownError = composite.decodeStringElement(descriptor, 15);
                    seen = 65535;
                } else {
                    // The fields start as null and the mask as 0. Only the branches below that
                    // actually run set a field and its bit, so an absent key leaves its bit clear
                    // for the constructor to report.
                    seen = 0;
                    title = null;
                    // Loop flag; it is cleared only when the decoder signals the end of the
                    // structure.
                    int reading = 1;
                    multipleError = null;
                    photoLibraryPermissionDescription = null;
                    photoLibraryPermission = null;
                    unknownError = null;
                    changeSetting = null;
                    buttonOk = null;
                    pro4thQRCodeRead = null;
                    pro3rdQRCodeRead = null;
                    pro2ndQRCodeRead = null;
                    proDialog1stQRCode = null;
                    selectPhoto = null;
                    notice = null;
                    header = null;
                    proDialog1stQRCodeDescription = null;
                    buttonClose = null;
                    while (reading != 0) {
                        // The index comes from the format's own key lookup, so input may list the
                        // keys in any order.
                        int index = composite.decodeElementIndex(descriptor);
                        switch (index) {
                            // -1 marks the end of the structure
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                title = composite.decodeStringElement(descriptor, 0);
                                // The bit for index i is 1 << i: index 0 sets 1, index 4 sets 0x10
                                // and index 15 sets 0x8000. A repeated key overwrites the earlier
                                // value and sets the same bit again.
                                seen |= 1;
                                continue;
                            case 1:
                                photoLibraryPermission = composite.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                photoLibraryPermissionDescription = composite.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                changeSetting = composite.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                header = composite.decodeStringElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                notice = composite.decodeStringElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            case 6:
                                selectPhoto = composite.decodeStringElement(descriptor, 6);
                                seen |= 0x40;
                                continue;
                            case 7:
                                proDialog1stQRCode = composite.decodeStringElement(descriptor, 7);
                                seen |= 0x80;
                                continue;
                            case 8:
                                proDialog1stQRCodeDescription = composite.decodeStringElement(descriptor, 8);
                                seen |= 0x100;
                                continue;
                            case 9:
                                pro2ndQRCodeRead = composite.decodeStringElement(descriptor, 9);
                                seen |= 0x200;
                                continue;
                            case 10:
                                pro3rdQRCodeRead = composite.decodeStringElement(descriptor, 10);
                                seen |= 0x400;
                                continue;
                            case 11:
                                pro4thQRCodeRead = composite.decodeStringElement(descriptor, 11);
                                seen |= 0x800;
                                continue;
                            case 12:
                                buttonOk = composite.decodeStringElement(descriptor, 12);
                                seen |= 0x1000;
                                continue;
                            case 13:
                                buttonClose = composite.decodeStringElement(descriptor, 13);
                                seen |= 0x2000;
                                continue;
                            case 14:
                                multipleError = composite.decodeStringElement(descriptor, 14);
                                seen |= 0x4000;
                                continue;
                            case 15:
                                unknownError = composite.decodeStringElement(descriptor, 15);
                                seen |= 0x8000;
                                continue;
                            // Any index outside 0 to 15 stops decoding with an exception instead
                            // of being skipped.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // Ends the structure before construction, so a missing-field error is raised only
                // after the whole input object has been consumed.
                composite.endStructure(descriptor);
                return new MessageResource(seen, title, photoLibraryPermission, photoLibraryPermissionDescription, changeSetting, header, notice, selectPhoto, proDialog1stQRCode, proDialog1stQRCodeDescription, pro2ndQRCodeRead, pro3rdQRCodeRead, pro4thQRCodeRead, buttonOk, buttonClose, multipleError, unknownError);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // The class has no type parameters, so the list is empty.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Equality rests wholly on the nested MessageResource, compared with its field-by-field
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FendeNexResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageResources, ((FendeNexResource) obj).messageResources)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to MessageResource.hashCode, which keeps the result in line with equals above.
        return this.messageResources.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilder("FendeNexResource(messageResources=");
        // Appending the nested object calls its toString, so the output embeds the full
        // MessageResource(...) text.
        builder.append(this.messageResources);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the outer singleton, which in turn uses MessageResource.$serializer for its one
         * element.
         */
        public final KSerializer<FendeNexResource> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 stands for messageResources. A seen of 0, meaning the key never appeared, fails the
     * check, and the reporting call below runs.
     */
    public FendeNexResource(int seen, MessageResource messageResources) {
        // The single property is required; report it when absent from the input.
        if (1 != (seen & 1)) {
            SerializationUtilKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageResources = messageResources;
    }

    /**
     * Singleton codec for the outer wrapper; it delegates all string handling to the nested
     * serializer.
     */
    public static final class $serializer implements GeneratedSerializer<FendeNexResource> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element at index 0, marked not optional, so the constructor's mask is 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.FendeNexResource", INSTANCE, 1);
            serialDescriptor.addElement("messageResources", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, FendeNexResource value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The nested value is written as a full structure through MessageResource's
            // serializer, not as a string.
            output.encodeSerializableElement(descriptor, 0, MessageResource.$serializer.INSTANCE, value.messageResources);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry, matching the one element, and pointing at the same nested singleton
            // used by serialize and deserialize.
            return new KSerializer[]{MessageResource.$serializer.INSTANCE};
        }

        @Override
        public FendeNexResource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean sequential = composite.decodeSequentially();
            // Serves as the loop flag first, then holds the mask of decoded properties.
            int seen = 1;
            MessageResource messageResources = null;
            if (sequential) {
                // In sequential mode there is no earlier value, so null is passed as the previous
                // value. The mask keeps its starting 1, which meets the constructor's check.
                messageResources = composite.decodeSerializableElement(descriptor, 0, MessageResource.$serializer.INSTANCE, null);
            } else {
                // The loop records presence here because seen is busy as the loop flag until the
                // loop ends.
                int seenInLoop = 0;
                while (seen != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // Passing the current messageResources as the previous value means a
                        // repeated key hands the earlier decoded object to the nested serializer.
                        messageResources = composite.decodeSerializableElement(descriptor, 0, MessageResource.$serializer.INSTANCE, messageResources);
                        seenInLoop |= 1;
                        continue;
                    }
                    // The end-of-structure signal clears the flag and exits the loop.
                    seen = 0;
                }
                // The mask replaces the flag value. If the key never appeared, this is 0 and the
                // constructor rejects the input.
                seen = seenInLoop;
            }
            composite.endStructure(descriptor);
            return new FendeNexResource(seen, messageResources);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
