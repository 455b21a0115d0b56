/*
 * Models a payload of sixteen required strings, nested under a single messageResources entry, and
 * converts it to and from kotlinx.serialization formats. The string keys name page labels, dialog
 * buttons and error messages. Each class pairs with a serializer whose descriptor fixes the serial
 * names and element indices. Its deserialize stores each decoded element in a local and ORs one
 * bit per index into a mask, then passes the mask to the class's bitmask constructor, which
 * rejects input that lacks a required element. Its serialize writes every element in index order.
 * The outer serializer hands the nested object to the inner serializer in both directions.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import helpers.SerializationHelpers;

import java.io.Serializable;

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
import kotlinx.serialization.internal.StringSerializer;

import util.Hashing;

@kotlinx.serialization.Serializable
public final class FendeNexResource implements Serializable {
    /**
     * Static access point whose serializer() returns FendeNexResourceSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * The only element, at index 0 under the key messageResources. It is required, and hashCode
     * dereferences it without a null check.
     */
    public final MessageResource messageResources;

    /**
     * Fields are declared alphabetically, but the serial indices, the constructor parameters,
     * equals, toString and hashCode all follow descriptor order starting with title. A new field
     * must be added to each of these in step.
     */
    @kotlinx.serialization.Serializable
    public static final class MessageResource implements Serializable {
        public static final Companion Companion = new Companion();
        public final String buttonClose;
        public final String buttonOk;
        public final String changeSetting;
        public final String header;
        public final String multipleError;
        public final String notice;
        /**
         * Serialized under PhotoLibrary_Label_WaitingPhotoLibraryPermission at index 1, a key that
         * does not match the field name.
         */
        public final String photoLibraryPermission;
        public final String photoLibraryPermissionDescription;
        public final String pro2ndQRCodeRead;
        public final String pro3rdQRCodeRead;
        public final String pro4thQRCodeRead;
        public final String proDialog1stQRCode;
        public final String proDialog1stQRCodeDescription;
        public final String selectPhoto;
        /**
         * Index 0 in the descriptor, serialized as PhotoLibrary_Page_Title.
         */
        public final String title;
        public final String unknownError;

        /**
         * Bitmask constructor used by deserialize. Bit n of i is set when element n was decoded,
         * and all sixteen elements are required. Bits above the low sixteen are ignored by the
         * mask.
         */
        public MessageResource(int i, String title, String photoLibraryPermission, String photoLibraryPermissionDescription, String changeSetting, String header, String notice, String selectPhoto, String proDialog1stQRCode, String proDialog1stQRCodeDescription, String pro2ndQRCodeRead, String pro3rdQRCodeRead, String pro4thQRCodeRead, String buttonOk, String buttonClose, String multipleError, String unknownError) {
            // The low 16 bits must all be set (65535). For example, if PhotoLibrary_Label_Notice
            // (index 5) never arrived, i is 65535 - 32 = 65503 and the check fails.
            if (65535 == (i & 65535)) {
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
            // Passes the received mask, the required mask and the descriptor to the helper to
            // report the missing elements. If the helper ever returned, throw null would raise
            // NullPointerException, so the constructor never finishes with fields unset.
            SerializationHelpers.throwMissingFieldException(i, 65535, FendeNexResouceMessageResourceSerializer.descriptor);
            throw null;
        }

        /**
         * Folds the fields in descriptor order. title.hashCode() * 31 seeds the innermost
         * combineHash with photoLibraryPermission, each outer call takes the next field with 31,
         * and unknownError's hash is added last. A null title or unknownError throws here because
         * both are dereferenced directly.
         */
        public final int hashCode() {
            return this.unknownError.hashCode() + Hashing.combineHash(this.multipleError, Hashing.combineHash(this.buttonClose, Hashing.combineHash(this.buttonOk, Hashing.combineHash(this.pro4thQRCodeRead, Hashing.combineHash(this.pro3rdQRCodeRead, Hashing.combineHash(this.pro2ndQRCodeRead, Hashing.combineHash(this.proDialog1stQRCodeDescription, Hashing.combineHash(this.proDialog1stQRCode, Hashing.combineHash(this.selectPhoto, Hashing.combineHash(this.notice, Hashing.combineHash(this.header, Hashing.combineHash(this.changeSetting, Hashing.combineHash(this.photoLibraryPermissionDescription, Hashing.combineHash(this.photoLibraryPermission, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        }

        /**
         * Lists the fields as name=value in descriptor order, not declaration order, so the output
         * reads in the same order as the serial keys.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("MessageResource(title=");
            sb.append(this.title);
            sb.append(", photoLibraryPermission=");
            sb.append(this.photoLibraryPermission);
            sb.append(", photoLibraryPermissionDescription=");
            sb.append(this.photoLibraryPermissionDescription);
            sb.append(", changeSetting=");
            sb.append(this.changeSetting);
            sb.append(", header=");
            sb.append(this.header);
            sb.append(", notice=");
            sb.append(this.notice);
            sb.append(", selectPhoto=");
            sb.append(this.selectPhoto);
            sb.append(", proDialog1stQRCode=");
            sb.append(this.proDialog1stQRCode);
            sb.append(", proDialog1stQRCodeDescription=");
            sb.append(this.proDialog1stQRCodeDescription);
            sb.append(", pro2ndQRCodeRead=");
            sb.append(this.pro2ndQRCodeRead);
            sb.append(", pro3rdQRCodeRead=");
            sb.append(this.pro3rdQRCodeRead);
            sb.append(", pro4thQRCodeRead=");
            sb.append(this.pro4thQRCodeRead);
            sb.append(", buttonOk=");
            sb.append(this.buttonOk);
            sb.append(", buttonClose=");
            sb.append(this.buttonClose);
            sb.append(", multipleError=");
            sb.append(this.multipleError);
            sb.append(", unknownError=");
            return androidx.activity.b_2.i(sb, this.unknownError, ')');
        }

        /**
         * Compares all sixteen strings with Intrinsics.areEqual, which treats two nulls as equal,
         * and stops at the first mismatch. The same fields feed hashCode, so equal objects get
         * equal hashes.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageResource)) {
                return false;
            }
            MessageResource messageResource = (MessageResource) obj;
            if (!Intrinsics.areEqual(this.title, messageResource.title) || !Intrinsics.areEqual(this.photoLibraryPermission, messageResource.photoLibraryPermission) || !Intrinsics.areEqual(this.photoLibraryPermissionDescription, messageResource.photoLibraryPermissionDescription) || !Intrinsics.areEqual(this.changeSetting, messageResource.changeSetting) || !Intrinsics.areEqual(this.header, messageResource.header) || !Intrinsics.areEqual(this.notice, messageResource.notice) || !Intrinsics.areEqual(this.selectPhoto, messageResource.selectPhoto) || !Intrinsics.areEqual(this.proDialog1stQRCode, messageResource.proDialog1stQRCode) || !Intrinsics.areEqual(this.proDialog1stQRCodeDescription, messageResource.proDialog1stQRCodeDescription) || !Intrinsics.areEqual(this.pro2ndQRCodeRead, messageResource.pro2ndQRCodeRead) || !Intrinsics.areEqual(this.pro3rdQRCodeRead, messageResource.pro3rdQRCodeRead) || !Intrinsics.areEqual(this.pro4thQRCodeRead, messageResource.pro4thQRCodeRead) || !Intrinsics.areEqual(this.buttonOk, messageResource.buttonOk) || !Intrinsics.areEqual(this.buttonClose, messageResource.buttonClose) || !Intrinsics.areEqual(this.multipleError, messageResource.multipleError) || !Intrinsics.areEqual(this.unknownError, messageResource.unknownError)) {
                return false;
            }
            return true;
        }

        /**
         * Static access point whose serializer() returns the MessageResource serializer singleton.
         */
        public static final class Companion {
            public final KSerializer<MessageResource> serializer() {
                return FendeNexResouceMessageResourceSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for MessageResource. Descriptor indices 0 to 15 tie each serial key
         * to a constructor argument and to the field written in serialize.
         */
        public static final class FendeNexResouceMessageResourceSerializer implements GeneratedSerializer {
            public static final FendeNexResouceMessageResourceSerializer INSTANCE = new FendeNexResouceMessageResourceSerializer();
            /**
             * Built once in the static block below. The MessageResource constructor also reads it
             * when reporting missing elements.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Each addElement call takes the next index, so the order of these lines defines
                // indices 0 to 15. That order must match the switch in deserialize and the write
                // order in serialize. The false flag marks every element as not optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.FendeNexResource.MessageResource", INSTANCE, 16);
                // Serial keys differ from the Java field names, so input must use these keys; a
                // field name such as title is not accepted as a key.
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Page_Title", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_WaitingPhotoLibraryPermission", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_WaitingPhotoLibraryPermissionDescription", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_ChangeSetting", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_Header", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_Notice", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_SelectPhoto", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_ProDialog1stQRCode", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_ProDialog1stQRCodeDescription", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_Pro2ndQRCodeRead", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_Pro3rdQRCodeRead", false);
                pluginGeneratedSerialDescriptor.addElement("PhotoLibrary_Label_Pro4thQRCodeRead", false);
                // Indices 12 and 13 use shared dialog keys for buttonOk and buttonClose, and
                // indices 14 and 15 use the error-dialog keys for multipleError and unknownError.
                pluginGeneratedSerialDescriptor.addElement("Cmn_Dialog_Button_Ok", false);
                pluginGeneratedSerialDescriptor.addElement("Cmn_Dialog_Button_Close", false);
                pluginGeneratedSerialDescriptor.addElement("Error_Dialog_Message_Multiple_Error", false);
                pluginGeneratedSerialDescriptor.addElement("Error_Dialog_Message_Unknown_Error", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Returns sixteen StringSerializer entries, one per descriptor element in index order.
             */
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            /**
             * Reads elements in whatever order the decoder yields them and keeps each string in
             * the local for its index. The mask and all sixteen locals then go to the bitmask
             * constructor, which throws if any element never arrived.
             */
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                // Opens the structure; the endStructure call after the loop pairs with it.
                CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                beginStructure.I();
                // A local stays null when its element is absent. Failure is decided by the mask
                // check in the constructor, not by these nulls.
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                String str15 = null;
                String str16 = null;
                int i2 = 0;
                boolean z = true;
                // Loops until decodeElementIndex returns -1, the kotlinx.serialization
                // end-of-structure marker.
                while (z) {
                    int count = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (count) {
                        case -1:
                            z = false;
                            break;
                        // Each case sets bit 1 << index; for example, index 4 (header) ORs in 16.
                        // A repeated key overwrites the earlier string and sets the same bit
                        // again.
                        case 0:
                            str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            i2 |= 2;
                            break;
                        case 2:
                            str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            i2 |= 4;
                            break;
                        case 3:
                            str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                            i2 |= 8;
                            break;
                        case 4:
                            str5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                            i2 |= 16;
                            break;
                        case 5:
                            str6 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                            i2 |= 32;
                            break;
                        case 6:
                            str7 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                            i2 |= 64;
                            break;
                        case 7:
                            str8 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                            i2 |= 128;
                            break;
                        case 8:
                            str9 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                            i2 |= 256;
                            break;
                        case 9:
                            str10 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                            i2 |= 512;
                            break;
                        case 10:
                            str11 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                            i2 |= 1024;
                            break;
                        case 11:
                            str12 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                            i2 |= 2048;
                            break;
                        case 12:
                            str13 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 12);
                            i2 |= 4096;
                            break;
                        case 13:
                            str14 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 13);
                            i2 |= 8192;
                            break;
                        case 14:
                            str15 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
                            i2 |= 16384;
                            break;
                        case 15:
                            str16 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 15);
                            i2 |= 32768;
                            break;
                        // An index outside 0 to 15 aborts decoding with an UnknownFieldException
                        // that carries that index.
                        default:
                            throw new UnknownFieldException(count);
                    }
                }
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
                // Argument order follows indices 0 to 15, which matches the constructor's
                // parameters rather than the field declaration order.
                return new MessageResource(i2, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16);
            }

            /**
             * Writes all sixteen strings by index, in descriptor order, between beginStructure and
             * endStructure. None is skipped, because none is optional.
             */
            public final void serialize(Encoder encoder, Object obj) {
                MessageResource messageResource = (MessageResource) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(messageResource, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, messageResource.title);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, messageResource.photoLibraryPermission);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, messageResource.photoLibraryPermissionDescription);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, messageResource.changeSetting);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, messageResource.header);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, messageResource.notice);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, messageResource.selectPhoto);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 7, messageResource.proDialog1stQRCode);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 8, messageResource.proDialog1stQRCodeDescription);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 9, messageResource.pro2ndQRCodeRead);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 10, messageResource.pro3rdQRCodeRead);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 11, messageResource.pro4thQRCodeRead);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 12, messageResource.buttonOk);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 13, messageResource.buttonClose);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 14, messageResource.multipleError);
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 15, messageResource.unknownError);
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            }

            public final void d() {}
        }
    }

    /**
     * Equality rests only on the nested MessageResource, compared by its field-by-field equals
     * through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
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

    /**
     * Bitmask constructor. Bit 0 marks that messageResources was decoded: i = 1 stores it, while i
     * = 0 fails the check and goes to the missing-field helper.
     */
    public FendeNexResource(int i, MessageResource messageResource) {
        if (1 == (i & 1)) {
            this.messageResources = messageResource;
        } else {
            SerializationHelpers.throwMissingFieldException(i, 1, FendeNexResourceSerializer.descriptor);
            throw null;
        }
    }

    /**
     * Delegates to the nested object, matching equals, which compares only that field. A null
     * messageResources would throw here.
     */
    public final int hashCode() {
        return this.messageResources.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FendeNexResource(messageResources=");
        sb.append(this.messageResources);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Singleton serializer for the outer object. It has one element and hands the nested value to
     * MessageResource's serializer.
     */
    public static final class FendeNexResourceSerializer implements GeneratedSerializer {
        public static final FendeNexResourceSerializer INSTANCE = new FendeNexResourceSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares a single element, messageResources, at index 0, marked not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.FendeNexResource", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("messageResources", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Same loop as the nested serializer, but with one element. Index 0 is decoded by the
         * MessageResource serializer, and the value decoded so far is passed in as the previous
         * value. Any other index throws UnknownFieldException.
         */
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.I();
            MessageResource messageResource = null;
            boolean z2 = true;
            int i = 0;
            while (z2) {
                int count = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (count != -1) {
                    if (count == 0) {
                        // Delegating here means an element missing inside the nested object fails
                        // in MessageResource's constructor before this object is built.
                        messageResource = (MessageResource) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, MessageResource.FendeNexResouceMessageResourceSerializer.INSTANCE, messageResource);
                        i = i | 1;
                    } else {
                        throw new UnknownFieldException(count);
                    }
                } else {
                    z2 = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // If the key never appeared, i stays 0 and the constructor raises the missing-field
            // error.
            return new FendeNexResource(i, messageResource);
        }

        /**
         * The one child serializer is the nested MessageResource serializer, at index 0.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{MessageResource.FendeNexResouceMessageResourceSerializer.INSTANCE};
        }

        /**
         * Writes the nested object through the same MessageResource serializer instance used for
         * reading, so both directions share one descriptor.
         */
        public final void serialize(Encoder encoder, Object obj) {
            FendeNexResource resource = (FendeNexResource) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(resource, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = FendeNexResource.Companion;
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, MessageResource.FendeNexResouceMessageResourceSerializer.INSTANCE, resource.messageResources);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final void d() {}
    }

    /**
     * Static access point whose serializer() returns FendeNexResourceSerializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<FendeNexResource> serializer() {
            return FendeNexResourceSerializer.INSTANCE;
        }
    }
}
