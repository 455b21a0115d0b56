/*
 * Carries a dialog's message text, its close-button text and an optional dismiss callback, and
 * lets kotlinx.serialization read and write them. Code in the program builds it through the
 * three-argument constructor, which requires both strings but allows a null callback. The
 * serializer builds it through the mask constructor, which fails unless all three keys were
 * present in the input. The callback goes through a nullable PolymorphicSerializer over Function0,
 * so encoding a non-null callback depends on the polymorphic setup of the format in use.
 */
package com.jaldavan.coral.models.entity;

import util.serialization.SerializationUtilKt;
import util.text.StringHelpers;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class QRErrorDialogResource implements Serializable {
    public static final Companion Companion = new Companion(null);
    public final String closeButtonText;
    public final String message;
    /**
     * Nullable callback; a null value is kept as it is, and equals, hashCode and toString all
     * handle it.
     */
    public final Function0<Unit> onDismiss;

    /**
     * Only the two strings are checked for null; onDismiss may be null and is stored without
     * checks.
     */
    public QRErrorDialogResource(String message, String closeButtonText, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(closeButtonText, "closeButtonText");
        this.message = message;
        this.closeButtonText = closeButtonText;
        this.onDismiss = onDismiss;
    }

    /**
     * The callback is compared with Intrinsics.areEqual, so two instances with different lambda
     * objects are unequal unless those objects' own equals says otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QRErrorDialogResource)) {
            return false;
        }
        QRErrorDialogResource other = (QRErrorDialogResource) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeButtonText, other.closeButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onDismiss, other.onDismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines message, then closeButtonText with multiplier 31, then adds the callback's
        // hash. A null onDismiss contributes 0, so instances differing only by a null versus a
        // non-null callback usually hash differently.
        int hashCode = this.message.hashCode() * 31;
        int result = StringHelpers.combineHash(this.closeButtonText, hashCode, 31);
        Function0<Unit> dismissAction = this.onDismiss;
        return result + (dismissAction == null ? 0 : dismissAction.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilder("QRErrorDialogResource(message=");
        builder.append(this.message);
        builder.append(", closeButtonText=");
        builder.append(this.closeButtonText);
        builder.append(", onDismiss=");
        // A null callback is printed as the text null by StringBuilder.append.
        builder.append(this.onDismiss);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<QRErrorDialogResource> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bits 1, 2 and 4 stand for message, closeButtonText and onDismiss. For example, input without
     * closeButtonText gives seen = 5, and 5 & 7 = 5, which is not 7, so the missing-field report
     * runs.
     */
    public QRErrorDialogResource(int seen, String message, String closeButtonText, Function0 onDismiss) {
        // All three properties are required; report the ones absent from the input.
        if (7 != (seen & 7)) {
            SerializationUtilKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the reporting call returns; throw null then stops construction with
            // a NullPointerException.
            throw null;
        }
        this.message = message;
        this.closeButtonText = closeButtonText;
        this.onDismiss = onDismiss;
    }

    public static final class $serializer implements GeneratedSerializer<QRErrorDialogResource> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.models.entity.QRErrorDialogResource", INSTANCE, 3);
            serialDescriptor.addElement("message", false);
            serialDescriptor.addElement("closeButtonText", false);
            // The element is marked not optional even though its value may be null, so input must
            // include the onDismiss key, even as an explicit null, to set bit 4.
            serialDescriptor.addElement("onDismiss", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, QRErrorDialogResource value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.message);
            output.encodeStringElement(descriptor, 1, value.closeButtonText);
            // Index 2 is written through a fresh nullable-aware polymorphic serializer, so a null
            // callback is written as a null value rather than being left out.
            output.encodeNullableSerializableElement(descriptor, 2, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class)), value.onDismiss);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Both string elements share the StringSerializer singleton; index 2 is wrapped as
            // nullable to match how serialize and deserialize treat the callback.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = SerializationUtilKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class)));
            return serializers;
        }

        @Override
        public QRErrorDialogResource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String message;
            String closeButtonText;
            Object onDismiss;
            int seen;
            if (composite.decodeSequentially()) {
                message = composite.decodeStringElement(descriptor, 0);
                closeButtonText = composite.decodeStringElement(descriptor, 1);
                onDismiss = composite.decodeNullableSerializableElement(descriptor, 2, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class)), null);
                seen = 7;
            } else {
                message = null;
                closeButtonText = null;
                onDismiss = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        // The nested checks dispatch on index: 0 reads message, 1 reads
                        // closeButtonText, 2 reads the callback, and anything else throws.
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                // The previously decoded callback is passed in as the old value,
                                // so a repeated onDismiss key gives the polymorphic serializer the
                                // earlier result.
                                onDismiss = composite.decodeNullableSerializableElement(descriptor, 2, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class)), onDismiss);
                                seen |= 4;
                                continue;
                            }
                            closeButtonText = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        message = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            composite.endStructure(descriptor);
            // The decoded callback is held as Object because the polymorphic call returns an
            // untyped value; it is cast back here, and null passes through the cast unchanged.
            return new QRErrorDialogResource(seen, message, closeButtonText, (Function0) onDismiss);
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
