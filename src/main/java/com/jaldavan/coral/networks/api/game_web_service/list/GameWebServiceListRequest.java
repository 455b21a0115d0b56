/*
 * Holds a single request identifier and converts it to and from a serial format through
 * kotlinx.serialization. The Companion's serializer() returns the one shared serializer instance.
 * That serializer's descriptor lists the single element "requestId" at index 0 and marks it as
 * required. Decoding reads that element, records its arrival in a bit mask and passes the mask to
 * the two-argument constructor, which rejects the object when the bit is missing. Encoding writes
 * the element back at the same index, and equals, hashCode and toString depend on requestId alone.
 */
package com.jaldavan.coral.networks.api.game_web_service.list;

import app.core.util.serialization.SerializationUtilKt;
import app.support.outline.text.StringOutlines;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GameWebServiceListRequest {

    /**
     * Never null when built through the public constructor, because that constructor checks it;
     * hashCode dereferences it with no null guard.
     */
    public final String requestId;

    public static final Companion Companion = new Companion(null);

    // Used by the serializer; bit 0 of seen marks the required "requestId" field.
    public GameWebServiceListRequest(int seen, String requestId) {
        // Mask 1 selects bit 0. For example, seen = 0 (requestId absent from the input) gives 0 &
        // 1 = 0, which is not 1, so construction fails before any field is set.
        if (1 != (seen & 1)) {
            SerializationUtilKt.throwMissingFieldException(seen, 1, GameWebServiceListRequestSerializer.descriptor);
            // Throwing null raises a NullPointerException, so even if the helper returned, a
            // missing field could never produce a half-built object.
            throw null;
        }
        this.requestId = requestId;
    }

    public GameWebServiceListRequest(String requestId) {
        // Rejects null at once with an exception that names the parameter, which keeps the
        // non-null rule that hashCode depends on.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebServiceListRequest)) {
            return false;
        }
        GameWebServiceListRequest gameWebServiceListRequest = (GameWebServiceListRequest) obj;
        // A null-tolerant comparison of the single field; two requests are equal exactly when
        // their identifiers are equal.
        return Intrinsics.areEqual(this.requestId, gameWebServiceListRequest.requestId);
    }

    @Override
    public int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringOutlines.builderOf("GameWebServiceListRequest(requestId=");
        return StringOutlines.appendAndFinish(builder, this.requestId, ')');
    }

    /**
     * A stateless serializer shared through INSTANCE. The static block assigns INSTANCE before it
     * builds the descriptor, because the descriptor is constructed with a reference to this
     * serializer.
     */
    public static final class GameWebServiceListRequestSerializer implements GeneratedSerializer {

        public static final GameWebServiceListRequestSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            GameWebServiceListRequestSerializer serializer = new GameWebServiceListRequestSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the element count is 1. The
            // index an element gets from the order of addElement calls must match the index used
            // in deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.game_web_service.list.GameWebServiceListRequest", serializer, 1);
            // false marks the element as not optional, so it has no default value and must be
            // present in the input.
            serialDescriptor.addElement("requestId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer for each descriptor element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this is the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int seen;
            String requestId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode the format guarantees that the elements arrive in descriptor
            // order with none missing, so the single element is read directly and marked as seen.
            if (input.decodeSequentially()) {
                requestId = input.decodeStringElement(serialDesc, 0);
                seen = 1;
            } else {
                String decodedRequestId = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element present, or -1 once the structure has
                    // no more elements.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedRequestId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else {
                        // Any index other than 0 lies outside the descriptor, so decoding aborts
                        // here.
                        throw new UnknownFieldException(index);
                    }
                }
                // Stays null if the input had no requestId; the constructor's mask check then
                // throws instead of storing null.
                requestId = decodedRequestId;
            }
            // Closes the structure opened by beginStructure before the object is built and
            // returned.
            input.endStructure(serialDesc);
            return new GameWebServiceListRequest(seen, requestId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast comes before the null checks, so a value of another type fails here with a
            // ClassCastException.
            GameWebServiceListRequest gameWebServiceListRequest = (GameWebServiceListRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gameWebServiceListRequest, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(gameWebServiceListRequest, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The only element, written as a plain string at index 0.
            output.encodeStringElement(serialDesc, 0, gameWebServiceListRequest.requestId);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Gives static access to the shared serializer; the outer class creates its single instance
     * through the constructor that takes the marker.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GameWebServiceListRequest> serializer() {
            return GameWebServiceListRequestSerializer.INSTANCE;
        }
    }
}
