/*
 * Holds one history entry as an immutable, serializable value of nine elements: an id, three int
 * values, judgement text, a weapon image URL, rule and stage names, and an optional score. The
 * public constructor fills it directly. DtoVsHistoryDetailSerializer writes the nine elements in
 * descriptor order; when reading, it collects them into locals, sets one bit per element, and
 * passes the bits to the mask constructor, which throws unless all nine were seen. arraySerializer
 * wraps the same element serializer for whole arrays.
 */
package com.jaldavan.coral.game_widget;

import androidx.activity.b_2;

import androidx.activity.n_2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DtoVsHistoryDetail {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * vsModeIcon, judgementTextColor and textColor are plain ints, carried unchanged through
     * serialization, hashing and equality.
     */
    public final int vsModeIcon;
    public final String judgement;
    public final int judgementTextColor;
    public final int textColor;
    public final String weaponImageUrl;
    public final String ruleName;
    public final String stageName;
    /**
     * score is the only element the serializer treats as nullable.
     */
    public final String score;

    /**
     * Used by deserialize; 0x1FF is 511, covering bits 0 through 8. Input lacking score leaves
     * seen at 0xFF = 255, and 255 & 511 is 255, so throwMissingFieldException fires. score must
     * therefore appear as a key even when it is null.
     */
    public DtoVsHistoryDetail(int seen, String id, int vsModeIcon, String judgement, int judgementTextColor, int textColor, String weaponImageUrl, String ruleName, String stageName, String score) {
        // All nine fields are required.
        if ((seen & 0x1FF) != 0x1FF) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1FF, DtoVsHistoryDetail.DtoVsHistoryDetailSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
            this.vsModeIcon = vsModeIcon;
            this.judgement = judgement;
            this.judgementTextColor = judgementTextColor;
            this.textColor = textColor;
            this.weaponImageUrl = weaponImageUrl;
            this.ruleName = ruleName;
            this.stageName = stageName;
            this.score = score;
        }
    }

    @Override
    public final int hashCode() {
        // The three ints are added directly, without hashing, into the multiply-by-31 chain
        // between the string fields.
        int v = (n_2.g(this.judgement.hashCode(), (this.id.hashCode() * 0x1F + this.vsModeIcon) * 0x1F, 0x1F) + this.judgementTextColor) * 0x1F + this.textColor;
        int v1 = n_2.g(this.stageName.hashCode(), n_2.g(this.ruleName.hashCode(), n_2.g(this.weaponImageUrl.hashCode(), v * 0x1F, 0x1F), 0x1F), 0x1F);
        String s = this.score;
        // A null score adds 0.
        return v1 + (s == null ? 0 : s.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DtoVsHistoryDetail(id=");
        sb.append(this.id);
        sb.append(", vsModeIcon=");
        sb.append(this.vsModeIcon);
        sb.append(", judgement=");
        sb.append(this.judgement);
        sb.append(", judgementTextColor=");
        sb.append(this.judgementTextColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", weaponImageUrl=");
        sb.append(this.weaponImageUrl);
        sb.append(", ruleName=");
        sb.append(this.ruleName);
        sb.append(", stageName=");
        sb.append(this.stageName);
        sb.append(", score=");
        return b_2.i(sb, this.score, ')');
    }

    /**
     * score may be null; id, weaponImageUrl, ruleName and stageName throw when null, and the ints
     * accept any value.
     */
    public DtoVsHistoryDetail(String id, int vsModeIcon, String judgement, int judgementTextColor, int textColor, String weaponImageUrl, String ruleName, String stageName, String score) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(weaponImageUrl, "weaponImageUrl");
        Intrinsics.checkNotNullParameter(ruleName, "ruleName");
        Intrinsics.checkNotNullParameter(stageName, "stageName");
        this.id = id;
        this.vsModeIcon = vsModeIcon;
        this.judgement = judgement;
        this.judgementTextColor = judgementTextColor;
        this.textColor = textColor;
        this.weaponImageUrl = weaponImageUrl;
        this.ruleName = ruleName;
        this.stageName = stageName;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DtoVsHistoryDetail)) {
            return false;
        }
        DtoVsHistoryDetail detail = (DtoVsHistoryDetail) other;
        if (!Intrinsics.areEqual(this.id, detail.id)) {
            return false;
        }
        if (this.vsModeIcon != detail.vsModeIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.judgement, detail.judgement)) {
            return false;
        }
        if (this.judgementTextColor != detail.judgementTextColor) {
            return false;
        }
        if (this.textColor != detail.textColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weaponImageUrl, detail.weaponImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleName, detail.ruleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stageName, detail.stageName)) {
            return false;
        }
        return Intrinsics.areEqual(this.score, detail.score);
    }

    /**
     * The serializer of a whole result array: LatestVsResultWidget hands the array to its list
     * factory as JSON, and the factory reads it back with the same serializer.
     */
    public static KSerializer<DtoVsHistoryDetail[]> arraySerializer() {
        // The element KClass lets ArraySerializer create a typed DtoVsHistoryDetail[] on decode.
        return BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DtoVsHistoryDetail.class), Companion.serializer());
    }

    public static final class Companion {
        public final KSerializer<DtoVsHistoryDetail> serializer() {
            return DtoVsHistoryDetail.DtoVsHistoryDetailSerializer.INSTANCE;
        }
    }

    /**
     * Stateless; reads and writes the nine elements by the indexes fixed in descriptor.
     */
    public static final class DtoVsHistoryDetailSerializer implements GeneratedSerializer {
        public static final DtoVsHistoryDetailSerializer INSTANCE = new DtoVsHistoryDetailSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls sets each element's index, its write position and its
            // bit in seen; every element is marked as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.game_widget.DtoVsHistoryDetail", INSTANCE, 9);
            desc.addElement("id", false);
            desc.addElement("vsModeIcon", false);
            desc.addElement("judgement", false);
            desc.addElement("judgementTextColor", false);
            desc.addElement("textColor", false);
            desc.addElement("weaponImageUrl", false);
            desc.addElement("ruleName", false);
            desc.addElement("stageName", false);
            desc.addElement("score", false);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = DtoVsHistoryDetailSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            String score = null;
            boolean reading = true;
            String id = null;
            String judgement = null;
            String weaponImageUrl = null;
            String ruleName = null;
            String stageName = null;
            // Ints start at 0 and strings at null. An element that never appears keeps that
            // placeholder only until the constructor throws on its unset bit.
            int seen = 0;
            int vsModeIcon = 0;
            int judgementTextColor = 0;
            int textColor = 0;
            while (reading) {
                // -1 ends the loop; indexes 0 to 8 each read one element and set bit 1 << index,
                // e.g. index 6 sets 0x40. Any other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        vsModeIcon = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        judgement = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        judgementTextColor = composite.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        textColor = composite.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        weaponImageUrl = composite.decodeStringElement(desc, 5);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        ruleName = composite.decodeStringElement(desc, 6);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        stageName = composite.decodeStringElement(desc, 7);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        // An explicit null decodes to null but still sets bit 0x100.
                        score = composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, score);
                        seen |= 0x100;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // With all nine read, seen is 0x1FF and the constructor stores the values.
            return new DtoVsHistoryDetail(seen, id, vsModeIcon, judgement, judgementTextColor, textColor, weaponImageUrl, ruleName, stageName, score);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Casts value, so any other type raises ClassCastException. Strings and ints are
            // written with their own element calls, and score goes through the nullable path.
            DtoVsHistoryDetail detail = (DtoVsHistoryDetail) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(detail, "value");
            PluginGeneratedSerialDescriptor desc = DtoVsHistoryDetailSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, detail.id);
            composite.encodeIntElement(desc, 1, detail.vsModeIcon);
            composite.encodeStringElement(desc, 2, detail.judgement);
            composite.encodeIntElement(desc, 3, detail.judgementTextColor);
            composite.encodeIntElement(desc, 4, detail.textColor);
            composite.encodeStringElement(desc, 5, detail.weaponImageUrl);
            composite.encodeStringElement(desc, 6, detail.ruleName);
            composite.encodeStringElement(desc, 7, detail.stageName);
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, detail.score);
            composite.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DtoVsHistoryDetailSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
