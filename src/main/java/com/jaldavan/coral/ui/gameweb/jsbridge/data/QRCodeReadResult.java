/*
 * Describes the outcome of reading a QR code as a status string plus optional data and text, and
 * carries its own serializer. Companion.create builds the success case by Base64-encoding the raw
 * bytes and the text's bytes, so both are sent as plain strings. QRCodeReadResultSerializer reads
 * the three fields in any order and tracks which arrived in a three-bit mask. The synthetic
 * constructor rejects the object unless all three keys were present, even when data or text is
 * null.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import android.util.Base64;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Result of reading a QR code */
@Serializable
public final class QRCodeReadResult {
    public static final Companion Companion = new Companion();

    /**
     * status must be non-null because hashCode dereferences it without a check. data and text may
     * be null.
     */
    public final String status;
    public final String data;
    public final String text;

    public QRCodeReadResult(final String status, final String data, final String text) {
        this.status = status;
        this.data = data;
        this.text = text;
    }

    /* generated for serialization */
    public QRCodeReadResult(final int synthetic, final String status, final String data, final String text) {
        // The mask 7 has one bit each for status (1), data (2) and text (4). A payload missing
        // text gives 3, and 3 & 7 is 3, not 7, so construction fails with an exception.
        if (7 != (synthetic & 7)) {
            PluginExceptionsKt.throwMissingFieldException(synthetic, 7, QRCodeReadResultSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.data = data;
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QRCodeReadResult)) {
            return false;
        } else {
            QRCodeReadResult result = (QRCodeReadResult) other;
            if (!Intrinsics.areEqual(this.status, result.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, result.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, result.text);
            }
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode() * 31;
        String data = this.data;
        int textHash = 0;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }

        // The hash is 31 * (31 * status + data) + text, where a null data or text counts as 0. For
        // example, a status hash of 1, null data and a text hash of 2 give 31 * 31 + 2 = 963.
        int result = (statusHash + dataHash) * 31;
        String text = this.text;
        if (text != null) {
            textHash = text.hashCode();
        }

        return result + textHash;
    }

    @Override
    public final String toString() {
        return "QRCodeReadResult(status=" + this.status + ", data=" + this.data + ", text=" + this.text + ")";
    }

    public static final class Companion {

        /** Builds a successful result with Base64-encoded data and text. */
        public static QRCodeReadResult create(final String text, final byte[] data) {
            // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks.
            String encodedData = Base64.encodeToString(data, 2);
            // The text is converted to bytes with the charset in dd.a_2.b before encoding, so data
            // and text both end up as Base64 strings.
            byte[] textBytes = text.getBytes(kotlin.text.Charsets.UTF_8);
            String encodedText = Base64.encodeToString(textBytes, 2);
            // Only the success status is produced here. Any other status has to come through the
            // primary constructor.
            return new QRCodeReadResult("SUCCEEDED", encodedData, encodedText);
        }

        public final KSerializer<QRCodeReadResult> serializer() {
            return QRCodeReadResultSerializer.INSTANCE;
        }
    }

    public static final class QRCodeReadResultSerializer implements GeneratedSerializer {
        public static final QRCodeReadResultSerializer INSTANCE = new QRCodeReadResultSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult", INSTANCE, 3);
            pluginClassDesc.addElement("status", false);
            pluginClassDesc.addElement("data", false);
            pluginClassDesc.addElement("text", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            // Index 0 uses the plain string serializer, while indices 1 and 2 are wrapped. This
            // matches status being read with a different call from data and text in c().
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = QRCodeReadResultSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            String status = null;
            Object data = null;
            Object text = null;
            // Bits 1, 2 and 4 record status, data and text respectively.
            int seenFields = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = input.decodeStringElement(desc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        data = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, data);
                        seenFields |= 2;
                        break;
                    case 2:
                        text = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
                        seenFields |= 4;
                        break;
                    default:
                        // Any index outside 0..2 other than -1 throws m_2 with that index.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            return new QRCodeReadResult(seenFields, status, (String) data, (String) text);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            QRCodeReadResult result = (QRCodeReadResult) value;
            PluginGeneratedSerialDescriptor desc = QRCodeReadResultSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields are written in descriptor order: status at 0, then data and text at 1 and 2.
            // G is called for data and text whether or not they are null.
            output.encodeStringElement(desc, 0, result.status);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, result.data);
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, result.text);
            output.endStructure(desc);
        }
    }
}
