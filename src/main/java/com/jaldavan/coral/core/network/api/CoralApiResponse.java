/*
 * Models a server response as a status, an optional error message, a correlation id and a result;
 * EmptyResponse is the variant whose result holds no data. Each serializable class pairs with a
 * kotlinx.serialization serializer singleton, reached through its Companion. deserialize records
 * which elements appeared in a bit mask and passes it to a constructor that rejects a missing
 * status or correlationId and nulls any absent optional field. serialize always writes the
 * required fields and writes the optional ones only when non-null or when the encoder asks for
 * defaults.
 */
package com.jaldavan.coral.core.network.api;


import com.jaldavan.coral.core.network.exception.CoralApiStatus;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public abstract class CoralApiResponse<T> {

    public abstract String getCorrelationId();

    public abstract String getErrorMessage();

    public abstract CoralApiStatus getStatus();

    /**
     * The only constructor takes the presence mask, so any code building an instance directly must
     * pass a mask as the serializer does.
     */
    @Serializable
    public static final class EmptyResponse extends CoralApiResponse<EmptyResult> {

        public static final Companion Companion = new Companion();

        public final CoralApiStatus status;

        public final String errorMessage;

        public final String correlationId;

        public final EmptyResult result;

        /**
         * Bit i of seen is set when descriptor element i was decoded: 1 for status, 2 for
         * errorMessage, 4 for correlationId, 8 for result. For example, seen = 13 (1 + 4 + 8)
         * passes because 13 & 5 == 5; errorMessage becomes null whatever was passed, and result is
         * kept. seen = 3 fails because 3 & 5 == 1.
         */
        public EmptyResponse(int seen, EmptyResult result, CoralApiStatus status, String errorMessage, String correlationId) {
            // status (bit 0) and correlationId (bit 2) are required
            if (5 != (seen & 5)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 5, EmptyResponseSerializer.descriptor);
                // The call above throws a MissingFieldException for the absent fields, so this
                // line is not reached. It makes Java treat the branch as ending, so the final
                // fields need no assignment on it.
                throw null;
            }
            this.status = status;
            if ((seen & 2) == 0) {
                this.errorMessage = null;
            } else {
                this.errorMessage = errorMessage;
            }
            this.correlationId = correlationId;
            if ((seen & 8) == 0) {
                this.result = null;
            } else {
                this.result = result;
            }
        }

        /**
         * Hashes the same four fields that equals compares, using the 31-multiplier scheme. status
         * and correlationId are dereferenced without a null check, unlike the two optional fields.
         */
        @Override
        public final int hashCode() {
            int hash = this.status.hashCode() * 31;
            hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
            hash = androidx.activity.n_2.g(this.correlationId.hashCode(), hash, 31);
            return hash + (this.result != null ? this.result.hashCode() : 0);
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
            if (!(obj instanceof EmptyResponse)) {
                return false;
            }
            EmptyResponse response = (EmptyResponse) obj;
            // status is compared by reference, not with equals.
            if (this.status != response.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, response.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.correlationId, response.correlationId)) {
                return false;
            }
            // EmptyResult does not override equals, so two responses that each carry a separately
            // decoded result compare unequal, while two with null results can compare equal.
            if (!Intrinsics.areEqual(this.result, response.result)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "EmptyResponse(status=" + this.status + ", errorMessage=" + this.errorMessage + ", correlationId=" + this.correlationId + ", result=" + this.result + ")";
        }

        /**
         * Element index i maps to bit 1 << i in deserialize. The descriptor's element order, the
         * order of childSerializers and the constructor's bit tests must all agree.
         */
        public static final class EmptyResponseSerializer implements GeneratedSerializer {

            public static final EmptyResponseSerializer INSTANCE;

            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                EmptyResponseSerializer serializerVar = new EmptyResponseSerializer();
                INSTANCE = serializerVar;
                // Declares 4 elements; the true flags mark errorMessage and result as optional,
                // which are the bits the constructor does not require.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.CoralApiResponse.EmptyResponse", serializerVar, 4);
                pluginGeneratedSerialDescriptor.addElement("status", false);
                pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
                pluginGeneratedSerialDescriptor.addElement("correlationId", false);
                pluginGeneratedSerialDescriptor.addElement("result", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * The result of decodeSequentially is ignored, so the loop always runs.
             * decodeElementIndex reports element indices in input order until it returns -1, which
             * ends the loop. A repeated key is decoded again with the earlier value passed in, and
             * sets the same bit. Required fields are checked only in the constructor, after
             * endStructure. For example, input holding only status and correlationId gives seen =
             * 5, with null errorMessage and result.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                compositeDecoder.decodeSequentially();
                CoralApiStatus.CoralApiStatusSerializer statusDeserializer = CoralApiStatus.CoralApiStatusSerializer.INSTANCE;

                Object errorMessage = null;
                boolean flag = true;
                Object result = null;
                Object status = null;
                String correlationId = null;
                int seen = 0;
                while (flag) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        case -1:
                            flag = false;
                            break;
                        case 0:
                            status = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, statusDeserializer, status);
                            seen |= 1;
                            break;
                        case 1:
                            errorMessage = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                            seen |= 2;
                            break;
                        case 2:
                            correlationId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            result = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, result);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0..3 reported by the decoder aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }

                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);

                return new EmptyResponse(seen, (EmptyResult) result, (CoralApiStatus) status, (String) errorMessage, correlationId);
            }

            /**
             * status and correlationId are always written. Each optional field is written when it
             * is non-null or when shouldEncodeElementDefault asks for defaults. By default, then,
             * a null errorMessage is left out, and decoding that output clears bit 1 and gives
             * null again.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                EmptyResponse emptyResponse = (EmptyResponse) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(emptyResponse, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder writerCascadeWriteFlat = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                writerCascadeWriteFlat.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CoralApiStatus.CoralApiStatusSerializer.INSTANCE, emptyResponse.status);
                if (writerCascadeWriteFlat.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || emptyResponse.errorMessage != null) {
                    writerCascadeWriteFlat.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, emptyResponse.errorMessage);
                }

                writerCascadeWriteFlat.encodeStringElement(pluginGeneratedSerialDescriptor, 2, emptyResponse.correlationId);
                if (writerCascadeWriteFlat.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || emptyResponse.result != null) {
                    writerCascadeWriteFlat.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, EmptyResult.EmptyResultSerializer.INSTANCE, emptyResponse.result);
                }

                writerCascadeWriteFlat.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // One entry per descriptor element, in index order; the two optional ones are
                // wrapped as nullable, matching the decodeNullableSerializableElement calls in
                // deserialize.
                return new KSerializer[]{CoralApiStatus.CoralApiStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EmptyResult.EmptyResultSerializer.INSTANCE)};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Empty because the serialized class has no type parameters of its own; its result
                // type is fixed as EmptyResult.
                return new KSerializer[0];
            }
        }

        public static final class Companion {

            /**
             * Returns the singleton built in the serializer's static block, so every call gives
             * the same instance.
             */
            public final KSerializer<EmptyResponse> serializer() {
                return EmptyResponseSerializer.INSTANCE;
            }
        }
    }

    /**
     * Has no properties and does not override equals or hashCode, so two instances are equal only
     * if they are the same object.
     */
    @Serializable
    public static final class EmptyResult {

        public static final Companion Companion = new Companion();

        public EmptyResult() {
        }

        /**
         * The int argument is ignored; deserialize always calls this with 0.
         */
        public EmptyResult(int seen) {
        }

        public static final class EmptyResultSerializer implements GeneratedSerializer {

            public static final EmptyResultSerializer INSTANCE;

            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                EmptyResultSerializer serializerVar = new EmptyResultSerializer();
                INSTANCE = serializerVar;
                // Zero elements, so the descriptor describes a structure with no fields.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.CoralApiResponse.EmptyResult", INSTANCE, 0);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Accepts only a structure with no elements: the first index other than -1 throws
             * UnknownFieldException. Otherwise it returns a new EmptyResult on each call, never a
             * shared one.
             */
            @Override
            public final EmptyResult deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                compositeDecoder.decodeSequentially();

                boolean flag = true;

                while (flag) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        case -1:
                            flag = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new EmptyResult(0);
            }

            /**
             * Opens and closes the structure without writing any element; in JSON this produces an
             * empty object.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                EmptyResult emptyResult = (EmptyResult) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(emptyResult, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder writerCascadeWriteFlat = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                writerCascadeWriteFlat.endStructure(pluginGeneratedSerialDescriptor);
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
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }

        public static final class Companion {

            public final KSerializer<EmptyResult> serializer() {
                return EmptyResultSerializer.INSTANCE;
            }
        }
    }
}
