/*
 * Carries the text and dismiss callback of an error dialog, with a kotlinx.serialization
 * serializer for it. componentSerializer declares three required elements at indexes 0 to 2.
 * serialize writes all three in order. deserialize reads them in whatever order the decoder
 * yields, marks each one in a bitmask and passes everything to the mask constructor, which fails
 * if any element is missing. The callback goes through a nullable polymorphic Function0
 * serializer.
 */
package com.jaldavan.coral.core.entity;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import app.qr2.ControllerRefreshAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class QRErrorDialogResource implements Serializable {
    public static final QRErrorDialogResource.Companion Companion = new Companion();
    /**
     * Only index 2 is filled, with the polymorphic serializer for onDismiss; indexes 0 and 1 stay
     * null because childSerializers gives the strings StringSerializer directly.
     */
    public static final KSerializer<Object>[] CHILD_SERIALIZERS = new KSerializer[]{null, null, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0])};

    public final String message;

    public final String closeButtonText;

    /**
     * May be null: it is wrapped with getNullable and read with decodeNullableSerializableElement,
     * so a null callback is written and read back as null.
     */
    public final Function0<Unit> onDismiss;

    public static final class Companion {
        public final KSerializer<QRErrorDialogResource> serializer() {
            return componentSerializer.INSTANCE;
        }
    }

    public static final class componentSerializer implements GeneratedSerializer {
        public static final componentSerializer INSTANCE = new componentSerializer();
        public static final PluginGeneratedSerialDescriptor componentSerialDescriptor;

        static {
            // The count 3 must match the addElement calls below and the indexes used in serialize,
            // deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.QRErrorDialogResource", INSTANCE, 3);
            // false marks the element as required, which is why the mask constructor demands bits
            // 0, 1 and 2 together.
            descriptor.addElement("message", false);
            descriptor.addElement("closeButtonText", false);
            descriptor.addElement("onDismiss", false);
            componentSerialDescriptor = descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(QRErrorDialogResource.CHILD_SERIALIZERS[2])};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Int loop flag: 1 keeps reading, and 0 stops once the decoder reports the end of the
            // structure.
            int reading = 1;
            // Bit 0, 1 or 2 is set as message, closeButtonText or onDismiss is read; reading only
            // the two strings leaves 1 | 2 = 3.
            int seenMask = 0;
            String message = null;
            String closeButtonText = null;
            Object onDismiss = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        message = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        closeButtonText = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed back for a repeated onDismiss key.
                        onDismiss = composite.decodeNullableSerializableElement(descriptor, 2, QRErrorDialogResource.CHILD_SERIALIZERS[2], onDismiss);
                        seenMask |= 4;
                        break;
                    default:
                        // Any index other than -1 to 2 names an element this descriptor does not
                        // declare.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new QRErrorDialogResource(seenMask, message, closeButtonText, (Function0) onDismiss);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            QRErrorDialogResource value = (QRErrorDialogResource) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = componentSerialDescriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // All three elements are written unconditionally in index order, because none is
            // optional and there is no default to skip.
            composite.encodeStringElement(descriptor, 0, value.message);
            composite.encodeStringElement(descriptor, 1, value.closeButtonText);
            // A null onDismiss is encoded as null rather than omitted.
            composite.encodeNullableSerializableElement(descriptor, 2, QRErrorDialogResource.CHILD_SERIALIZERS[2], value.onDismiss);
            composite.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return componentSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Used by deserialize. 7 has one bit per element. With seenMask 3 (onDismiss absent), 3 & 7 =
     * 3, not 7, so a missing-field exception is thrown and no instance is made.
     */
    public QRErrorDialogResource(int seenMask, String message, String closeButtonText, Function0 onDismiss) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, componentSerializer.componentSerialDescriptor);
            // throwMissingFieldException always throws; this throw lets Java see the branch end
            // before the final fields are assigned.
            throw null;
        }
        this.message = message;
        this.closeButtonText = closeButtonText;
        this.onDismiss = onDismiss;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QRErrorDialogResource)) {
            return false;
        }
        QRErrorDialogResource other = (QRErrorDialogResource) obj;
        // All three fields are compared with null-tolerant areEqual; onDismiss equality is
        // whatever its own equals defines.
        return Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.closeButtonText, other.closeButtonText) && Intrinsics.areEqual(this.onDismiss, other.onDismiss);
    }

    public final int hashCode() {
        // message and closeButtonText are hashed without null checks, so hashCode expects both to
        // be set; a null onDismiss adds 0.
        int result = androidx.activity.n_2.g(this.closeButtonText.hashCode(), this.message.hashCode() * 31, 31);
        Function0<Unit> onDismiss = this.onDismiss;
        return result + (onDismiss == null ? 0 : onDismiss.hashCode());
    }

    public final String toString() {
        return "QRErrorDialogResource(message=" + this.message + ", closeButtonText=" + this.closeButtonText + ", onDismiss=" + this.onDismiss + ")";
    }

    /**
     * Direct constructor: only closeButtonText is null-checked, and the ControllerRefreshAction is
     * stored as the Function0 callback.
     */
    public QRErrorDialogResource(String message, String closeButtonText, ControllerRefreshAction onDismiss) {
        Intrinsics.checkNotNullParameter(closeButtonText, "closeButtonText");
        this.message = message;
        this.closeButtonText = closeButtonText;
        this.onDismiss = onDismiss;
    }
}
