/*
 * Carries the body for the favorite-delete call declared in FavoriteDeleteService: a request
 * wrapping one Parameter whose only field is the nsaId string, with value equality, hashing and
 * text form. Each class has a nested Serializer with a one-element descriptor. Decoding the outer
 * object walks element indices, hands index 0 to Parameter.Serializer, and rebuilds both levels
 * through the constructors that take a mask and reject input missing the required field. Encoding
 * writes the same single slot, so the registered names, the b() array and the indices used in c
 * and e must stay aligned.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.delete;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteDeleteRequest {

    /**
     * Static entry point whose serializer() returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final Parameter parameter;

    /**
     * Used by Serializer.c, where seenMask holds one bit per decoded field and bit 1 marks
     * parameter. When that bit is clear, as with a mask of 0 from an empty structure,
     * AppSettings.throwMissingField gets the mask, the required bits and the descriptor. The throw
     * null that follows keeps the assignment from running even if that call returns.
     */
    public FavoriteDeleteRequest(int seenMask, Parameter parameter) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            throw null;
        }
        this.parameter = parameter;
    }

    /**
     * Constructor for callers building a request directly; it takes no mask and does no check, so
     * parameter is stored as given.
     */
    public FavoriteDeleteRequest(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Equal only to another FavoriteDeleteRequest whose parameter matches through wc.i_2.a; the
     * identity case skips that comparison.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FavoriteDeleteRequest)) {
                return false;
            }
            FavoriteDeleteRequest favoriteDeleteRequest = (FavoriteDeleteRequest) other;
            if (!Intrinsics.areEqual(this.parameter, favoriteDeleteRequest.parameter)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Delegates to Parameter.hashCode, which uses nsaId, so requests that are equal under equals
     * share a hash code.
     */
    public int hashCode() {
        return this.parameter.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteDeleteRequest(parameter=");
        sb.append(this.parameter);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<FavoriteDeleteRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class Parameter {

        public static final Companion Companion = new Companion();

        public final String nsaId;

        /**
         * Decoding constructor with the same rule: bit 1 of seenMask records that nsaId was read,
         * and without it the missing-field helper runs before anything is assigned.
         */
        public Parameter(int seenMask, String nsaId) {
            if (1 != (seenMask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
                throw null;
            }
            this.nsaId = nsaId;
        }

        public Parameter(String nsaId) {
            this.nsaId = nsaId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Parameter)) {
                    return false;
                }
                Parameter parameter = (Parameter) other;
                if (!Intrinsics.areEqual(this.nsaId, parameter.nsaId)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return this.nsaId.hashCode();
        }

        public String toString() {
            return androidx.activity.b_2.i(new StringBuilder("Parameter(nsaId="), this.nsaId, ')');
        }

        public static final class Companion {
            public final KSerializer<Parameter> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Handles a single slot at index 0, registered in the static block under the name nsaId
         * with the flag false.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final PluginGeneratedSerialDescriptor descriptor;
            public static final Serializer INSTANCE = new Serializer();

            static {
                // The element count 1 equals the one name registered next; adding a field means
                // raising it along with b, c and e.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.favorite.delete.FavoriteDeleteRequest.Parameter", INSTANCE, 1);
                generatedDescriptor.addElement("nsaId", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One entry per element index, in index order; index 0 uses l1_2.a, the same value
                // used for the plain string slot in the response serializer.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder valueReader) {
                Intrinsics.checkNotNullParameter(valueReader, "decoder");
                PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
                CompositeDecoder beginStructure = valueReader.beginStructure(generatedDescriptor);
                beginStructure.decodeSequentially();
                String nsaId = null;
                boolean reading = true;
                int seenMask = 0;
                // Reads indices until h0 yields -1. Index 0 stores nsaId and sets bit 1, any other
                // index throws m_2 carrying that index, and a repeated 0 overwrites the earlier
                // value.
                while (reading) {
                    int elementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        nsaId = beginStructure.decodeStringElement(generatedDescriptor, 0);
                        seenMask |= 1;
                    }
                }
                // The structure is closed before the object is built, so a missing nsaId is
                // reported by the constructor only after all input has been consumed.
                beginStructure.endStructure(generatedDescriptor);
                return new Parameter(seenMask, nsaId);
            }

            @Override
            public void serialize(Encoder valueWriter, Object value) {
                Parameter parameter = (Parameter) value;
                Intrinsics.checkNotNullParameter(valueWriter, "encoder");
                Intrinsics.checkNotNullParameter(parameter, "value");
                PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
                CompositeEncoder beginStructure = valueWriter.beginStructure(generatedDescriptor);
                // nsaId is written at index 0 every time, with no null branch, unlike the optional
                // fields of the response.
                beginStructure.encodeStringElement(generatedDescriptor, 0, parameter.nsaId);
                beginStructure.endStructure(generatedDescriptor);
            }
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.network.api.friend.favorite.delete.FavoriteDeleteRequest", INSTANCE, 1);
            generatedDescriptor.addElement("parameter", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 of the outer object is the nested Parameter, so Parameter's serializer is
            // listed here rather than a string one.
            return new KSerializer[]{Parameter.Serializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder valueReader) {
            Intrinsics.checkNotNullParameter(valueReader, "decoder");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(generatedDescriptor);
            beginStructure.decodeSequentially();
            // Kept as Object and passed back into r as the previous value on each index 0, then
            // cast once reading ends; if index 0 never arrives it stays null and the mask check
            // rejects it.
            Object parameter = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    parameter = beginStructure.decodeSerializableElement(generatedDescriptor, 0, Parameter.Serializer.INSTANCE, parameter);
                    seenMask |= 1;
                }
            }
            beginStructure.endStructure(generatedDescriptor);
            // For input carrying only the parameter slot, seenMask ends at 1 and the check 1 != (1
            // & 1) is false, so construction proceeds.
            return new FavoriteDeleteRequest(seenMask, (Parameter) parameter);
        }

        @Override
        public void serialize(Encoder valueWriter, Object value) {
            FavoriteDeleteRequest favoriteDeleteRequest = (FavoriteDeleteRequest) value;
            Intrinsics.checkNotNullParameter(valueWriter, "encoder");
            Intrinsics.checkNotNullParameter(favoriteDeleteRequest, "value");
            PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
            CompositeEncoder beginStructure = valueWriter.beginStructure(generatedDescriptor);
            Companion companion = FavoriteDeleteRequest.Companion;
            // The nested value goes to Parameter.Serializer.INSTANCE, which opens its own
            // structure for nsaId inside this one.
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, Parameter.Serializer.INSTANCE, favoriteDeleteRequest.parameter);
            beginStructure.endStructure(generatedDescriptor);
        }
    }
}
