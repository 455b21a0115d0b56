/*
 * Models the response to a user-list call: a status, an optional list of OtherUser entries, an
 * optional error message and a correlation id, read through the getters it overrides from
 * CoralApiResponse. The nested serializer decodes the four elements into a bit mask: 1 is status,
 * 2 is result, 4 is errorMessage and 8 is correlationId. The mask-taking constructor requires bits
 * 1 and 8 and sets result and errorMessage to null when their bits are clear. On encoding, those
 * two optional elements are skipped while null unless the format asks for defaults, so a response
 * that lacked them is written without them.
 */
package com.jaldavan.coral.networks.api.user.list;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.jaldavan.coral.models.entity.OtherUser;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import shared.core.app.network.status.ResponseStatus;
import shared.core.lib.serialization.SerializationUtilKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserListResponse extends CoralApiResponse<List<? extends OtherUser>> {
    public static final Companion Companion = new Companion(null);

    /**
     * Required string echoed back by getCorrelationId. equals and hashCode both use it, and
     * hashCode dereferences it directly.
     */
    public final String correlationId;

    /**
     * Optional; null when the element was absent or decoded as an explicit null.
     */
    public final String errorMessage;

    public final ResponseStatus status;

    /**
     * Optional list of users; null when absent. It is typed as List<OtherUser> while the
     * superclass parameter is List<? extends OtherUser>.
     */
    public final List<OtherUser> result;

    /**
     * seen must include bits 1 and 8 (mask 9). Example: seen 13 has status, errorMessage and
     * correlationId, so it passes and result becomes null. Seen 6 lacks both required bits and
     * fails.
     */
    public UserListResponse(int seen, ResponseStatus responseStatus, List list, String errorMessage, String correlationId) {
        super();
        // When a required bit is missing the constructor never completes. The helper gets the
        // mask, the required mask 9 and the descriptor, and throw null ends the path if the helper
        // returns.
        if (9 != (seen & 9)) {
            UserListResponseSerializer serializer = UserListResponseSerializer.INSTANCE;
            SerializationUtilKt.throwMissingFieldException(seen, 9, UserListResponseSerializer.descriptor);
            throw null;
        }
        this.status = responseStatus;
        // The bit, not the argument, decides the field: an absent element yields null even if a
        // non-null value was passed. null is also the value serialize treats as "leave out".
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = list;
        }
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        // Stored without a bit test because the required-mask check above has already confirmed
        // bit 8.
        this.correlationId = correlationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserListResponse)) return false;
        UserListResponse userListResponse = (UserListResponse) other;
        // status is compared by identity with !=, while the other three fields use null-aware
        // equality.
        if (this.status != userListResponse.status) return false;
        if (!Intrinsics.areEqual(this.result, userListResponse.result)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, userListResponse.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.correlationId, userListResponse.correlationId)) return false;
        return true;
    }

    @Override
    public String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Computes ((status*31 + result)*31 + errorMessage)*31 + correlationId, counting a null
        // result or message as 0. Example: status hash 1, null list, null message, id hash 2 gives
        // 31, then 961, then 2 + 961*31 = 29793. status and correlationId are dereferenced
        // directly and must be non-null.
        int statusHash = this.status.hashCode() * 31;
        List<OtherUser> list = this.result;
        int messageHash = 0;
        int resultHash = (statusHash + (list == null ? 0 : list.hashCode())) * 31;
        String message = this.errorMessage;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return this.correlationId.hashCode() + ((resultHash + messageHash) * 31);
    }

    @Override
    public String toString() {
        // Prints all four fields in element order, for example UserListResponse(status=...,
        // result=null, errorMessage=null, correlationId=...).
        StringBuilder builder = GeneratedOutlineSupport.r("UserListResponse(status=");
        builder.append(this.status);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", correlationId=");
        return GeneratedOutlineSupport.o(builder, this.correlationId, ')');
    }

    public static final class UserListResponseSerializer implements GeneratedSerializer {
        public static final UserListResponseSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // The instance is assigned to INSTANCE before the descriptor is created, because the
            // descriptor constructor takes the serializer.
            UserListResponseSerializer userListResponseSerializer = new UserListResponseSerializer();
            INSTANCE = userListResponseSerializer;
            // Four elements. The true flags mark result and errorMessage as optional, matching the
            // constructor's required mask 9 (status and correlationId).
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.user.list.UserListResponse", userListResponseSerializer, 4);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("errorMessage", true);
            serialDescriptor.addElement("correlationId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            ResponseStatus.ResponseStatusSerializer responseStatusSerializer = ResponseStatus.ResponseStatusSerializer.INSTANCE;
            // result and errorMessage are wrapped as nullable so an explicit null is accepted.
            // status and correlationId are not wrapped.
            KSerializer resultSerializer = SerializationUtilKt.getNullable(new ArrayListSerializer(OtherUser.$serializer.INSTANCE));
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{responseStatusSerializer, resultSerializer, SerializationUtilKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object status = null;
            boolean decoding = true;
            int seen = 0;
            Object result = null;
            Object errorMessage = null;
            String correlationId = null;
            // Sequential mode reads all four elements in index order and sets seen to 15, every
            // bit, so both optional fields keep whatever was decoded, including null.
            if (compositeDecoder.decodeSequentially()) {
                status = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
                result = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(OtherUser.$serializer.INSTANCE), null);
                errorMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                correlationId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                seen = 15;
            } else {
                while (decoding) {
                    // Each recognised index sets its own bit (1, 2, 4, 8). status, result and
                    // errorMessage pass their earlier value as the previous value, while a
                    // repeated correlationId simply replaces the earlier string. Index -1 ends the
                    // loop and any other index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        status = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
                        seen |= 1;
                    } else if (index == 1) {
                        result = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(OtherUser.$serializer.INSTANCE), result);
                        seen |= 2;
                    } else if (index == 2) {
                        errorMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                        seen |= 4;
                    } else if (index == 3) {
                        correlationId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The structure is closed before the object is built. Missing status or correlationId
            // makes the constructor fail, and missing optional elements become null there.
            return new UserListResponse(seen, (ResponseStatus) status, (List) result, (String) errorMessage, correlationId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // value is cast without a check, and the helper checks that encoder, value and the
            // opened encoder are non-null before any element is written.
            UserListResponse userListResponse = (UserListResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userListResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(userListResponse, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeSerializableElement(serialDescriptor, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, userListResponse.status);
            // result is written when it is non-null or when the format asks for defaults to be
            // encoded; otherwise the element is omitted and decodes back to null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || userListResponse.result != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(OtherUser.$serializer.INSTANCE), userListResponse.result);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || userListResponse.errorMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userListResponse.errorMessage);
            }
            // correlationId is written unconditionally as a plain string, after the optional
            // elements so output order follows element indices.
            output.encodeStringElement(serialDescriptor, 3, userListResponse.correlationId);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<UserListResponse> serializer() {
            // Returns the same serializer instance on every call.
            return UserListResponseSerializer.INSTANCE;
        }
    }
}
