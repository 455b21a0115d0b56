/*
 * Holds the request body for marking a friend as a favourite: an outer object with one required
 * "parameter" element, which holds one required string "nsaId". Each level has a serializer
 * singleton reached through its Companion. The outer serializer hands the nested element to the
 * Parameter serializer, so the two structures nest when encoded and decoded. Decoding goes through
 * the seenMask constructors, which throw when a required key is absent. Callers building a request
 * use the unchecked one-argument constructors.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.create;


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

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteCreateRequest {
    /**
     * Required element; hashCode reads it directly, so it must be non-null.
     */
    public final Parameter parameter;
    public static final Companion Companion = new Companion();

    @Serializable
    public static final class Parameter {
        /**
         * Required string, element index 0; hashCode calls it directly, so it must be non-null.
         */
        public final String nsaId;
        public static final Companion Companion = new Companion();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameter)) {
                return false;
            }
            // Null-aware string comparison: Parameters with equal nsaId strings are equal.
            return Intrinsics.areEqual(this.nsaId, ((Parameter) obj).nsaId);
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException if nsaId is null.
            return this.nsaId.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.b_2.i(new StringBuilder("Parameter(nsaId="), this.nsaId, ')');
        }

        public static final class Companion {
            /**
             * Always returns the same Parameter serializer singleton.
             */
            public final KSerializer<Parameter> serializer() {
                return FavoriteCreateRequestParameterSerializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton for Parameter with one element, index 0 "nsaId"; the indices in
         * serialize and deserialize must match the addElement order.
         */
        public static final class FavoriteCreateRequestParameterSerializer implements GeneratedSerializer {
            public static final FavoriteCreateRequestParameterSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE exists before the descriptor because the descriptor is built with this
                // serializer as its owner.
                FavoriteCreateRequestParameterSerializer favoriteCreateRequestParameterSerializer = new FavoriteCreateRequestParameterSerializer();
                INSTANCE = favoriteCreateRequestParameterSerializer;
                // The element count 1 must equal the number of addElement calls.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.favorite.create.FavoriteCreateRequest.Parameter", favoriteCreateRequestParameterSerializer, 1);
                // false makes nsaId non-optional, in line with the bit check in the decoding
                // constructor.
                pluginGeneratedSerialDescriptor.addElement("nsaId", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Index 0 uses the plain string serializer, which does not accept null.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                // Its result is not used, so the index loop below always runs.
                beginStructure.decodeSequentially();
                // If the key never arrives this stays null, and the constructor throws rather than
                // keep it.
                String nsaId = null;
                int seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 ends the loop; with one element, any index other than 0 is rejected.
                    int elementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // A repeated nsaId key overwrites the earlier value.
                        nsaId = beginStructure.decodeStringElement(descriptor, 0);
                        seenMask = 1;
                    }
                }
                // Closes this structure before returning to the outer serializer.
                beginStructure.endStructure(descriptor);
                // Example: a body with nsaId "abc" gives seenMask 1 and Parameter(nsaId=abc); a
                // body without it gives 0 and throws.
                return new Parameter(seenMask, nsaId);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                // Anything other than a Parameter fails here with ClassCastException.
                Parameter parameter = (Parameter) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // Always written, because the element is required.
                beginStructure.encodeStringElement(serialDescriptor, 0, parameter.nsaId);
                beginStructure.endStructure(serialDescriptor);
            }
        }

        /**
         * Constructor for callers building a request; it performs no checks.
         */
        public Parameter(String nsaId) {
            this.nsaId = nsaId;
        }

        // seenMask has one bit per decoded field; the nsaId field is required
        public Parameter(int seenMask, String nsaId) {
            // Bit 0 stands for index 0, nsaId: seenMask 1 passes and 0 throws.
            if (1 == (seenMask & 1)) {
                this.nsaId = nsaId;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FavoriteCreateRequestParameterSerializer.descriptor);
                // throw null makes sure the constructor can't finish normally if the call above
                // returns.
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCreateRequest)) {
            return false;
        }
        // Delegates to Parameter.equals, so requests with the same nsaId are equal.
        return Intrinsics.areEqual(this.parameter, ((FavoriteCreateRequest) obj).parameter);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null parameter, or this throws NullPointerException.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoriteCreateRequest(parameter=" + this.parameter + ")";
    }

    public static final class Companion {
        public final KSerializer<FavoriteCreateRequest> serializer() {
            // Always returns the one outer serializer singleton.
            return FavoriteCreateRequestSerializer.INSTANCE;
        }
    }

    /**
     * Outer serializer with one element, "parameter", encoded and decoded through the nested
     * Parameter serializer.
     */
    public static final class FavoriteCreateRequestSerializer implements GeneratedSerializer {
        public static final FavoriteCreateRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FavoriteCreateRequestSerializer favoriteCreateRequestSerializer = new FavoriteCreateRequestSerializer();
            INSTANCE = favoriteCreateRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.favorite.create.FavoriteCreateRequest", favoriteCreateRequestSerializer, 1);
            // Non-optional; enforced by mask bit 1 in the decoding constructor.
            pluginGeneratedSerialDescriptor.addElement("parameter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 is handled by the nested Parameter serializer.
            return new KSerializer[]{Parameter.FavoriteCreateRequestParameterSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            // Held as Object and cast once after the loop; the previous value is passed back into
            // each decode call.
            Object parameter = null;
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    decoding = false;
                } else {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // The nested serializer runs its own begin, loop and end, and throws there if
                    // nsaId is missing.
                    parameter = beginStructure.decodeSerializableElement(descriptor, 0, Parameter.FavoriteCreateRequestParameterSerializer.INSTANCE, parameter);
                    seenMask = 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: parameter holding nsaId "abc" gives seenMask 1; an empty body gives 0 and
            // the constructor throws.
            return new FavoriteCreateRequest(seenMask, (Parameter) parameter);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FavoriteCreateRequest favoriteCreateRequest = (FavoriteCreateRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favoriteCreateRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The nested Parameter is written through its own serializer, which opens and closes
            // its own structure.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Parameter.FavoriteCreateRequestParameterSerializer.INSTANCE, favoriteCreateRequest.parameter);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // seenMask has one bit per decoded field; the parameter field is required
    public FavoriteCreateRequest(int seenMask, Parameter parameter) {
        // Only bit 0 (index 0, "parameter") exists, and it is required.
        if (1 == (seenMask & 1)) {
            this.parameter = parameter;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FavoriteCreateRequestSerializer.descriptor);
            // throw null makes sure the constructor can't finish normally if the call above
            // returns.
            throw null;
        }
    }

    /**
     * Used when building a request to send; there is no validation.
     */
    public FavoriteCreateRequest(Parameter parameter) {
        this.parameter = parameter;
    }
}
