/*
 * Carries the source a QR check-in reads from, Camera or PhotoLibrary, and uses Camera whenever
 * the value is absent or not understood. QRCheckinOptionS decodes the object field by field and
 * hands the source value to SourceLenientSerializer. That serializer matches the incoming string
 * against each constant's label and falls back to Camera on no match or on an exception. A
 * stricter SourceEnumSerializer maps ordinals in both directions; Source.Companion.serializer()
 * returns it through serializerLazy and SourceSerializerProvider. Both Source serializers encode
 * the ordinal, not the label.
 */
package com.jaldavan.coral.ui.gameweb.jsbridge.data;

import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCheckinOption.Source.Companion.SourceLenientSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Options for a QR check-in.
 */
@Serializable
public final class QRCheckinOption {
    public static final Companion Companion = new Companion();

    /**
     * Source to read QRCode.
     * Can be Camera or PhotoLibrary.
     * Default value is Camera.
     */
    public final QRCheckinOption.Source source;

    /**
     * The no-argument form gives the same value as a decoded object with no source field: Camera.
     */
    public QRCheckinOption() {
        Source source = Source.Camera;
        this.source = source;
    }

    /**
     * Source to read QRCode.
     * Can be Camera or PhotoLibrary.
     * Default value is Camera.
     */
    @Serializable
    public enum Source {

        /**
         * Default
         */
        Camera("camera"),
        /**
         * The labels are the strings matched during lenient decoding. The declaration order fixes
         * the ordinals, Camera 0 and PhotoLibrary 1, that are written on encode.
         */
        PhotoLibrary("photo_library");

        public static final class SourceEnumSerializer implements GeneratedSerializer {
            public static final SourceEnumSerializer INSTANCE = new SourceEnumSerializer();

            public static final EnumDescriptor descriptor;

            static {
                // Entries are listed in declaration order, so position n in the descriptor matches
                // ordinal n.
                EnumDescriptor pluginEnumDesc = new EnumDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCheckinOption.Source", 2);
                pluginEnumDesc.addElement("Camera", false);
                pluginEnumDesc.addElement("PhotoLibrary", false);
                descriptor = pluginEnumDesc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final Object deserialize(final Decoder decoder) {
                final EnumDescriptor descriptor = SourceEnumSerializer.descriptor;
                final int ordinal = decoder.decodeEnum(descriptor);
                // The ordinal indexes values() directly, so any value outside 0..1 throws
                // ArrayIndexOutOfBoundsException instead of falling back to Camera.
                return QRCheckinOption.Source.values()[ordinal];
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

            @Override
            public final void serialize(final Encoder encoder, final Object value) {
                final QRCheckinOption.Source instance = (QRCheckinOption.Source) value;
                final EnumDescriptor descriptor = SourceEnumSerializer.descriptor;
                final int ordinal = instance.ordinal();
                encoder.encodeEnum(descriptor, ordinal);
            }
        }

        Source(final String label) {
            this.label = label;
        }

        public static final Companion Companion = new Companion();

        /**
         * Holds the strict enum serializer supplied by SourceSerializerProvider. The object-level
         * serializer QRCheckinOptionS does not use it for the source field.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SourceSerializerProvider.INSTANCE);

        public static final class Companion {
            public final KSerializer<QRCheckinOption.Source> serializer() {
                // Returns SourceEnumSerializer rather than the lenient one, so a standalone Source
                // value is read by ordinal.
                return (KSerializer<QRCheckinOption.Source>) (KSerializer) Source.serializerLazy.getValue();
            }

            public static final class SourceLenientSerializer implements KSerializer {
                public static final SourceLenientSerializer INSTANCE = new SourceLenientSerializer();

                public static final EnumDescriptor descriptor;

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final Object deserialize(final Decoder decoder) {
                    try {
                        // The value is read as a string and compared with each label in
                        // declaration order. For example, "photo_library" gives PhotoLibrary,
                        // while "video" matches nothing and yields Camera.
                        final String label = decoder.decodeString();
                        QRCheckinOption.Source source = null;
                        for (int i = 0, l = QRCheckinOption.Source.values().length; i < l; i++) {
                            if (!Intrinsics.areEqual(QRCheckinOption.Source.values()[i].label, label)) continue;
                            source = QRCheckinOption.Source.values()[i];
                            break;
                        }
                        if (source == null) return QRCheckinOption.Source.Camera;

                        return source;
                    } catch (Exception e) {
                        // Unreadable values fall back to Camera.
                    }
                    return QRCheckinOption.Source.Camera;
                }

                @Override
                public final void serialize(final Encoder encoder, final Object value) {
                    final Source instance = (Source) value;
                    final EnumDescriptor descriptor = SourceLenientSerializer.descriptor;
                    final int ordinal = instance.ordinal();
                    // Writes the ordinal, as SourceEnumSerializer does, rather than the label that
                    // c() reads back.
                    encoder.encodeEnum(descriptor, ordinal);
                }

                static {
                    // This descriptor is identical to SourceEnumSerializer's, so positions and
                    // ordinals line up in the same way.
                    EnumDescriptor pluginEnumDesc = new EnumDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCheckinOption.Source", 2);
                    pluginEnumDesc.addElement("Camera", false);
                    pluginEnumDesc.addElement("PhotoLibrary", false);
                    descriptor = pluginEnumDesc;
                }
            }
        }

        /**
         * Label string
         */
        public final String label;
    }

    /**
     * Generated serializer.
     */
    public static final class QRCheckinOptionS implements GeneratedSerializer {
        public static final QRCheckinOptionS INSTANCE = new QRCheckinOptionS();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCheckinOption", INSTANCE, 1);

            pluginClassDesc.addElement("source", true);
            descriptor = pluginClassDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The source field is declared with the lenient serializer, so an unknown source
            // string yields Camera instead of failing the whole object.
            return new KSerializer[]{SourceLenientSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Object qRCheckinOption_Source = null;
            // Bit 0x1 records that source was read. If it stays 0, the constructor supplies
            // Camera.
            int field = 0;

            boolean success = true;

            /* for structure handling */
            final PluginGeneratedSerialDescriptor descriptor = QRCheckinOptionS.descriptor;
            final CompositeDecoder struct = decoder.beginStructure(descriptor);
            struct.decodeSequentially();
            while (success) {
                // The value -1 ends the object; any index other than 0 throws m_2 with that index.
                final int idx = struct.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        qRCheckinOption_Source = struct.decodeSerializableElement(descriptor, 0, SourceLenientSerializer.INSTANCE, qRCheckinOption_Source);
                        field |= 0x1;
                        break;
                    case -1:
                        success = false;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            struct.endStructure(descriptor);
            return new QRCheckinOption(field, (QRCheckinOption.Source) qRCheckinOption_Source);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            final QRCheckinOption instance = (QRCheckinOption) value;
            /* for structure handling */
            final PluginGeneratedSerialDescriptor descriptor = QRCheckinOptionS.descriptor;
            final CompositeEncoder struct = encoder.beginStructure(descriptor);
            Companion companion = QRCheckinOption.Companion;
            // The default source is written only when defaults are encoded.
            if (struct.shouldEncodeElementDefault(descriptor, 0) || instance.source != Source.Camera) {
                struct.encodeSerializableElement(descriptor, 0, SourceLenientSerializer.INSTANCE, instance.source);
            }
            struct.endStructure(descriptor);
        }
    }

    /* generated for serialization */
    public QRCheckinOption(
            final int synthetic,
            final QRCheckinOption.Source source
    ) {
        if (0 != (synthetic & 0x0)) {
            PluginExceptionsKt.throwMissingFieldException(synthetic, 0, QRCheckinOptionS.descriptor);
            throw null;
        }
        // An absent source gives Camera. With mask 0, 0 & 0x1 is 0, so the decoded argument, still
        // null, is ignored.
        if (0x1 != (synthetic & 0x1)) {
            this.source = Source.Camera;
        } else {
            this.source = source;
        }
    }

    /**
     * Check equality
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof QRCheckinOption)) return false;
        final QRCheckinOption value = (QRCheckinOption) other;
        // Enum constants are singletons, so comparing identity is enough.
        if (this.source != value.source) return false;
        return true;
    }

    /**
     * Hash code
     */
    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    /**
     * For debugging
     */
    @Override
    public final String toString() {
        return "QRCheckinOption(source=" + this.source + ")";
    }

    public static final class Companion {
        public final KSerializer<QRCheckinOption> serializer() {
            return QRCheckinOptionS.INSTANCE;
        }
    }
}
