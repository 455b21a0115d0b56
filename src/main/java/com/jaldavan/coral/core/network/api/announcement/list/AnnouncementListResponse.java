/*
 * Models the reply to the announcement-list call: a status, an optional list of announcements, an
 * optional error message and a correlation id, read through the CoralApiResponse getters. The
 * nested Serializer fixes four elements in order. deserialize reads them in any order into locals
 * and a bitmask, and the mask-taking constructor then rejects a reply without status or
 * correlationId and sets absent optional fields to null. serialize always writes status and
 * correlationId, and writes result and errorMessage only when they are non-null or the format
 * requires defaults. equals and hashCode cover all four fields.
 */
package com.jaldavan.coral.core.network.api.announcement.list;

import com.jaldavan.coral.core.entity.Announcement;
import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnnouncementListResponse extends CoralApiResponse<List<? extends Announcement>> {
    /**
     * Only index 1 is filled, with a list serializer over Announcement. The null slots belong to
     * elements whose serializers are named directly in childSerializers(), deserialize and
     * serialize.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(Announcement.AnnouncementSerializer.instance), null, null};
    public static final Companion Companion = new Companion();

    public final CoralApiStatus status;

    public final List<Announcement> result;

    public final String errorMessage;

    public final String correlationId;

    public static final class Companion {
        public final KSerializer<AnnouncementListResponse> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * The mask bits are 1 for status, 2 for result, 4 for errorMessage and 8 for correlationId.
     * Example: a reply with only status and correlationId gives i = 1 | 8 = 9, which passes and
     * leaves result and errorMessage null. A reply missing correlationId gives i = 1, and since 1
     * & 9 = 1 the constructor throws.
     */
    public AnnouncementListResponse(int i, CoralApiStatus coralApiStatus, List list, String str, String str2) {
        // "status" (bit 0) and "correlationId" (bit 3) are required
        if (9 != (i & 9)) {
            PluginExceptionsKt.throwMissingFieldException(i, 9, Serializer.descriptor);
            throw null;
        }
        this.status = coralApiStatus;
        // The argument is taken only when its bit was set; otherwise the field gets null, its
        // default when the element is absent.
        if ((i & 2) == 0) {
            this.result = null;
        } else {
            this.result = list;
        }
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        this.correlationId = str2;
    }

    @Override
    public final String toString() {
        return "AnnouncementListResponse(status=" + this.status + ", result=" + this.result + ", errorMessage=" + this.errorMessage + ", correlationId=" + this.correlationId + ')';
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final CoralApiStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementListResponse)) {
            return false;
        }
        AnnouncementListResponse announcementListResponse = (AnnouncementListResponse) obj;
        // status is compared by identity. The other three fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.status != announcementListResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, announcementListResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, announcementListResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, announcementListResponse.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a multiplier of 31 in the order status, result, errorMessage,
        // correlationId, and a null field adds 0. status and correlationId are dereferenced
        // without a null check, relying on the constructor requiring that both were decoded.
        int hashCode = this.status.hashCode() * 31;
        List<Announcement> list = this.result;
        int i = 0;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.errorMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.correlationId.hashCode();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order here fixes indices 0 to 3, which the mask bits, childSerializers() and the
            // decode loop all use. The true flags make result and errorMessage optional, and the
            // two false flags match mask 9 in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.announcement.list.AnnouncementListResponse", instance, 4);
            desc.addElement("status", false);
            desc.addElement("result", true);
            desc.addElement("errorMessage", true);
            desc.addElement("correlationId", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = AnnouncementListResponse.childSerializers;
            // The order matches the descriptor. result and errorMessage are wrapped as nullable so
            // a format can carry an explicit null for them, while status and correlationId cannot
            // be null.
            return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = AnnouncementListResponse.Serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = AnnouncementListResponse.childSerializers;
            reader.decodeSequentially();
            int i = 1;
            Object obj = null;
            Object obj2 = null;
            String str = null;
            int i2 = 0;
            Object obj3 = null;
            // Each recognised index stores its value and ORs in its bit (1, 2, 4, 8) until -1 ends
            // the structure. Indices 1 and 2 use nullable reads, so an explicit null still sets
            // the bit and the constructor keeps the field as null. Any index outside 0 to 3 throws
            // UnknownFieldException.
            while (i != 0) {
                int index = reader.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    str = reader.decodeStringElement(desc, 3);
                                    i2 |= 8;
                                } else {
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                obj3 = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj3);
                                i2 |= 4;
                            }
                        } else {
                            obj2 = reader.decodeNullableSerializableElement(desc, 1, childSerializers[1], obj2);
                            i2 |= 2;
                        }
                    } else {
                        obj = reader.decodeSerializableElement(desc, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, obj);
                        i2 |= 1;
                    }
                } else {
                    i = 0;
                }
            }
            reader.endStructure(desc);
            // Arguments follow the constructor's order: obj2 is the list, obj3 the error message
            // and str the correlation id.
            return new AnnouncementListResponse(i2, (CoralApiStatus) obj, (List) obj2, (String) obj3, str);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AnnouncementListResponse value = (AnnouncementListResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = AnnouncementListResponse.Serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            CoralApiStatus.CoralApiStatusSerializer coralApiStatusSerializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;
            writer.encodeSerializableElement(desc, 0, coralApiStatusSerializer, value.status);
            // z ends up true only when the format does not require defaults and result is null,
            // and that is the only case where result is left out. Example: with defaults not
            // required, a successful reply carrying a list writes every element except a null
            // errorMessage.
            boolean z = true;
            if (writer.shouldEncodeElementDefault(desc, 1) || value.result != null) {
                z = false;
            }
            if (!z) {
                writer.encodeNullableSerializableElement(desc, 1, AnnouncementListResponse.childSerializers[1], value.result);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || value.errorMessage != null) {
                writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.errorMessage);
            }
            // correlationId is written last and unconditionally, matching its required flag in the
            // descriptor.
            writer.encodeStringElement(desc, 3, value.correlationId);
            writer.endStructure(desc);
        }
    }
}
